/*
 * Reads the same four ids as the Activity and Fragment getters from any View receiver through
 * KaceViewUtils.findViewById, with no AndroidExtensionsBase requirement.
 */
package kotlinx.android.synthetic.main.layout_main_foot_no_data.view

import android.view.View
import com.cytavel.kace.KaceViewUtils

val View.footer_layout: android.widget.RelativeLayout get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.footer_layout, android.widget.RelativeLayout::class.java)
/**
 * These getters have no backing field, so every access repeats the findViewById call.
 */
val View.no_view_line: android.view.View get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.no_view_line, android.view.View::class.java)
val View.no_view_iv: android.widget.ImageView get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.no_view_iv, android.widget.ImageView::class.java)
val View.banner_main: android.widget.RelativeLayout get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.banner_main, android.widget.RelativeLayout::class.java)
