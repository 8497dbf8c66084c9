/*
 * View-level counterparts of the footer properties: each getter searches under the receiver View
 * through KaceViewUtils.findViewById, passing the id and the widget class, and runs again on every
 * access because no value is kept here.
 */
package kotlinx.android.synthetic.main.activity_update_solmeza_detail_footer_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.img1: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.img1, ImageView::class.java)

public val View.uploadTv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.uploadTv, TextView::class.java)

public val View.lastestUploadTimeTv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.lastestUploadTimeTv, TextView::class.java)

public val View.downloadTv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.downloadTv, TextView::class.java)
