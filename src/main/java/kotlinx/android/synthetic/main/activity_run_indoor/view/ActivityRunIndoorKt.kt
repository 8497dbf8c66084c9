/*
 * Adds read-only extension properties on View for the widgets of the activity_run_indoor layout:
 * containers, value texts with their unit labels, an icon, a scroll view and a heart-rate view.
 * Every getter passes the receiver view, a resource id and the property's declared class to
 * KaceViewUtils.findViewById, and returns the result as that type. No property has a backing
 * field, so each read performs the lookup again. Because they are inline, each getter body is
 * copied into every caller in the module. All ids come from com.vallelia.veryfitpro.R, except the
 * one noted on scrollView.
 */
package kotlinx.android.synthetic.main.activity_run_indoor.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.legacy.widget.Space

import com.vallelia.veryfitpro.customview.LuScrollView
import com.vallelia.veryfitpro.customview.SportHrFrament
import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

/**
 * Only this accessor uses the unqualified R, which is the com.unad.sdk.R imported above. Every
 * other accessor names com.vallelia.veryfitpro.R in full, so changing or removing that import changes
 * the id this one property looks up.
 */
internal inline val View.scrollView: LuScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scrollView, LuScrollView::class.java)

/**
 * Space here is the androidx.legacy.widget class imported above, not android.widget.Space, and the
 * class literal passed to the lookup follows that import as well.
 */
internal inline val View.space_top: Space
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.space_top, Space::class.java)

internal inline val View.ll_distance: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.ll_distance, RelativeLayout::class.java)

/**
 * Reading tv_distance gives only the value view; its unit label is a separate TextView under its
 * own id, fetched through tv_distance_unit with a second lookup.
 */
internal inline val View.tv_distance: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_distance, TextView::class.java)

internal inline val View.tv_distance_unit: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_distance_unit, TextView::class.java)

internal inline val View.mapView_view: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.mapView_view, RelativeLayout::class.java)

internal inline val View.rl_1: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.rl_1, RelativeLayout::class.java)

internal inline val View.iv_type: ImageView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.iv_type, ImageView::class.java)

internal inline val View.tv_type: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_type, TextView::class.java)

internal inline val View.tv_duration: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_duration, TextView::class.java)

internal inline val View.rlStep: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.rlStep, RelativeLayout::class.java)

internal inline val View.tv_step: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_step, TextView::class.java)

internal inline val View.tv_step_unit: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_step_unit, TextView::class.java)

internal inline val View.rl_speed_per_hour: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.rl_speed_per_hour, RelativeLayout::class.java)

/**
 * Speed has three unit views, tv_speed_unit, tv_speed_unit2 and tv_speed_unit3, each with a
 * distinct id and a distinct lookup; nothing in this code ties them together.
 */
internal inline val View.tv_speed: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_speed, TextView::class.java)

internal inline val View.tv_speed_unit: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_speed_unit, TextView::class.java)

internal inline val View.tv_speed_unit2: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_speed_unit2, TextView::class.java)

internal inline val View.tv_speed_unit3: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_speed_unit3, TextView::class.java)

internal inline val View.rl_speed_allocation: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.rl_speed_allocation, RelativeLayout::class.java)

/**
 * The tv_space group has the same shape as the speed group, one value view and three unit views,
 * each resolved on its own.
 */
internal inline val View.tv_space: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_space, TextView::class.java)

internal inline val View.tv_space_unit: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_space_unit, TextView::class.java)

internal inline val View.tv_space_unit2: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_space_unit2, TextView::class.java)

internal inline val View.tv_space_unit3: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_space_unit3, TextView::class.java)

internal inline val View.tv_cal: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_cal, TextView::class.java)

internal inline val View.tv_cal_unit: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_cal_unit, TextView::class.java)

/**
 * Like every accessor here, this one compiles on any View, including one outside the run-indoor
 * layout, because the receiver is an untyped View. What the lookup then returns is up to
 * KaceViewUtils.
 */
internal inline val View.sportHr: SportHrFrament
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.sportHr, SportHrFrament::class.java)
