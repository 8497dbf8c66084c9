/*
 * Looks up iv_logo, cv_go and iv_close of the dialog_new_game_tip layout from a given View on each
 * access; iv_close uses the id defined in com.unad.sdk.R.
 */
package kotlinx.android.synthetic.main.dialog_new_game_tip.view

import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public inline val View.iv_logo: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_logo, ImageView::class.java)

public inline val View.cv_go: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_go, CardView::class.java)

public inline val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.iv_close, ImageView::class.java)
