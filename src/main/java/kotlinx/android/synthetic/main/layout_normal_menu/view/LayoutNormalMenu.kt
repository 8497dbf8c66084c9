/*
 * Exposes eight views of one layout as read-only extension properties on any View. Each getter has
 * no backing field, so every read calls KaceViewUtils.findViewById with the receiver as the root,
 * a fixed R.id and the widget class. No state is kept between reads and no call order is needed.
 */
package kotlinx.android.synthetic.main.layout_normal_menu.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.rl_arc_menu_run: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.rl_arc_menu_run, RelativeLayout::class.java) 

/**
 * Typed as plain View, so callers get only View members unless they cast.
 */
val View.run_line: View get() = KaceViewUtils.findViewById(this, R.id.run_line, View::class.java) 

val View.iv_muil_sport: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_muil_sport, ImageView::class.java) 

val View.iv_weight: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_weight, ImageView::class.java) 

val View.iv_path_sport: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_path_sport, ImageView::class.java) 

val View.iv_path_game: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_path_game, ImageView::class.java) 

val View.rlView: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.rlView, RelativeLayout::class.java) 

val View.iv_cicle: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_cicle, ImageView::class.java)
