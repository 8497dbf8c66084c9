/*
 * Exposes the views of the blood oxygen layout as typed properties on Activity and Fragment. Each
 * public property casts its receiver to AndroidExtensionsBase and reads a private inline extension
 * of the same name. That extension passes the receiver, an R.id constant and the expected view
 * class to findViewByIdCached. The Fragment properties reuse those private extensions, so each id
 * and class is written once per view. A receiver that does not implement AndroidExtensionsBase
 * fails the cast with a ClassCastException before any lookup runs.
 */
package kotlinx.android.synthetic.main.activity_blood_oxygen

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.AndroidExtensionsBase

/**
 * After the cast the static type is AndroidExtensionsBase, so the getter resolves to the private
 * extension below rather than calling itself.
 */
public val Activity.item_blood_oxygen_toggle: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).item_blood_oxygen_toggle
/**
 * Being inline and private, the lookup body is expanded into the Activity and Fragment getters
 * that use it and stays out of the public API.
 */
private inline val AndroidExtensionsBase.item_blood_oxygen_toggle: ItemToggleLayout
    get() = findViewByIdCached(this, R.id.item_blood_oxygen_toggle, ItemToggleLayout::class.java)


public val Activity.layout_time_selection: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_time_selection
private inline val AndroidExtensionsBase.layout_time_selection: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_time_selection, LinearLayout::class.java)


public val Activity.disturb_model_intro_tv: TextView
    get() = (this as AndroidExtensionsBase).disturb_model_intro_tv
private inline val AndroidExtensionsBase.disturb_model_intro_tv: TextView
    get() = findViewByIdCached(this, R.id.disturb_model_intro_tv, TextView::class.java)


public val Activity.setting_time_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).setting_time_ll
private inline val AndroidExtensionsBase.setting_time_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.setting_time_ll, LinearLayout::class.java)


/**
 * start_time_rl and start_times_tv are separate ids with separate classes, a RelativeLayout and a
 * TextView, so picking the wrong name returns a different view type.
 */
public val Activity.start_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).start_time_rl
private inline val AndroidExtensionsBase.start_time_rl: RelativeLayout
    get() = findViewByIdCached(this, R.id.start_time_rl, RelativeLayout::class.java)


public val Activity.start_times_tv: TextView
    get() = (this as AndroidExtensionsBase).start_times_tv
private inline val AndroidExtensionsBase.start_times_tv: TextView
    get() = findViewByIdCached(this, R.id.start_times_tv, TextView::class.java)


public val Activity.end_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).end_time_rl
private inline val AndroidExtensionsBase.end_time_rl: RelativeLayout
    get() = findViewByIdCached(this, R.id.end_time_rl, RelativeLayout::class.java)


public val Activity.end_times_tv: TextView
    get() = (this as AndroidExtensionsBase).end_times_tv
private inline val AndroidExtensionsBase.end_times_tv: TextView
    get() = findViewByIdCached(this, R.id.end_times_tv, TextView::class.java)


/**
 * Fragment getters have no lookup of their own; they cast and reuse the private extensions above,
 * so the Fragment must also implement AndroidExtensionsBase.
 */
public val Fragment.item_blood_oxygen_toggle: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).item_blood_oxygen_toggle


public val Fragment.layout_time_selection: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_time_selection


public val Fragment.disturb_model_intro_tv: TextView
    get() = (this as AndroidExtensionsBase).disturb_model_intro_tv


public val Fragment.setting_time_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).setting_time_ll


public val Fragment.start_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).start_time_rl


public val Fragment.start_times_tv: TextView
    get() = (this as AndroidExtensionsBase).start_times_tv


public val Fragment.end_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).end_time_rl


public val Fragment.end_times_tv: TextView
    get() = (this as AndroidExtensionsBase).end_times_tv
