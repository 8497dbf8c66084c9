/*
 * Gives Activity and Fragment receivers typed, nullable access to the views of a drag item layout.
 * Each view has a private getter on AndroidExtensionsBase that calls findViewByIdCached with its
 * id and class. Two public getters cast the receiver to AndroidExtensionsBase and delegate to that
 * private getter. So any Activity or Fragment using these properties must implement
 * AndroidExtensionsBase. The getters store nothing themselves, so any reuse of looked-up views is
 * left to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_drage

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.MediumTextView
import com.vallelia.veryfitpro.customview.RegularTextView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The receiver itself is passed first, together with the id and expected class; every other
 * private getter in this file follows the same form.
 */
private val AndroidExtensionsBase.tv_sport_show: MediumTextView?
    get() = findViewByIdCached(this, R.id.tv_sport_show, MediumTextView::class.java)

/**
 * The unchecked cast throws ClassCastException before any lookup if the Activity does not
 * implement AndroidExtensionsBase; the Fragment form has the same rule.
 */
public val Activity.tv_sport_show: MediumTextView?
    get() = (this as AndroidExtensionsBase).tv_sport_show

public val Fragment.tv_sport_show: MediumTextView?
    get() = (this as AndroidExtensionsBase).tv_sport_show

private val AndroidExtensionsBase.layout_card: LinearLayout?
    get() = findViewByIdCached(this, R.id.layout_card, LinearLayout::class.java)

public val Activity.layout_card: LinearLayout?
    get() = (this as AndroidExtensionsBase).layout_card

public val Fragment.layout_card: LinearLayout?
    get() = (this as AndroidExtensionsBase).layout_card

/**
 * Unlike every other id in this file, this one comes from com.unad.sdk.R rather than the app's R
 * class; the view variant for this layout does the same.
 */
private val AndroidExtensionsBase.iv_icon: ImageView?
    get() = findViewByIdCached(this, com.unad.sdk.R.id.iv_icon, ImageView::class.java)

public val Activity.iv_icon: ImageView?
    get() = (this as AndroidExtensionsBase).iv_icon

public val Fragment.iv_icon: ImageView?
    get() = (this as AndroidExtensionsBase).iv_icon

private val AndroidExtensionsBase.mtv_name: RegularTextView?
    get() = findViewByIdCached(this, R.id.mtv_name, RegularTextView::class.java)

public val Activity.mtv_name: RegularTextView?
    get() = (this as AndroidExtensionsBase).mtv_name

public val Fragment.mtv_name: RegularTextView?
    get() = (this as AndroidExtensionsBase).mtv_name

private val AndroidExtensionsBase.iv_drag: ImageView?
    get() = findViewByIdCached(this, R.id.iv_drag, ImageView::class.java)

public val Activity.iv_drag: ImageView?
    get() = (this as AndroidExtensionsBase).iv_drag

public val Fragment.iv_drag: ImageView?
    get() = (this as AndroidExtensionsBase).iv_drag

private val AndroidExtensionsBase.view_divider: View?
    get() = findViewByIdCached(this, R.id.view_divider, View::class.java)

public val Activity.view_divider: View?
    get() = (this as AndroidExtensionsBase).view_divider

public val Fragment.view_divider: View?
    get() = (this as AndroidExtensionsBase).view_divider

private val AndroidExtensionsBase.tv_sport_dismiss: MediumTextView?
    get() = findViewByIdCached(this, R.id.tv_sport_dismiss, MediumTextView::class.java)

public val Activity.tv_sport_dismiss: MediumTextView?
    get() = (this as AndroidExtensionsBase).tv_sport_dismiss

public val Fragment.tv_sport_dismiss: MediumTextView?
    get() = (this as AndroidExtensionsBase).tv_sport_dismiss

private val AndroidExtensionsBase.divider: View?
    get() = findViewByIdCached(this, R.id.divider, View::class.java)

public val Activity.divider: View?
    get() = (this as AndroidExtensionsBase).divider

public val Fragment.divider: View?
    get() = (this as AndroidExtensionsBase).divider
