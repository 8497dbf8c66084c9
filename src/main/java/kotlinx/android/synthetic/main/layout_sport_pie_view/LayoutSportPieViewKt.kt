/*
 * Exposes the views of the sport pie layout as typed properties on an Activity or Fragment. Each
 * view has one private inline getter on AndroidExtensionsBase that hands the receiver, an id and
 * the expected class to findViewByIdCached. Each view also has two public wrappers that cast the
 * Activity or Fragment to AndroidExtensionsBase and delegate to that getter. The cast is not
 * checked at compile time, so reading any property from a host that is not an
 * AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_sport_pie_view

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.stateImg: ImageView
  get() = findViewByIdCached(this, R.id.stateImg, ImageView::class.java)

/**
 * The cast lets one private getter serve both Activity and Fragment hosts.
 */
public val Activity.stateImg: ImageView
  get() = (this as AndroidExtensionsBase).stateImg

public val Fragment.stateImg: ImageView
  get() = (this as AndroidExtensionsBase).stateImg

private inline val AndroidExtensionsBase.center_data: LinearLayout
  get() = findViewByIdCached(this, R.id.center_data, LinearLayout::class.java)

public val Activity.center_data: LinearLayout
  get() = (this as AndroidExtensionsBase).center_data

public val Fragment.center_data: LinearLayout
  get() = (this as AndroidExtensionsBase).center_data

private inline val AndroidExtensionsBase.data: TextView
  get() = findViewByIdCached(this, R.id.data, TextView::class.java)

public val Activity.data: TextView
  get() = (this as AndroidExtensionsBase).data

public val Fragment.data: TextView
  get() = (this as AndroidExtensionsBase).data

private inline val AndroidExtensionsBase.goal: TextView
  get() = findViewByIdCached(this, R.id.goal, TextView::class.java)

public val Activity.goal: TextView
  get() = (this as AndroidExtensionsBase).goal

public val Fragment.goal: TextView
  get() = (this as AndroidExtensionsBase).goal

/**
 * This id comes from com.unad.sdk.R rather than the app's R, so the lookup relies on that
 * library's percent id.
 */
private inline val AndroidExtensionsBase.percent: TextView
  get() = findViewByIdCached(this, com.unad.sdk.R.id.percent, TextView::class.java)

public val Activity.percent: TextView
  get() = (this as AndroidExtensionsBase).percent

public val Fragment.percent: TextView
  get() = (this as AndroidExtensionsBase).percent
