/*
 * Declares View extension properties for four widgets of the activity_balance_unbind layout. Each
 * getter calls KaceViewUtils.findViewById with the receiver view, its R.id constant and the
 * expected widget class every time the property is read.
 */
package kotlinx.android.synthetic.main.activity_balance_unbind.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.health_balance: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.health_balance, RelativeLayout::class.java)

val View.cloud: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.cloud, ImageView::class.java)

val View.balance_check: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.balance_check, ImageView::class.java)

val View.balance_unbind: Button
  get() = KaceViewUtils.findViewById(this, R.id.balance_unbind, Button::class.java)
