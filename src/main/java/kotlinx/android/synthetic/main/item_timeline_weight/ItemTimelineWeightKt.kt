/*
 * Exposes the views of a weight timeline layout as extension properties on Activity and Fragment.
 * Each view has three declarations. A private property on AndroidExtensionsBase calls
 * findViewByIdCached with the R.id and class. Public Activity and Fragment properties cast the
 * receiver to AndroidExtensionsBase and delegate to that private property. The caller must
 * therefore be an Activity or Fragment that also implements AndroidExtensionsBase, and every
 * lookup goes through the shared cached helper.
 */
package kotlinx.android.synthetic.main.item_timeline_weight

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ScaleView
import com.vallelia.veryfitpro.customview.TimeaxisWeightView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private, so callers cannot use the base-receiver form directly. It is the one place where this
 * id and class pair is written, and both public accessors below reuse it.
 */
private val com.cytavel.kace.AndroidExtensionsBase.weight_root: RelativeLayout
    get() = findViewByIdCached(this, R.id.weight_root, RelativeLayout::class.java)

/**
 * The as cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase, and there is no fallback lookup.
 */
public val Activity.weight_root: RelativeLayout
    get() = (this as AndroidExtensionsBase).weight_root

/**
 * Follows the same cast rule as the Activity form. This file adds no null or lifecycle check of
 * its own for reads made before the Fragment has views.
 */
public val Fragment.weight_root: RelativeLayout
    get() = (this as AndroidExtensionsBase).weight_root

private val com.cytavel.kace.AndroidExtensionsBase.view_1: View
    get() = findViewByIdCached(this, R.id.view_1, View::class.java)

public val Activity.view_1: View
    get() = (this as AndroidExtensionsBase).view_1

public val Fragment.view_1: View
    get() = (this as AndroidExtensionsBase).view_1

private val com.cytavel.kace.AndroidExtensionsBase.top_beam_bulation: RelativeLayout
    get() = findViewByIdCached(this, R.id.top_beam_bulation, RelativeLayout::class.java)

public val Activity.top_beam_bulation: RelativeLayout
    get() = (this as AndroidExtensionsBase).top_beam_bulation

public val Fragment.top_beam_bulation: RelativeLayout
    get() = (this as AndroidExtensionsBase).top_beam_bulation

private val com.cytavel.kace.AndroidExtensionsBase.iv_beam_bulation: ImageView
    get() = findViewByIdCached(this, R.id.iv_beam_bulation, ImageView::class.java)

public val Activity.iv_beam_bulation: ImageView
    get() = (this as AndroidExtensionsBase).iv_beam_bulation

public val Fragment.iv_beam_bulation: ImageView
    get() = (this as AndroidExtensionsBase).iv_beam_bulation

private val com.cytavel.kace.AndroidExtensionsBase.tv_beam_bulation: TextView
    get() = findViewByIdCached(this, R.id.tv_beam_bulation, TextView::class.java)

public val Activity.tv_beam_bulation: TextView
    get() = (this as AndroidExtensionsBase).tv_beam_bulation

public val Fragment.tv_beam_bulation: TextView
    get() = (this as AndroidExtensionsBase).tv_beam_bulation

private val com.cytavel.kace.AndroidExtensionsBase.tv_time: TextView
    get() = findViewByIdCached(this, R.id.tv_time, TextView::class.java)

public val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

public val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

private val com.cytavel.kace.AndroidExtensionsBase.tv_last_weight: TextView
    get() = findViewByIdCached(this, R.id.tv_last_weight, TextView::class.java)

public val Activity.tv_last_weight: TextView
    get() = (this as AndroidExtensionsBase).tv_last_weight

public val Fragment.tv_last_weight: TextView
    get() = (this as AndroidExtensionsBase).tv_last_weight

private val com.cytavel.kace.AndroidExtensionsBase.tv_weight_unit: TextView
    get() = findViewByIdCached(this, R.id.tv_weight_unit, TextView::class.java)

public val Activity.tv_weight_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_weight_unit

public val Fragment.tv_weight_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_weight_unit

/**
 * chartView, view_1 and top_beam_bulation reuse the names and ids of the View extensions in the
 * sport-type item package. They live in different packages and take different receivers, so the
 * import decides which one a call site gets.
 */
private val com.cytavel.kace.AndroidExtensionsBase.chartView: ScaleView
    get() = findViewByIdCached(this, R.id.chartView, ScaleView::class.java)

public val Activity.chartView: ScaleView
    get() = (this as AndroidExtensionsBase).chartView

public val Fragment.chartView: ScaleView
    get() = (this as AndroidExtensionsBase).chartView

/**
 * Typed as TimeaxisWeightView, so the layout element with this id must be declared as that class
 * or a subclass.
 */
private val com.cytavel.kace.AndroidExtensionsBase.view_weight: TimeaxisWeightView
    get() = findViewByIdCached(this, R.id.view_weight, TimeaxisWeightView::class.java)

public val Activity.view_weight: TimeaxisWeightView
    get() = (this as AndroidExtensionsBase).view_weight

public val Fragment.view_weight: TimeaxisWeightView
    get() = (this as AndroidExtensionsBase).view_weight
