/*
 * Exposes the views of one item layout as properties on Activity and Fragment, each looked up by
 * resource id through findViewByIdCached. For every id there is one private inline getter on
 * AndroidExtensionsBase, which passes the receiver, the R.id constant and the expected view class,
 * and two public getters that cast an Activity or Fragment to AndroidExtensionsBase and forward to
 * it. No property has a backing field, so every read repeats the call. A receiver that does not
 * implement AndroidExtensionsBase fails the cast with a ClassCastException before any lookup runs.
 */
package kotlinx.android.synthetic.main.item_timeline_sport_type

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ScaleView
import com.vallelia.veryfitpro.customview.SportTypeHrChartView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being private and inline, this getter is copied into the two public getters below, so this id
 * and class pair is the one place that ties view_1 to its lookup.
 */
private inline val AndroidExtensionsBase.view_1
    get() = findViewByIdCached(this, R.id.view_1, View::class.java)

/**
 * The unchecked as cast is the precondition for every Activity getter here: the activity must
 * implement AndroidExtensionsBase.
 */
public val Activity.view_1
    get() = (this as AndroidExtensionsBase).view_1

/**
 * The fragment itself, not its host activity, is cast and handed on as the receiver of the lookup.
 */
public val Fragment.view_1
    get() = (this as AndroidExtensionsBase).view_1

/**
 * The lookup names RelativeLayout rather than View as its class.
 */
private inline val AndroidExtensionsBase.top_beam_bulation
    get() = findViewByIdCached(this, R.id.top_beam_bulation, RelativeLayout::class.java)

public val Activity.top_beam_bulation
    get() = (this as AndroidExtensionsBase).top_beam_bulation

public val Fragment.top_beam_bulation
    get() = (this as AndroidExtensionsBase).top_beam_bulation

private inline val AndroidExtensionsBase.sport_type_imageId
    get() = findViewByIdCached(this, R.id.sport_type_imageId, ImageView::class.java)

public val Activity.sport_type_imageId
    get() = (this as AndroidExtensionsBase).sport_type_imageId

public val Fragment.sport_type_imageId
    get() = (this as AndroidExtensionsBase).sport_type_imageId

private inline val AndroidExtensionsBase.sport_type_title
    get() = findViewByIdCached(this, R.id.sport_type_title, TextView::class.java)

public val Activity.sport_type_title
    get() = (this as AndroidExtensionsBase).sport_type_title

public val Fragment.sport_type_title
    get() = (this as AndroidExtensionsBase).sport_type_title

/**
 * Same pattern as the other TextView lookups; only the id and name differ.
 */
private inline val AndroidExtensionsBase.tvSwimGesture
    get() = findViewByIdCached(this, R.id.tvSwimGesture, TextView::class.java)

public val Activity.tvSwimGesture
    get() = (this as AndroidExtensionsBase).tvSwimGesture

public val Fragment.tvSwimGesture
    get() = (this as AndroidExtensionsBase).tvSwimGesture

private inline val AndroidExtensionsBase.sport_type_desc
    get() = findViewByIdCached(this, R.id.sport_type_desc, TextView::class.java)

public val Activity.sport_type_desc
    get() = (this as AndroidExtensionsBase).sport_type_desc

public val Fragment.sport_type_desc
    get() = (this as AndroidExtensionsBase).sport_type_desc

/**
 * chartView is looked up with ScaleView as its class, while the heart-rate chart further down
 * passes SportTypeHrChartView.
 */
private inline val AndroidExtensionsBase.chartView
    get() = findViewByIdCached(this, R.id.chartView, ScaleView::class.java)

public val Activity.chartView
    get() = (this as AndroidExtensionsBase).chartView

public val Fragment.chartView
    get() = (this as AndroidExtensionsBase).chartView

/**
 * Another RelativeLayout lookup; its Activity and Fragment getters below follow the same
 * cast-and-forward rule.
 */
private inline val AndroidExtensionsBase.rl_info
    get() = findViewByIdCached(this, R.id.rl_info, RelativeLayout::class.java)

public val Activity.rl_info
    get() = (this as AndroidExtensionsBase).rl_info

public val Fragment.rl_info
    get() = (this as AndroidExtensionsBase).rl_info

private inline val AndroidExtensionsBase.sport_type_big_bpm
    get() = findViewByIdCached(this, R.id.sport_type_big_bpm, TextView::class.java)

public val Activity.sport_type_big_bpm
    get() = (this as AndroidExtensionsBase).sport_type_big_bpm

public val Fragment.sport_type_big_bpm
    get() = (this as AndroidExtensionsBase).sport_type_big_bpm

/**
 * The data1 and data3 description fields are separate ids, each with its own lookup.
 */
private inline val AndroidExtensionsBase.tv_data1_des
    get() = findViewByIdCached(this, R.id.tv_data1_des, TextView::class.java)

public val Activity.tv_data1_des
    get() = (this as AndroidExtensionsBase).tv_data1_des

public val Fragment.tv_data1_des
    get() = (this as AndroidExtensionsBase).tv_data1_des

private inline val AndroidExtensionsBase.sport_type_big_carloy
    get() = findViewByIdCached(this, R.id.sport_type_big_carloy, TextView::class.java)

public val Activity.sport_type_big_carloy
    get() = (this as AndroidExtensionsBase).sport_type_big_carloy

public val Fragment.sport_type_big_carloy
    get() = (this as AndroidExtensionsBase).sport_type_big_carloy

private inline val AndroidExtensionsBase.sport_type_max_bpm
    get() = findViewByIdCached(this, R.id.sport_type_max_bpm, TextView::class.java)

public val Activity.sport_type_max_bpm
    get() = (this as AndroidExtensionsBase).sport_type_max_bpm

public val Fragment.sport_type_max_bpm
    get() = (this as AndroidExtensionsBase).sport_type_max_bpm

private inline val AndroidExtensionsBase.tv_data3_des
    get() = findViewByIdCached(this, R.id.tv_data3_des, TextView::class.java)

public val Activity.tv_data3_des
    get() = (this as AndroidExtensionsBase).tv_data3_des

public val Fragment.tv_data3_des
    get() = (this as AndroidExtensionsBase).tv_data3_des

/**
 * The last lookup passes the custom SportTypeHrChartView class as the expected type; its public
 * getters forward to it like all the others.
 */
private inline val AndroidExtensionsBase.sportTypeHrChartView
    get() = findViewByIdCached(this, R.id.sportTypeHrChartView, SportTypeHrChartView::class.java)

public val Activity.sportTypeHrChartView
    get() = (this as AndroidExtensionsBase).sportTypeHrChartView

/**
 * Each read through this getter casts and looks the view up again, as nothing is stored between
 * reads.
 */
public val Fragment.sportTypeHrChartView
    get() = (this as AndroidExtensionsBase).sportTypeHrChartView
