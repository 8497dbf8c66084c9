/*
 * Exposes three views of one layout as nullable properties on any View, each getter calling
 * KaceViewUtils.findViewById with the view, the R.id and the expected widget class on every read.
 */
package kotlinx.android.synthetic.main.activity_hand_add.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.balance_4: ImageView? get() = KaceViewUtils.findViewById(this, R.id.balance_4, ImageView::class.java)

val View.balance_real_weight: TextView? get() = KaceViewUtils.findViewById(this, R.id.balance_real_weight, TextView::class.java)

val View.hand_add: Button? get() = KaceViewUtils.findViewById(this, R.id.hand_add, Button::class.java)
