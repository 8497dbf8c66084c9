/*
 * Looks up the edit field and the two buttons under a given View by handing the view, the id and
 * the expected class to KaceViewUtils.findViewById, so lookups are not tied to an
 * AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.dialog_binding_code.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.edit_bind_code: EditText
    get() = KaceViewUtils.findViewById(this, R.id.edit_bind_code, EditText::class.java)

public val View.btn_refuse: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_refuse, Button::class.java)

public val View.btn_agree: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_agree, Button::class.java)
