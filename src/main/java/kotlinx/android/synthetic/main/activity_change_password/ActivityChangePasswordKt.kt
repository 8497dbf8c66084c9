/*
 * Exposes seven views of one layout as typed properties on Activity and Fragment. Each view uses
 * the same three-part pattern. A private inline lookup on AndroidExtensionsBase calls
 * findViewByIdCached with its R.id constant and expected class. Public Activity and Fragment
 * getters then cast the receiver to AndroidExtensionsBase and delegate to that lookup. Any
 * receiver that does not implement AndroidExtensionsBase throws ClassCastException on first
 * access.
 */
package kotlinx.android.synthetic.main.activity_change_password

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomEditText
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The class argument must match the declared property type, which here is TextView for both.
 */
private inline val AndroidExtensionsBase.tv_label: TextView
    get() = findViewByIdCached(this, R.id.tv_label, TextView::class.java)

public val Activity.tv_label: TextView
    get() = (this as AndroidExtensionsBase).tv_label

public val Fragment.tv_label: TextView
    get() = (this as AndroidExtensionsBase).tv_label

private inline val AndroidExtensionsBase.tv_email: TextView
    get() = findViewByIdCached(this, R.id.tv_email, TextView::class.java)

public val Activity.tv_email: TextView
    get() = (this as AndroidExtensionsBase).tv_email

public val Fragment.tv_email: TextView
    get() = (this as AndroidExtensionsBase).tv_email

/**
 * The three password fields share the CustomEditText type, so the class passed here must stay
 * CustomEditText for the property type to hold.
 */
private inline val AndroidExtensionsBase.cet_old_psw: CustomEditText
    get() = findViewByIdCached(this, R.id.cet_old_psw, CustomEditText::class.java)

public val Activity.cet_old_psw: CustomEditText
    get() = (this as AndroidExtensionsBase).cet_old_psw

public val Fragment.cet_old_psw: CustomEditText
    get() = (this as AndroidExtensionsBase).cet_old_psw

private inline val AndroidExtensionsBase.cet_new_psw: CustomEditText
    get() = findViewByIdCached(this, R.id.cet_new_psw, CustomEditText::class.java)

public val Activity.cet_new_psw: CustomEditText
    get() = (this as AndroidExtensionsBase).cet_new_psw

public val Fragment.cet_new_psw: CustomEditText
    get() = (this as AndroidExtensionsBase).cet_new_psw

private inline val AndroidExtensionsBase.cet_psw_confirm: CustomEditText
    get() = findViewByIdCached(this, R.id.cet_psw_confirm, CustomEditText::class.java)

public val Activity.cet_psw_confirm: CustomEditText
    get() = (this as AndroidExtensionsBase).cet_psw_confirm

public val Fragment.cet_psw_confirm: CustomEditText
    get() = (this as AndroidExtensionsBase).cet_psw_confirm

/**
 * The Button lookup follows the same pattern; the getter only returns the view and attaches no
 * listener.
 */
private inline val AndroidExtensionsBase.btn_commit: Button
    get() = findViewByIdCached(this, R.id.btn_commit, Button::class.java)

public val Activity.btn_commit: Button
    get() = (this as AndroidExtensionsBase).btn_commit

public val Fragment.btn_commit: Button
    get() = (this as AndroidExtensionsBase).btn_commit

/**
 * This is a plain ProgressBar lookup; nothing here changes its visibility.
 */
private inline val AndroidExtensionsBase.progressbar: ProgressBar
    get() = findViewByIdCached(this, R.id.progressbar, ProgressBar::class.java)

public val Activity.progressbar: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar

/**
 * Fragment getters cast the Fragment itself, not its host Activity, so the Fragment must implement
 * AndroidExtensionsBase.
 */
public val Fragment.progressbar: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar
