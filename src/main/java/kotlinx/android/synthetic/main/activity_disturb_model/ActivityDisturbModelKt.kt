/*
 * Exposes the views of the disturb-model layout as typed properties on Activity and Fragment. Each
 * view has a private inline getter on AndroidExtensionsBase that passes the receiver, the resource
 * id and the expected class to findViewByIdCached. For the same view, a public Activity getter and
 * a public Fragment getter cast their receiver to AndroidExtensionsBase and read that private
 * property. So any Activity or Fragment that reads these must implement AndroidExtensionsBase, or
 * the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_disturb_model

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into the Activity and Fragment
 * getters below, so each of them makes the lookup call directly.
 */
private inline val AndroidExtensionsBase.item_blood_oxygen_toggle: ItemToggleLayout
    get() {
        return findViewByIdCached(this,
                R.id.item_blood_oxygen_toggle, ItemToggleLayout::class.java)
    }

public val Activity.item_blood_oxygen_toggle: ItemToggleLayout
    get() {
        // This unchecked cast is the only link from Activity to the lookup. An Activity that is
        // not an AndroidExtensionsBase fails here with ClassCastException instead of returning
        // null.
        return (this as AndroidExtensionsBase).item_blood_oxygen_toggle
    }

public val Fragment.item_blood_oxygen_toggle: ItemToggleLayout
    get() {
        // This is the same cast as in the Activity getter, so the Fragment subclass must implement
        // AndroidExtensionsBase.
        return (this as AndroidExtensionsBase).item_blood_oxygen_toggle
    }

private inline val AndroidExtensionsBase.disturb_model_intro_tv: TextView
    get() {
        return findViewByIdCached(this,
                R.id.disturb_model_intro_tv, TextView::class.java)
    }

public val Activity.disturb_model_intro_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).disturb_model_intro_tv
    }

public val Fragment.disturb_model_intro_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).disturb_model_intro_tv
    }

/**
 * The class passed here fixes the returned type. Changing this view's type in the layout means
 * changing it here and in both public getters.
 */
private inline val AndroidExtensionsBase.setting_time_ll: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.setting_time_ll, LinearLayout::class.java)
    }

public val Activity.setting_time_ll: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).setting_time_ll
    }

public val Fragment.setting_time_ll: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).setting_time_ll
    }

private inline val AndroidExtensionsBase.start_time_rl: RelativeLayout
    get() {
        return findViewByIdCached(this, R.id.start_time_rl, RelativeLayout::class.java)
    }

public val Activity.start_time_rl: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).start_time_rl
    }

public val Fragment.start_time_rl: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).start_time_rl
    }

/**
 * start_times_tv and start_time_rl are separate ids, and each one gets its own lookup.
 */
private inline val AndroidExtensionsBase.start_times_tv: TextView
    get() {
        return findViewByIdCached(this, R.id.start_times_tv, TextView::class.java)
    }

public val Activity.start_times_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).start_times_tv
    }

public val Fragment.start_times_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).start_times_tv
    }

private inline val AndroidExtensionsBase.end_time_rl: RelativeLayout
    get() {
        return findViewByIdCached(this, R.id.end_time_rl, RelativeLayout::class.java)
    }

public val Activity.end_time_rl: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).end_time_rl
    }

public val Fragment.end_time_rl: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).end_time_rl
    }

/**
 * The end-time text view follows the same pattern as the start-time one. Only the id differs.
 */
private inline val AndroidExtensionsBase.end_times_tv: TextView
    get() {
        return findViewByIdCached(this, R.id.end_times_tv, TextView::class.java)
    }

public val Activity.end_times_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).end_times_tv
    }

public val Fragment.end_times_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).end_times_tv
    }
