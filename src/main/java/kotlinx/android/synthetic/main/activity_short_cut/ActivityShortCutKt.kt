/*
 * Extension properties giving an Activity or Fragment typed access to the label, toggle, container
 * and three item rows of the shortcut layout. Every public getter casts the receiver to
 * AndroidExtensionsBase, then calls findViewByIdCached on that object with the object itself, an
 * R.id constant and the expected class, and returns the result as the declared type. Because the
 * cast is checked, the host must implement AndroidExtensionsBase, or each read throws
 * ClassCastException. The private inline variants do the same lookup directly on an
 * AndroidExtensionsBase receiver, skipping the cast.
 */
package kotlinx.android.synthetic.main.activity_short_cut

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.AndroidExtensionsBase

/**
 * If the layout's id is renamed, R.id.lable no longer exists and this file stops compiling, which
 * ties each property to its layout id.
 */
private inline val AndroidExtensionsBase.lable: TextView
    get() = findViewByIdCached(this, R.id.lable, TextView::class.java)

public val Activity.lable: TextView
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.lable, TextView::class.java)
    }

public val Fragment.lable: TextView
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.lable, TextView::class.java)
    }

/**
 * CustomToggleButton is an app view; the class passed here must be the one the layout declares for
 * this id for the returned type to hold.
 */
private inline val AndroidExtensionsBase.toggle: CustomToggleButton
    get() = findViewByIdCached(this, R.id.toggle, CustomToggleButton::class.java)

public val Activity.toggle: CustomToggleButton
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toggle, CustomToggleButton::class.java)
    }

public val Fragment.toggle: CustomToggleButton
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toggle, CustomToggleButton::class.java)
    }

private inline val AndroidExtensionsBase.llShortCut: LinearLayout
    get() = findViewByIdCached(this, R.id.llShortCut, LinearLayout::class.java)

public val Activity.llShortCut: LinearLayout
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llShortCut, LinearLayout::class.java)
    }

public val Fragment.llShortCut: LinearLayout
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llShortCut, LinearLayout::class.java)
    }

/**
 * The three ItemLableValue rows share one type, so only the id tells them apart; swapping the ids
 * of ilPhoto and ilNotified would still compile and return the wrong row.
 */
private inline val AndroidExtensionsBase.ilPhoto: ItemLableValue
    get() = findViewByIdCached(this, R.id.ilPhoto, ItemLableValue::class.java)

public val Activity.ilPhoto: ItemLableValue
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ilPhoto, ItemLableValue::class.java)
    }

public val Fragment.ilPhoto: ItemLableValue
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ilPhoto, ItemLableValue::class.java)
    }

private inline val AndroidExtensionsBase.ilNotified: ItemLableValue
    get() = findViewByIdCached(this, R.id.ilNotified, ItemLableValue::class.java)

public val Activity.ilNotified: ItemLableValue
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ilNotified, ItemLableValue::class.java)
    }

public val Fragment.ilNotified: ItemLableValue
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ilNotified, ItemLableValue::class.java)
    }

private inline val AndroidExtensionsBase.ilSportModel: ItemLableValue
    get() = findViewByIdCached(this, R.id.ilSportModel, ItemLableValue::class.java)

public val Activity.ilSportModel: ItemLableValue
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ilSportModel, ItemLableValue::class.java)
    }

/**
 * As with the other Fragment getters, it is the Fragment object that is cast and passed to
 * findViewByIdCached, not its Activity.
 */
public val Fragment.ilSportModel: ItemLableValue
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ilSportModel, ItemLableValue::class.java)
    }
