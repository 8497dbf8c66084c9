/*
 * Per-view forms of iv_banner and tv_registered; each read repeats the KaceViewUtils.findViewById
 * lookup on the receiver, since the property has a getter and no backing field.
 */
package kotlinx.android.synthetic.main.recommend_game_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.iv_banner: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_banner, ImageView::class.java)

public val View.tv_registered: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_registered, TextView::class.java)
