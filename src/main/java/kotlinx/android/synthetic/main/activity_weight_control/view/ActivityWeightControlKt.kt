/*
 * Gives any View two LinearLayout extension properties; each read passes the receiver, an R.id
 * constant and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.activity_weight_control.view

import android.view.View
import android.widget.LinearLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.balance: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.balance, LinearLayout::class.java)

public val View.hand: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.hand, LinearLayout::class.java)
