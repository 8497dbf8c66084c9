/*
 * Gives Activity and Fragment receivers typed access to the log screen's widgets. Each widget has
 * one private AndroidExtensionsBase property that calls findViewByIdCached with the receiver, the
 * resource id and the widget class. The public Activity and Fragment properties only cast their
 * receiver to AndroidExtensionsBase and delegate to that property, so both hosts share a single
 * lookup path. Any Activity or Fragment that reads these must therefore implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_log

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The private receiver keeps each id-to-class pairing in one place, and callers reach it only
 * through the Activity and Fragment wrappers.
 */
private val AndroidExtensionsBase.log_lable: RelativeLayout
  get() = findViewByIdCached(this, R.id.log_lable, RelativeLayout::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read instead of returning null.
 */
public val Activity.log_lable: RelativeLayout
  get() = (this as AndroidExtensionsBase).log_lable

public val Fragment.log_lable: RelativeLayout
  get() = (this as AndroidExtensionsBase).log_lable

private val AndroidExtensionsBase.tv: TextView
  get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

public val Activity.tv: TextView
  get() = (this as AndroidExtensionsBase).tv

public val Fragment.tv: TextView
  get() = (this as AndroidExtensionsBase).tv

private val AndroidExtensionsBase.tvLogType: TextView
  get() = findViewByIdCached(this, R.id.tvLogType, TextView::class.java)

public val Activity.tvLogType: TextView
  get() = (this as AndroidExtensionsBase).tvLogType

public val Fragment.tvLogType: TextView
  get() = (this as AndroidExtensionsBase).tvLogType

private val AndroidExtensionsBase.ivSelectLog: ImageView
  get() = findViewByIdCached(this, R.id.ivSelectLog, ImageView::class.java)

public val Activity.ivSelectLog: ImageView
  get() = (this as AndroidExtensionsBase).ivSelectLog

public val Fragment.ivSelectLog: ImageView
  get() = (this as AndroidExtensionsBase).ivSelectLog

/**
 * detail_log_ctb is requested as a RelativeLayout, not a CustomToggleButton, so it cannot be used
 * as a toggle even though it is named like the three below.
 */
private val AndroidExtensionsBase.detail_log_ctb: RelativeLayout
  get() = findViewByIdCached(this, R.id.detail_log_ctb, RelativeLayout::class.java)

public val Activity.detail_log_ctb: RelativeLayout
  get() = (this as AndroidExtensionsBase).detail_log_ctb

public val Fragment.detail_log_ctb: RelativeLayout
  get() = (this as AndroidExtensionsBase).detail_log_ctb

private val AndroidExtensionsBase.log_ctb_open: CustomToggleButton
  get() = findViewByIdCached(this, R.id.log_ctb_open, CustomToggleButton::class.java)

public val Activity.log_ctb_open: CustomToggleButton
  get() = (this as AndroidExtensionsBase).log_ctb_open

public val Fragment.log_ctb_open: CustomToggleButton
  get() = (this as AndroidExtensionsBase).log_ctb_open

private val AndroidExtensionsBase.log_ctb_collect: CustomToggleButton
  get() = findViewByIdCached(this, R.id.log_ctb_collect, CustomToggleButton::class.java)

public val Activity.log_ctb_collect: CustomToggleButton
  get() = (this as AndroidExtensionsBase).log_ctb_collect

public val Fragment.log_ctb_collect: CustomToggleButton
  get() = (this as AndroidExtensionsBase).log_ctb_collect

private val AndroidExtensionsBase.log_ctb_str: CustomToggleButton
  get() = findViewByIdCached(this, R.id.log_ctb_str, CustomToggleButton::class.java)

public val Activity.log_ctb_str: CustomToggleButton
  get() = (this as AndroidExtensionsBase).log_ctb_str

public val Fragment.log_ctb_str: CustomToggleButton
  get() = (this as AndroidExtensionsBase).log_ctb_str
