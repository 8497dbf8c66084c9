/*
 * Exposes the views of the running timeline item layout as extension properties on both Activity
 * and Fragment. For each id, a private helper on AndroidExtensionsBase calls findViewByIdCached
 * with itself, the R.id constant and the expected class. The public Activity and Fragment
 * properties then cast their receiver to AndroidExtensionsBase and call that helper. Because each
 * pair shares one helper, changing a view's id touches only the helper, and changing its type
 * means editing the helper and both property types. The getters have no backing field, so every
 * read runs the helper again.
 */
package kotlinx.android.synthetic.main.item_timeline_running

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ScaleView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The helper is private so that outside code reaches it only through the Activity or Fragment
 * property, and it passes its own receiver explicitly as the first argument to findViewByIdCached.
 */
private fun AndroidExtensionsBase.getRun_root(): RelativeLayout {
  return findViewByIdCached(this, R.id.run_root, RelativeLayout::class.java)
}

/**
 * The cast is unchecked at compile time, so any Activity can use this property, but one that does
 * not implement AndroidExtensionsBase throws ClassCastException when the property is read.
 */
val Activity.run_root: RelativeLayout
  get() = (this as AndroidExtensionsBase).getRun_root()

/**
 * The same cast rule holds for Fragment: a Fragment that is not an AndroidExtensionsBase fails on
 * its first read, not when the code is compiled.
 */
val Fragment.run_root: RelativeLayout
  get() = (this as AndroidExtensionsBase).getRun_root()

/**
 * The declared type is plain View, so callers that need subclass methods must cast the result
 * themselves.
 */
private fun AndroidExtensionsBase.getView_1(): View {
  return findViewByIdCached(this, R.id.view_1, View::class.java)
}

val Activity.view_1: View
  get() = (this as AndroidExtensionsBase).getView_1()

val Fragment.view_1: View
  get() = (this as AndroidExtensionsBase).getView_1()

private fun AndroidExtensionsBase.getTop_beam_bulation(): RelativeLayout {
  return findViewByIdCached(this, R.id.top_beam_bulation, RelativeLayout::class.java)
}

val Activity.top_beam_bulation: RelativeLayout
  get() = (this as AndroidExtensionsBase).getTop_beam_bulation()

val Fragment.top_beam_bulation: RelativeLayout
  get() = (this as AndroidExtensionsBase).getTop_beam_bulation()

private fun AndroidExtensionsBase.getRun_type_iv(): ImageView {
  return findViewByIdCached(this, R.id.run_type_iv, ImageView::class.java)
}

val Activity.run_type_iv: ImageView
  get() = (this as AndroidExtensionsBase).getRun_type_iv()

val Fragment.run_type_iv: ImageView
  get() = (this as AndroidExtensionsBase).getRun_type_iv()

private fun AndroidExtensionsBase.getRun_type_tv(): TextView {
  return findViewByIdCached(this, R.id.run_type_tv, TextView::class.java)
}

val Activity.run_type_tv: TextView
  get() = (this as AndroidExtensionsBase).getRun_type_tv()

val Fragment.run_type_tv: TextView
  get() = (this as AndroidExtensionsBase).getRun_type_tv()

private fun AndroidExtensionsBase.getRun_type_desc(): TextView {
  return findViewByIdCached(this, R.id.run_type_desc, TextView::class.java)
}

val Activity.run_type_desc: TextView
  get() = (this as AndroidExtensionsBase).getRun_type_desc()

val Fragment.run_type_desc: TextView
  get() = (this as AndroidExtensionsBase).getRun_type_desc()

/**
 * The name and ScaleView type match the View-based chartView in the pressure item file, but this
 * one is looked up through findViewByIdCached on an Activity or Fragment receiver.
 */
private fun AndroidExtensionsBase.getChartView(): ScaleView {
  return findViewByIdCached(this, R.id.chartView, ScaleView::class.java)
}

val Activity.chartView: ScaleView
  get() = (this as AndroidExtensionsBase).getChartView()

val Fragment.chartView: ScaleView
  get() = (this as AndroidExtensionsBase).getChartView()

/**
 * The class passed here must match the view's real type in the layout, just like in every other
 * helper in this file.
 */
private fun AndroidExtensionsBase.getRl_info(): RelativeLayout {
  return findViewByIdCached(this, R.id.rl_info, RelativeLayout::class.java)
}

val Activity.rl_info: RelativeLayout
  get() = (this as AndroidExtensionsBase).getRl_info()

val Fragment.rl_info: RelativeLayout
  get() = (this as AndroidExtensionsBase).getRl_info()

private fun AndroidExtensionsBase.getRun_type_distance(): TextView {
  return findViewByIdCached(this, R.id.run_type_distance, TextView::class.java)
}

val Activity.run_type_distance: TextView
  get() = (this as AndroidExtensionsBase).getRun_type_distance()

val Fragment.run_type_distance: TextView
  get() = (this as AndroidExtensionsBase).getRun_type_distance()

private fun AndroidExtensionsBase.getRun_type_avgSpeed(): TextView {
  return findViewByIdCached(this, R.id.run_type_avgSpeed, TextView::class.java)
}

val Activity.run_type_avgSpeed: TextView
  get() = (this as AndroidExtensionsBase).getRun_type_avgSpeed()

val Fragment.run_type_avgSpeed: TextView
  get() = (this as AndroidExtensionsBase).getRun_type_avgSpeed()

private fun AndroidExtensionsBase.getRun_type_calory(): TextView {
  return findViewByIdCached(this, R.id.run_type_calory, TextView::class.java)
}

val Activity.run_type_calory: TextView
  get() = (this as AndroidExtensionsBase).getRun_type_calory()

val Fragment.run_type_calory: TextView
  get() = (this as AndroidExtensionsBase).getRun_type_calory()

private fun AndroidExtensionsBase.getLl_map(): RelativeLayout {
  return findViewByIdCached(this, R.id.ll_map, RelativeLayout::class.java)
}

val Activity.ll_map: RelativeLayout
  get() = (this as AndroidExtensionsBase).getLl_map()

val Fragment.ll_map: RelativeLayout
  get() = (this as AndroidExtensionsBase).getLl_map()

/**
 * This is the last lookup here; new ids for this layout follow the same pattern of one private
 * helper plus Activity and Fragment getters.
 */
private fun AndroidExtensionsBase.getLl_map_iv(): ImageView {
  return findViewByIdCached(this, R.id.ll_map_iv, ImageView::class.java)
}

val Activity.ll_map_iv: ImageView
  get() = (this as AndroidExtensionsBase).getLl_map_iv()

val Fragment.ll_map_iv: ImageView
  get() = (this as AndroidExtensionsBase).getLl_map_iv()
