/*
 * Gives typed access to each view of the fragment_device layout through extension properties, so a
 * caller writes tv_battery instead of looking the view up by id. Each view has three properties. A
 * private one on AndroidExtensionsBase passes the receiver, the R.id constant and the expected
 * view class to findViewByIdCached. Public ones on android.app.Activity and androidx Fragment cast
 * their receiver to AndroidExtensionsBase and read the private one. Nothing is stored here, and
 * any caching is left to findViewByIdCached. The public properties can only be read on a receiver
 * that implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_device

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
import com.cytavel.kace.AndroidExtensionsBase

/* synthetic accessors for fragment - fragment_device */

private val AndroidExtensionsBase.updateSolmeZaLayout: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.updateSolmeZaLayout, LinearLayout::class.java)

/**
 * The unchecked as cast throws ClassCastException when the activity does not implement
 * AndroidExtensionsBase. The lookup itself lives only in the private property above, so a change
 * to it covers both the Activity and Fragment forms.
 */
val android.app.Activity.updateSolmeZaLayout: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).updateSolmeZaLayout

/**
 * Extends androidx.fragment.app.Fragment, not the platform android.app.Fragment, so a platform
 * fragment does not get this property. The same cast rule as on the Activity form applies.
 */
val androidx.fragment.app.Fragment.updateSolmeZaLayout: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).updateSolmeZaLayout

/**
 * Kept private so outside code reaches the view only through the Activity and Fragment forms,
 * which add the cast. The id constant is resolved at compile time, so renaming the id in the
 * layout breaks this line rather than failing at run time.
 */
private val AndroidExtensionsBase.tittle: android.widget.RelativeLayout
    get() = findViewByIdCached(this, R.id.tittle, RelativeLayout::class.java)

/**
 * The declared type is the fully qualified RelativeLayout, while the getter passes the imported
 * RelativeLayout class literal. Both name the same class, and they must stay in step when the view
 * type changes.
 */
val android.app.Activity.tittle: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).tittle

/**
 * Has no backing field, so every read calls findViewByIdCached again through the private property.
 * When reading it repeatedly, hold the result in a local.
 */
val androidx.fragment.app.Fragment.tittle: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).tittle

/**
 * Same RelativeLayout lookup as the tittle accessor, keyed by R.id.deviceRlImage.
 */
private val AndroidExtensionsBase.deviceRlImage: android.widget.RelativeLayout
    get() = findViewByIdCached(this, R.id.deviceRlImage, RelativeLayout::class.java)

val android.app.Activity.deviceRlImage: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).deviceRlImage

/**
 * Casts the fragment, not its root view, to AndroidExtensionsBase. The fragment object itself is
 * what reaches findViewByIdCached as its first argument.
 */
val androidx.fragment.app.Fragment.deviceRlImage: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).deviceRlImage

/**
 * A plain TextView lookup. The declared type and the class literal are both TextView.
 */
private val AndroidExtensionsBase.tv_device_name: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_device_name, TextView::class.java)

val android.app.Activity.tv_device_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_device_name

val androidx.fragment.app.Fragment.tv_device_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_device_name

/**
 * Typed as SuperTextView from com.coorchice.library, not as TextView. The class literal passed and
 * the declared type name the same class, so both must change together if the layout swaps the
 * widget.
 */
private val AndroidExtensionsBase.stvScanQcode: com.coorchice.library.SuperTextView
    get() = findViewByIdCached(this, R.id.stvScanQcode, SuperTextView::class.java)

val android.app.Activity.stvScanQcode: com.coorchice.library.SuperTextView
    get() = (this as AndroidExtensionsBase).stvScanQcode

/**
 * Returns the SuperTextView type, so library-specific members are reachable on the result without
 * a cast at the call site.
 */
val androidx.fragment.app.Fragment.stvScanQcode: com.coorchice.library.SuperTextView
    get() = (this as AndroidExtensionsBase).stvScanQcode

/**
 * TextView lookup keyed by R.id.tv_sync_time. Each read goes through the same cast-then-lookup
 * chain as the other TextView accessors.
 */
private val AndroidExtensionsBase.tv_sync_time: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_sync_time, TextView::class.java)

val android.app.Activity.tv_sync_time: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_sync_time

val androidx.fragment.app.Fragment.tv_sync_time: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_sync_time

/**
 * TextView lookup keyed by R.id.tv_device_version.
 */
private val AndroidExtensionsBase.tv_device_version: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_device_version, TextView::class.java)

val android.app.Activity.tv_device_version: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_device_version

val androidx.fragment.app.Fragment.tv_device_version: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_device_version

/**
 * TextView lookup keyed by R.id.tv_mac.
 */
private val AndroidExtensionsBase.tv_mac: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_mac, TextView::class.java)

val android.app.Activity.tv_mac: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_mac

val androidx.fragment.app.Fragment.tv_mac: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_mac

/**
 * Takes its id from com.unad.sdk.R rather than the imported application R. The id must therefore
 * be declared in that class for this line to compile.
 */
private val AndroidExtensionsBase.tv_app_version: android.widget.TextView
    get() = findViewByIdCached(this, com.unad.sdk.R.id.tv_app_version, TextView::class.java)

/**
 * Reads the private property above, so the id from com.unad.sdk.R is also what Activity callers
 * get.
 */
val android.app.Activity.tv_app_version: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_app_version

val androidx.fragment.app.Fragment.tv_app_version: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_app_version

/**
 * TextView lookup keyed by R.id.tv_battery.
 */
private val AndroidExtensionsBase.tv_battery: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_battery, TextView::class.java)

val android.app.Activity.tv_battery: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_battery

val androidx.fragment.app.Fragment.tv_battery: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_battery

/**
 * A second SuperTextView accessor. Like stvScanQcode, it passes SuperTextView::class.java to match
 * its declared type.
 */
private val AndroidExtensionsBase.stv_my_device: com.coorchice.library.SuperTextView
    get() = findViewByIdCached(this, R.id.stv_my_device, SuperTextView::class.java)

val android.app.Activity.stv_my_device: com.coorchice.library.SuperTextView
    get() = (this as AndroidExtensionsBase).stv_my_device

val androidx.fragment.app.Fragment.stv_my_device: com.coorchice.library.SuperTextView
    get() = (this as AndroidExtensionsBase).stv_my_device

/**
 * Typed as LinearLayout, a container, so callers get the layout group itself rather than one of
 * its children.
 */
private val AndroidExtensionsBase.layout_agps: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.layout_agps, LinearLayout::class.java)

val android.app.Activity.layout_agps: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).layout_agps

val androidx.fragment.app.Fragment.layout_agps: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).layout_agps

/**
 * TextView lookup keyed by R.id.tv_update_tips.
 */
private val AndroidExtensionsBase.tv_update_tips: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_update_tips, TextView::class.java)

val android.app.Activity.tv_update_tips: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_update_tips

val androidx.fragment.app.Fragment.tv_update_tips: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_update_tips

/**
 * LinearLayout container keyed by R.id.layout_update_fail, looked up the same way as layout_agps.
 */
private val AndroidExtensionsBase.layout_update_fail: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.layout_update_fail, LinearLayout::class.java)

val android.app.Activity.layout_update_fail: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).layout_update_fail

val androidx.fragment.app.Fragment.layout_update_fail: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).layout_update_fail

/**
 * TextView lookup keyed by R.id.tv_update_fail. It is a separate id from the layout_update_fail
 * container above, so each is fetched on its own.
 */
private val AndroidExtensionsBase.tv_update_fail: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_update_fail, TextView::class.java)

val android.app.Activity.tv_update_fail: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_update_fail

val androidx.fragment.app.Fragment.tv_update_fail: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_update_fail

/**
 * The only ImageView accessor. It passes ImageView::class.java, and its public forms return
 * android.widget.ImageView.
 */
private val AndroidExtensionsBase.iv_update_or_cancel: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_update_or_cancel, ImageView::class.java)

val android.app.Activity.iv_update_or_cancel: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_update_or_cancel

val androidx.fragment.app.Fragment.iv_update_or_cancel: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_update_or_cancel

/**
 * Typed as ScrollView, the only accessor of that type. Callers get the scroll container rather
 * than its content.
 */
private val AndroidExtensionsBase.my_scrollview: android.widget.ScrollView
    get() = findViewByIdCached(this, R.id.my_scrollview, ScrollView::class.java)

val android.app.Activity.my_scrollview: android.widget.ScrollView
    get() = (this as AndroidExtensionsBase).my_scrollview

val androidx.fragment.app.Fragment.my_scrollview: android.widget.ScrollView
    get() = (this as AndroidExtensionsBase).my_scrollview

/**
 * First of a run of ItemLableValue accessors. ItemLableValue is a custom view from the
 * application's customview package, and each accessor in the run passes its class literal.
 */
private val AndroidExtensionsBase.il_test_agps: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_test_agps, ItemLableValue::class.java)

val android.app.Activity.il_test_agps: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_test_agps

val androidx.fragment.app.Fragment.il_test_agps: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_test_agps

/**
 * ItemLableValue lookup keyed by R.id.il_remind_phone.
 */
private val AndroidExtensionsBase.il_remind_phone: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_remind_phone, ItemLableValue::class.java)

val android.app.Activity.il_remind_phone: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_remind_phone

val androidx.fragment.app.Fragment.il_remind_phone: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_remind_phone

private val AndroidExtensionsBase.il_remind_walk: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_remind_walk, ItemLableValue::class.java)

val android.app.Activity.il_remind_walk: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_remind_walk

val androidx.fragment.app.Fragment.il_remind_walk: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_remind_walk

private val AndroidExtensionsBase.il_remind_sport: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_remind_sport, ItemLableValue::class.java)

val android.app.Activity.il_remind_sport: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_remind_sport

val androidx.fragment.app.Fragment.il_remind_sport: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_remind_sport

private val AndroidExtensionsBase.il_remind_alarm: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_remind_alarm, ItemLableValue::class.java)

val android.app.Activity.il_remind_alarm: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_remind_alarm

val androidx.fragment.app.Fragment.il_remind_alarm: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_remind_alarm

/**
 * ItemLableValue lookup keyed by R.id.il_intelligent_remind. The class literal matches the
 * declared type, as in the rest of the run.
 */
private val AndroidExtensionsBase.il_intelligent_remind: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_intelligent_remind, ItemLableValue::class.java)

val android.app.Activity.il_intelligent_remind: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_intelligent_remind

val androidx.fragment.app.Fragment.il_intelligent_remind: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_intelligent_remind

/**
 * ItemLableValue lookup keyed by R.id.il_dia.
 */
private val AndroidExtensionsBase.il_dia: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_dia, ItemLableValue::class.java)

val android.app.Activity.il_dia: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_dia

val androidx.fragment.app.Fragment.il_dia: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_dia

private val AndroidExtensionsBase.il_language: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_language, ItemLableValue::class.java)

val android.app.Activity.il_language: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_language

val androidx.fragment.app.Fragment.il_language: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_language

/**
 * ItemLableValue lookup keyed by R.id.il_contrl_music. The property name and the id constant share
 * this spelling, so renaming one means renaming the other.
 */
private val AndroidExtensionsBase.il_contrl_music: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_contrl_music, ItemLableValue::class.java)

val android.app.Activity.il_contrl_music: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_contrl_music

val androidx.fragment.app.Fragment.il_contrl_music: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_contrl_music

private val AndroidExtensionsBase.il_take_photos: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_take_photos, ItemLableValue::class.java)

val android.app.Activity.il_take_photos: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_take_photos

val androidx.fragment.app.Fragment.il_take_photos: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_take_photos

private val AndroidExtensionsBase.il_oxygen: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_oxygen, ItemLableValue::class.java)

val android.app.Activity.il_oxygen: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_oxygen

val androidx.fragment.app.Fragment.il_oxygen: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_oxygen

private val AndroidExtensionsBase.il_blood: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_blood, ItemLableValue::class.java)

val android.app.Activity.il_blood: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_blood

val androidx.fragment.app.Fragment.il_blood: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_blood

private val AndroidExtensionsBase.il_pressure: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_pressure, ItemLableValue::class.java)

val android.app.Activity.il_pressure: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_pressure

val androidx.fragment.app.Fragment.il_pressure: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_pressure

private val AndroidExtensionsBase.il_sleep_detect: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_sleep_detect, ItemLableValue::class.java)

val android.app.Activity.il_sleep_detect: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_sleep_detect

val androidx.fragment.app.Fragment.il_sleep_detect: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_sleep_detect

/**
 * ItemLableValue lookup keyed by R.id.il_heart_rate_monitor.
 */
private val AndroidExtensionsBase.il_heart_rate_monitor: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_heart_rate_monitor, ItemLableValue::class.java)

val android.app.Activity.il_heart_rate_monitor: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_heart_rate_monitor

val androidx.fragment.app.Fragment.il_heart_rate_monitor: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_heart_rate_monitor

private val AndroidExtensionsBase.il_sport_type: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_sport_type, ItemLableValue::class.java)

val android.app.Activity.il_sport_type: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_sport_type

val androidx.fragment.app.Fragment.il_sport_type: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_sport_type

/**
 * Last of the il_ entries before the toggle accessor. It still returns ItemLableValue.
 */
private val AndroidExtensionsBase.il_sport_switch: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_sport_switch, ItemLableValue::class.java)

val android.app.Activity.il_sport_switch: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_sport_switch

val androidx.fragment.app.Fragment.il_sport_switch: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_sport_switch

/**
 * Unlike its neighbours, this is typed as ItemToggleLayout. The getter passes
 * ItemToggleLayout::class.java, and its public forms return that type.
 */
private val AndroidExtensionsBase.it_notice_lift_wrist: com.vallelia.veryfitpro.customview.ItemToggleLayout
    get() = findViewByIdCached(this, R.id.it_notice_lift_wrist, ItemToggleLayout::class.java)

val android.app.Activity.it_notice_lift_wrist: com.vallelia.veryfitpro.customview.ItemToggleLayout
    get() = (this as AndroidExtensionsBase).it_notice_lift_wrist

/**
 * Returns ItemToggleLayout, so code written against the ItemLableValue accessors cannot be reused
 * on this one unchanged.
 */
val androidx.fragment.app.Fragment.it_notice_lift_wrist: com.vallelia.veryfitpro.customview.ItemToggleLayout
    get() = (this as AndroidExtensionsBase).it_notice_lift_wrist

/**
 * Typed as ItemLableValue, not ItemToggleLayout like it_notice_lift_wrist just above. Despite the
 * shared name stem, the two accessors return different types.
 */
private val AndroidExtensionsBase.it_notice_lift_wrist2: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.it_notice_lift_wrist2, ItemLableValue::class.java)

val android.app.Activity.it_notice_lift_wrist2: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).it_notice_lift_wrist2

val androidx.fragment.app.Fragment.it_notice_lift_wrist2: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).it_notice_lift_wrist2

/**
 * ItemLableValue lookup keyed by R.id.item_health_care. It uses an item_ prefix where most of its
 * neighbours use il_.
 */
private val AndroidExtensionsBase.item_health_care: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.item_health_care, ItemLableValue::class.java)

val android.app.Activity.item_health_care: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).item_health_care

val androidx.fragment.app.Fragment.item_health_care: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).item_health_care

private val AndroidExtensionsBase.il_found_wristband: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_found_wristband, ItemLableValue::class.java)

val android.app.Activity.il_found_wristband: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_found_wristband

val androidx.fragment.app.Fragment.il_found_wristband: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_found_wristband

private val AndroidExtensionsBase.il_more_fun: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_more_fun, ItemLableValue::class.java)

val android.app.Activity.il_more_fun: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_more_fun

val androidx.fragment.app.Fragment.il_more_fun: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_more_fun

/**
 * ItemLableValue lookup keyed by R.id.il_device_update.
 */
private val AndroidExtensionsBase.il_device_update: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_device_update, ItemLableValue::class.java)

val android.app.Activity.il_device_update: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_device_update

val androidx.fragment.app.Fragment.il_device_update: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_device_update

/**
 * ItemLableValue lookup keyed by R.id.il_device_gps_update. It is a separate id from agps_update
 * below, which is fetched with a different view class.
 */
private val AndroidExtensionsBase.il_device_gps_update: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_device_gps_update, ItemLableValue::class.java)

val android.app.Activity.il_device_gps_update: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_device_gps_update

val androidx.fragment.app.Fragment.il_device_gps_update: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_device_gps_update

/**
 * The only ItemLableValueHeight accessor. It passes ItemLableValueHeight::class.java, not
 * ItemLableValue::class.java.
 */
private val AndroidExtensionsBase.agps_update: com.vallelia.veryfitpro.customview.ItemLableValueHeight
    get() = findViewByIdCached(this, R.id.agps_update, ItemLableValueHeight::class.java)

val android.app.Activity.agps_update: com.vallelia.veryfitpro.customview.ItemLableValueHeight
    get() = (this as AndroidExtensionsBase).agps_update

val androidx.fragment.app.Fragment.agps_update: com.vallelia.veryfitpro.customview.ItemLableValueHeight
    get() = (this as AndroidExtensionsBase).agps_update

/**
 * ItemLableValue lookup keyed by R.id.il_device_reset.
 */
private val AndroidExtensionsBase.il_device_reset: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = findViewByIdCached(this, R.id.il_device_reset, ItemLableValue::class.java)

val android.app.Activity.il_device_reset: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_device_reset

/**
 * Same Fragment cast pattern as every other accessor. A fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException on this read.
 */
val androidx.fragment.app.Fragment.il_device_reset: com.vallelia.veryfitpro.customview.ItemLableValue
    get() = (this as AndroidExtensionsBase).il_device_reset

/**
 * Returns to a plain TextView after the run of custom item views.
 */
private val AndroidExtensionsBase.tv_bind_state: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_bind_state, TextView::class.java)

val android.app.Activity.tv_bind_state: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_bind_state

/**
 * Last Fragment accessor in the file. Like the others, it adds nothing beyond the cast and a
 * delegation to the private lookup.
 */
val androidx.fragment.app.Fragment.tv_bind_state: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_bind_state
