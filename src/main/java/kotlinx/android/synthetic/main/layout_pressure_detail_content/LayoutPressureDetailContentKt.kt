/*
 * Maps the ids of the pressure detail layout to typed properties for Activity and Fragment
 * receivers. Every id follows one pattern: a private inline getter on AndroidExtensionsBase asks
 * findViewByIdCached for the id and class, and the Activity and Fragment getters cast themselves
 * to AndroidExtensionsBase and read it. A new view needs all three getters, with the same id and
 * class in each.
 */
package kotlinx.android.synthetic.main.layout_pressure_detail_content

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.RoundRateView
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.llPressureTime
  get() = findViewByIdCached(this, R.id.llPressureTime, LinearLayout::class.java)

/**
 * Throws ClassCastException when this Activity does not implement AndroidExtensionsBase; the
 * lookup only runs after the cast succeeds.
 */
public val Activity.llPressureTime
  get() = (this as AndroidExtensionsBase).llPressureTime

public val Fragment.llPressureTime
  get() = (this as AndroidExtensionsBase).llPressureTime

private inline val AndroidExtensionsBase.tvEasyTime
  get() = findViewByIdCached(this, R.id.tvEasyTime, TextView::class.java)

public val Activity.tvEasyTime
  get() = (this as AndroidExtensionsBase).tvEasyTime

public val Fragment.tvEasyTime
  get() = (this as AndroidExtensionsBase).tvEasyTime

private inline val AndroidExtensionsBase.tvMaxTime
  get() = findViewByIdCached(this, R.id.tvMaxTime, TextView::class.java)

public val Activity.tvMaxTime
  get() = (this as AndroidExtensionsBase).tvMaxTime

public val Fragment.tvMaxTime
  get() = (this as AndroidExtensionsBase).tvMaxTime

private inline val AndroidExtensionsBase.tvMidTime
  get() = findViewByIdCached(this, R.id.tvMidTime, TextView::class.java)

public val Activity.tvMidTime
  get() = (this as AndroidExtensionsBase).tvMidTime

public val Fragment.tvMidTime
  get() = (this as AndroidExtensionsBase).tvMidTime

private inline val AndroidExtensionsBase.tvMinTime
  get() = findViewByIdCached(this, R.id.tvMinTime, TextView::class.java)

public val Activity.tvMinTime
  get() = (this as AndroidExtensionsBase).tvMinTime

public val Fragment.tvMinTime
  get() = (this as AndroidExtensionsBase).tvMinTime

/**
 * RoundRateView comes from the app's own customview package; passing its class gives callers that
 * type directly.
 */
private inline val AndroidExtensionsBase.roundRateView
  get() = findViewByIdCached(this, R.id.roundRateView, RoundRateView::class.java)

public val Activity.roundRateView
  get() = (this as AndroidExtensionsBase).roundRateView

public val Fragment.roundRateView
  get() = (this as AndroidExtensionsBase).roundRateView
