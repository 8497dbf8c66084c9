/*
 * Extension properties on View that find the measure screen's children by resource id. Each getter
 * calls KaceViewUtils.findViewById on every read, passing the receiver as the root and the
 * expected class, so no reference is kept here between reads.
 */
package kotlinx.android.synthetic.main.activity_measure.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.cytavel.kace.KaceViewUtils

public val View.balance_searching: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.balance_searching, RelativeLayout::class.java)

/**
 * Unlike the other ids, this one comes from the com.unad.sdk R class instead of the app's own R,
 * so its value is whatever that package assigns to close.
 */
public val View.close: ImageView
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.close, ImageView::class.java)

public val View.fail: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.fail, LinearLayout::class.java)

public val View.try_again: Button
    get() = KaceViewUtils.findViewById(this, R.id.try_again, Button::class.java)

public val View.measure: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.measure, LinearLayout::class.java)

public val View.mine_header: CircleImageView
    get() = KaceViewUtils.findViewById(this, R.id.mine_header, CircleImageView::class.java)

public val View.user_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.user_name, TextView::class.java)

public val View.shake: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.shake, ImageView::class.java)
