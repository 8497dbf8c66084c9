/*
 * Provides read-only extension properties on View for the controls of a tip dialog layout. Each
 * getter looks up one child by its resource id through KaceViewUtils.findViewById and passes the
 * expected class. The properties hold no state, so every read calls the lookup again on the
 * receiver view.
 */
package kotlinx.android.synthetic.main.get_biggerfive_tip_dialog.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public inline val View.`view_top1`: View
  get() = KaceViewUtils.findViewById(this, R.id.`view_top1`, View::class.java)

/**
 * This id comes from com.unad.sdk.R rather than the app's R, so the layout element must use that
 * package's tv_title id for this lookup to reach it.
 */
public inline val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.tv_title, TextView::class.java)

public inline val View.view_top: View
  get() = KaceViewUtils.findViewById(this, R.id.view_top, View::class.java)

public inline val View.ig_logo: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ig_logo, ImageView::class.java)

public inline val View.tv_tip1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_tip1, TextView::class.java)

public inline val View.tv_line: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_line, TextView::class.java)

public inline val View.scrollview: ScrollView
  get() = KaceViewUtils.findViewById(this, R.id.scrollview, ScrollView::class.java)

/**
 * This getter is typed RelativeLayout, as are tv_tip3 and tv_tip4, while their rl_tv counterparts
 * are TextView. The class argument and the declared type move together, so changing the layout
 * element means changing both here.
 */
public inline val View.tv_tip2: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.tv_tip2, RelativeLayout::class.java)

public inline val View.rl_tv2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.rl_tv2, TextView::class.java)

public inline val View.tv_tip3: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.tv_tip3, RelativeLayout::class.java)

public inline val View.rl_tv3: TextView
  get() = KaceViewUtils.findViewById(this, R.id.rl_tv3, TextView::class.java)

public inline val View.tv_tip4: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.tv_tip4, RelativeLayout::class.java)

public inline val View.rl_tv4: TextView
  get() = KaceViewUtils.findViewById(this, R.id.rl_tv4, TextView::class.java)

public inline val View.tv_tip5: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_tip5, TextView::class.java)

public inline val View.btn_watch_sure: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_watch_sure, Button::class.java)

public inline val View.watch_dialog_cancel: TextView
  get() = KaceViewUtils.findViewById(this, R.id.watch_dialog_cancel, TextView::class.java)

public inline val View.view_bottom: View
  get() = KaceViewUtils.findViewById(this, R.id.view_bottom, View::class.java)
