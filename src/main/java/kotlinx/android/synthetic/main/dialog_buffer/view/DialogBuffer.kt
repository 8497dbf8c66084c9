/*
 * Resolves the buffer dialog's progress bar, success image and title text beneath any View
 * receiver through KaceViewUtils.findViewById, passing the view as root along with the id and
 * expected class, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.dialog_buffer.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.pb_dialog: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.pb_dialog, ProgressBar::class.java)

public val View.iv_feed_back_success: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_feed_back_success, ImageView::class.java)

public val View.buffer_text_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.buffer_text_title, TextView::class.java)
