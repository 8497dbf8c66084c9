/*
 * Exposes the views of a second weight layout on Activity and Fragment. It covers the four ids of
 * the other weight accessors plus brWeight, a BaseRulerNewView, and wvUnit, a WheelView. For each
 * id, a private AndroidExtensionsBase accessor calls findViewByIdCached, and the public Activity
 * and Fragment accessors cast the receiver and delegate to it. Because this package is separate
 * from the other weight accessors, importing both in one file makes shared names such as
 * person_info_weight ambiguous.
 */
package kotlinx.android.synthetic.main.fragment_person_info_weight_new

import android.app.Activity
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.BaseRulerNewView
import com.vallelia.veryfitpro.customview.RulerView
import com.vallelia.veryfitpro.customview.WheelView
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.person_info_weight: RulerView
  get() = findViewByIdCached(this, R.id.person_info_weight, RulerView::class.java)

public val Activity.person_info_weight: RulerView
  get() = (this as AndroidExtensionsBase).person_info_weight

public val Fragment.person_info_weight: RulerView
  get() = (this as AndroidExtensionsBase).person_info_weight

/**
 * brWeight and wvUnit exist only in this layout's accessors, so code shared with the other weight
 * screen cannot rely on them.
 */
private val AndroidExtensionsBase.brWeight: BaseRulerNewView
  get() = findViewByIdCached(this, R.id.brWeight, BaseRulerNewView::class.java)

public val Activity.brWeight: BaseRulerNewView
  get() = (this as AndroidExtensionsBase).brWeight

public val Fragment.brWeight: BaseRulerNewView
  get() = (this as AndroidExtensionsBase).brWeight

private val AndroidExtensionsBase.wvUnit: WheelView
  get() = findViewByIdCached(this, R.id.wvUnit, WheelView::class.java)

/**
 * As with every Activity accessor here, reading wvUnit from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
public val Activity.wvUnit: WheelView
  get() = (this as AndroidExtensionsBase).wvUnit

public val Fragment.wvUnit: WheelView
  get() = (this as AndroidExtensionsBase).wvUnit

private val AndroidExtensionsBase.weight_rl_back: RelativeLayout
  get() = findViewByIdCached(this, R.id.weight_rl_back, RelativeLayout::class.java)

public val Activity.weight_rl_back: RelativeLayout
  get() = (this as AndroidExtensionsBase).weight_rl_back

public val Fragment.weight_rl_back: RelativeLayout
  get() = (this as AndroidExtensionsBase).weight_rl_back

private val AndroidExtensionsBase.person_weight_previous: RelativeLayout
  get() = findViewByIdCached(this, R.id.person_weight_previous, RelativeLayout::class.java)

public val Activity.person_weight_previous: RelativeLayout
  get() = (this as AndroidExtensionsBase).person_weight_previous

public val Fragment.person_weight_previous: RelativeLayout
  get() = (this as AndroidExtensionsBase).person_weight_previous

private val AndroidExtensionsBase.person_weight_next: RelativeLayout
  get() = findViewByIdCached(this, R.id.person_weight_next, RelativeLayout::class.java)

public val Activity.person_weight_next: RelativeLayout
  get() = (this as AndroidExtensionsBase).person_weight_next

public val Fragment.person_weight_next: RelativeLayout
  get() = (this as AndroidExtensionsBase).person_weight_next
