/*
 * Exposes widgets from the R.id table as read-only extension properties on View, so code holding
 * an inflated view can write view.tips_confirm_btn instead of a manual lookup. Every getter passes
 * its receiver, the id and the expected widget class to KaceViewUtils.findViewById and stores
 * nothing here.
 */
package kotlinx.android.synthetic.main.privacy_dialog.view

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.scroll_view: ScrollView
  get() = KaceViewUtils.findViewById(this, R.id.scroll_view, ScrollView::class.java)

public val View.tips_upgrade_message_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tips_upgrade_message_tv, TextView::class.java)

public val View.tips_upgrade_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tips_upgrade_tv, TextView::class.java)

public val View.tips_upgrade_tv2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tips_upgrade_tv2, TextView::class.java)

public val View.tips_cancel_btn: Button
  get() = KaceViewUtils.findViewById(this, R.id.tips_cancel_btn, Button::class.java)

public val View.tips_confirm_btn: Button
  get() = KaceViewUtils.findViewById(this, R.id.tips_confirm_btn, Button::class.java)
