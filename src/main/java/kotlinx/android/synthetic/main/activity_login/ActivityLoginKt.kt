/*
 * Exposes the views of a login and registration layout as typed properties on Activity and
 * Fragment. Each view gets three declarations: a private inline getter on AndroidExtensionsBase
 * that passes the receiver, a resource id and the expected view class to findViewByIdCached, and
 * public Activity and Fragment getters that cast their receiver to AndroidExtensionsBase and
 * delegate to that private getter. Because the private getters are inline, their lookup call is
 * copied into each public getter. Every public getter needs its receiver to also be an
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The Class argument repeats the declared property type, so changing the type of one view here
 * means changing both places together to keep them in step.
 */
private inline val AndroidExtensionsBase.ll_back: RelativeLayout
  get() = findViewByIdCached(this, R.id.ll_back, RelativeLayout::class.java)

/**
 * Extension properties have no backing field, so every read runs the cast and the
 * findViewByIdCached call again; whether an earlier result is reused is decided inside
 * findViewByIdCached.
 */
public val Activity.ll_back: RelativeLayout
  get() = (this as AndroidExtensionsBase).ll_back

/**
 * The receiver is the androidx Fragment, not android.app.Fragment, and the same cast rule applies:
 * a Fragment that is not an AndroidExtensionsBase throws on the first read.
 */
public val Fragment.ll_back: RelativeLayout
  get() = (this as AndroidExtensionsBase).ll_back

/**
 * Same pattern as ll_back, with the id taken from the app's R class and TextView as the requested
 * class.
 */
private inline val AndroidExtensionsBase.tvTitle: TextView
  get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.tvLogin: TextView
  get() = findViewByIdCached(this, R.id.tvLogin, TextView::class.java)

public val Activity.tvLogin: TextView
  get() = (this as AndroidExtensionsBase).tvLogin

public val Fragment.tvLogin: TextView
  get() = (this as AndroidExtensionsBase).tvLogin

private inline val AndroidExtensionsBase.tvRegister: TextView
  get() = findViewByIdCached(this, R.id.tvRegister, TextView::class.java)

public val Activity.tvRegister: TextView
  get() = (this as AndroidExtensionsBase).tvRegister

public val Fragment.tvRegister: TextView
  get() = (this as AndroidExtensionsBase).tvRegister

/**
 * LinearLayout is requested here, unlike the RelativeLayout containers such as ll_back and
 * rl_login, so callers get LinearLayout members without casting.
 */
private inline val AndroidExtensionsBase.llLogin: LinearLayout
  get() = findViewByIdCached(this, R.id.llLogin, LinearLayout::class.java)

public val Activity.llLogin: LinearLayout
  get() = (this as AndroidExtensionsBase).llLogin

public val Fragment.llLogin: LinearLayout
  get() = (this as AndroidExtensionsBase).llLogin

/**
 * Each input field is followed by an ImageView accessor such as iv_delete_username; both are
 * looked up separately, so neither getter depends on the other having been read first.
 */
private inline val AndroidExtensionsBase.et_username: EditText
  get() = findViewByIdCached(this, R.id.et_username, EditText::class.java)

public val Activity.et_username: EditText
  get() = (this as AndroidExtensionsBase).et_username

public val Fragment.et_username: EditText
  get() = (this as AndroidExtensionsBase).et_username

private inline val AndroidExtensionsBase.iv_delete_username: ImageView
  get() = findViewByIdCached(this, R.id.iv_delete_username, ImageView::class.java)

public val Activity.iv_delete_username: ImageView
  get() = (this as AndroidExtensionsBase).iv_delete_username

public val Fragment.iv_delete_username: ImageView
  get() = (this as AndroidExtensionsBase).iv_delete_username

/**
 * Text typed here is read through the EditText returned by this getter; the getter itself only
 * locates the view and stores nothing.
 */
private inline val AndroidExtensionsBase.et_pwd: EditText
  get() = findViewByIdCached(this, R.id.et_pwd, EditText::class.java)

public val Activity.et_pwd: EditText
  get() = (this as AndroidExtensionsBase).et_pwd

public val Fragment.et_pwd: EditText
  get() = (this as AndroidExtensionsBase).et_pwd

private inline val AndroidExtensionsBase.iv_pwd: ImageView
  get() = findViewByIdCached(this, R.id.iv_pwd, ImageView::class.java)

public val Activity.iv_pwd: ImageView
  get() = (this as AndroidExtensionsBase).iv_pwd

public val Fragment.iv_pwd: ImageView
  get() = (this as AndroidExtensionsBase).iv_pwd

/**
 * Typed as CheckBox, so callers can read isChecked and other CheckBox members at the call site
 * without a cast.
 */
private inline val AndroidExtensionsBase.cb_remember_pwd: CheckBox
  get() = findViewByIdCached(this, R.id.cb_remember_pwd, CheckBox::class.java)

public val Activity.cb_remember_pwd: CheckBox
  get() = (this as AndroidExtensionsBase).cb_remember_pwd

public val Fragment.cb_remember_pwd: CheckBox
  get() = (this as AndroidExtensionsBase).cb_remember_pwd

private inline val AndroidExtensionsBase.tv_forget_pwd: TextView
  get() = findViewByIdCached(this, R.id.tv_forget_pwd, TextView::class.java)

public val Activity.tv_forget_pwd: TextView
  get() = (this as AndroidExtensionsBase).tv_forget_pwd

public val Fragment.tv_forget_pwd: TextView
  get() = (this as AndroidExtensionsBase).tv_forget_pwd

/**
 * Typed as RelativeLayout, while the ivLogin and tvLoginText accessors that follow are looked up
 * by their own ids, not through this container.
 */
private inline val AndroidExtensionsBase.rl_login: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_login, RelativeLayout::class.java)

public val Activity.rl_login: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_login

public val Fragment.rl_login: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_login

private inline val AndroidExtensionsBase.ivLogin: ImageView
  get() = findViewByIdCached(this, R.id.ivLogin, ImageView::class.java)

public val Activity.ivLogin: ImageView
  get() = (this as AndroidExtensionsBase).ivLogin

public val Fragment.ivLogin: ImageView
  get() = (this as AndroidExtensionsBase).ivLogin

private inline val AndroidExtensionsBase.tvLoginText: TextView
  get() = findViewByIdCached(this, R.id.tvLoginText, TextView::class.java)

public val Activity.tvLoginText: TextView
  get() = (this as AndroidExtensionsBase).tvLoginText

public val Fragment.tvLoginText: TextView
  get() = (this as AndroidExtensionsBase).tvLoginText

/**
 * Unlike the other lookups, this id is read from com.unad.sdk.R rather than the app's R class, so
 * the value passed is whatever that class defines for line.
 */
private inline val AndroidExtensionsBase.line: View
  get() = findViewByIdCached(this, com.unad.sdk.R.id.line, View::class.java)

/**
 * Declared as View, so callers only get View members such as visibility changes unless they cast.
 */
public val Activity.line: View
  get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
  get() = (this as AndroidExtensionsBase).line

/**
 * Like every getter here, the two-letter name tv is resolved only by this id, so renaming the
 * property does not change which view is found.
 */
private inline val AndroidExtensionsBase.tv: TextView
  get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

public val Activity.tv: TextView
  get() = (this as AndroidExtensionsBase).tv

public val Fragment.tv: TextView
  get() = (this as AndroidExtensionsBase).tv

/**
 * Unlike line above, line2 takes its id from the app's R class.
 */
private inline val AndroidExtensionsBase.line2: View
  get() = findViewByIdCached(this, R.id.line2, View::class.java)

public val Activity.line2: View
  get() = (this as AndroidExtensionsBase).line2

public val Fragment.line2: View
  get() = (this as AndroidExtensionsBase).line2

/**
 * The name ll_fackbook is used exactly as the id is spelled in R, so property and id must be
 * renamed together.
 */
private inline val AndroidExtensionsBase.ll_fackbook: RelativeLayout
  get() = findViewByIdCached(this, R.id.ll_fackbook, RelativeLayout::class.java)

public val Activity.ll_fackbook: RelativeLayout
  get() = (this as AndroidExtensionsBase).ll_fackbook

public val Fragment.ll_fackbook: RelativeLayout
  get() = (this as AndroidExtensionsBase).ll_fackbook

/**
 * The registration group below mirrors the login group: a LinearLayout container, input fields
 * with paired ImageViews, then a RelativeLayout holding an ImageView and a TextView.
 */
private inline val AndroidExtensionsBase.llRegister: LinearLayout
  get() = findViewByIdCached(this, R.id.llRegister, LinearLayout::class.java)

public val Activity.llRegister: LinearLayout
  get() = (this as AndroidExtensionsBase).llRegister

public val Fragment.llRegister: LinearLayout
  get() = (this as AndroidExtensionsBase).llRegister

/**
 * Typed as EditText, with iv_delete_email as its paired ImageView directly after it.
 */
private inline val AndroidExtensionsBase.et_email: EditText
  get() = findViewByIdCached(this, R.id.et_email, EditText::class.java)

public val Activity.et_email: EditText
  get() = (this as AndroidExtensionsBase).et_email

public val Fragment.et_email: EditText
  get() = (this as AndroidExtensionsBase).et_email

private inline val AndroidExtensionsBase.iv_delete_email: ImageView
  get() = findViewByIdCached(this, R.id.iv_delete_email, ImageView::class.java)

public val Activity.iv_delete_email: ImageView
  get() = (this as AndroidExtensionsBase).iv_delete_email

public val Fragment.iv_delete_email: ImageView
  get() = (this as AndroidExtensionsBase).iv_delete_email

/**
 * Both id_check_code_edit and id_check_code come from separate R ids, so the text field and the
 * Button are found independently.
 */
private inline val AndroidExtensionsBase.id_check_code_edit: EditText
  get() = findViewByIdCached(this, R.id.id_check_code_edit, EditText::class.java)

public val Activity.id_check_code_edit: EditText
  get() = (this as AndroidExtensionsBase).id_check_code_edit

public val Fragment.id_check_code_edit: EditText
  get() = (this as AndroidExtensionsBase).id_check_code_edit

private inline val AndroidExtensionsBase.iv_delete_checkcode: ImageView
  get() = findViewByIdCached(this, R.id.iv_delete_checkcode, ImageView::class.java)

public val Activity.iv_delete_checkcode: ImageView
  get() = (this as AndroidExtensionsBase).iv_delete_checkcode

public val Fragment.iv_delete_checkcode: ImageView
  get() = (this as AndroidExtensionsBase).iv_delete_checkcode

/**
 * The only Button in this file; callers get Button members directly from the returned view.
 */
private inline val AndroidExtensionsBase.id_check_code: Button
  get() = findViewByIdCached(this, R.id.id_check_code, Button::class.java)

public val Activity.id_check_code: Button
  get() = (this as AndroidExtensionsBase).id_check_code

public val Fragment.id_check_code: Button
  get() = (this as AndroidExtensionsBase).id_check_code

/**
 * et_pwd2 is a separate id from et_pwd, so reading one never returns the other field.
 */
private inline val AndroidExtensionsBase.et_pwd2: EditText
  get() = findViewByIdCached(this, R.id.et_pwd2, EditText::class.java)

public val Activity.et_pwd2: EditText
  get() = (this as AndroidExtensionsBase).et_pwd2

public val Fragment.et_pwd2: EditText
  get() = (this as AndroidExtensionsBase).et_pwd2

private inline val AndroidExtensionsBase.iv_delete_pwd2: ImageView
  get() = findViewByIdCached(this, R.id.iv_delete_pwd2, ImageView::class.java)

public val Activity.iv_delete_pwd2: ImageView
  get() = (this as AndroidExtensionsBase).iv_delete_pwd2

public val Fragment.iv_delete_pwd2: ImageView
  get() = (this as AndroidExtensionsBase).iv_delete_pwd2

/**
 * Typed as RelativeLayout like rl_login; its ImageView and TextView children are reached through
 * ivRegister and tvRegisterText below.
 */
private inline val AndroidExtensionsBase.rl_register: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_register, RelativeLayout::class.java)

public val Activity.rl_register: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_register

public val Fragment.rl_register: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_register

/**
 * Same three-declaration pattern, requesting ImageView for the R.id.ivRegister id.
 */
private inline val AndroidExtensionsBase.ivRegister: ImageView
  get() = findViewByIdCached(this, R.id.ivRegister, ImageView::class.java)

public val Activity.ivRegister: ImageView
  get() = (this as AndroidExtensionsBase).ivRegister

public val Fragment.ivRegister: ImageView
  get() = (this as AndroidExtensionsBase).ivRegister

/**
 * The last accessor; adding a view means adding all three declarations, with the private getter's
 * id and class matching the declared type.
 */
private inline val AndroidExtensionsBase.tvRegisterText: TextView
  get() = findViewByIdCached(this, R.id.tvRegisterText, TextView::class.java)

public val Activity.tvRegisterText: TextView
  get() = (this as AndroidExtensionsBase).tvRegisterText

public val Fragment.tvRegisterText: TextView
  get() = (this as AndroidExtensionsBase).tvRegisterText
