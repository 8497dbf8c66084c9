package kotlinx.android.synthetic.main.layout_sport_detail_pace

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.TimeAxisListView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The private getter is the only place that calls findViewByIdCached for this id. The public
 * Activity and Fragment getters below only cast and delegate to it.
 */
private val AndroidExtensionsBase.ll_pace_root: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_pace_root, LinearLayout::class.java)

/**
 * Returns cached [LinearLayout] if found or searches layout by id 'll_pace_root' otherwise
 */
public val Activity.ll_pace_root: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_pace_root

/**
 * Returns cached [LinearLayout] if found or searches layout by id 'll_pace_root' otherwise
 */
public val Fragment.ll_pace_root: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_pace_root

/**
 * The Activity and Fragment getters cast the receiver to AndroidExtensionsBase. A receiver that
 * does not implement it throws ClassCastException on first read.
 */
private val AndroidExtensionsBase.total_time_tv: TextView
  get() = findViewByIdCached(this, R.id.total_time_tv, TextView::class.java)

/**
 * Returns cached [TextView] if found or searches layout by id 'total_time_tv' otherwise
 */
public val Activity.total_time_tv: TextView
  get() = (this as AndroidExtensionsBase).total_time_tv

/**
 * Returns cached [TextView] if found or searches layout by id 'total_time_tv' otherwise
 */
public val Fragment.total_time_tv: TextView
  get() = (this as AndroidExtensionsBase).total_time_tv

private val AndroidExtensionsBase.tv_avg_speed: TextView
  get() = findViewByIdCached(this, R.id.tv_avg_speed, TextView::class.java)

/**
 * Returns cached [TextView] if found or searches layout by id 'tv_avg_speed' otherwise
 */
public val Activity.tv_avg_speed: TextView
  get() = (this as AndroidExtensionsBase).tv_avg_speed

/**
 * Returns cached [TextView] if found or searches layout by id 'tv_avg_speed' otherwise
 */
public val Fragment.tv_avg_speed: TextView
  get() = (this as AndroidExtensionsBase).tv_avg_speed

private val AndroidExtensionsBase.most_quick_speed_tv: TextView
  get() = findViewByIdCached(this, R.id.most_quick_speed_tv, TextView::class.java)

/**
 * Returns cached [TextView] if found or searches layout by id 'most_quick_speed_tv' otherwise
 */
public val Activity.most_quick_speed_tv: TextView
  get() = (this as AndroidExtensionsBase).most_quick_speed_tv

/**
 * Returns cached [TextView] if found or searches layout by id 'most_quick_speed_tv' otherwise
 */
public val Fragment.most_quick_speed_tv: TextView
  get() = (this as AndroidExtensionsBase).most_quick_speed_tv

/**
 * Despite its id, this resolves to a TimeAxisListView. The class passed here must match the one
 * the layout inflates under recyclewView.
 */
private val AndroidExtensionsBase.recyclewView: TimeAxisListView
  get() = findViewByIdCached(this, R.id.recyclewView, TimeAxisListView::class.java)

/**
 * Returns cached [TimeAxisListView] if found or searches layout by id 'recyclewView' otherwise
 */
public val Activity.recyclewView: TimeAxisListView
  get() = (this as AndroidExtensionsBase).recyclewView

/**
 * Returns cached [TimeAxisListView] if found or searches layout by id 'recyclewView' otherwise
 */
public val Fragment.recyclewView: TimeAxisListView
  get() = (this as AndroidExtensionsBase).recyclewView
