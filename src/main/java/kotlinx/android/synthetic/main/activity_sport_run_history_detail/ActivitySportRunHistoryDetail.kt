/*
 * Exposes a radio group and three radio buttons of the detail layout as extension properties on
 * Activity and Fragment. Every read casts the receiver to AndroidExtensionsBase and asks
 * findViewByIdCached for the id from the imported R, together with the expected widget class. The
 * private variants skip the cast for receivers already of that type. Nothing is stored in this
 * file, so each access repeats the lookup call.
 */
package kotlinx.android.synthetic.main.activity_sport_run_history_detail

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.history_detail_rg: RadioGroup
    get() = this.findViewByIdCached(this, R.id.history_detail_rg, android.widget.RadioGroup::class.java)

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
val Activity.history_detail_rg: RadioGroup
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.history_detail_rg, android.widget.RadioGroup::class.java)

/**
 * For a Fragment the cast targets the Fragment object, so the Fragment itself must implement
 * AndroidExtensionsBase for this and the three button properties below.
 */
val Fragment.history_detail_rg: RadioGroup
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.history_detail_rg, android.widget.RadioGroup::class.java)

private val AndroidExtensionsBase.path_rb: RadioButton
    get() = this.findViewByIdCached(this, R.id.path_rb, android.widget.RadioButton::class.java)

val Activity.path_rb: RadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.path_rb, android.widget.RadioButton::class.java)

val Fragment.path_rb: RadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.path_rb, android.widget.RadioButton::class.java)

private val AndroidExtensionsBase.details_rb: RadioButton
    get() = this.findViewByIdCached(this, R.id.details_rb, android.widget.RadioButton::class.java)

val Activity.details_rb: RadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.details_rb, android.widget.RadioButton::class.java)

val Fragment.details_rb: RadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.details_rb, android.widget.RadioButton::class.java)

private val AndroidExtensionsBase.heart_rb: RadioButton
    get() = this.findViewByIdCached(this, R.id.heart_rb, android.widget.RadioButton::class.java)

val Activity.heart_rb: RadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.heart_rb, android.widget.RadioButton::class.java)

val Fragment.heart_rb: RadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.heart_rb, android.widget.RadioButton::class.java)
