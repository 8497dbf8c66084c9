/*
 * Gives any View the hand-add properties by passing the view itself, the id and the expected class
 * to KaceViewUtils.findViewById. No AndroidExtensionsBase cast is involved, so a plain inflated
 * View works as receiver.
 */
package kotlinx.android.synthetic.main.fragment_hand_add.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.balance_4: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.balance_4, ImageView::class.java)

public val View.balance_real_weight: TextView
    get() = KaceViewUtils.findViewById(this, R.id.balance_real_weight, TextView::class.java)

public val View.hand_add: Button
    get() = KaceViewUtils.findViewById(this, R.id.hand_add, Button::class.java)
