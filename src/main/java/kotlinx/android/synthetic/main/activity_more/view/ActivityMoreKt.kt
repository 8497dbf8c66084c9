/*
 * Exposes child views of one layout as typed, read-only extension properties on View, so code
 * holding a root view can reach each child by name. Each inline getter passes the receiver, an
 * R.id value and the expected class to KaceViewUtils.findViewById. The getters store nothing, so
 * every read repeats the lookup. Most entries are ItemLableValue and the three notice entries are
 * ItemToggleLayout.
 */
package kotlinx.android.synthetic.main.activity_more.view

import android.view.View
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.KaceViewUtils

/**
 * The property name matches its id, R.id.sport_model. Because the getter is inline, the lookup
 * call is copied into each caller rather than reached through a getter method.
 */
val View.sport_model: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.sport_model, ItemLableValue::class.java)

val View.biaoPan: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.biaoPan, ItemLableValue::class.java)

val View.shortCut: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.shortCut, ItemLableValue::class.java)

val View.show_model: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.show_model, ItemLableValue::class.java)

val View.setting_language: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.setting_language, ItemLableValue::class.java)

val View.il_breath: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.il_breath, ItemLableValue::class.java)

val View.il_auto_light: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.il_auto_light, ItemLableValue::class.java)

/**
 * Unlike the label-value entries above, this entry and the next two are typed ItemToggleLayout, so
 * the class passed to the lookup changes with them.
 */
val View.notice_weather: ItemToggleLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.notice_weather, ItemToggleLayout::class.java)

val View.notice_lost: ItemToggleLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.notice_lost, ItemToggleLayout::class.java)

val View.notice_found_phone: ItemToggleLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.notice_found_phone, ItemToggleLayout::class.java)

val View.setting_time: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.setting_time, ItemLableValue::class.java)

val View.set_step_distance: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.set_step_distance, ItemLableValue::class.java)

val View.setting_heartrate_region: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.setting_heartrate_region, ItemLableValue::class.java)

val View.disturb_model: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.disturb_model, ItemLableValue::class.java)

val View.brightness_model: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.brightness_model, ItemLableValue::class.java)

val View.brightness_time: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.brightness_time, ItemLableValue::class.java)

/**
 * restart and restDevice are separate ids and separate properties, so reading one never looks up
 * the other's view.
 */
val View.restart: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.restart, ItemLableValue::class.java)

val View.restDevice: ItemLableValue
  inline get() = KaceViewUtils.findViewById(this, R.id.restDevice, ItemLableValue::class.java)
