/*
 * Gives any View typed access to two update-success dialog views, each found through
 * KaceViewUtils.findViewById by id and class.
 */
package kotlinx.android.synthetic.main.dialog_update_success.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.tv_tips: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_tips, TextView::class.java)

public val View.btn_update: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_update, TextView::class.java)
