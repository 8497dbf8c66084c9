/*
 * Exposes the children of the detail screen layout as typed properties on Activity and Fragment.
 * Each view has three members: a private property on AndroidExtensionsBase that passes the
 * receiver and an id to findViewByIdCached, and public Activity and Fragment properties that cast
 * their receiver to AndroidExtensionsBase and delegate to it. Any Activity or Fragment that reads
 * these properties must therefore implement AndroidExtensionsBase, or the cast throws
 * ClassCastException at the first read. This file keeps no state of its own between reads.
 */
package kotlinx.android.synthetic.main.fragment_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.DetailViewPager
import com.vallelia.veryfitpro.customview.RgSleepOxgen
import com.vallelia.veryfitpro.customview.SlidingTabLayout
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The property is private, so only the Activity and Fragment wrappers below reach it, and its type
 * argument sets RelativeLayout as the expected type of the returned view.
 */
private val AndroidExtensionsBase.details_top: RelativeLayout
  get() = findViewByIdCached<RelativeLayout>(this, R.id.details_top)

/**
 * The cast is not checked at compile time, so a plain Activity compiles fine but fails at runtime
 * when this property is read.
 */
public val Activity.details_top: RelativeLayout
  @JvmName(name = "getDetails_top")
  get() = (this as AndroidExtensionsBase).details_top

public val Fragment.details_top: RelativeLayout
  /**
   * It shares the Java name getDetails_top with the Activity version, and the two compiled static
   * methods still differ because one takes an Activity and the other a Fragment.
   */
  @JvmName(name = "getDetails_top")
  get() = (this as AndroidExtensionsBase).details_top

private val AndroidExtensionsBase.chart_type_iv: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.chart_type_iv)

public val Activity.chart_type_iv: ImageView
  @JvmName(name = "getChart_type_iv")
  get() = (this as AndroidExtensionsBase).chart_type_iv

public val Fragment.chart_type_iv: ImageView
  @JvmName(name = "getChart_type_iv")
  get() = (this as AndroidExtensionsBase).chart_type_iv

private val AndroidExtensionsBase.chart_type_tv: TextView
  get() = findViewByIdCached<TextView>(this, R.id.chart_type_tv)

public val Activity.chart_type_tv: TextView
  @JvmName(name = "getChart_type_tv")
  get() = (this as AndroidExtensionsBase).chart_type_tv

public val Fragment.chart_type_tv: TextView
  @JvmName(name = "getChart_type_tv")
  get() = (this as AndroidExtensionsBase).chart_type_tv

private val AndroidExtensionsBase.chart_container: DetailViewPager
  get() = findViewByIdCached<DetailViewPager>(this, R.id.chart_container)

public val Activity.chart_container: DetailViewPager
  @JvmName(name = "getChart_container")
  get() = (this as AndroidExtensionsBase).chart_container

public val Fragment.chart_container: DetailViewPager
  @JvmName(name = "getChart_container")
  get() = (this as AndroidExtensionsBase).chart_container

private val AndroidExtensionsBase.rg_sleep_oxgen: RgSleepOxgen
  get() = findViewByIdCached<RgSleepOxgen>(this, R.id.rg_sleep_oxgen)

public val Activity.rg_sleep_oxgen: RgSleepOxgen
  @JvmName(name = "getRg_sleep_oxgen")
  get() = (this as AndroidExtensionsBase).rg_sleep_oxgen

public val Fragment.rg_sleep_oxgen: RgSleepOxgen
  @JvmName(name = "getRg_sleep_oxgen")
  get() = (this as AndroidExtensionsBase).rg_sleep_oxgen

private val AndroidExtensionsBase.details_change_item: SlidingTabLayout
  get() = findViewByIdCached<SlidingTabLayout>(this, R.id.details_change_item)

public val Activity.details_change_item: SlidingTabLayout
  @JvmName(name = "getDetails_change_item")
  get() = (this as AndroidExtensionsBase).details_change_item

public val Fragment.details_change_item: SlidingTabLayout
  @JvmName(name = "getDetails_change_item")
  get() = (this as AndroidExtensionsBase).details_change_item

private val AndroidExtensionsBase.details_bottom: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.details_bottom)

public val Activity.details_bottom: LinearLayout
  @JvmName(name = "getDetails_bottom")
  get() = (this as AndroidExtensionsBase).details_bottom

public val Fragment.details_bottom: LinearLayout
  @JvmName(name = "getDetails_bottom")
  get() = (this as AndroidExtensionsBase).details_bottom

/**
 * bottomViewPager is a plain androidx ViewPager, unlike chart_container, which uses the custom
 * DetailViewPager type.
 */
private val AndroidExtensionsBase.bottomViewPager: ViewPager
  get() = findViewByIdCached<ViewPager>(this, R.id.bottomViewPager)

public val Activity.bottomViewPager: ViewPager
  @JvmName(name = "getBottomViewPager")
  get() = (this as AndroidExtensionsBase).bottomViewPager

/**
 * Like every Fragment getter here, it casts the Fragment object itself rather than its view, so
 * the Fragment class must implement AndroidExtensionsBase.
 */
public val Fragment.bottomViewPager: ViewPager
  @JvmName(name = "getBottomViewPager")
  get() = (this as AndroidExtensionsBase).bottomViewPager
