/*
 * Offers cur_day_tv, weightRulerView, delete_layout and weight_tv as properties on any View. Each
 * is a direct KaceViewUtils.findViewById call with the view as search root, the R.id constant and
 * the expected class, including the custom LuRulerView.
 */
package kotlinx.android.synthetic.main.activity_weight.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.LuRulerView
import com.cytavel.kace.KaceViewUtils

public val View.cur_day_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.cur_day_tv, TextView::class.java)
public val View.weightRulerView: LuRulerView
    get() = KaceViewUtils.findViewById(this, R.id.weightRulerView, LuRulerView::class.java)
public val View.delete_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.delete_layout, LinearLayout::class.java)
public val View.weight_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.weight_tv, TextView::class.java)
