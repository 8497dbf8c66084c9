/*
 * Gives Activity and Fragment typed access to the bind-code dialog's edit field and its refuse and
 * agree buttons. Every public getter casts its receiver to AndroidExtensionsBase and forwards to a
 * private inline getter, which asks findViewByIdCached for the id with the matching widget class.
 */
package kotlinx.android.synthetic.main.dialog_binding_code

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.edit_bind_code: EditText
    get() = findViewByIdCached(this, R.id.edit_bind_code, EditText::class.java)

/**
 * This Activity must implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
public val Activity.edit_bind_code: EditText
    get() = (this as AndroidExtensionsBase).edit_bind_code

/**
 * The Fragment getters carry the same cast requirement.
 */
public val Fragment.edit_bind_code: EditText
    get() = (this as AndroidExtensionsBase).edit_bind_code

private inline val AndroidExtensionsBase.btn_refuse: Button
    get() = findViewByIdCached(this, R.id.btn_refuse, Button::class.java)

public val Activity.btn_refuse: Button
    get() = (this as AndroidExtensionsBase).btn_refuse

public val Fragment.btn_refuse: Button
    get() = (this as AndroidExtensionsBase).btn_refuse

private inline val AndroidExtensionsBase.btn_agree: Button
    get() = findViewByIdCached(this, R.id.btn_agree, Button::class.java)

public val Activity.btn_agree: Button
    get() = (this as AndroidExtensionsBase).btn_agree

public val Fragment.btn_agree: Button
    get() = (this as AndroidExtensionsBase).btn_agree
