/*
 * Reads the same three download widgets from any View by id through KaceViewUtils.findViewById,
 * with no cast, so the receiver need not implement AndroidExtensionsBase; each read repeats the
 * lookup.
 */
package kotlinx.android.synthetic.main.item_app_download.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.update_progress_pb: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.update_progress_pb, ProgressBar::class.java)

public val View.tv_progress: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_progress, TextView::class.java)

public val View.tv_download_size: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_download_size, TextView::class.java)
