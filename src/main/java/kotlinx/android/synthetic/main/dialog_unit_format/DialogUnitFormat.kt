/*
 * Gives an Activity or Fragment typed access to the unit-format dialog: a radio group with metric
 * and British buttons, plus a confirm button. Each public property casts its receiver to
 * AndroidExtensionsBase and forwards to a private getter that passes the id and expected class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_unit_format

import android.app.Activity
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The helper is private and inline, so it is unusable outside this file and its body is copied
 * into both the Activity and Fragment getters. The cast in those getters throws ClassCastException
 * for a receiver that is not an AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.rg_height_format: RadioGroup get() = findViewByIdCached(this, R.id.rg_height_format, RadioGroup::class.java)
val Activity.rg_height_format: RadioGroup get() = (this as AndroidExtensionsBase).rg_height_format
val Fragment.rg_height_format: RadioGroup get() = (this as AndroidExtensionsBase).rg_height_format
private inline val AndroidExtensionsBase.unit_metric: RadioButton get() = findViewByIdCached(this, R.id.unit_metric, RadioButton::class.java)
val Activity.unit_metric: RadioButton get() = (this as AndroidExtensionsBase).unit_metric
val Fragment.unit_metric: RadioButton get() = (this as AndroidExtensionsBase).unit_metric
private inline val AndroidExtensionsBase.unit_british: RadioButton get() = findViewByIdCached(this, R.id.unit_british, RadioButton::class.java)
val Activity.unit_british: RadioButton get() = (this as AndroidExtensionsBase).unit_british
val Fragment.unit_british: RadioButton get() = (this as AndroidExtensionsBase).unit_british
private inline val AndroidExtensionsBase.unit_sure: Button get() = findViewByIdCached(this, R.id.unit_sure, Button::class.java)
val Activity.unit_sure: Button get() = (this as AndroidExtensionsBase).unit_sure
val Fragment.unit_sure: Button get() = (this as AndroidExtensionsBase).unit_sure
