/*
 * Gives Activities and Fragments typed properties for the views of a swim detail screen: distance,
 * type, duration, stroke count, pool, speed, calories, a heart rate section, swolf and a list.
 * Each view has a private inline getter on AndroidExtensionsBase that passes a resource id and the
 * expected class to findViewByIdCached. Each view also has public Activity and Fragment getters
 * that cast their receiver to AndroidExtensionsBase and delegate to that private getter. Any
 * receiver must therefore implement AndroidExtensionsBase. No state is held here, and any reuse of
 * found views happens behind findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_sport_swim_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

/**
 * This getter is private and inline, so only the two public wrappers below can reach it, and its
 * body is copied into them when compiled. The class passed with the id tells findViewByIdCached
 * which view type to return.
 */
private inline val AndroidExtensionsBase.scrollView: NestedScrollView
    get() = findViewByIdCached(this, R.id.scrollView, NestedScrollView::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase fails here with a ClassCastException, not with a null.
 */
public val Activity.scrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView

/**
 * Fragments reach the lookup only through the same cast, so they too must implement
 * AndroidExtensionsBase.
 */
public val Fragment.scrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView

/**
 * From here on, each id is named through the fully qualified app R class, so these lookups do not
 * depend on the R import at the top of the file.
 */
private inline val AndroidExtensionsBase.tv_distance: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_distance, TextView::class.java)

public val Activity.tv_distance: TextView
    get() = (this as AndroidExtensionsBase).tv_distance

public val Fragment.tv_distance: TextView
    get() = (this as AndroidExtensionsBase).tv_distance

private inline val AndroidExtensionsBase.tv_distance_unit: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_distance_unit, TextView::class.java)

public val Activity.tv_distance_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_distance_unit

public val Fragment.tv_distance_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_distance_unit

/**
 * Container views are requested as RelativeLayout. If the element type behind this id changes, the
 * class argument and the declared property type must change together.
 */
private inline val AndroidExtensionsBase.mapView_view: RelativeLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.mapView_view, RelativeLayout::class.java)

public val Activity.mapView_view: RelativeLayout
    get() = (this as AndroidExtensionsBase).mapView_view

public val Fragment.mapView_view: RelativeLayout
    get() = (this as AndroidExtensionsBase).mapView_view

private inline val AndroidExtensionsBase.rl_1: RelativeLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rl_1, RelativeLayout::class.java)

public val Activity.rl_1: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_1

public val Fragment.rl_1: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_1

/**
 * The type appears twice, as an image here and as text in tv_type below, and each is found by its
 * own separate lookup.
 */
private inline val AndroidExtensionsBase.iv_type: ImageView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.iv_type, ImageView::class.java)

public val Activity.iv_type: ImageView
    get() = (this as AndroidExtensionsBase).iv_type

public val Fragment.iv_type: ImageView
    get() = (this as AndroidExtensionsBase).iv_type

private inline val AndroidExtensionsBase.tv_type: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_type, TextView::class.java)

public val Activity.tv_type: TextView
    get() = (this as AndroidExtensionsBase).tv_type

public val Fragment.tv_type: TextView
    get() = (this as AndroidExtensionsBase).tv_type

private inline val AndroidExtensionsBase.tv_swim_gesture: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_swim_gesture, TextView::class.java)

public val Activity.tv_swim_gesture: TextView
    get() = (this as AndroidExtensionsBase).tv_swim_gesture

public val Fragment.tv_swim_gesture: TextView
    get() = (this as AndroidExtensionsBase).tv_swim_gesture

/**
 * Each public getter repeats the cast and the lookup on every read. Code that touches several of
 * these views pays one cast and one lookup for each property access.
 */
private inline val AndroidExtensionsBase.tv_duration: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_duration, TextView::class.java)

public val Activity.tv_duration: TextView
    get() = (this as AndroidExtensionsBase).tv_duration

public val Fragment.tv_duration: TextView
    get() = (this as AndroidExtensionsBase).tv_duration

private inline val AndroidExtensionsBase.tv_swim_count: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_swim_count, TextView::class.java)

public val Activity.tv_swim_count: TextView
    get() = (this as AndroidExtensionsBase).tv_swim_count

public val Fragment.tv_swim_count: TextView
    get() = (this as AndroidExtensionsBase).tv_swim_count

private inline val AndroidExtensionsBase.tv_step_unit: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_step_unit, TextView::class.java)

public val Activity.tv_step_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_step_unit

public val Fragment.tv_step_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_step_unit

private inline val AndroidExtensionsBase.rlCenten: RelativeLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rlCenten, RelativeLayout::class.java)

public val Activity.rlCenten: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlCenten

public val Fragment.rlCenten: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlCenten

private inline val AndroidExtensionsBase.tv_swim_pool: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_swim_pool, TextView::class.java)

public val Activity.tv_swim_pool: TextView
    get() = (this as AndroidExtensionsBase).tv_swim_pool

public val Fragment.tv_swim_pool: TextView
    get() = (this as AndroidExtensionsBase).tv_swim_pool

private inline val AndroidExtensionsBase.tv_speed_unit: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_speed_unit, TextView::class.java)

public val Activity.tv_speed_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_speed_unit

public val Fragment.tv_speed_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_speed_unit

private inline val AndroidExtensionsBase.tv_cal: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_cal, TextView::class.java)

public val Activity.tv_cal: TextView
    get() = (this as AndroidExtensionsBase).tv_cal

public val Fragment.tv_cal: TextView
    get() = (this as AndroidExtensionsBase).tv_cal

private inline val AndroidExtensionsBase.tv_cal_unit: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_cal_unit, TextView::class.java)

public val Activity.tv_cal_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_cal_unit

public val Fragment.tv_cal_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_cal_unit

/**
 * The heart rate section is returned as a LinearLayout, the only view of that class in this set.
 * The class is written in full because LinearLayout is not imported.
 */
private inline val AndroidExtensionsBase.have_hr_layout: android.widget.LinearLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.have_hr_layout, android.widget.LinearLayout::class.java)

public val Activity.have_hr_layout: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).have_hr_layout

public val Fragment.have_hr_layout: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).have_hr_layout

private inline val AndroidExtensionsBase.tv_avg_swolf: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_avg_swolf, TextView::class.java)

public val Activity.tv_avg_swolf: TextView
    get() = (this as AndroidExtensionsBase).tv_avg_swolf

public val Fragment.tv_avg_swolf: TextView
    get() = (this as AndroidExtensionsBase).tv_avg_swolf

/**
 * This RecyclerView is returned exactly as it is found. No adapter or layout manager is attached
 * by this code.
 */
private inline val AndroidExtensionsBase.recyclewView: RecyclerView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.recyclewView, RecyclerView::class.java)

public val Activity.recyclewView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclewView

/**
 * Fragment callers of this and every other property follow the same cast-and-lookup path as
 * Activities. Nothing here checks whether the Fragment's view has been created yet.
 */
public val Fragment.recyclewView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclewView
