/*
 * Resolves the header's img1, backImg and headerTv1 from any View by calling
 * KaceViewUtils.findViewById on the receiver with each id and its expected widget class.
 */
package kotlinx.android.synthetic.main.activity_update_solmeza_detail_header_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.img1: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.img1, ImageView::class.java)

public val View.backImg: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.backImg, ImageView::class.java)

public val View.headerTv1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.headerTv1, TextView::class.java)
