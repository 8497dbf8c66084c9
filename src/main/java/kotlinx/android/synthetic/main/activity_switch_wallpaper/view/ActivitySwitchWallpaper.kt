/*
 * Gives any View typed properties for the child views of the switch-wallpaper layout. Each getter
 * passes the receiver, a resource id and the expected class to KaceViewUtils.findViewById. No
 * cache is kept here, so every read repeats that call.
 */
package kotlinx.android.synthetic.main.activity_switch_wallpaper.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.WallPaperProgressView
import com.cytavel.kace.KaceViewUtils

/**
 * Because the getter is inline, the lookup call is copied into each call site. The class argument
 * must match both the declared property type and the widget in the layout.
 */
val View.iv_wrist_watch: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.iv_wrist_watch, ImageView::class.java)

val View.iv_show_wallpaper: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.iv_show_wallpaper, ImageView::class.java)

val View.iv_show_wallpaper_time: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.iv_show_wallpaper_time, ImageView::class.java)

val View.rl_add_wallpaper: RelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rl_add_wallpaper, RelativeLayout::class.java)

val View.iv_add_wallpaper: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.iv_add_wallpaper, ImageView::class.java)

val View.tv_add_wallpaper: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_add_wallpaper, TextView::class.java)

val View.wall_dialProgressView: WallPaperProgressView
  inline get() = KaceViewUtils.findViewById(this, R.id.wall_dialProgressView, WallPaperProgressView::class.java)
