/*
 * Exposes the views of one screen layout as properties on Activity and on androidx Fragment, and
 * declares each property three times. One is a private extension on AndroidExtensionsBase; the
 * other two are public Activity and Fragment getters that cast their receiver to
 * AndroidExtensionsBase and call findViewByIdCached on it. The id constant and the Class passed
 * decide which view comes back and its static type: ItemLableValue for most properties and
 * ItemToggleLayout for the three notice_ toggles. Nothing is stored in this file. Any state the
 * lookups share lives in the AndroidExtensionsBase receiver, so every public getter depends on its
 * host object also being that type.
 */
package kotlinx.android.synthetic.main.activity_more

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private, so it can be used only inside this file; it calls findViewByIdCached with the receiver
 * both as the object the call is made on and as its first argument, the same pairing the public
 * getters build by hand.
 */
private val AndroidExtensionsBase.sport_model: ItemLableValue
  get() = findViewByIdCached(this, R.id.sport_model, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

/**
 * Public entry point for activity code. For example, inside an Activity subclass that also extends
 * AndroidExtensionsBase, reading sport_model runs the cast and then asks that same object for
 * R.id.sport_model as an ItemLableValue.
 */
public val Activity.sport_model: ItemLableValue
  get() {
    // An `as` cast throws ClassCastException at runtime when the Activity is not an
    // AndroidExtensionsBase, so in that case the getter fails before any lookup happens.
    val base = this as AndroidExtensionsBase
    // Passing base twice keeps the arguments identical to the private variant above, so both paths
    // reach findViewByIdCached with the same receiver, id and Class.
    return base.findViewByIdCached(base, R.id.sport_model, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

/**
 * The Fragment version follows the same rule: androidx Fragment is its own class, so the cast
 * succeeds only for a Fragment subclass that is also an AndroidExtensionsBase, and the lookup goes
 * through the fragment object, not its host Activity.
 */
public val Fragment.sport_model: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sport_model, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

/**
 * This uses the same three-declaration pattern as sport_model, with R.id.biaoPan; only the id
 * differs, so adding a property means copying all three declarations and changing the id in each.
 */
private val AndroidExtensionsBase.biaoPan: ItemLableValue
  get() = findViewByIdCached(this, R.id.biaoPan, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

public val Activity.biaoPan: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.biaoPan, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

public val Fragment.biaoPan: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.biaoPan, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

private val AndroidExtensionsBase.shortCut: ItemLableValue
  get() = findViewByIdCached(this, R.id.shortCut, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

public val Activity.shortCut: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.shortCut, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

public val Fragment.shortCut: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.shortCut, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

private val AndroidExtensionsBase.show_model: ItemLableValue
  get() = findViewByIdCached(this, R.id.show_model, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

public val Activity.show_model: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.show_model, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

public val Fragment.show_model: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.show_model, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

private val AndroidExtensionsBase.setting_language: ItemLableValue
  get() = findViewByIdCached(this, R.id.setting_language, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

public val Activity.setting_language: ItemLableValue
  get() {
    // Each public getter repeats the cast on every access, because a custom getter with no backing
    // field runs its body each time the property is read.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.setting_language, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

public val Fragment.setting_language: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.setting_language, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

private val AndroidExtensionsBase.il_breath: ItemLableValue
  get() = findViewByIdCached(this, R.id.il_breath, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

public val Activity.il_breath: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.il_breath, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

public val Fragment.il_breath: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.il_breath, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

private val AndroidExtensionsBase.il_auto_light: ItemLableValue
  get() = findViewByIdCached(this, R.id.il_auto_light, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

public val Activity.il_auto_light: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.il_auto_light, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

public val Fragment.il_auto_light: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.il_auto_light, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

/**
 * The type switches to ItemToggleLayout for notice_weather, notice_lost and notice_found_phone,
 * and the Class argument changes with it, so these three ids are looked up as toggle items rather
 * than label-value items.
 */
private val AndroidExtensionsBase.notice_weather: ItemToggleLayout
  get() = findViewByIdCached(this, R.id.notice_weather, com.vallelia.veryfitpro.customview.ItemToggleLayout::class.java)

public val Activity.notice_weather: ItemToggleLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.notice_weather, com.vallelia.veryfitpro.customview.ItemToggleLayout::class.java)
  }

public val Fragment.notice_weather: ItemToggleLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.notice_weather, com.vallelia.veryfitpro.customview.ItemToggleLayout::class.java)
  }

private val AndroidExtensionsBase.notice_lost: ItemToggleLayout
  get() = findViewByIdCached(this, R.id.notice_lost, com.vallelia.veryfitpro.customview.ItemToggleLayout::class.java)

public val Activity.notice_lost: ItemToggleLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.notice_lost, com.vallelia.veryfitpro.customview.ItemToggleLayout::class.java)
  }

public val Fragment.notice_lost: ItemToggleLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.notice_lost, com.vallelia.veryfitpro.customview.ItemToggleLayout::class.java)
  }

private val AndroidExtensionsBase.notice_found_phone: ItemToggleLayout
  get() = findViewByIdCached(this, R.id.notice_found_phone, com.vallelia.veryfitpro.customview.ItemToggleLayout::class.java)

public val Activity.notice_found_phone: ItemToggleLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.notice_found_phone, com.vallelia.veryfitpro.customview.ItemToggleLayout::class.java)
  }

public val Fragment.notice_found_phone: ItemToggleLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.notice_found_phone, com.vallelia.veryfitpro.customview.ItemToggleLayout::class.java)
  }

/**
 * setting_time goes back to ItemLableValue, which every remaining property in the file uses.
 */
private val AndroidExtensionsBase.setting_time: ItemLableValue
  get() = findViewByIdCached(this, R.id.setting_time, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

public val Activity.setting_time: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.setting_time, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

public val Fragment.setting_time: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.setting_time, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

private val AndroidExtensionsBase.set_step_distance: ItemLableValue
  get() = findViewByIdCached(this, R.id.set_step_distance, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

public val Activity.set_step_distance: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.set_step_distance, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

public val Fragment.set_step_distance: ItemLableValue
  get() {
    // Example for a Fragment subclass f that implements AndroidExtensionsBase: f.set_step_distance
    // casts f to base, then calls base.findViewByIdCached(base, R.id.set_step_distance,
    // ItemLableValue::class.java) and returns that result unchanged.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.set_step_distance, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

/**
 * The property name and the id match exactly for every property in the file; for example,
 * setting_heartrate_region reads R.id.setting_heartrate_region. Renaming a layout id therefore
 * means renaming the property in all three declarations.
 */
private val AndroidExtensionsBase.setting_heartrate_region: ItemLableValue
  get() = findViewByIdCached(this, R.id.setting_heartrate_region, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

public val Activity.setting_heartrate_region: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.setting_heartrate_region, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

public val Fragment.setting_heartrate_region: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.setting_heartrate_region, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

private val AndroidExtensionsBase.disturb_model: ItemLableValue
  get() = findViewByIdCached(this, R.id.disturb_model, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

public val Activity.disturb_model: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.disturb_model, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

public val Fragment.disturb_model: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.disturb_model, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

private val AndroidExtensionsBase.brightness_model: ItemLableValue
  get() = findViewByIdCached(this, R.id.brightness_model, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

public val Activity.brightness_model: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.brightness_model, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

public val Fragment.brightness_model: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.brightness_model, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

/**
 * brightness_model and brightness_time are separate ids with separate lookups; reading one does
 * not fetch the other.
 */
private val AndroidExtensionsBase.brightness_time: ItemLableValue
  get() = findViewByIdCached(this, R.id.brightness_time, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

public val Activity.brightness_time: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.brightness_time, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

public val Fragment.brightness_time: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.brightness_time, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

/**
 * restart and restDevice, below, differ only in the id they pass, and each stays a distinct view
 * lookup even though the names are close.
 */
private val AndroidExtensionsBase.restart: ItemLableValue
  get() = findViewByIdCached(this, R.id.restart, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

public val Activity.restart: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.restart, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

public val Fragment.restart: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.restart, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

private val AndroidExtensionsBase.restDevice: ItemLableValue
  get() = findViewByIdCached(this, R.id.restDevice, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)

/**
 * A cast failure here behaves like the others: there is no fallback or null result, and the
 * exception reaches the caller reading restDevice.
 */
public val Activity.restDevice: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.restDevice, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }

public val Fragment.restDevice: ItemLableValue
  get() {
    val base = this as AndroidExtensionsBase
    // The id and Class here match the Activity version of restDevice exactly, so an activity and a
    // fragment that both implement AndroidExtensionsBase ask for the same view by the same id.
    return base.findViewByIdCached(base, R.id.restDevice, com.vallelia.veryfitpro.customview.ItemLableValue::class.java)
  }
