/*
 * Maps seven ids of the image preview layout to typed properties on Activity and Fragment. Each id
 * gets a private inline getter on AndroidExtensionsBase that calls findViewByIdCached. Public
 * Activity and Fragment getters cast the receiver and forward to that getter. The receiver must
 * implement AndroidExtensionsBase, or the as cast throws ClassCastException on access.
 */
package kotlinx.android.synthetic.main.activity_image_preview

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.customview.photowall.ViewPagerFixed
import com.vallelia.veryfitpro.imgpicker.view.SuperCheckBox
import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

/**
 * content is taken from com.unad.sdk.R, while every other id here uses com.vallelia.veryfitpro.R. The
 * same name is a LinearLayout in the grid layout, so the type must match this layout.
 */
@Suppress("DANGEROUS_CHARACTERS", "NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.`content`: RelativeLayout
    get() = findViewByIdCached(this, R.id.content, RelativeLayout::class.java)

/**
 * The same name exists as a View extension in the grid file. The receiver type, Activity or
 * Fragment here and View there, decides which one a call resolves to.
 */
public val Activity.content: RelativeLayout
    get() = (this as AndroidExtensionsBase).content

public val Fragment.content: RelativeLayout
    get() = (this as AndroidExtensionsBase).content

/**
 * viewpager is a separate id from view_pager in the details layout, and it returns a different
 * pager class.
 */
@Suppress("DANGEROUS_CHARACTERS", "NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.`viewpager`: ViewPagerFixed
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.viewpager, ViewPagerFixed::class.java)

public val Activity.viewpager: ViewPagerFixed
    get() = (this as AndroidExtensionsBase).viewpager

public val Fragment.viewpager: ViewPagerFixed
    get() = (this as AndroidExtensionsBase).viewpager

/**
 * top_bar also appears in the grid view file. Here it is reached through findViewByIdCached on the
 * Activity or Fragment and typed only as View.
 */
@Suppress("DANGEROUS_CHARACTERS", "NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.`top_bar`: View
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.top_bar, View::class.java)

public val Activity.top_bar: View
    get() = (this as AndroidExtensionsBase).top_bar

public val Fragment.top_bar: View
    get() = (this as AndroidExtensionsBase).top_bar

@Suppress("DANGEROUS_CHARACTERS", "NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.`bottom_bar`: LinearLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.bottom_bar, LinearLayout::class.java)

public val Activity.bottom_bar: LinearLayout
    get() = (this as AndroidExtensionsBase).bottom_bar

public val Fragment.bottom_bar: LinearLayout
    get() = (this as AndroidExtensionsBase).bottom_bar

/**
 * cb_origin and cb_check both return SuperCheckBox, so only their ids tell them apart. Swapping
 * the id arguments would swap the boxes with no type error.
 */
@Suppress("DANGEROUS_CHARACTERS", "NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.`cb_origin`: SuperCheckBox
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.cb_origin, SuperCheckBox::class.java)

public val Activity.cb_origin: SuperCheckBox
    get() = (this as AndroidExtensionsBase).cb_origin

public val Fragment.cb_origin: SuperCheckBox
    get() = (this as AndroidExtensionsBase).cb_origin

@Suppress("DANGEROUS_CHARACTERS", "NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.`cb_check`: SuperCheckBox
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.cb_check, SuperCheckBox::class.java)

public val Activity.cb_check: SuperCheckBox
    get() = (this as AndroidExtensionsBase).cb_check

public val Fragment.cb_check: SuperCheckBox
    get() = (this as AndroidExtensionsBase).cb_check

@Suppress("DANGEROUS_CHARACTERS", "NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.`margin_bottom`: View
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.margin_bottom, View::class.java)

/**
 * Typed as View, so only generic View members are reachable without a cast.
 */
public val Activity.margin_bottom: View
    get() = (this as AndroidExtensionsBase).margin_bottom

public val Fragment.margin_bottom: View
    get() = (this as AndroidExtensionsBase).margin_bottom
