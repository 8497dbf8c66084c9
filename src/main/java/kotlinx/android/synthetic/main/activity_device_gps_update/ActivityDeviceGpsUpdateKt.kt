/*
 * Exposes widgets of a layout as properties on both Activity and androidx Fragment receivers. Each
 * widget has one private inline getter on AndroidExtensionsBase that calls findViewByIdCached with
 * its R.id and class. It also has two public getters that cast the receiver to
 * AndroidExtensionsBase and delegate to that private getter. Because the private getter is inline,
 * its lookup body is copied into each public getter rather than called. The receiver must
 * implement AndroidExtensionsBase when the code runs.
 */
package kotlinx.android.synthetic.main.activity_device_gps_update

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The id and widget class are tied together only here. The Activity and Fragment getters both
 * route through this line, so changing the id touches one place.
 */
private inline val AndroidExtensionsBase.layout_top: LinearLayout get() = findViewByIdCached(this, R.id.layout_top, LinearLayout::class.java)

/**
 * The cast uses as, not as?, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException on first read instead of returning null.
 */
val Activity.layout_top: LinearLayout get() = (this as AndroidExtensionsBase).layout_top

/**
 * Same cast rule as the Activity getter. The Fragment itself must implement AndroidExtensionsBase;
 * its host Activity is not consulted here.
 */
val Fragment.layout_top: LinearLayout get() = (this as AndroidExtensionsBase).layout_top

private inline val AndroidExtensionsBase.tv_new_version_title: TextView get() = findViewByIdCached(this, R.id.tv_new_version_title, TextView::class.java)

val Activity.tv_new_version_title: TextView get() = (this as AndroidExtensionsBase).tv_new_version_title

val Fragment.tv_new_version_title: TextView get() = (this as AndroidExtensionsBase).tv_new_version_title

private inline val AndroidExtensionsBase.iv_new_version: ImageView get() = findViewByIdCached(this, R.id.iv_new_version, ImageView::class.java)

val Activity.iv_new_version: ImageView get() = (this as AndroidExtensionsBase).iv_new_version

val Fragment.iv_new_version: ImageView get() = (this as AndroidExtensionsBase).iv_new_version

private inline val AndroidExtensionsBase.tv_new_version: TextView get() = findViewByIdCached(this, R.id.tv_new_version, TextView::class.java)

val Activity.tv_new_version: TextView get() = (this as AndroidExtensionsBase).tv_new_version

val Fragment.tv_new_version: TextView get() = (this as AndroidExtensionsBase).tv_new_version

private inline val AndroidExtensionsBase.tv_update_content: TextView get() = findViewByIdCached(this, R.id.tv_update_content, TextView::class.java)

val Activity.tv_update_content: TextView get() = (this as AndroidExtensionsBase).tv_update_content

val Fragment.tv_update_content: TextView get() = (this as AndroidExtensionsBase).tv_update_content

private inline val AndroidExtensionsBase.layout_update_button: RelativeLayout get() = findViewByIdCached(this, R.id.layout_update_button, RelativeLayout::class.java)

val Activity.layout_update_button: RelativeLayout get() = (this as AndroidExtensionsBase).layout_update_button

val Fragment.layout_update_button: RelativeLayout get() = (this as AndroidExtensionsBase).layout_update_button

private inline val AndroidExtensionsBase.iv_update_pb: ImageView get() = findViewByIdCached(this, R.id.iv_update_pb, ImageView::class.java)

val Activity.iv_update_pb: ImageView get() = (this as AndroidExtensionsBase).iv_update_pb

val Fragment.iv_update_pb: ImageView get() = (this as AndroidExtensionsBase).iv_update_pb

private inline val AndroidExtensionsBase.update_btn: TextView get() = findViewByIdCached(this, R.id.update_btn, TextView::class.java)

val Activity.update_btn: TextView get() = (this as AndroidExtensionsBase).update_btn

val Fragment.update_btn: TextView get() = (this as AndroidExtensionsBase).update_btn

private inline val AndroidExtensionsBase.update_surplus_ll: LinearLayout get() = findViewByIdCached(this, R.id.update_surplus_ll, LinearLayout::class.java)

val Activity.update_surplus_ll: LinearLayout get() = (this as AndroidExtensionsBase).update_surplus_ll

val Fragment.update_surplus_ll: LinearLayout get() = (this as AndroidExtensionsBase).update_surplus_ll

private inline val AndroidExtensionsBase.tv_update_progress: TextView get() = findViewByIdCached(this, R.id.tv_update_progress, TextView::class.java)

val Activity.tv_update_progress: TextView get() = (this as AndroidExtensionsBase).tv_update_progress

val Fragment.tv_update_progress: TextView get() = (this as AndroidExtensionsBase).tv_update_progress

/**
 * Adding a widget needs this three-line set: a private getter with its id and class, plus one
 * public getter for each receiver type that should see it. The declared types must match the class
 * passed to findViewByIdCached.
 */
private inline val AndroidExtensionsBase.update_progress_pb: ProgressBar get() = findViewByIdCached(this, R.id.update_progress_pb, ProgressBar::class.java)

val Activity.update_progress_pb: ProgressBar get() = (this as AndroidExtensionsBase).update_progress_pb

/**
 * The Fragment getter reads through the Fragment as AndroidExtensionsBase, the same as every other
 * Fragment property in this file.
 */
val Fragment.update_progress_pb: ProgressBar get() = (this as AndroidExtensionsBase).update_progress_pb
