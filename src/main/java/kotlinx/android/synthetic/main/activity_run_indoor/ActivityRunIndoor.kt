/*
 * Exposes the views of the indoor-run screen as read-only extension properties on Activity and
 * Fragment, so screen code can read a view by name instead of calling a lookup with an id itself.
 * Each view gets a private inline getter on AndroidExtensionsBase that passes the receiver, a
 * resource id and the expected view class to findViewByIdCached, plus two public getters that cast
 * their receiver to AndroidExtensionsBase and read that private getter. No state lives here: every
 * read goes back through findViewByIdCached, so the views are only reachable once the receiver's
 * layout holds them.
 */
package kotlinx.android.synthetic.main.activity_run_indoor

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space
import com.vallelia.veryfitpro.customview.LuScrollView
import com.vallelia.veryfitpro.customview.SportHrFrament
import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

// The scroll view id comes from the SDK's R class; all other ids come from the app's R class.
private inline val AndroidExtensionsBase.scrollView: LuScrollView
    get() = findViewByIdCached(this, R.id.scrollView, LuScrollView::class.java)

/**
 * The cast is unchecked: an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException on the first read of any property in this file.
 */
val Activity.scrollView: LuScrollView
    get() = (this as AndroidExtensionsBase).scrollView

/**
 * Fragments carry the same precondition, and because these properties have no backing field the
 * cast and lookup run again on every read.
 */
val Fragment.scrollView: LuScrollView
    get() = (this as AndroidExtensionsBase).scrollView

/**
 * From here on every view repeats one pattern of three getters; adding a view means adding all
 * three, with the same name, id and class in each.
 */
private inline val AndroidExtensionsBase.space_top: Space
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.space_top, Space::class.java)

/**
 * The private getter is inline, so its lookup call is copied into this public getter and the
 * private one is never called at run time.
 */
val Activity.space_top: Space
    get() = (this as AndroidExtensionsBase).space_top

val Fragment.space_top: Space
    get() = (this as AndroidExtensionsBase).space_top

/**
 * The class literal passed to findViewByIdCached is written separately from the declared return
 * type, so a change to one must be mirrored in the other.
 */
private inline val AndroidExtensionsBase.ll_distance: RelativeLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.ll_distance, RelativeLayout::class.java)

val Activity.ll_distance: RelativeLayout
    get() = (this as AndroidExtensionsBase).ll_distance

val Fragment.ll_distance: RelativeLayout
    get() = (this as AndroidExtensionsBase).ll_distance

/**
 * The number text and its unit label are separate views, so code can change the unit text without
 * touching the number.
 */
private inline val AndroidExtensionsBase.tv_distance: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_distance, TextView::class.java)

val Activity.tv_distance: TextView
    get() = (this as AndroidExtensionsBase).tv_distance

val Fragment.tv_distance: TextView
    get() = (this as AndroidExtensionsBase).tv_distance

private inline val AndroidExtensionsBase.tv_distance_unit: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_distance_unit, TextView::class.java)

val Activity.tv_distance_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_distance_unit

val Fragment.tv_distance_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_distance_unit

/**
 * Although the name mentions a map, the view is typed as a plain RelativeLayout, so only
 * RelativeLayout members are reachable through this property.
 */
private inline val AndroidExtensionsBase.mapView_view: RelativeLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.mapView_view, RelativeLayout::class.java)

val Activity.mapView_view: RelativeLayout
    get() = (this as AndroidExtensionsBase).mapView_view

val Fragment.mapView_view: RelativeLayout
    get() = (this as AndroidExtensionsBase).mapView_view

/**
 * Like every id here except the scroll view's, this one is read from the app's R class, so it must
 * exist in the layout resources that class was built from.
 */
private inline val AndroidExtensionsBase.rl_1: RelativeLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rl_1, RelativeLayout::class.java)

val Activity.rl_1: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_1

val Fragment.rl_1: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_1

/**
 * The image and the text for the activity type are two separate views, each with its own id.
 */
private inline val AndroidExtensionsBase.iv_type: ImageView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.iv_type, ImageView::class.java)

val Activity.iv_type: ImageView
    get() = (this as AndroidExtensionsBase).iv_type

val Fragment.iv_type: ImageView
    get() = (this as AndroidExtensionsBase).iv_type

private inline val AndroidExtensionsBase.tv_type: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_type, TextView::class.java)

val Activity.tv_type: TextView
    get() = (this as AndroidExtensionsBase).tv_type

val Fragment.tv_type: TextView
    get() = (this as AndroidExtensionsBase).tv_type

/**
 * Unlike the distance, step, speed and calorie values, the duration has no unit label of its own
 * in this file.
 */
private inline val AndroidExtensionsBase.tv_duration: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_duration, TextView::class.java)

val Activity.tv_duration: TextView
    get() = (this as AndroidExtensionsBase).tv_duration

val Fragment.tv_duration: TextView
    get() = (this as AndroidExtensionsBase).tv_duration

/**
 * This row container and the step value and unit views below it are each looked up by their own id
 * rather than through the container.
 */
private inline val AndroidExtensionsBase.rlStep: RelativeLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rlStep, RelativeLayout::class.java)

val Activity.rlStep: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlStep

val Fragment.rlStep: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlStep

private inline val AndroidExtensionsBase.tv_step: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_step, TextView::class.java)

val Activity.tv_step: TextView
    get() = (this as AndroidExtensionsBase).tv_step

val Fragment.tv_step: TextView
    get() = (this as AndroidExtensionsBase).tv_step

private inline val AndroidExtensionsBase.tv_step_unit: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_step_unit, TextView::class.java)

val Activity.tv_step_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_step_unit

val Fragment.tv_step_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_step_unit

/**
 * The speed row container and its value views are exposed separately, so the row and each label
 * can be read or changed on their own.
 */
private inline val AndroidExtensionsBase.rl_speed_per_hour: RelativeLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rl_speed_per_hour, RelativeLayout::class.java)

val Activity.rl_speed_per_hour: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_speed_per_hour

val Fragment.rl_speed_per_hour: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_speed_per_hour

private inline val AndroidExtensionsBase.tv_speed: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_speed, TextView::class.java)

val Activity.tv_speed: TextView
    get() = (this as AndroidExtensionsBase).tv_speed

val Fragment.tv_speed: TextView
    get() = (this as AndroidExtensionsBase).tv_speed

private inline val AndroidExtensionsBase.tv_speed_unit: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_speed_unit, TextView::class.java)

val Activity.tv_speed_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_speed_unit

val Fragment.tv_speed_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_speed_unit

/**
 * The speed group has three unit labels, each with its own id; the getters differ only in the id
 * they pass.
 */
private inline val AndroidExtensionsBase.tv_speed_unit2: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_speed_unit2, TextView::class.java)

val Activity.tv_speed_unit2: TextView
    get() = (this as AndroidExtensionsBase).tv_speed_unit2

val Fragment.tv_speed_unit2: TextView
    get() = (this as AndroidExtensionsBase).tv_speed_unit2

private inline val AndroidExtensionsBase.tv_speed_unit3: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_speed_unit3, TextView::class.java)

val Activity.tv_speed_unit3: TextView
    get() = (this as AndroidExtensionsBase).tv_speed_unit3

val Fragment.tv_speed_unit3: TextView
    get() = (this as AndroidExtensionsBase).tv_speed_unit3

/**
 * The pace row is a RelativeLayout like the other rows, with its value and unit views exposed
 * separately below.
 */
private inline val AndroidExtensionsBase.rl_speed_allocation: RelativeLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rl_speed_allocation, RelativeLayout::class.java)

val Activity.rl_speed_allocation: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_speed_allocation

val Fragment.rl_speed_allocation: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_speed_allocation

/**
 * Despite the name, this is a TextView, not a Space like space_top; the pace group mirrors the
 * speed group with one value and three unit labels.
 */
private inline val AndroidExtensionsBase.tv_space: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_space, TextView::class.java)

val Activity.tv_space: TextView
    get() = (this as AndroidExtensionsBase).tv_space

val Fragment.tv_space: TextView
    get() = (this as AndroidExtensionsBase).tv_space

private inline val AndroidExtensionsBase.tv_space_unit: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_space_unit, TextView::class.java)

val Activity.tv_space_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_space_unit

val Fragment.tv_space_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_space_unit

private inline val AndroidExtensionsBase.tv_space_unit2: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_space_unit2, TextView::class.java)

val Activity.tv_space_unit2: TextView
    get() = (this as AndroidExtensionsBase).tv_space_unit2

val Fragment.tv_space_unit2: TextView
    get() = (this as AndroidExtensionsBase).tv_space_unit2

/**
 * The last pace unit label, with the same shape as tv_speed_unit3 but its own id.
 */
private inline val AndroidExtensionsBase.tv_space_unit3: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_space_unit3, TextView::class.java)

val Activity.tv_space_unit3: TextView
    get() = (this as AndroidExtensionsBase).tv_space_unit3

val Fragment.tv_space_unit3: TextView
    get() = (this as AndroidExtensionsBase).tv_space_unit3

/**
 * Calorie value and unit follow the same value-plus-unit pair as distance and steps.
 */
private inline val AndroidExtensionsBase.tv_cal: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_cal, TextView::class.java)

val Activity.tv_cal: TextView
    get() = (this as AndroidExtensionsBase).tv_cal

val Fragment.tv_cal: TextView
    get() = (this as AndroidExtensionsBase).tv_cal

private inline val AndroidExtensionsBase.tv_cal_unit: TextView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_cal_unit, TextView::class.java)

val Activity.tv_cal_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_cal_unit

val Fragment.tv_cal_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_cal_unit

/**
 * This getter returns the custom SportHrFrament type, so callers reach its members without a cast
 * of their own; the layout view must be that class.
 */
private inline val AndroidExtensionsBase.sportHr: SportHrFrament
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.sportHr, SportHrFrament::class.java)

val Activity.sportHr: SportHrFrament
    get() = (this as AndroidExtensionsBase).sportHr

/**
 * The last pair in the file, bound to the same private getter and carrying the same cast
 * precondition as every Fragment getter above.
 */
val Fragment.sportHr: SportHrFrament
    get() = (this as AndroidExtensionsBase).sportHr
