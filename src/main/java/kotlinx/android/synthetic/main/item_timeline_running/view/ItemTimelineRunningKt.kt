/*
 * Exposes the child views of a running timeline item as read-only extension properties on View, so
 * code holding an inflated item can reach each child by name. Each getter passes the receiver, an
 * id from R and the expected widget class to KaceViewUtils.findViewById, and returns the result
 * typed as that widget. No property has a backing field, so every read repeats the lookup against
 * the receiver's current tree.
 */
package kotlinx.android.synthetic.main.item_timeline_running.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ScaleView
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver should be the item's root or an ancestor of these ids. Because the extensions apply
 * to any View, a read on a View from another layout still compiles.
 */
public val View.run_root: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.run_root, RelativeLayout::class.java) 

public val View.view_1: View
    get() = KaceViewUtils.findViewById(this, R.id.view_1, View::class.java) 

public val View.top_beam_bulation: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.top_beam_bulation, RelativeLayout::class.java) 

public val View.run_type_iv: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.run_type_iv, ImageView::class.java) 

public val View.run_type_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.run_type_tv, TextView::class.java) 

public val View.run_type_desc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.run_type_desc, TextView::class.java) 

public val View.chartView: ScaleView
    get() = KaceViewUtils.findViewById(this, R.id.chartView, ScaleView::class.java) 

public val View.rl_info: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_info, RelativeLayout::class.java) 

public val View.run_type_distance: TextView
    get() = KaceViewUtils.findViewById(this, R.id.run_type_distance, TextView::class.java) 

public val View.run_type_avgSpeed: TextView
    get() = KaceViewUtils.findViewById(this, R.id.run_type_avgSpeed, TextView::class.java) 

public val View.run_type_calory: TextView
    get() = KaceViewUtils.findViewById(this, R.id.run_type_calory, TextView::class.java) 

public val View.ll_map: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_map, RelativeLayout::class.java) 

public val View.ll_map_iv: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ll_map_iv, ImageView::class.java)
