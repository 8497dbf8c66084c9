/*
 * Exposes views of a change-password layout as read-only properties on any View, so code holding
 * the inflated root can reach them by name. Each getter calls KaceViewUtils.findViewById with the
 * receiver, an R.id and the expected class. Nothing is stored here, so every read repeats the
 * call.
 */
package kotlinx.android.synthetic.main.activity_change_password.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomEditText
import com.cytavel.kace.KaceViewUtils

public val View.tv_label: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_label, TextView::class.java)

public val View.tv_email: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_email, TextView::class.java)

/**
 * The three password fields all expect CustomEditText, unlike the TextView, Button and ProgressBar
 * entries.
 */
public val View.cet_old_psw: CustomEditText
  get() = KaceViewUtils.findViewById(this, R.id.cet_old_psw, CustomEditText::class.java)

public val View.cet_new_psw: CustomEditText
  get() = KaceViewUtils.findViewById(this, R.id.cet_new_psw, CustomEditText::class.java)

public val View.cet_psw_confirm: CustomEditText
  get() = KaceViewUtils.findViewById(this, R.id.cet_psw_confirm, CustomEditText::class.java)

public val View.btn_commit: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_commit, Button::class.java)

public val View.progressbar: ProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.progressbar, ProgressBar::class.java)
