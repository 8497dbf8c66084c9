/*
 * Lets any View reach the radio group and its three radio buttons through
 * KaceViewUtils.findViewById. Each call passes the View as the root, the id from the imported R
 * and the expected class. Unlike the Activity and Fragment versions, no AndroidExtensionsBase cast
 * is involved.
 */
package kotlinx.android.synthetic.main.activity_sport_run_history_detail.view

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.history_detail_rg: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.history_detail_rg, android.widget.RadioGroup::class.java)

val View.path_rb: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.path_rb, android.widget.RadioButton::class.java)

val View.details_rb: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.details_rb, android.widget.RadioButton::class.java)

val View.heart_rb: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.heart_rb, android.widget.RadioButton::class.java)
