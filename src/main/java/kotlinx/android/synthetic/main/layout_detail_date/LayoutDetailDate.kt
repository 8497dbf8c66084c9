/*
 * Exposes a date layout's RadioGroup and its day, week, month and year RadioButtons as properties
 * on Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and
 * delegates to a private extension of the same name. That extension calls findViewByIdCached with
 * the id and the expected class. The receiver must implement AndroidExtensionsBase, or the cast
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_detail_date

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Shared by the Activity and Fragment getters below, so both receivers go through one lookup path.
 */
private val AndroidExtensionsBase.day_week_month: RadioGroup
    get() = findViewByIdCached(this, R.id.day_week_month, RadioGroup::class.java)

val Activity.day_week_month: RadioGroup
    get() = (this as AndroidExtensionsBase).day_week_month

val Fragment.day_week_month: RadioGroup
    get() = (this as AndroidExtensionsBase).day_week_month

private val AndroidExtensionsBase.day: RadioButton
    get() = findViewByIdCached(this, R.id.day, RadioButton::class.java)

val Activity.day: RadioButton
    get() = (this as AndroidExtensionsBase).day

val Fragment.day: RadioButton
    get() = (this as AndroidExtensionsBase).day

private val AndroidExtensionsBase.week: RadioButton
    get() = findViewByIdCached(this, R.id.week, RadioButton::class.java)

val Activity.week: RadioButton
    get() = (this as AndroidExtensionsBase).week

val Fragment.week: RadioButton
    get() = (this as AndroidExtensionsBase).week

private val AndroidExtensionsBase.month: RadioButton
    get() = findViewByIdCached(this, R.id.month, RadioButton::class.java)

val Activity.month: RadioButton
    get() = (this as AndroidExtensionsBase).month

val Fragment.month: RadioButton
    get() = (this as AndroidExtensionsBase).month

private val AndroidExtensionsBase.year: RadioButton
    get() = findViewByIdCached(this, R.id.year, RadioButton::class.java)

val Activity.year: RadioButton
    get() = (this as AndroidExtensionsBase).year

val Fragment.year: RadioButton
    get() = (this as AndroidExtensionsBase).year
