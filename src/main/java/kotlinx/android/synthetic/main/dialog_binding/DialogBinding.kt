/*
 * Exposes two dialog widgets as Activity and Fragment properties. Each public getter casts its
 * receiver to AndroidExtensionsBase and hands off to a private inline getter, which calls
 * findViewByIdCached with the widget id and widget class.
 */
package kotlinx.android.synthetic.main.dialog_binding

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.scan_progress: ProgressBar
    get() = findViewByIdCached(this, R.id.scan_progress, ProgressBar::class.java)

/**
 * The receiver must implement AndroidExtensionsBase, otherwise the cast throws ClassCastException
 * when the property is read.
 */
public val Activity.scan_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).scan_progress

public val Fragment.scan_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).scan_progress

private inline val AndroidExtensionsBase.scan_titlestr_tv: TextView
    get() = findViewByIdCached(this, R.id.scan_titlestr_tv, TextView::class.java)

public val Activity.scan_titlestr_tv: TextView
    get() = (this as AndroidExtensionsBase).scan_titlestr_tv

public val Fragment.scan_titlestr_tv: TextView
    get() = (this as AndroidExtensionsBase).scan_titlestr_tv
