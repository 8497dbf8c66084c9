/*
 * Provides Activity and Fragment properties for the buffer dialog's progress bar, success image
 * and title text. Each public property casts its receiver to AndroidExtensionsBase and reads
 * through a private inline extension, which calls findViewByIdCached with the view id and the
 * widget class to return.
 */
package kotlinx.android.synthetic.main.dialog_buffer

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.pb_dialog: ProgressBar
    get() = findViewByIdCached(this, R.id.pb_dialog, ProgressBar::class.java)

/**
 * The cast makes AndroidExtensionsBase a hard requirement for the Activity, and a host that lacks
 * it fails with ClassCastException on access.
 */
public val Activity.pb_dialog: ProgressBar
    get() = (this as AndroidExtensionsBase).pb_dialog

public val Fragment.pb_dialog: ProgressBar
    get() = (this as AndroidExtensionsBase).pb_dialog

private inline val AndroidExtensionsBase.iv_feed_back_success: ImageView
    get() = findViewByIdCached(this, R.id.iv_feed_back_success, ImageView::class.java)

public val Activity.iv_feed_back_success: ImageView
    get() = (this as AndroidExtensionsBase).iv_feed_back_success

public val Fragment.iv_feed_back_success: ImageView
    get() = (this as AndroidExtensionsBase).iv_feed_back_success

private inline val AndroidExtensionsBase.buffer_text_title: TextView
    get() = findViewByIdCached(this, R.id.buffer_text_title, TextView::class.java)

public val Activity.buffer_text_title: TextView
    get() = (this as AndroidExtensionsBase).buffer_text_title

public val Fragment.buffer_text_title: TextView
    get() = (this as AndroidExtensionsBase).buffer_text_title
