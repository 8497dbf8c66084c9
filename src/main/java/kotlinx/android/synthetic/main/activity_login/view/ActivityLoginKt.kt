package kotlinx.android.synthetic.main.activity_login.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * A property that is an accessor for a view whose id is `ll_back`.
 *
 * @see findViewById
 */
public inline val View.ll_back: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_back, RelativeLayout::class.java)

/**
 * A property that is an accessor for a view whose id is `tvTitle`.
 *
 * @see findViewById
 */
public inline val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

/**
 * A property that is an accessor for a view whose id is `tvLogin`.
 *
 * @see findViewById
 */
public inline val View.tvLogin: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvLogin, TextView::class.java)

/**
 * A property that is an accessor for a view whose id is `tvRegister`.
 *
 * @see findViewById
 */
public inline val View.tvRegister: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvRegister, TextView::class.java)

/**
 * A property that is an accessor for a view whose id is `llLogin`.
 *
 * @see findViewById
 */
public inline val View.llLogin: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llLogin, LinearLayout::class.java)

/**
 * A property that is an accessor for a view whose id is `et_username`.
 *
 * @see findViewById
 */
public inline val View.et_username: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_username, EditText::class.java)

/**
 * A property that is an accessor for a view whose id is `iv_delete_username`.
 *
 * @see findViewById
 */
public inline val View.iv_delete_username: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_delete_username, ImageView::class.java)

/**
 * A property that is an accessor for a view whose id is `et_pwd`.
 *
 * @see findViewById
 */
public inline val View.et_pwd: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_pwd, EditText::class.java)

/**
 * A property that is an accessor for a view whose id is `iv_pwd`.
 *
 * @see findViewById
 */
public inline val View.iv_pwd: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_pwd, ImageView::class.java)

/**
 * A property that is an accessor for a view whose id is `cb_remember_pwd`.
 *
 * @see findViewById
 */
public inline val View.cb_remember_pwd: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cb_remember_pwd, CheckBox::class.java)

/**
 * A property that is an accessor for a view whose id is `tv_forget_pwd`.
 *
 * @see findViewById
 */
public inline val View.tv_forget_pwd: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_forget_pwd, TextView::class.java)

/**
 * A property that is an accessor for a view whose id is `rl_login`.
 *
 * @see findViewById
 */
public inline val View.rl_login: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_login, RelativeLayout::class.java)

/**
 * A property that is an accessor for a view whose id is `ivLogin`.
 *
 * @see findViewById
 */
public inline val View.ivLogin: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivLogin, ImageView::class.java)

/**
 * A property that is an accessor for a view whose id is `tvLoginText`.
 *
 * @see findViewById
 */
public inline val View.tvLoginText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvLoginText, TextView::class.java)

/**
 * A property that is an accessor for a view whose id is `line`.
 *
 * @see findViewById
 */
public inline val View.line: View
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.line, View::class.java)

/**
 * A property that is an accessor for a view whose id is `tv`.
 *
 * @see findViewById
 */
public inline val View.tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

/**
 * A property that is an accessor for a view whose id is `line2`.
 *
 * @see findViewById
 */
public inline val View.line2: View
    get() = KaceViewUtils.findViewById(this, R.id.line2, View::class.java)

/**
 * A property that is an accessor for a view whose id is `ll_fackbook`.
 *
 * @see findViewById
 */
public inline val View.ll_fackbook: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_fackbook, RelativeLayout::class.java)

/**
 * A property that is an accessor for a view whose id is `llRegister`.
 *
 * @see findViewById
 */
public inline val View.llRegister: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llRegister, LinearLayout::class.java)

/**
 * A property that is an accessor for a view whose id is `et_email`.
 *
 * @see findViewById
 */
public inline val View.et_email: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_email, EditText::class.java)

/**
 * A property that is an accessor for a view whose id is `iv_delete_email`.
 *
 * @see findViewById
 */
public inline val View.iv_delete_email: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_delete_email, ImageView::class.java)

/**
 * A property that is an accessor for a view whose id is `id_check_code_edit`.
 *
 * @see findViewById
 */
public inline val View.id_check_code_edit: EditText
    get() = KaceViewUtils.findViewById(this, R.id.id_check_code_edit, EditText::class.java)

/**
 * A property that is an accessor for a view whose id is `iv_delete_checkcode`.
 *
 * @see findViewById
 */
public inline val View.iv_delete_checkcode: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_delete_checkcode, ImageView::class.java)

/**
 * A property that is an accessor for a view whose id is `id_check_code`.
 *
 * @see findViewById
 */
public inline val View.id_check_code: Button
    get() = KaceViewUtils.findViewById(this, R.id.id_check_code, Button::class.java)

/**
 * A property that is an accessor for a view whose id is `et_pwd2`.
 *
 * @see findViewById
 */
public inline val View.et_pwd2: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_pwd2, EditText::class.java)

/**
 * A property that is an accessor for a view whose id is `iv_delete_pwd2`.
 *
 * @see findViewById
 */
public inline val View.iv_delete_pwd2: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_delete_pwd2, ImageView::class.java)

/**
 * A property that is an accessor for a view whose id is `rl_register`.
 *
 * @see findViewById
 */
public inline val View.rl_register: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_register, RelativeLayout::class.java)

/**
 * A property that is an accessor for a view whose id is `ivRegister`.
 *
 * @see findViewById
 */
public inline val View.ivRegister: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivRegister, ImageView::class.java)

/**
 * A property that is an accessor for a view whose id is `tvRegisterText`.
 *
 * @see findViewById
 */
public inline val View.tvRegisterText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvRegisterText, TextView::class.java)
