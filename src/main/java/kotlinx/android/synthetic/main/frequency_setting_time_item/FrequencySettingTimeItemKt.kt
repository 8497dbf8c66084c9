/*
 * Exposes a frequency-setting time item's TextView and check ImageView to an Activity or Fragment
 * as typed properties. Each view has a private AndroidExtensionsBase getter plus public Activity
 * and Fragment getters. The public getters cast the receiver to AndroidExtensionsBase, which
 * throws ClassCastException if the receiver does not implement it. They then call
 * findViewByIdCached with the id and class.
 */
package kotlinx.android.synthetic.main.frequency_setting_time_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.time_item_tv: TextView
    get() = findViewByIdCached(this, R.id.time_item_tv, TextView::class.java)

public val Activity.time_item_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.time_item_tv, TextView::class.java);
    }

/**
 * Fixes the JVM name to getTime_item_tv for this Fragment getter.
 */
public val Fragment.time_item_tv: TextView
    @JvmName(name = "getTime_item_tv")
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.time_item_tv, TextView::class.java);
    }

private val AndroidExtensionsBase.time_item_check: ImageView
    get() = findViewByIdCached(this, R.id.time_item_check, ImageView::class.java)

public val Activity.time_item_check: ImageView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.time_item_check, ImageView::class.java);
    }

/**
 * Fixes the JVM name to getTime_item_check for this Fragment getter; the cast below has the same
 * ClassCastException rule.
 */
public val Fragment.time_item_check: ImageView
    @JvmName(name = "getTime_item_check")
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.time_item_check, ImageView::class.java);
    }
