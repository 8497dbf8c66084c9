/*
 * Adds read-only extension properties on any View, each returning the child found under a fixed
 * R.id value, typed as a chosen widget class. None of these getters has a backing field. Each
 * access therefore calls KaceViewUtils.findViewById again with the receiver view, the id and the
 * expected class. Nothing is stored in this file between reads.
 */
package kotlinx.android.synthetic.main.activity_sport.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.GameFootView
import com.cytavel.kace.KaceViewUtils

/**
 * Call this on a view whose subtree holds these ids. Called on some other view, the result depends
 * on how KaceViewUtils.findViewById handles an id it cannot find.
 */
public val View.rl_total_distance: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_total_distance, RelativeLayout::class.java)

public val View.tv_total_distance: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_total_distance, TextView::class.java)

public val View.recordImageView: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.recordImageView, ImageView::class.java)

public val View.tv_distance_unit: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_distance_unit, TextView::class.java)

public val View.ll_sub_data: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_sub_data, LinearLayout::class.java)

public val View.tv_total_count: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_total_count, TextView::class.java)

public val View.tv_avg_pace: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_avg_pace, TextView::class.java)

public val View.tv_total_carloy: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_total_carloy, TextView::class.java)

public val View.tv_single_target: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_single_target, TextView::class.java)

/**
 * This lookup is typed as plain View, so callers get no narrower widget API from it.
 */
public val View.line_space: View
    get() = KaceViewUtils.findViewById(this, R.id.line_space, View::class.java)

/**
 * This is the only lookup in this file typed to a project view class, GameFootView, rather than a
 * framework widget.
 */
public val View.game_view: GameFootView
    get() = KaceViewUtils.findViewById(this, R.id.game_view, GameFootView::class.java)

public val View.bottom_layout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.bottom_layout, RelativeLayout::class.java)

public val View.iv_start: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_start, ImageView::class.java)
