/*
 * Gives any View the same eleven password-recovery widgets as extension properties, so code
 * holding only a View can reach them without an Activity or Fragment. Each getter passes the
 * receiver, the id and the widget class to KaceViewUtils.findViewById and keeps nothing.
 */
package kotlinx.android.synthetic.main.activity_forget_pwd.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

//activity_forget_pwd
val View.ll_retrieve_pwd: LinearLayout
      get() = KaceViewUtils.findViewById(this, R.id.ll_retrieve_pwd, LinearLayout::class.java)

/**
 * These getters extend View, while the sibling package extends Activity and Fragment. The import
 * chosen therefore decides which getter a name such as et_account resolves to.
 */
val View.et_account: EditText
      get() = KaceViewUtils.findViewById(this, R.id.et_account, EditText::class.java)

val View.btn_retrieve: Button
      get() = KaceViewUtils.findViewById(this, R.id.btn_retrieve, Button::class.java)

val View.rl_retrieve: RelativeLayout
      get() = KaceViewUtils.findViewById(this, R.id.rl_retrieve, RelativeLayout::class.java)

val View.ivRetrieve: ImageView
      get() = KaceViewUtils.findViewById(this, R.id.ivRetrieve, ImageView::class.java)

val View.tvRetrieve: TextView
      get() = KaceViewUtils.findViewById(this, R.id.tvRetrieve, TextView::class.java)

val View.ll_reset_pwd: LinearLayout
      get() = KaceViewUtils.findViewById(this, R.id.ll_reset_pwd, LinearLayout::class.java)

val View.et_code: EditText
      get() = KaceViewUtils.findViewById(this, R.id.et_code, EditText::class.java)

val View.et_pwd: EditText
      get() = KaceViewUtils.findViewById(this, R.id.et_pwd, EditText::class.java)

val View.btn_back: Button
      get() = KaceViewUtils.findViewById(this, R.id.btn_back, Button::class.java)

val View.btn_reset_pwd: Button
      get() = KaceViewUtils.findViewById(this, R.id.btn_reset_pwd, Button::class.java)
