/*
 * Row-level counterpart of the Activity and Fragment getters: each extension on View looks up
 * iv_thumb, mask, checkView or cb_check through KaceViewUtils.findViewById, starting from the
 * receiver view, so no AndroidExtensionsBase cast is needed.
 */
package kotlinx.android.synthetic.main.adapter_image_list_item.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.imgpicker.view.SuperCheckBox
import com.cytavel.kace.KaceViewUtils

@JvmName("getIv_thumb")
public inline fun View.getIv_thumb(): ImageView = KaceViewUtils.findViewById(this, R.id.iv_thumb, ImageView::class.java)

@JvmName("getMask")
public inline fun View.getMask(): View = KaceViewUtils.findViewById(this, R.id.mask, View::class.java)

@JvmName("getCheckView")
public inline fun View.getCheckView(): FrameLayout = KaceViewUtils.findViewById(this, R.id.checkView, FrameLayout::class.java)

/**
 * The class argument here is SuperCheckBox, the app's own view type, not a framework widget.
 */
@JvmName("getCb_check")
public inline fun View.getCb_check(): SuperCheckBox = KaceViewUtils.findViewById(this, R.id.cb_check, SuperCheckBox::class.java)
