/*
 * Inline View getters for the same two buttons; every read repeats the KaceViewUtils lookup under
 * whatever View it is called on.
 */
package kotlinx.android.synthetic.main.dialog_bg_location_permisssion_tip.view

import android.view.View
import android.widget.Button
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

inline val View.btn_refuse: Button get() = KaceViewUtils.findViewById(this, R.id.btn_refuse, Button::class.java)

inline val View.btn_agree: Button get() = KaceViewUtils.findViewById(this, R.id.btn_agree, Button::class.java)
