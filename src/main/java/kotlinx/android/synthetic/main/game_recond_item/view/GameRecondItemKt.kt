/*
 * Adds an iv_banner ImageView property to any View, looked up through KaceViewUtils.findViewById
 * on every read.
 */
package kotlinx.android.synthetic.main.game_recond_item.view

import android.view.View
import android.widget.ImageView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.iv_banner: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.iv_banner, ImageView::class.java)
  }
