/*
 * Gives activities and fragments typed access to the views of the sport layout through extension
 * properties that share the views' names. Each view has one private accessor on
 * AndroidExtensionsBase that calls findViewByIdCached with the receiver, a layout id and the
 * expected class. Each view also has internal Activity and Fragment accessors that cast the
 * receiver to AndroidExtensionsBase and delegate to that private accessor. Because every lookup
 * goes through that one receiver type, a screen using these properties must be an
 * AndroidExtensionsBase, and this layout's views must exist before any property is read.
 */
package kotlinx.android.synthetic.main.activity_sport

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.GameFootView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This is the only place that resolves this view, and the Activity and Fragment variants below
 * reuse it, so a changed id or view type is edited here alone. Because the accessor is inline, its
 * body is copied into each caller.
 */
private inline val AndroidExtensionsBase.rl_total_distance: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_total_distance, RelativeLayout::class.java)

/**
 * The cast succeeds only for activities that implement AndroidExtensionsBase; any other Activity
 * still compiles but throws ClassCastException on the first read.
 */
internal inline val Activity.rl_total_distance: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_total_distance

/**
 * The same rule holds for fragments: the Fragment itself, not its host activity, must implement
 * AndroidExtensionsBase, since the cast is applied to this.
 */
internal inline val Fragment.rl_total_distance: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_total_distance

private inline val AndroidExtensionsBase.tv_total_distance: TextView
  get() = findViewByIdCached(this, R.id.tv_total_distance, TextView::class.java)

internal inline val Activity.tv_total_distance: TextView
  get() = (this as AndroidExtensionsBase).tv_total_distance

internal inline val Fragment.tv_total_distance: TextView
  get() = (this as AndroidExtensionsBase).tv_total_distance

private inline val AndroidExtensionsBase.recordImageView: ImageView
  get() = findViewByIdCached(this, R.id.recordImageView, ImageView::class.java)

internal inline val Activity.recordImageView: ImageView
  get() = (this as AndroidExtensionsBase).recordImageView

internal inline val Fragment.recordImageView: ImageView
  get() = (this as AndroidExtensionsBase).recordImageView

private inline val AndroidExtensionsBase.tv_distance_unit: TextView
  get() = findViewByIdCached(this, R.id.tv_distance_unit, TextView::class.java)

internal inline val Activity.tv_distance_unit: TextView
  get() = (this as AndroidExtensionsBase).tv_distance_unit

internal inline val Fragment.tv_distance_unit: TextView
  get() = (this as AndroidExtensionsBase).tv_distance_unit

private inline val AndroidExtensionsBase.ll_sub_data: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_sub_data, LinearLayout::class.java)

internal inline val Activity.ll_sub_data: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_sub_data

internal inline val Fragment.ll_sub_data: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_sub_data

private inline val AndroidExtensionsBase.tv_total_count: TextView
  get() = findViewByIdCached(this, R.id.tv_total_count, TextView::class.java)

internal inline val Activity.tv_total_count: TextView
  get() = (this as AndroidExtensionsBase).tv_total_count

internal inline val Fragment.tv_total_count: TextView
  get() = (this as AndroidExtensionsBase).tv_total_count

private inline val AndroidExtensionsBase.tv_avg_pace: TextView
  get() = findViewByIdCached(this, R.id.tv_avg_pace, TextView::class.java)

internal inline val Activity.tv_avg_pace: TextView
  get() = (this as AndroidExtensionsBase).tv_avg_pace

internal inline val Fragment.tv_avg_pace: TextView
  get() = (this as AndroidExtensionsBase).tv_avg_pace

private inline val AndroidExtensionsBase.tv_total_carloy: TextView
  get() = findViewByIdCached(this, R.id.tv_total_carloy, TextView::class.java)

internal inline val Activity.tv_total_carloy: TextView
  get() = (this as AndroidExtensionsBase).tv_total_carloy

internal inline val Fragment.tv_total_carloy: TextView
  get() = (this as AndroidExtensionsBase).tv_total_carloy

private inline val AndroidExtensionsBase.tv_single_target: TextView
  get() = findViewByIdCached(this, R.id.tv_single_target, TextView::class.java)

internal inline val Activity.tv_single_target: TextView
  get() = (this as AndroidExtensionsBase).tv_single_target

internal inline val Fragment.tv_single_target: TextView
  get() = (this as AndroidExtensionsBase).tv_single_target

/**
 * Typed as plain View, so callers get only View methods, such as visibility changes, unless they
 * cast the result themselves.
 */
private inline val AndroidExtensionsBase.line_space: View
  get() = findViewByIdCached(this, R.id.line_space, View::class.java)

internal inline val Activity.line_space: View
  get() = (this as AndroidExtensionsBase).line_space

internal inline val Fragment.line_space: View
  get() = (this as AndroidExtensionsBase).line_space

/**
 * Returns the custom GameFootView type, so callers reach its own methods without casting.
 */
private inline val AndroidExtensionsBase.game_view: GameFootView
  get() = findViewByIdCached(this, R.id.game_view, GameFootView::class.java)

internal inline val Activity.game_view: GameFootView
  get() = (this as AndroidExtensionsBase).game_view

internal inline val Fragment.game_view: GameFootView
  get() = (this as AndroidExtensionsBase).game_view

private inline val AndroidExtensionsBase.bottom_layout: RelativeLayout
  get() = findViewByIdCached(this, R.id.bottom_layout, RelativeLayout::class.java)

internal inline val Activity.bottom_layout: RelativeLayout
  get() = (this as AndroidExtensionsBase).bottom_layout

internal inline val Fragment.bottom_layout: RelativeLayout
  get() = (this as AndroidExtensionsBase).bottom_layout

private inline val AndroidExtensionsBase.iv_start: ImageView
  get() = findViewByIdCached(this, R.id.iv_start, ImageView::class.java)

internal inline val Activity.iv_start: ImageView
  get() = (this as AndroidExtensionsBase).iv_start

/**
 * New views follow the same three-part pattern: a private AndroidExtensionsBase getter, plus
 * Activity and Fragment wrappers that cast and delegate to it.
 */
internal inline val Fragment.iv_start: ImageView
  get() = (this as AndroidExtensionsBase).iv_start
