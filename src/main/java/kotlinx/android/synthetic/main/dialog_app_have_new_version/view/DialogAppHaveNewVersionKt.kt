/*
 * Exposes the new-version dialog's title, two layouts and cancel image as typed extension
 * properties on View. Each is an inline getter with no backing field, so every read repeats the
 * lookup on the receiver.
 */
package kotlinx.android.synthetic.main.dialog_app_have_new_version.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

/**
 * Its id comes from the R imported at the top, while the three getters below name their R class in
 * full.
 */
inline val View.tv_title: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

inline val View.layout_detail: View get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.layout_detail, View::class.java)

inline val View.layout_download: View get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.layout_download, View::class.java)

inline val View.dialog_cancel: ImageView get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.dialog_cancel, ImageView::class.java)
