/*
 * Exposes fifteen views of the system-settings layout as properties on Activity and Fragment, each
 * typed to the view class the layout is expected to hold. Every view has three properties: a
 * private one on AndroidExtensionsBase that calls findViewByIdCached with the id and class, and
 * public Activity and Fragment ones that cast the receiver to AndroidExtensionsBase and delegate
 * to it. The id-and-class pair for each view therefore sits in one place. The Activity and
 * Fragment forms can only be read from objects that also implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_sys_settgins

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Kept private so callers reach the lookup only through the Activity and Fragment properties
 * below. The id and class passed here decide what both of them return.
 */
private val AndroidExtensionsBase.unit_set: ItemLableValue
    get() = findViewByIdCached(this, R.id.unit_set, ItemLableValue::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase, so
 * only Activities built on that base may read these properties.
 */
val Activity.unit_set: ItemLableValue
    get() = (this as AndroidExtensionsBase).unit_set

/**
 * Same delegation for a Fragment. The Fragment itself must implement AndroidExtensionsBase, or the
 * cast fails.
 */
val Fragment.unit_set: ItemLableValue
    get() = (this as AndroidExtensionsBase).unit_set

private val AndroidExtensionsBase.week_start: ItemLableValue
    get() = findViewByIdCached(this, R.id.week_start, ItemLableValue::class.java)

val Activity.week_start: ItemLableValue
    get() = (this as AndroidExtensionsBase).week_start

val Fragment.week_start: ItemLableValue
    get() = (this as AndroidExtensionsBase).week_start

private val AndroidExtensionsBase.ilv_account_management: ItemLableValue
    get() = findViewByIdCached(this, R.id.ilv_account_management, ItemLableValue::class.java)

val Activity.ilv_account_management: ItemLableValue
    get() = (this as AndroidExtensionsBase).ilv_account_management

val Fragment.ilv_account_management: ItemLableValue
    get() = (this as AndroidExtensionsBase).ilv_account_management

private val AndroidExtensionsBase.ilv_clear_data: ItemLableValue
    get() = findViewByIdCached(this, R.id.ilv_clear_data, ItemLableValue::class.java)

val Activity.ilv_clear_data: ItemLableValue
    get() = (this as AndroidExtensionsBase).ilv_clear_data

val Fragment.ilv_clear_data: ItemLableValue
    get() = (this as AndroidExtensionsBase).ilv_clear_data

private val AndroidExtensionsBase.ilv_notification: ItemLableValue
    get() = findViewByIdCached(this, R.id.ilv_notification, ItemLableValue::class.java)

val Activity.ilv_notification: ItemLableValue
    get() = (this as AndroidExtensionsBase).ilv_notification

val Fragment.ilv_notification: ItemLableValue
    get() = (this as AndroidExtensionsBase).ilv_notification

private val AndroidExtensionsBase.device_update_setting: ItemLableValue
    get() = findViewByIdCached(this, R.id.device_update_setting, ItemLableValue::class.java)

val Activity.device_update_setting: ItemLableValue
    get() = (this as AndroidExtensionsBase).device_update_setting

val Fragment.device_update_setting: ItemLableValue
    get() = (this as AndroidExtensionsBase).device_update_setting

private val AndroidExtensionsBase.device_sdk_version: ItemLableValue
    get() = findViewByIdCached(this, R.id.device_sdk_version, ItemLableValue::class.java)

val Activity.device_sdk_version: ItemLableValue
    get() = (this as AndroidExtensionsBase).device_sdk_version

val Fragment.device_sdk_version: ItemLableValue
    get() = (this as AndroidExtensionsBase).device_sdk_version

/**
 * Inside an Activity or Fragment that declares its own member named log, that member takes
 * precedence over this extension. In that case the view must be reached through another path.
 */
private val AndroidExtensionsBase.log: ItemLableValue
    get() = findViewByIdCached(this, R.id.log, ItemLableValue::class.java)

val Activity.log: ItemLableValue
    get() = (this as AndroidExtensionsBase).log

val Fragment.log: ItemLableValue
    get() = (this as AndroidExtensionsBase).log

private val AndroidExtensionsBase.business_negotiation_item: ItemLableValue
    get() = findViewByIdCached(this, R.id.business_negotiation_item, ItemLableValue::class.java)

val Activity.business_negotiation_item: ItemLableValue
    get() = (this as AndroidExtensionsBase).business_negotiation_item

val Fragment.business_negotiation_item: ItemLableValue
    get() = (this as AndroidExtensionsBase).business_negotiation_item

private val AndroidExtensionsBase.user_agreements: ItemLableValue
    get() = findViewByIdCached(this, R.id.user_agreements, ItemLableValue::class.java)

val Activity.user_agreements: ItemLableValue
    get() = (this as AndroidExtensionsBase).user_agreements

val Fragment.user_agreements: ItemLableValue
    get() = (this as AndroidExtensionsBase).user_agreements

private val AndroidExtensionsBase.privacy_policy: ItemLableValue
    get() = findViewByIdCached(this, R.id.privacy_policy, ItemLableValue::class.java)

val Activity.privacy_policy: ItemLableValue
    get() = (this as AndroidExtensionsBase).privacy_policy

val Fragment.privacy_policy: ItemLableValue
    get() = (this as AndroidExtensionsBase).privacy_policy

/**
 * This property and the three after it resolve to platform widget types rather than
 * ItemLableValue. Their class arguments are Button, RelativeLayout, TextView and ProgressBar, and
 * each must match the widget in the layout.
 */
private val AndroidExtensionsBase.btnSingOut: Button
    get() = findViewByIdCached(this, R.id.btnSingOut, Button::class.java)

val Activity.btnSingOut: Button
    get() = (this as AndroidExtensionsBase).btnSingOut

val Fragment.btnSingOut: Button
    get() = (this as AndroidExtensionsBase).btnSingOut

private val AndroidExtensionsBase.rlSyncho: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlSyncho, RelativeLayout::class.java)

val Activity.rlSyncho: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlSyncho

val Fragment.rlSyncho: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlSyncho

private val AndroidExtensionsBase.tvSynchroProgress: TextView
    get() = findViewByIdCached(this, R.id.tvSynchroProgress, TextView::class.java)

val Activity.tvSynchroProgress: TextView
    get() = (this as AndroidExtensionsBase).tvSynchroProgress

val Fragment.tvSynchroProgress: TextView
    get() = (this as AndroidExtensionsBase).tvSynchroProgress

/**
 * This is the last of the fifteen views. Adding a view means adding the same trio of private,
 * Activity and Fragment properties, with an id and class that agree with the layout.
 */
private val AndroidExtensionsBase.progressbar: ProgressBar
    get() = findViewByIdCached(this, R.id.progressbar, ProgressBar::class.java)

val Activity.progressbar: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar

val Fragment.progressbar: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar
