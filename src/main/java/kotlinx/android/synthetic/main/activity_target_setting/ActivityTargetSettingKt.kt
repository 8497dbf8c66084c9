/*
 * Gives Activities and Fragments typed access to the views of a target-setting screen through
 * extension properties. Each view has a private getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, an R.id and the expected class. It also has two public
 * getters that cast the Activity or Fragment to AndroidExtensionsBase and delegate to that private
 * getter. The cast is not checked at compile time, so reading any of these from a host that does
 * not implement AndroidExtensionsBase throws ClassCastException at runtime. The getters keep no
 * state of their own.
 */
package kotlinx.android.synthetic.main.activity_target_setting

import android.app.Activity
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.coorchice.library.SuperTextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This getter is private so that callers go through the Activity or Fragment variants; adding a
 * new view needs all three properties added together.
 */
private val AndroidExtensionsBase.target_setting_rg: RadioGroup
  get() = findViewByIdCached(this, R.id.target_setting_rg, RadioGroup::class.java)

/**
 * The cast runs before any lookup, so a host of the wrong type fails here before
 * findViewByIdCached is reached.
 */
public val Activity.target_setting_rg: RadioGroup
  get() = (this as AndroidExtensionsBase).target_setting_rg

/**
 * This is the same delegation for Fragment; the cast applies to the Fragment object itself, not to
 * its root view.
 */
public val Fragment.target_setting_rg: RadioGroup
  get() = (this as AndroidExtensionsBase).target_setting_rg

/**
 * distance_rb, time_rb and calory_rb are each looked up by their own id; this file does not
 * connect them to target_setting_rg.
 */
private val AndroidExtensionsBase.distance_rb: RadioButton
  get() = findViewByIdCached(this, R.id.distance_rb, RadioButton::class.java)

public val Activity.distance_rb: RadioButton
  get() = (this as AndroidExtensionsBase).distance_rb

public val Fragment.distance_rb: RadioButton
  get() = (this as AndroidExtensionsBase).distance_rb

private val AndroidExtensionsBase.time_rb: RadioButton
  get() = findViewByIdCached(this, R.id.time_rb, RadioButton::class.java)

public val Activity.time_rb: RadioButton
  get() = (this as AndroidExtensionsBase).time_rb

public val Fragment.time_rb: RadioButton
  get() = (this as AndroidExtensionsBase).time_rb

private val AndroidExtensionsBase.calory_rb: RadioButton
  get() = findViewByIdCached(this, R.id.calory_rb, RadioButton::class.java)

public val Activity.calory_rb: RadioButton
  get() = (this as AndroidExtensionsBase).calory_rb

public val Fragment.calory_rb: RadioButton
  get() = (this as AndroidExtensionsBase).calory_rb

/**
 * The ListView is returned as found; setting an adapter or listeners is up to the caller.
 */
private val AndroidExtensionsBase.target_setting_lv: ListView
  get() = findViewByIdCached(this, R.id.target_setting_lv, ListView::class.java)

public val Activity.target_setting_lv: ListView
  get() = (this as AndroidExtensionsBase).target_setting_lv

public val Fragment.target_setting_lv: ListView
  get() = (this as AndroidExtensionsBase).target_setting_lv

/**
 * The custom-target container and the views after it follow the same three-getter pattern,
 * differing only in id and class.
 */
private val AndroidExtensionsBase.target_setting_custom_rl: RelativeLayout
  get() = findViewByIdCached(this, R.id.target_setting_custom_rl, RelativeLayout::class.java)

public val Activity.target_setting_custom_rl: RelativeLayout
  get() = (this as AndroidExtensionsBase).target_setting_custom_rl

public val Fragment.target_setting_custom_rl: RelativeLayout
  get() = (this as AndroidExtensionsBase).target_setting_custom_rl

/**
 * custom_distance_tv, custom_time_tv and custom_calory_tv use TextView as both the declared type
 * and the class argument.
 */
private val AndroidExtensionsBase.custom_distance_tv: TextView
  get() = findViewByIdCached(this, R.id.custom_distance_tv, TextView::class.java)

public val Activity.custom_distance_tv: TextView
  get() = (this as AndroidExtensionsBase).custom_distance_tv

public val Fragment.custom_distance_tv: TextView
  get() = (this as AndroidExtensionsBase).custom_distance_tv

private val AndroidExtensionsBase.custom_time_tv: TextView
  get() = findViewByIdCached(this, R.id.custom_time_tv, TextView::class.java)

public val Activity.custom_time_tv: TextView
  get() = (this as AndroidExtensionsBase).custom_time_tv

public val Fragment.custom_time_tv: TextView
  get() = (this as AndroidExtensionsBase).custom_time_tv

private val AndroidExtensionsBase.custom_calory_tv: TextView
  get() = findViewByIdCached(this, R.id.custom_calory_tv, TextView::class.java)

public val Activity.custom_calory_tv: TextView
  get() = (this as AndroidExtensionsBase).custom_calory_tv

public val Fragment.custom_calory_tv: TextView
  get() = (this as AndroidExtensionsBase).custom_calory_tv

/**
 * This is a plain ImageView lookup; showing or hiding it is done by whoever reads the property.
 */
private val AndroidExtensionsBase.custom_checked_iv: ImageView
  get() = findViewByIdCached(this, R.id.custom_checked_iv, ImageView::class.java)

public val Activity.custom_checked_iv: ImageView
  get() = (this as AndroidExtensionsBase).custom_checked_iv

public val Fragment.custom_checked_iv: ImageView
  get() = (this as AndroidExtensionsBase).custom_checked_iv

/**
 * SuperTextView comes from the com.coorchice library, and its class is passed to the lookup in the
 * same way as the platform widgets.
 */
private val AndroidExtensionsBase.stv_start_sport: SuperTextView
  get() = findViewByIdCached(this, R.id.stv_start_sport, SuperTextView::class.java)

public val Activity.stv_start_sport: SuperTextView
  get() = (this as AndroidExtensionsBase).stv_start_sport

public val Fragment.stv_start_sport: SuperTextView
  get() = (this as AndroidExtensionsBase).stv_start_sport
