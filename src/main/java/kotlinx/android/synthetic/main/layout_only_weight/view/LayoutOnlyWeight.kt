/*
 * Gives any View access to the same four ids. Each read calls KaceViewUtils.findViewById with the
 * receiver as the root, a fixed R.id and the widget class, and no result is stored.
 */
package kotlinx.android.synthetic.main.layout_only_weight.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.rl_only_weight: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.rl_only_weight, RelativeLayout::class.java) 

val View.iv_weight_only: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_weight_only, ImageView::class.java) 

val View.rlView3: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.rlView3, RelativeLayout::class.java) 

val View.iv_weight_more: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_weight_more, ImageView::class.java)
