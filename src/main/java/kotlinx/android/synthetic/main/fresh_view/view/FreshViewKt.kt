/*
 * Reads the same three ids as the Activity and Fragment variant, but from any View. Each read
 * passes the receiver, id and expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.fresh_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.fresh_img: ImageView get() = KaceViewUtils.findViewById(this, R.id.fresh_img, ImageView::class.java)
val View.fresh_text: TextView get() = KaceViewUtils.findViewById(this, R.id.fresh_text, TextView::class.java)
val View.fresh_kongview: View get() = KaceViewUtils.findViewById(this, R.id.fresh_kongview, View::class.java)
