/*
 * Exposes eight child views as read-only extension properties on any View, so code holding an
 * inflated root can reach them by property name. Each getter hands its receiver, a resource id and
 * the expected class to KaceViewUtils.findViewById and returns the result. Nothing is stored here,
 * so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.game_medal_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.cytavel.kace.KaceViewUtils

public val View.ll_appoint_medal: LinearLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.ll_appoint_medal, LinearLayout::class.java)
  }

public val View.iv_medal: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.iv_medal, ImageView::class.java)
  }

public val View.title: TextView
  get() {
    // Unlike the other ids in this file, this id comes from butterknife's R class rather than the
    // app's own R.
    return KaceViewUtils.findViewById(this, butterknife.R.id.title, TextView::class.java)
  }

public val View.cotent: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.cotent, TextView::class.java)
  }

public val View.bottom_share_view: LinearLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.bottom_share_view, LinearLayout::class.java)
  }

public val View.head_sculpture_icon: CircleImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.head_sculpture_icon, CircleImageView::class.java)
  }

public val View.tv_user_name: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_user_name, TextView::class.java)
  }

public val View.iv_share_app_bg: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.iv_share_app_bg, ImageView::class.java)
  }
