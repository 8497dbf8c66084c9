/*
 * Gives any View typed accessors for the image preview screen's child views. Each getter passes
 * the receiver, an id and the expected class to KaceViewUtils.findViewById on every read, and
 * nothing is stored here.
 */
package kotlinx.android.synthetic.main.activity_image_preview.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.photowall.ViewPagerFixed
import com.vallelia.veryfitpro.imgpicker.view.SuperCheckBox
import com.cytavel.kace.KaceViewUtils

/**
 * Unlike the other ids in this file, this one comes from com.unad.sdk.R, so the layout must use
 * that id for the lookup to match.
 */
val View.content: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.content, RelativeLayout::class.java)

val View.viewpager: ViewPagerFixed
    get() = KaceViewUtils.findViewById(this, R.id.viewpager, ViewPagerFixed::class.java)

val View.top_bar: View
    get() = KaceViewUtils.findViewById(this, R.id.top_bar, View::class.java)

val View.bottom_bar: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.bottom_bar, LinearLayout::class.java)

val View.cb_origin: SuperCheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cb_origin, SuperCheckBox::class.java)

val View.cb_check: SuperCheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cb_check, SuperCheckBox::class.java)

val View.margin_bottom: View
    get() = KaceViewUtils.findViewById(this, R.id.margin_bottom, View::class.java)
