/*
 * Provides the same four unit-format dialog widgets, reached from any View such as the dialog's
 * root. The inline getters call KaceViewUtils.findViewById on that receiver on every read, passing
 * the id and the class expected back.
 */
package kotlinx.android.synthetic.main.dialog_unit_format.view

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.rg_height_format: RadioGroup inline get() = KaceViewUtils.findViewById(this, R.id.rg_height_format, RadioGroup::class.java)
val View.unit_metric: RadioButton inline get() = KaceViewUtils.findViewById(this, R.id.unit_metric, RadioButton::class.java)
val View.unit_british: RadioButton inline get() = KaceViewUtils.findViewById(this, R.id.unit_british, RadioButton::class.java)
val View.unit_sure: Button inline get() = KaceViewUtils.findViewById(this, R.id.unit_sure, Button::class.java)
