/*
 * Exposes views of a sport detail screen as extension properties on Activity and Fragment. Each id
 * has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * receiver, the id and the expected class. Each id also has two public getters that cast their
 * Activity or Fragment receiver to AndroidExtensionsBase and delegate to that private getter. Any
 * Activity or Fragment reading these must therefore implement AndroidExtensionsBase, or the cast
 * throws ClassCastException on first access. Nothing is stored in this file, so whether repeated
 * reads reuse an earlier lookup depends on findViewByIdCached alone.
 */
package kotlinx.android.synthetic.main.activity_sport_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.customview.SportDetailScrollView
import com.vallelia.veryfitpro.customview.SportHrFrament
import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

/**
 * Only this lookup uses the imported R from com.unad.sdk. Every other id in this file names
 * com.vallelia.veryfitpro.R in full, so changing that import changes this id alone.
 */
private inline val AndroidExtensionsBase.scrollView: SportDetailScrollView
    get() = findViewByIdCached(this, R.id.scrollView, SportDetailScrollView::class.java)

/**
 * The cast is the only link between Activity and the private getter. Because that getter is
 * inline, its body is copied into this one at compile time.
 */
public val Activity.scrollView: SportDetailScrollView
    get() = (this as AndroidExtensionsBase).scrollView

/**
 * The Fragment itself is cast, not its host Activity, so the fragment class must implement
 * AndroidExtensionsBase.
 */
public val Fragment.scrollView: SportDetailScrollView
    get() = (this as AndroidExtensionsBase).scrollView

/**
 * The getter returns FrameLayout, so whatever view the layout supplies for rl_map_root must be a
 * FrameLayout or a subclass of it.
 */
private inline val AndroidExtensionsBase.rl_map_root: FrameLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rl_map_root, FrameLayout::class.java)

public val Activity.rl_map_root: FrameLayout
    get() = (this as AndroidExtensionsBase).rl_map_root

public val Fragment.rl_map_root: FrameLayout
    get() = (this as AndroidExtensionsBase).rl_map_root

private inline val AndroidExtensionsBase.llButtom: LinearLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.llButtom, LinearLayout::class.java)

public val Activity.llButtom: LinearLayout
    get() = (this as AndroidExtensionsBase).llButtom

public val Fragment.llButtom: LinearLayout
    get() = (this as AndroidExtensionsBase).llButtom

private inline val AndroidExtensionsBase.rl_sport_info: RelativeLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rl_sport_info, RelativeLayout::class.java)

public val Activity.rl_sport_info: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_sport_info

public val Fragment.rl_sport_info: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_sport_info

private inline val AndroidExtensionsBase.rl_1: RelativeLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rl_1, RelativeLayout::class.java)

/**
 * Like every public getter here, this adds no null check. Its result is whatever the private
 * getter returns, typed non-null.
 */
public val Activity.rl_1: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_1

public val Fragment.rl_1: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_1

/**
 * iv_type, tv_type and the other ids below are resolved against com.vallelia.veryfitpro.R. A layout
 * that lacks one cannot supply that view through these getters.
 */
private inline val AndroidExtensionsBase.iv_type: ImageView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.iv_type, ImageView::class.java)

/**
 * The Activity and Fragment variants share one private getter, so changing the id or type there
 * changes both.
 */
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

private inline val AndroidExtensionsBase.tv_duration: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_duration, TextView::class.java)

/**
 * tv_duration has no unit companion id in this file, unlike distance, step, speed and calories.
 */
public val Activity.tv_duration: TextView
    get() = (this as AndroidExtensionsBase).tv_duration

public val Fragment.tv_duration: TextView
    get() = (this as AndroidExtensionsBase).tv_duration

private inline val AndroidExtensionsBase.tv_distance: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_distance, TextView::class.java)

public val Activity.tv_distance: TextView
    get() = (this as AndroidExtensionsBase).tv_distance

public val Fragment.tv_distance: TextView
    get() = (this as AndroidExtensionsBase).tv_distance

/**
 * This property has an Activity or Fragment receiver. The View-receiver property of the same name
 * in the activity_sport view package is a separate declaration that searches from the view it is
 * called on.
 */
private inline val AndroidExtensionsBase.tv_distance_unit: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_distance_unit, TextView::class.java)

public val Activity.tv_distance_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_distance_unit

public val Fragment.tv_distance_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_distance_unit

/**
 * llStep, tv_step and tv_step_unit are related by name only. This file sets no parent-child link,
 * so each is looked up on its own with the same receiver.
 */
private inline val AndroidExtensionsBase.llStep: LinearLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.llStep, LinearLayout::class.java)

public val Activity.llStep: LinearLayout
    get() = (this as AndroidExtensionsBase).llStep

public val Fragment.llStep: LinearLayout
    get() = (this as AndroidExtensionsBase).llStep

private inline val AndroidExtensionsBase.tv_step: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_step, TextView::class.java)

public val Activity.tv_step: TextView
    get() = (this as AndroidExtensionsBase).tv_step

public val Fragment.tv_step: TextView
    get() = (this as AndroidExtensionsBase).tv_step

private inline val AndroidExtensionsBase.tv_step_unit: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_step_unit, TextView::class.java)

public val Activity.tv_step_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_step_unit

public val Fragment.tv_step_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_step_unit

private inline val AndroidExtensionsBase.tv_speed: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_speed, TextView::class.java)

public val Activity.tv_speed: TextView
    get() = (this as AndroidExtensionsBase).tv_speed

public val Fragment.tv_speed: TextView
    get() = (this as AndroidExtensionsBase).tv_speed

/**
 * tv_speed_unit, tv_speed_unit2 and tv_speed_unit3 are three distinct ids, each with its own
 * lookup, and none is derived from another.
 */
private inline val AndroidExtensionsBase.tv_speed_unit: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_speed_unit, TextView::class.java)

public val Activity.tv_speed_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_speed_unit

public val Fragment.tv_speed_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_speed_unit

private inline val AndroidExtensionsBase.tv_speed_unit2: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_speed_unit2, TextView::class.java)

public val Activity.tv_speed_unit2: TextView
    get() = (this as AndroidExtensionsBase).tv_speed_unit2

public val Fragment.tv_speed_unit2: TextView
    get() = (this as AndroidExtensionsBase).tv_speed_unit2

private inline val AndroidExtensionsBase.tv_speed_unit3: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_speed_unit3, TextView::class.java)

public val Activity.tv_speed_unit3: TextView
    get() = (this as AndroidExtensionsBase).tv_speed_unit3

public val Fragment.tv_speed_unit3: TextView
    get() = (this as AndroidExtensionsBase).tv_speed_unit3

/**
 * tv_cal and tv_cal_unit follow the same value-and-unit pairing used above for distance, step and
 * speed.
 */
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
 * This getter returns the project type SportHrFrament from a view id, so whatever the layout
 * supplies for sportHr must be of that class.
 */
private inline val AndroidExtensionsBase.sportHr: SportHrFrament
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.sportHr, SportHrFrament::class.java)

public val Activity.sportHr: SportHrFrament
    get() = (this as AndroidExtensionsBase).sportHr

/**
 * As with the other Fragment getters, the cast runs first, so a Fragment that does not implement
 * AndroidExtensionsBase fails here before any lookup happens.
 */
public val Fragment.sportHr: SportHrFrament
    get() = (this as AndroidExtensionsBase).sportHr
