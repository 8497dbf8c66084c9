/*
 * Lets an Activity or Fragment read the heart-rate test layout's views as typed properties. Each
 * view has three declarations. The public getters on Activity and on Fragment cast the receiver to
 * AndroidExtensionsBase and delegate to a private inline getter. That getter calls
 * findViewByIdCached with the receiver, the R.id and the expected class. Because both public forms
 * go through the same lookup, they resolve a view the same way. A receiver that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.activity_heart_rate_test

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.AndroidExtensionsBase

val Activity.wrist_model_toggle: ItemToggleLayout
    @JvmName("getWrist_model_toggle") get() = (this as AndroidExtensionsBase).wrist_model_toggle
val Fragment.wrist_model_toggle: ItemToggleLayout
    @JvmName("getWrist_model_toggle") get() = (this as AndroidExtensionsBase).wrist_model_toggle
/**
 * Being private, this getter is not visible outside this file. Being inline, its body is copied
 * into the two public getters above.
 */
private inline val AndroidExtensionsBase.wrist_model_toggle: ItemToggleLayout
    @JvmName("getWrist_model_toggle") get() = findViewByIdCached(this, R.id.wrist_model_toggle, ItemToggleLayout::class.java)

val Activity.setting_time_ll: LinearLayout
    @JvmName("getSetting_time_ll") get() = (this as AndroidExtensionsBase).setting_time_ll
val Fragment.setting_time_ll: LinearLayout
    @JvmName("getSetting_time_ll") get() = (this as AndroidExtensionsBase).setting_time_ll
private inline val AndroidExtensionsBase.setting_time_ll: LinearLayout
    @JvmName("getSetting_time_ll") get() = findViewByIdCached(this, R.id.setting_time_ll, LinearLayout::class.java)

val Activity.set_model_intro_tv: TextView
    @JvmName("getSet_model_intro_tv") get() = (this as AndroidExtensionsBase).set_model_intro_tv
val Fragment.set_model_intro_tv: TextView
    @JvmName("getSet_model_intro_tv") get() = (this as AndroidExtensionsBase).set_model_intro_tv
private inline val AndroidExtensionsBase.set_model_intro_tv: TextView
    @JvmName("getSet_model_intro_tv") get() = findViewByIdCached(this, R.id.set_model_intro_tv, TextView::class.java)

/**
 * The _rl and _tv views below follow the same three-part pattern. Adding a view means repeating
 * all three declarations with a matching id and class.
 */
val Activity.start_time_rl: RelativeLayout
    @JvmName("getStart_time_rl") get() = (this as AndroidExtensionsBase).start_time_rl
val Fragment.start_time_rl: RelativeLayout
    @JvmName("getStart_time_rl") get() = (this as AndroidExtensionsBase).start_time_rl
private inline val AndroidExtensionsBase.start_time_rl: RelativeLayout
    @JvmName("getStart_time_rl") get() = findViewByIdCached(this, R.id.start_time_rl, RelativeLayout::class.java)

val Activity.start_times_tv: TextView
    @JvmName("getStart_times_tv") get() = (this as AndroidExtensionsBase).start_times_tv
val Fragment.start_times_tv: TextView
    @JvmName("getStart_times_tv") get() = (this as AndroidExtensionsBase).start_times_tv
private inline val AndroidExtensionsBase.start_times_tv: TextView
    @JvmName("getStart_times_tv") get() = findViewByIdCached(this, R.id.start_times_tv, TextView::class.java)

val Activity.end_time_rl: RelativeLayout
    @JvmName("getEnd_time_rl") get() = (this as AndroidExtensionsBase).end_time_rl
val Fragment.end_time_rl: RelativeLayout
    @JvmName("getEnd_time_rl") get() = (this as AndroidExtensionsBase).end_time_rl
private inline val AndroidExtensionsBase.end_time_rl: RelativeLayout
    @JvmName("getEnd_time_rl") get() = findViewByIdCached(this, R.id.end_time_rl, RelativeLayout::class.java)

val Activity.end_times_tv: TextView
    @JvmName("getEnd_times_tv") get() = (this as AndroidExtensionsBase).end_times_tv
val Fragment.end_times_tv: TextView
    @JvmName("getEnd_times_tv") get() = (this as AndroidExtensionsBase).end_times_tv
private inline val AndroidExtensionsBase.end_times_tv: TextView
    @JvmName("getEnd_times_tv") get() = findViewByIdCached(this, R.id.end_times_tv, TextView::class.java)
