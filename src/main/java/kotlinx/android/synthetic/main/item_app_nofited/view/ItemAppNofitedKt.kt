/*
 * Mirrors the four item_app_nofited widgets as View extensions. Each one calls
 * KaceViewUtils.findViewById on the receiver with its id and class, so any view that holds that
 * layout can reach them without a cast.
 */
package kotlinx.android.synthetic.main.item_app_nofited.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.KaceViewUtils

public val View.left_drawable: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.left_drawable, ImageView::class.java)

public val View.lable: TextView
    get() = KaceViewUtils.findViewById(this, R.id.lable, TextView::class.java)

public val View.progress_circle: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.progress_circle, ProgressBar::class.java)

public val View.toggle: CustomToggleButton
    get() = KaceViewUtils.findViewById(this, R.id.toggle, CustomToggleButton::class.java)
