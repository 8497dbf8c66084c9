/*
 * Gives any View typed properties for the same disturb-model layout ids, for use on an inflated
 * view rather than on an Activity or Fragment. Each getter passes the receiver view, the resource
 * id and the expected class to KaceViewUtils.findViewById and returns its result. No cast to
 * AndroidExtensionsBase is involved, so any View can be the receiver.
 */
package kotlinx.android.synthetic.main.activity_disturb_model.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.KaceViewUtils

/**
 * The getter calls KaceViewUtils.findViewById on every read of this property, with the receiver
 * view as the first argument.
 */
public val View.item_blood_oxygen_toggle: ItemToggleLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.item_blood_oxygen_toggle,
                ItemToggleLayout::class.java)
    }

public val View.disturb_model_intro_tv: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.disturb_model_intro_tv, TextView::class.java)
    }

public val View.setting_time_ll: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.setting_time_ll, LinearLayout::class.java)
    }

public val View.start_time_rl: RelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.start_time_rl, RelativeLayout::class.java)
    }

public val View.start_times_tv: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.start_times_tv, TextView::class.java)
    }

public val View.end_time_rl: RelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.end_time_rl, RelativeLayout::class.java)
    }

/**
 * This getter works like the others. The TextView class argument sets the returned type.
 */
public val View.end_times_tv: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.end_times_tv, TextView::class.java)
    }
