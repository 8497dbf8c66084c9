/*
 * View-receiver versions of tv_title and btn_go, where each read calls KaceViewUtils.findViewById
 * on the given view.
 */
package kotlinx.android.synthetic.main.gps_status_exception_dialog.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

val View.btn_go: Button
  get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.btn_go, Button::class.java)
