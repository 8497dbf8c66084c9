package kotlinx.android.synthetic.main.activity_show_model.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

val View.center_view: View
    get() = KaceViewUtils.findViewById(this, R.id.center_view, View::class.java)
/**
 * mode_left and mode_right take their ids from the fully qualified com.vallelia.veryfitpro.R, not the
 * imported one.
 */
val View.mode_left: ImageView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.mode_left, ImageView::class.java)
val View.mode_right: ImageView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.mode_right, ImageView::class.java)
