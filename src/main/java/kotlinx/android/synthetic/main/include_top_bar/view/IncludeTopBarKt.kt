/*
 * Provides the same four top-bar ids and view types as the Activity and Fragment properties, but
 * for any View receiver. Each lookup goes through KaceViewUtils.findViewById, and the receiver
 * does not need to implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.include_top_bar.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.btn_back: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.btn_back, ImageView::class.java)

public val View.tv_des: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_des, TextView::class.java)

public val View.btn_ok: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_ok, Button::class.java)

public val View.btn_del: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.btn_del, ImageView::class.java)
