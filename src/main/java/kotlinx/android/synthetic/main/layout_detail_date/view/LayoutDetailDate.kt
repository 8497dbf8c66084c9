/*
 * View-receiver versions of the detail date properties. The same ids are looked up inside
 * whichever View the property is read on, through KaceViewUtils.findViewById, with no
 * AndroidExtensionsBase cast. Importing this package rather than its parent selects these.
 */
package kotlinx.android.synthetic.main.layout_detail_date.view

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.day_week_month: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.day_week_month, RadioGroup::class.java)

val View.day: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.day, RadioButton::class.java)

val View.week: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.week, RadioButton::class.java)

val View.month: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.month, RadioButton::class.java)

val View.year: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.year, RadioButton::class.java)
