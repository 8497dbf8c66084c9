/*
 * Gives any View nullable, typed access to the blood-menu views through extension properties. Each
 * getter passes the receiver, a resource id and the expected class to KaceViewUtils.findViewById
 * on every read and keeps no state of its own, so a caller that reads one often should hold the
 * result in a local.
 */
package kotlinx.android.synthetic.main.layout_blood_menu.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver is passed as the root of the lookup, and the nullable type means callers must
 * handle a missing view.
 */
val View.rl_arc_menu_blood: RelativeLayout?
    get() = KaceViewUtils.findViewById(this, R.id.rl_arc_menu_blood, RelativeLayout::class.java)

val View.iv_muil_sport_blood: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_muil_sport_blood, ImageView::class.java)

// The line id is declared by the ad SDK's resources
val View.line: View?
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.line, View::class.java)

val View.iv_weight_blood: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_weight_blood, ImageView::class.java)

val View.iv_path_sport_blood: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_path_sport_blood, ImageView::class.java)

val View.iv_bloodpressure: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_bloodpressure, ImageView::class.java)

val View.iv_path_game_blood: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_path_game_blood, ImageView::class.java)

val View.rlView2: RelativeLayout?
    get() = KaceViewUtils.findViewById(this, R.id.rlView2, RelativeLayout::class.java)

val View.iv_blood: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_blood, ImageView::class.java)
