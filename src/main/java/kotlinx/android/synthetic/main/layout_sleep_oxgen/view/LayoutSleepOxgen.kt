/*
 * Looks up rg_oxgen, rb_sleep and rb_oxgen starting from any View receiver through
 * KaceViewUtils.findViewById. The receiver therefore never needs to implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_sleep_oxgen.view

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

fun View.getRg_oxgen(): RadioGroup = KaceViewUtils.findViewById(this, R.id.rg_oxgen, RadioGroup::class.java)

fun View.getRb_sleep(): RadioButton = KaceViewUtils.findViewById(this, R.id.rb_sleep, RadioButton::class.java)

fun View.getRb_oxgen(): RadioButton = KaceViewUtils.findViewById(this, R.id.rb_oxgen, RadioButton::class.java)
