/*
 * Exposes seven views of one layout as typed properties on Activity and Fragment:
 * item_blood_oxygen_toggle, disturb_model_intro_tv, setting_time_ll, start_time_rl,
 * start_times_tv, end_time_rl and end_times_tv. No property has a backing field. Each read casts
 * the receiver to AndroidExtensionsBase and calls findViewByIdCached with the receiver, an R id
 * and the expected class, so the returned view comes from that call every time. The private
 * AndroidExtensionsBase variants make the same call without the cast.
 */
package kotlinx.android.synthetic.main.activity_pressure

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The receiver is already an AndroidExtensionsBase here, so it is both the object whose
 * findViewByIdCached runs and that method's first argument.
 */
private val AndroidExtensionsBase.item_blood_oxygen_toggle: ItemToggleLayout
    get() = findViewByIdCached(this,
            R.id.item_blood_oxygen_toggle,
            ItemToggleLayout::class.java)


/**
 * The cast throws ClassCastException unless the Activity implements AndroidExtensionsBase. It runs
 * before any lookup, so a missing view cannot be the cause of that error.
 */
public val Activity.item_blood_oxygen_toggle: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_blood_oxygen_toggle, ItemToggleLayout::class.java)

public val Fragment.item_blood_oxygen_toggle: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_blood_oxygen_toggle, ItemToggleLayout::class.java)

private val AndroidExtensionsBase.disturb_model_intro_tv: TextView
    get() = findViewByIdCached(this,
            R.id.disturb_model_intro_tv,
            TextView::class.java)


public val Activity.disturb_model_intro_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.disturb_model_intro_tv, TextView::class.java)

/**
 * The Fragment itself, not its host Activity, is cast here, so the Fragment class must implement
 * AndroidExtensionsBase.
 */
public val Fragment.disturb_model_intro_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.disturb_model_intro_tv, TextView::class.java)

private val AndroidExtensionsBase.setting_time_ll: LinearLayout
    get() = findViewByIdCached(this,
            R.id.setting_time_ll,
            LinearLayout::class.java)


public val Activity.setting_time_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.setting_time_ll, LinearLayout::class.java)

public val Fragment.setting_time_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.setting_time_ll, LinearLayout::class.java)

/**
 * start_time_rl and start_times_tv use two distinct ids and two separate lookups, so changing one
 * leaves the other getter unaffected.
 */
private val AndroidExtensionsBase.start_time_rl: RelativeLayout
    get() = findViewByIdCached(this,
            R.id.start_time_rl,
            RelativeLayout::class.java)


public val Activity.start_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.start_time_rl, RelativeLayout::class.java)

public val Fragment.start_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.start_time_rl, RelativeLayout::class.java)

private val AndroidExtensionsBase.start_times_tv: TextView
    get() = findViewByIdCached(this,
            R.id.start_times_tv,
            TextView::class.java)


public val Activity.start_times_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.start_times_tv, TextView::class.java)

public val Fragment.start_times_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.start_times_tv, TextView::class.java)

private val AndroidExtensionsBase.end_time_rl: RelativeLayout
    get() = findViewByIdCached(this,
            R.id.end_time_rl,
            RelativeLayout::class.java)


public val Activity.end_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.end_time_rl, RelativeLayout::class.java)

public val Fragment.end_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.end_time_rl, RelativeLayout::class.java)

private val AndroidExtensionsBase.end_times_tv: TextView
    get() = findViewByIdCached(this,
            R.id.end_times_tv,
            TextView::class.java)


/**
 * The class argument is the only place the expected TextView type reaches the lookup. Changing the
 * declared property type alone leaves it still passing TextView::class.java.
 */
public val Activity.end_times_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.end_times_tv, TextView::class.java)

public val Fragment.end_times_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.end_times_tv, TextView::class.java)
