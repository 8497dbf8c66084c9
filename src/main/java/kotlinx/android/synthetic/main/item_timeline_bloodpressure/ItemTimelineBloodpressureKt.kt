/*
 * Exposes the views of the blood-pressure timeline layout as extension properties on Activity and
 * Fragment, not on an item View. Each id gets three properties: a private one on
 * AndroidExtensionsBase that calls findViewByIdCached with itself as the base, and public Activity
 * and Fragment ones that cast the receiver to AndroidExtensionsBase and make the same call. This
 * file holds no state, so any caching belongs to findViewByIdCached. Every public getter depends
 * on its receiver implementing AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_timeline_bloodpressure

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.BloodpressureTimeLineBarchat
import com.vallelia.veryfitpro.customview.ScaleView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private, so code outside this file reaches this id only through the Activity and Fragment
 * properties below; the receiver passes itself as both the call target and the base argument.
 */
private val AndroidExtensionsBase.weight_root: RelativeLayout?
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.weight_root, RelativeLayout::class.java)

/**
 * The cast is checked only at run time: an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on access instead of returning null, so a null result comes only from
 * the lookup itself.
 */
public val Activity.weight_root: RelativeLayout?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.weight_root, RelativeLayout::class.java) }

/**
 * The Fragment object itself is handed over as the base, not its root view, so which views get
 * searched is decided inside findViewByIdCached.
 */
public val Fragment.weight_root: RelativeLayout?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.weight_root, RelativeLayout::class.java) }

/**
 * The same property name exists as a View extension in the blood-oxygen package; the receiver type
 * and the imported package decide which one a call site binds to.
 */
private val AndroidExtensionsBase.view_1: View?
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.view_1, View::class.java)

public val Activity.view_1: View?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.view_1, View::class.java) }

public val Fragment.view_1: View?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.view_1, View::class.java) }

private val AndroidExtensionsBase.top_beam_bulation: RelativeLayout?
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.top_beam_bulation, RelativeLayout::class.java)

public val Activity.top_beam_bulation: RelativeLayout?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.top_beam_bulation, RelativeLayout::class.java) }

public val Fragment.top_beam_bulation: RelativeLayout?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.top_beam_bulation, RelativeLayout::class.java) }

private val AndroidExtensionsBase.iv_beam_bulation: ImageView?
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.iv_beam_bulation, ImageView::class.java)

public val Activity.iv_beam_bulation: ImageView?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_beam_bulation, ImageView::class.java) }

public val Fragment.iv_beam_bulation: ImageView?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_beam_bulation, ImageView::class.java) }

private val AndroidExtensionsBase.tv_beam_bulation: TextView?
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_beam_bulation, TextView::class.java)

public val Activity.tv_beam_bulation: TextView?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_beam_bulation, TextView::class.java) }

public val Fragment.tv_beam_bulation: TextView?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_beam_bulation, TextView::class.java) }

/**
 * Backed by R.id.tv_time, a different id from the tvTime used by the blood-oxygen item, so the two
 * cannot be swapped between layouts.
 */
private val AndroidExtensionsBase.tv_time: TextView?
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_time, TextView::class.java)

public val Activity.tv_time: TextView?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_time, TextView::class.java) }

public val Fragment.tv_time: TextView?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_time, TextView::class.java) }

/**
 * R.id.chartView is also requested as ScaleView by the blood-oxygen item, so both layouts must use
 * that class under this id.
 */
private val AndroidExtensionsBase.chartView: ScaleView?
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.chartView, ScaleView::class.java)

public val Activity.chartView: ScaleView?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.chartView, ScaleView::class.java) }

public val Fragment.chartView: ScaleView?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.chartView, ScaleView::class.java) }

/**
 * new_blood_tv, max_blood_tv and min_blood_tv follow the same three-property pattern and differ
 * only in their id.
 */
private val AndroidExtensionsBase.new_blood_tv: TextView?
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.new_blood_tv, TextView::class.java)

public val Activity.new_blood_tv: TextView?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.new_blood_tv, TextView::class.java) }

public val Fragment.new_blood_tv: TextView?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.new_blood_tv, TextView::class.java) }

private val AndroidExtensionsBase.max_blood_tv: TextView?
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.max_blood_tv, TextView::class.java)

public val Activity.max_blood_tv: TextView?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.max_blood_tv, TextView::class.java) }

public val Fragment.max_blood_tv: TextView?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.max_blood_tv, TextView::class.java) }

private val AndroidExtensionsBase.min_blood_tv: TextView?
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.min_blood_tv, TextView::class.java)

public val Activity.min_blood_tv: TextView?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.min_blood_tv, TextView::class.java) }

public val Fragment.min_blood_tv: TextView?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.min_blood_tv, TextView::class.java) }

/**
 * Split across lines only for length; this is the only id in the file requested as
 * BloodpressureTimeLineBarchat.
 */
private val
        AndroidExtensionsBase.bloodpressureAnalysisView: BloodpressureTimeLineBarchat?
  get() = findViewByIdCached(this,
  com.vallelia.veryfitpro.R.id.bloodpressureAnalysisView, BloodpressureTimeLineBarchat::class.java)

public val
        /**
         * Same cast rule as the other Activity getters; only the id and requested class differ.
         */
        Activity.bloodpressureAnalysisView: BloodpressureTimeLineBarchat?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.bloodpressureAnalysisView, BloodpressureTimeLineBarchat::class.java) }

public val
        Fragment.bloodpressureAnalysisView: BloodpressureTimeLineBarchat?
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.bloodpressureAnalysisView, BloodpressureTimeLineBarchat::class.java) }
