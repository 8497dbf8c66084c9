/*
 * Supplies typed View accessors for the device page layout: header parts, device info text, update
 * status views, and a long run of settings rows. Every getter calls KaceViewUtils.findViewById
 * with the receiver, an id and a class, and repeats that call on each read since none has a
 * backing field. All ids but one come from the app's R class. In each getter the class passed to
 * the lookup is the same as the property's declared type.
 */
package kotlinx.android.synthetic.main.fragment_device.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.vallelia.veryfitpro.customview.ItemLableValueHeight
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.KaceViewUtils

/**
 * When a layout element changes its widget type, change both the return type and the class
 * argument here; they are kept identical in every getter.
 */
public val View.updateSolmeZaLayout: LinearLayout
    get() = KaceViewUtils.findViewById(this,R.id.updateSolmeZaLayout, LinearLayout::class.java)

/**
 * The id is used exactly as spelled; renaming it in the layout breaks compilation of R.id.tittle
 * here.
 */
public val View.tittle: RelativeLayout
    get() = KaceViewUtils.findViewById(this,R.id.tittle, RelativeLayout::class.java)

public val View.deviceRlImage: RelativeLayout
    get() = KaceViewUtils.findViewById(this,R.id.deviceRlImage, RelativeLayout::class.java)

public val View.tv_device_name: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_device_name, TextView::class.java)

/**
 * SuperTextView comes from the com.coorchice library, not from android.widget; stv_my_device below
 * uses the same type.
 */
public val View.stvScanQcode: SuperTextView
    get() = KaceViewUtils.findViewById(this,R.id.stvScanQcode, SuperTextView::class.java)

public val View.tv_sync_time: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_sync_time, TextView::class.java)

public val View.tv_device_version: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_device_version, TextView::class.java)

public val View.tv_mac: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_mac, TextView::class.java)

/**
 * Takes its id from com.unad.sdk.R rather than the app R used by every other getter in this file.
 */
public val View.tv_app_version: TextView
    get() = KaceViewUtils.findViewById(this,com.unad.sdk.R.id.tv_app_version, TextView::class.java)

public val View.tv_battery: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_battery, TextView::class.java)

public val View.stv_my_device: SuperTextView
    get() = KaceViewUtils.findViewById(this,R.id.stv_my_device, SuperTextView::class.java)

/**
 * layout_agps and layout_update_fail are LinearLayouts, while the tips and fail texts between them
 * are TextViews. Code that shows or hides these views fetches each one separately.
 */
public val View.layout_agps: LinearLayout
    get() = KaceViewUtils.findViewById(this,R.id.layout_agps, LinearLayout::class.java)

public val View.tv_update_tips: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_update_tips, TextView::class.java)

public val View.layout_update_fail: LinearLayout
    get() = KaceViewUtils.findViewById(this,R.id.layout_update_fail, LinearLayout::class.java)

public val View.tv_update_fail: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_update_fail, TextView::class.java)

public val View.iv_update_or_cancel: ImageView
    get() = KaceViewUtils.findViewById(this,R.id.iv_update_or_cancel, ImageView::class.java)

/**
 * The only ScrollView accessor here. Code that scrolls reads it fresh on each access, like every
 * other getter.
 */
public val View.my_scrollview: ScrollView
    get() = KaceViewUtils.findViewById(this,R.id.my_scrollview, ScrollView::class.java)

/**
 * From here down, most rows are ItemLableValue. The exceptions are it_notice_lift_wrist, an
 * ItemToggleLayout, and agps_update, an ItemLableValueHeight. Code that loops over these rows
 * cannot treat them all as one type.
 */
public val View.il_test_agps: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_test_agps, ItemLableValue::class.java)

public val View.il_remind_phone: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_remind_phone, ItemLableValue::class.java)

public val View.il_remind_walk: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_remind_walk, ItemLableValue::class.java)

public val View.il_remind_sport: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_remind_sport, ItemLableValue::class.java)

public val View.il_remind_alarm: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_remind_alarm, ItemLableValue::class.java)

public val View.il_intelligent_remind: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_intelligent_remind, ItemLableValue::class.java)

public val View.il_dia: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_dia, ItemLableValue::class.java)

public val View.il_language: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_language, ItemLableValue::class.java)

public val View.il_contrl_music: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_contrl_music, ItemLableValue::class.java)

public val View.il_take_photos: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_take_photos, ItemLableValue::class.java)

public val View.il_oxygen: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_oxygen, ItemLableValue::class.java)

public val View.il_blood: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_blood, ItemLableValue::class.java)

public val View.il_pressure: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_pressure, ItemLableValue::class.java)

public val View.il_sleep_detect: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_sleep_detect, ItemLableValue::class.java)

public val View.il_heart_rate_monitor: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_heart_rate_monitor, ItemLableValue::class.java)

public val View.il_sport_type: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_sport_type, ItemLableValue::class.java)

public val View.il_sport_switch: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_sport_switch, ItemLableValue::class.java)

/**
 * Typed ItemToggleLayout, while its sibling it_notice_lift_wrist2 is an ItemLableValue, so the two
 * share a name stem but not a type.
 */
public val View.it_notice_lift_wrist: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this,R.id.it_notice_lift_wrist, ItemToggleLayout::class.java)

public val View.it_notice_lift_wrist2: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.it_notice_lift_wrist2, ItemLableValue::class.java)

/**
 * Uses an item_ prefix instead of the il_ prefix of its neighbours, but the type is still
 * ItemLableValue.
 */
public val View.item_health_care: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.item_health_care, ItemLableValue::class.java)

public val View.il_found_wristband: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_found_wristband, ItemLableValue::class.java)

public val View.il_more_fun: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_more_fun, ItemLableValue::class.java)

public val View.il_device_update: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_device_update, ItemLableValue::class.java)

public val View.il_device_gps_update: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_device_gps_update, ItemLableValue::class.java)

/**
 * The only ItemLableValueHeight in the file. Its id also lacks the il_ prefix of the rows around
 * it.
 */
public val View.agps_update: ItemLableValueHeight
    get() = KaceViewUtils.findViewById(this,R.id.agps_update, ItemLableValueHeight::class.java)

public val View.il_device_reset: ItemLableValue
    get() = KaceViewUtils.findViewById(this,R.id.il_device_reset, ItemLableValue::class.java)

/**
 * A plain TextView placed after the settings rows. As with the rest, this getter does no check
 * that the id exists in the layout the receiver was inflated from.
 */
public val View.tv_bind_state: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_bind_state, TextView::class.java)
