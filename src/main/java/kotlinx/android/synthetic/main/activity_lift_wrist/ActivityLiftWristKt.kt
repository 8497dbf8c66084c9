/*
 * Binds seven views of the activity_lift_wrist layout to activities and fragments: an
 * ItemToggleLayout, a LinearLayout, two RelativeLayouts and three TextViews. Each public property
 * casts its Activity or Fragment receiver to AndroidExtensionsBase and delegates to a private
 * inline extension. That extension hands the R.id and the expected class to findViewByIdCached. A
 * receiver that does not implement AndroidExtensionsBase fails the cast with ClassCastException on
 * any read, so every host using these properties must implement it.
 */
package kotlinx.android.synthetic.main.activity_lift_wrist

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.AndroidExtensionsBase

val Activity.wrist_model_toggle: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).wrist_model_toggle

/**
 * The Fragment receiver itself is cast, so the fragment must implement AndroidExtensionsBase; its
 * host activity doing so is not enough.
 */
val Fragment.wrist_model_toggle: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).wrist_model_toggle

private inline val AndroidExtensionsBase.wrist_model_toggle: ItemToggleLayout
    get() = findViewByIdCached(this, R.id.wrist_model_toggle, ItemToggleLayout::class.java)

val Activity.setting_time_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).setting_time_ll

val Fragment.setting_time_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).setting_time_ll

/**
 * The class passed here, LinearLayout, matches the declared property type, unlike the
 * RelativeLayout rows below; a type change must update both places together.
 */
private inline val AndroidExtensionsBase.setting_time_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.setting_time_ll, LinearLayout::class.java)

val Activity.set_model_intro_tv: TextView
    get() = (this as AndroidExtensionsBase).set_model_intro_tv

val Fragment.set_model_intro_tv: TextView
    get() = (this as AndroidExtensionsBase).set_model_intro_tv

private inline val AndroidExtensionsBase.set_model_intro_tv: TextView
    get() = findViewByIdCached(this, R.id.set_model_intro_tv, TextView::class.java)

val Activity.start_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).start_time_rl

val Fragment.start_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).start_time_rl

private inline val AndroidExtensionsBase.start_time_rl: RelativeLayout
    get() = findViewByIdCached(this, R.id.start_time_rl, RelativeLayout::class.java)

val Activity.start_times_tv: TextView
    get() = (this as AndroidExtensionsBase).start_times_tv

val Fragment.start_times_tv: TextView
    get() = (this as AndroidExtensionsBase).start_times_tv

private inline val AndroidExtensionsBase.start_times_tv: TextView
    get() = findViewByIdCached(this, R.id.start_times_tv, TextView::class.java)

/**
 * These are the end-time counterparts of start_time_rl and start_times_tv, with the same view
 * types and the same lookup path.
 */
val Activity.end_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).end_time_rl

val Fragment.end_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).end_time_rl

private inline val AndroidExtensionsBase.end_time_rl: RelativeLayout
    get() = findViewByIdCached(this, R.id.end_time_rl, RelativeLayout::class.java)

val Activity.end_times_tv: TextView
    get() = (this as AndroidExtensionsBase).end_times_tv

val Fragment.end_times_tv: TextView
    get() = (this as AndroidExtensionsBase).end_times_tv

private inline val AndroidExtensionsBase.end_times_tv: TextView
    get() = findViewByIdCached(this, R.id.end_times_tv, TextView::class.java)
