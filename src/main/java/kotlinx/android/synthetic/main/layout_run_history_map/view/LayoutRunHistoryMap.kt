/*
 * Exposes the views of the run-history map layout as read-only extension properties on View, so
 * code holding the inflated root can reach each child by property name. Each getter passes its
 * receiver, one R.id constant and the expected class to KaceViewUtils.findViewById. Nothing is
 * stored in this file, so every read repeats the call. The receiver must be a view whose subtree
 * holds that id. The properties do not depend on each other and can be read in any order.
 */
package kotlinx.android.synthetic.main.layout_run_history_map.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.cytavel.kace.KaceViewUtils

/**
 * The getter is inline, so the lookup call is copied into each call site. A caller that uses
 * rl_map_root several times can keep it in a local instead of repeating the lookup.
 */
public val View.rl_map_root: RelativeLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.rl_map_root, RelativeLayout::class.java)

public val View.mapView_layout: RelativeLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.mapView_layout, RelativeLayout::class.java)

public val View.share_title: RelativeLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.share_title, RelativeLayout::class.java)

/**
 * Declared as the app's CircleImageView rather than ImageView, so the class passed to the lookup
 * is the custom type and callers get its members without a cast.
 */
public val View.mine_header: CircleImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.mine_header, CircleImageView::class.java)

public val View.run_username: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.run_username, TextView::class.java)

public val View.run_count: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.run_count, TextView::class.java)

public val View.ll_logo: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_logo, LinearLayout::class.java)

public val View.sport_type_tv: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.sport_type_tv, TextView::class.java)

public val View.sport_time_tv: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.sport_time_tv, TextView::class.java)

public val View.rl_state: RelativeLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.rl_state, RelativeLayout::class.java)

/**
 * This and the three ImageView properties after it each name a distinct id, so each image is found
 * on its own.
 */
public val View.km_hr_path_iv: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.km_hr_path_iv, ImageView::class.java)

public val View.map_hr_path_iv: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.map_hr_path_iv, ImageView::class.java)

public val View.positon_hr_path_iv: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.positon_hr_path_iv, ImageView::class.java)

public val View.see_hr_path_iv: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.see_hr_path_iv, ImageView::class.java)

public val View.tvHideMapTips: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tvHideMapTips, TextView::class.java)

public val View.ll_info: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_info, LinearLayout::class.java)

public val View.history_record_time_tv: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.history_record_time_tv, TextView::class.java)

public val View.history_record_distance_tv: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.history_record_distance_tv, TextView::class.java)

/**
 * Unit TextViews have ids separate from their value TextViews, so a figure and its unit are found
 * and updated through two different properties.
 */
public val View.history_record_distance_unit: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.history_record_distance_unit, TextView::class.java)

public val View.history_record_pace_tv: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.history_record_pace_tv, TextView::class.java)

public val View.history_record_pace_unit: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.history_record_pace_unit, TextView::class.java)

public val View.history_record_carloy_tv: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.history_record_carloy_tv, TextView::class.java)

public val View.history_record_hr_tv: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.history_record_hr_tv, TextView::class.java)
