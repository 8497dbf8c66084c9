/*
 * Gives Activities and Fragments typed access to the four TextViews of the sport history detail
 * screen through AndroidExtensionsBase.findViewByIdCached. For each id, a private getter on
 * AndroidExtensionsBase sits beside public Activity and Fragment getters that cast the receiver
 * and repeat the same call, so an id change must be made in all three places.
 */
package kotlinx.android.synthetic.main.activity_sport_type_history_detail

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

/**
 * The ids come from three R classes: date from com.unad.sdk.R, time from butterknife.R, and cal
 * and heart from com.vallelia.veryfitpro.R. Each must resolve to the id used in the layout.
 */
private val AndroidExtensionsBase.date: TextView
    get() = findViewByIdCached(this, R.id.date, TextView::class.java)

/**
 * Reading this property on an Activity that is not an AndroidExtensionsBase throws
 * ClassCastException at the cast below.
 */
public val Activity.date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.date, TextView::class.java)
    }

/**
 * Fragment receivers go through the same cast, so the Fragment itself must implement
 * AndroidExtensionsBase.
 */
public val Fragment.date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.date, TextView::class.java)
    }

/**
 * The app's R is written out in full here because the unqualified R in this file is the imported
 * one.
 */
private val AndroidExtensionsBase.cal: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.cal, TextView::class.java)

public val Activity.cal: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.vallelia.veryfitpro.R.id.cal, TextView::class.java)
    }

public val Fragment.cal: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.vallelia.veryfitpro.R.id.cal, TextView::class.java)
    }

/**
 * butterknife.R is written out in full because only com.unad.sdk.R is imported, and an unqualified
 * R.id.time would resolve against that class instead.
 */
private val AndroidExtensionsBase.time: TextView
    get() = findViewByIdCached(this, butterknife.R.id.time, TextView::class.java)

public val Activity.time: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, butterknife.R.id.time, TextView::class.java)
    }

public val Fragment.time: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, butterknife.R.id.time, TextView::class.java)
    }

private val AndroidExtensionsBase.heart: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.heart, TextView::class.java)

public val Activity.heart: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.vallelia.veryfitpro.R.id.heart, TextView::class.java)
    }

public val Fragment.heart: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.vallelia.veryfitpro.R.id.heart, TextView::class.java)
    }
