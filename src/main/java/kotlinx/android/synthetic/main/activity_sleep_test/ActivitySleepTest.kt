/*
 * Gives an Activity or a Fragment typed access to a toggle row, a settings container, an intro
 * text, and paired start and end time rows with their text views. Each id has one private inline
 * getter on AndroidExtensionsBase that calls findViewByIdCached with the id and the expected
 * class. Two public getters per id cast their receiver to AndroidExtensionsBase and read that
 * getter. A host that does not implement that interface makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_sleep_test

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.wrist_model_toggle: ItemToggleLayout
    get() = findViewByIdCached(this, R.id.wrist_model_toggle, ItemToggleLayout::class.java)
val Activity.wrist_model_toggle: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).wrist_model_toggle
val Fragment.wrist_model_toggle: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).wrist_model_toggle
private inline val AndroidExtensionsBase.setting_time_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.setting_time_ll, LinearLayout::class.java)
val Activity.setting_time_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).setting_time_ll
val Fragment.setting_time_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).setting_time_ll
private inline val AndroidExtensionsBase.set_model_intro_tv: TextView
    get() = findViewByIdCached(this, R.id.set_model_intro_tv, TextView::class.java)
val Activity.set_model_intro_tv: TextView
    get() = (this as AndroidExtensionsBase).set_model_intro_tv
val Fragment.set_model_intro_tv: TextView
    get() = (this as AndroidExtensionsBase).set_model_intro_tv
/**
 * start_time_rl and start_times_tv point at different ids and classes, a RelativeLayout versus a
 * TextView, so the property a caller picks decides which widget type comes back.
 */
private inline val AndroidExtensionsBase.start_time_rl: RelativeLayout
    get() = findViewByIdCached(this, R.id.start_time_rl, RelativeLayout::class.java)
val Activity.start_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).start_time_rl
val Fragment.start_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).start_time_rl
private inline val AndroidExtensionsBase.start_times_tv: TextView
    get() = findViewByIdCached(this, R.id.start_times_tv, TextView::class.java)
val Activity.start_times_tv: TextView
    get() = (this as AndroidExtensionsBase).start_times_tv
val Fragment.start_times_tv: TextView
    get() = (this as AndroidExtensionsBase).start_times_tv
/**
 * The end pair mirrors the start pair: end_time_rl returns a RelativeLayout and end_times_tv
 * returns a TextView, each from its own R.id entry.
 */
private inline val AndroidExtensionsBase.end_time_rl: RelativeLayout
    get() = findViewByIdCached(this, R.id.end_time_rl, RelativeLayout::class.java)
val Activity.end_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).end_time_rl
val Fragment.end_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).end_time_rl
private inline val AndroidExtensionsBase.end_times_tv: TextView
    get() = findViewByIdCached(this, R.id.end_times_tv, TextView::class.java)
val Activity.end_times_tv: TextView
    get() = (this as AndroidExtensionsBase).end_times_tv
val Fragment.end_times_tv: TextView
    get() = (this as AndroidExtensionsBase).end_times_tv
