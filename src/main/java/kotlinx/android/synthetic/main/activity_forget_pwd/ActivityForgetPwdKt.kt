/*
 * Gives Activity and Fragment code typed access to the eleven widgets of the password-recovery
 * layout through extension properties named after their resource ids. Each id gets three getters:
 * a private one on AndroidExtensionsBase, then public ones on Activity and Fragment. All three
 * call findViewByIdCached with the receiver, the id and the widget class. The public getters work
 * only on receivers that also implement AndroidExtensionsBase, because they cast before
 * delegating. The same ids are reachable from a plain View through the view package, which
 * resolves them with KaceViewUtils.findViewById instead.
 */
package kotlinx.android.synthetic.main.activity_forget_pwd

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This private form is for receivers already typed as AndroidExtensionsBase, so findViewByIdCached
 * is called on the receiver directly without a cast. Being private, it is visible only inside this
 * file.
 */
private val AndroidExtensionsBase.`ll_retrieve_pwd`: LinearLayout
      get() = `findViewByIdCached`<LinearLayout>(this, R.id.ll_retrieve_pwd, LinearLayout::class.java)

val Activity.`ll_retrieve_pwd`: LinearLayout
      get() {
    // The `as` cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase. Otherwise the Activity itself, the id and LinearLayout::class.java
    // are passed on, so the result comes back already typed.
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<LinearLayout>(this, R.id.ll_retrieve_pwd, LinearLayout::class.java)
      }

val Fragment.`ll_retrieve_pwd`: LinearLayout
      get() {
    // The same rule holds here: the Fragment instance must implement AndroidExtensionsBase. The
    // Fragment itself, not a View taken from it, is what is handed to findViewByIdCached.
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<LinearLayout>(this, R.id.ll_retrieve_pwd, LinearLayout::class.java)
      }


/**
 * The type parameter and the class argument both name EditText, so callers get text-field methods
 * without casting.
 */
private val AndroidExtensionsBase.`et_account`: EditText
      get() = `findViewByIdCached`<EditText>(this, R.id.et_account, EditText::class.java)

val Activity.`et_account`: EditText
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<EditText>(this, R.id.et_account, EditText::class.java)
      }

val Fragment.`et_account`: EditText
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<EditText>(this, R.id.et_account, EditText::class.java)
      }


/**
 * The private, Activity, Fragment order repeats for every id in this file. A new widget needs both
 * public getters to be reachable from both kinds of screen.
 */
private val AndroidExtensionsBase.`btn_retrieve`: Button
      get() = `findViewByIdCached`<Button>(this, R.id.btn_retrieve, Button::class.java)

val Activity.`btn_retrieve`: Button
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<Button>(this, R.id.btn_retrieve, Button::class.java)
      }

val Fragment.`btn_retrieve`: Button
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<Button>(this, R.id.btn_retrieve, Button::class.java)
      }


private val AndroidExtensionsBase.`rl_retrieve`: RelativeLayout
      get() = `findViewByIdCached`<RelativeLayout>(this, R.id.rl_retrieve, RelativeLayout::class.java)

val Activity.`rl_retrieve`: RelativeLayout
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<RelativeLayout>(this, R.id.rl_retrieve, RelativeLayout::class.java)
      }

val Fragment.`rl_retrieve`: RelativeLayout
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<RelativeLayout>(this, R.id.rl_retrieve, RelativeLayout::class.java)
      }


/**
 * Camel-case ids such as ivRetrieve are used unchanged as property names, because every property
 * here mirrors its R.id entry exactly.
 */
private val AndroidExtensionsBase.`ivRetrieve`: ImageView
      get() = `findViewByIdCached`<ImageView>(this, R.id.ivRetrieve, ImageView::class.java)

val Activity.`ivRetrieve`: ImageView
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<ImageView>(this, R.id.ivRetrieve, ImageView::class.java)
      }

val Fragment.`ivRetrieve`: ImageView
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<ImageView>(this, R.id.ivRetrieve, ImageView::class.java)
      }


private val AndroidExtensionsBase.`tvRetrieve`: TextView
      get() = `findViewByIdCached`<TextView>(this, R.id.tvRetrieve, TextView::class.java)

val Activity.`tvRetrieve`: TextView
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<TextView>(this, R.id.tvRetrieve, TextView::class.java)
      }

val Fragment.`tvRetrieve`: TextView
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<TextView>(this, R.id.tvRetrieve, TextView::class.java)
      }


/**
 * The ids from here down belong to the reset step of the layout. They resolve through exactly the
 * same path as the retrieve-step ids above.
 */
private val AndroidExtensionsBase.`ll_reset_pwd`: LinearLayout
      get() = `findViewByIdCached`<LinearLayout>(this, R.id.ll_reset_pwd, LinearLayout::class.java)

val Activity.`ll_reset_pwd`: LinearLayout
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<LinearLayout>(this, R.id.ll_reset_pwd, LinearLayout::class.java)
      }

val Fragment.`ll_reset_pwd`: LinearLayout
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<LinearLayout>(this, R.id.ll_reset_pwd, LinearLayout::class.java)
      }


private val AndroidExtensionsBase.`et_code`: EditText
      get() = `findViewByIdCached`<EditText>(this, R.id.et_code, EditText::class.java)

val Activity.`et_code`: EditText
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<EditText>(this, R.id.et_code, EditText::class.java)
      }

val Fragment.`et_code`: EditText
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<EditText>(this, R.id.et_code, EditText::class.java)
      }


private val AndroidExtensionsBase.`et_pwd`: EditText
      get() = `findViewByIdCached`<EditText>(this, R.id.et_pwd, EditText::class.java)

/**
 * The field is read by the same cached lookup as every other getter, so reading it repeatedly adds
 * no special handling here.
 */
val Activity.`et_pwd`: EditText
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<EditText>(this, R.id.et_pwd, EditText::class.java)
      }

val Fragment.`et_pwd`: EditText
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<EditText>(this, R.id.et_pwd, EditText::class.java)
      }


private val AndroidExtensionsBase.`btn_back`: Button
      get() = `findViewByIdCached`<Button>(this, R.id.btn_back, Button::class.java)

val Activity.`btn_back`: Button
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<Button>(this, R.id.btn_back, Button::class.java)
      }

val Fragment.`btn_back`: Button
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<Button>(this, R.id.btn_back, Button::class.java)
      }


/**
 * The receiver passed as the first argument is also the object findViewByIdCached is invoked on,
 * so both roles are filled by the same instance.
 */
private val AndroidExtensionsBase.`btn_reset_pwd`: Button
      get() = `findViewByIdCached`<Button>(this, R.id.btn_reset_pwd, Button::class.java)

val Activity.`btn_reset_pwd`: Button
      get() {
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<Button>(this, R.id.btn_reset_pwd, Button::class.java)
      }

val Fragment.`btn_reset_pwd`: Button
      get() {
    // This Fragment getter for the last id closes the file. Omitting it would leave btn_reset_pwd
    // reachable from an Activity but not from a Fragment.
    return   (this as com.cytavel.kace.AndroidExtensionsBase).`findViewByIdCached`<Button>(this, R.id.btn_reset_pwd, Button::class.java)
      }
