/*
 * Gives any View four typed properties for child views by resource id. Each read calls
 * KaceViewUtils.findViewById with the receiver view, an id and the class of the expected widget,
 * and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.layout_item_toggle.view

import android.view.View
import com.cytavel.kace.KaceViewUtils

val View.left_drawable: android.widget.ImageView get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.left_drawable, android.widget.ImageView::class.java)
val View.lable: android.widget.TextView get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.lable, android.widget.TextView::class.java)
/**
 * Unlike the three platform widgets beside it, this property is typed as the app's
 * CustomToggleButton, and that same class is passed as the expected type.
 */
val View.toggle: com.vallelia.veryfitpro.customview.CustomToggleButton get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.toggle, com.vallelia.veryfitpro.customview.CustomToggleButton::class.java)
val View.progress_circle: android.widget.ProgressBar get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.progress_circle, android.widget.ProgressBar::class.java)
