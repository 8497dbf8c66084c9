/*
 * Gives Activity and Fragment receivers typed access to a progress bar and two text views of the
 * download item layout. Each getter passes the resource id and expected class to
 * findViewByIdCached on the receiver. The receiver is first cast to AndroidExtensionsBase, so
 * these getters work only on activities and fragments that implement that type.
 */
package kotlinx.android.synthetic.main.item_app_download

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.update_progress_pb: ProgressBar
    get() = findViewByIdCached(this, R.id.update_progress_pb, ProgressBar::class.java)

/**
 * If an Activity does not implement AndroidExtensionsBase, this unchecked Kotlin cast throws
 * ClassCastException on the first read instead of returning null.
 */
public val Activity.update_progress_pb: ProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.update_progress_pb,
            ProgressBar::class.java)

public val Fragment.update_progress_pb: ProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.update_progress_pb,
            ProgressBar::class.java)

private val AndroidExtensionsBase.tv_progress: TextView
    get() = findViewByIdCached(this, R.id.tv_progress, TextView::class.java)

public val Activity.tv_progress: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_progress,
            TextView::class.java)

/**
 * The Fragment variant relies on the same cast, so the rule holds for fragments too: the fragment
 * class itself must implement AndroidExtensionsBase.
 */
public val Fragment.tv_progress: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_progress,
            TextView::class.java)

private val AndroidExtensionsBase.tv_download_size: TextView
    get() = findViewByIdCached(this, R.id.tv_download_size, TextView::class.java)

public val Activity.tv_download_size: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_download_size,
            TextView::class.java)

public val Fragment.tv_download_size: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_download_size,
            TextView::class.java)
