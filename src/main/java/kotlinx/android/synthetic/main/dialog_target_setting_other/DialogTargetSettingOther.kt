/*
 * Exposes the views of the dialog_target_setting_other layout as typed properties on an Activity
 * or Fragment. These are a title TextView, an EditText, a LinearLayout and two TextViews. Each
 * public getter casts its receiver to AndroidExtensionsBase and delegates to a private inline
 * getter. That getter passes findViewByIdCached the view's R.id and the class the property is
 * declared with.
 */
package kotlinx.android.synthetic.main.dialog_target_setting_other

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.dialog_target_setting_title: TextView get() = findViewByIdCached(this, R.id.dialog_target_setting_title, TextView::class.java)
/**
 * The receiver must implement AndroidExtensionsBase, or this cast throws ClassCastException. The
 * same holds for every Activity and Fragment getter in this file.
 */
val Activity.dialog_target_setting_title: TextView get() = (this as AndroidExtensionsBase).dialog_target_setting_title
val Fragment.dialog_target_setting_title: TextView get() = (this as AndroidExtensionsBase).dialog_target_setting_title
/**
 * Typed as EditText rather than TextView, so callers get EditText members without a further cast.
 */
private inline val AndroidExtensionsBase.dialog_target_setting_edit: EditText get() = findViewByIdCached(this, R.id.dialog_target_setting_edit, EditText::class.java)
val Activity.dialog_target_setting_edit: EditText get() = (this as AndroidExtensionsBase).dialog_target_setting_edit
val Fragment.dialog_target_setting_edit: EditText get() = (this as AndroidExtensionsBase).dialog_target_setting_edit
/**
 * Typed as LinearLayout because the lookup asks for LinearLayout::class.java, unlike the TextView
 * lookups around it.
 */
private inline val AndroidExtensionsBase.bottom_btn: LinearLayout get() = findViewByIdCached(this, R.id.bottom_btn, LinearLayout::class.java)
val Activity.bottom_btn: LinearLayout get() = (this as AndroidExtensionsBase).bottom_btn
val Fragment.bottom_btn: LinearLayout get() = (this as AndroidExtensionsBase).bottom_btn
/**
 * This getter and the one for dialog_target_setting_comfirm both request TextView::class.java, not
 * Button.
 */
private inline val AndroidExtensionsBase.dialog_target_setting_cancel: TextView get() = findViewByIdCached(this, R.id.dialog_target_setting_cancel, TextView::class.java)
val Activity.dialog_target_setting_cancel: TextView get() = (this as AndroidExtensionsBase).dialog_target_setting_cancel
val Fragment.dialog_target_setting_cancel: TextView get() = (this as AndroidExtensionsBase).dialog_target_setting_cancel
private inline val AndroidExtensionsBase.dialog_target_setting_comfirm: TextView get() = findViewByIdCached(this, R.id.dialog_target_setting_comfirm, TextView::class.java)
val Activity.dialog_target_setting_comfirm: TextView get() = (this as AndroidExtensionsBase).dialog_target_setting_comfirm
val Fragment.dialog_target_setting_comfirm: TextView get() = (this as AndroidExtensionsBase).dialog_target_setting_comfirm
