/*
 * Exposes each view of the swim detail layout as a read-only extension property on View, typed to
 * the widget class its id is expected to hold. Every getter passes the receiver, the view id and
 * the expected class to the shared lookup helper and returns its result; this file keeps no state.
 * The receiver is the view to search under, such as an inflated layout root or an item view. Each
 * read runs the getter again, so a loop that touches one property repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_sport_swim_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

/**
 * Resolves its id through the imported R class, while every other property in this file names its
 * R class in full.
 */
val View.scrollView: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scrollView, NestedScrollView::class.java)

val View.tv_distance: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_distance, TextView::class.java)

val View.tv_distance_unit: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_distance_unit, TextView::class.java)

val View.mapView_view: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.mapView_view, RelativeLayout::class.java)

val View.rl_1: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.rl_1, RelativeLayout::class.java)

val View.iv_type: ImageView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.iv_type, ImageView::class.java)

val View.tv_type: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_type, TextView::class.java)

val View.tv_swim_gesture: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_swim_gesture, TextView::class.java)

val View.tv_duration: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_duration, TextView::class.java)

val View.tv_swim_count: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_swim_count, TextView::class.java)

val View.tv_step_unit: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_step_unit, TextView::class.java)

val View.rlCenten: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.rlCenten, RelativeLayout::class.java)

val View.tv_swim_pool: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_swim_pool, TextView::class.java)

val View.tv_speed_unit: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_speed_unit, TextView::class.java)

val View.tv_cal: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_cal, TextView::class.java)

val View.tv_cal_unit: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_cal_unit, TextView::class.java)

/**
 * Typed as LinearLayout, so callers can use it as a container for child views without casting it.
 */
val View.have_hr_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.have_hr_layout, LinearLayout::class.java)

val View.tv_avg_swolf: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_avg_swolf, TextView::class.java)

/**
 * Returns the list view itself, not an adapter or items, so the caller sets up the adapter on the
 * returned RecyclerView.
 */
val View.recyclewView: RecyclerView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.recyclewView, RecyclerView::class.java)
