package kotlinx.android.synthetic.main.banner_item.view

import android.view.View
import android.widget.ImageView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * Synthetic extensions for [View]
 */
val View.iv_banner: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_banner, ImageView::class.java)
