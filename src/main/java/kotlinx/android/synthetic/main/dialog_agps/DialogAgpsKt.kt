/*
 * Typed access from a Fragment or Activity to the progressbar and tv_progress views of the AGPS
 * dialog layout. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the receiver, an id from com.vallelia.veryfitpro.R and the expected
 * class, then casts the result to that class.
 */
package kotlinx.android.synthetic.main.dialog_agps

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.progressbar: ProgressBar
    get() = findViewByIdCached(this, R.id.progressbar, ProgressBar::class.java)

/**
 * Reading this on a Fragment that is not an AndroidExtensionsBase throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
public inline val Fragment.progressbar: ProgressBar
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.progressbar, ProgressBar::class.java) as ProgressBar

@Suppress("UNCHECKED_CAST")
public inline val Activity.progressbar: ProgressBar
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.progressbar, ProgressBar::class.java) as ProgressBar

/**
 * The dialog_agps_tjps package declares the same tv_progress getters, so the package a caller
 * imports decides which ones it gets.
 */
private inline val AndroidExtensionsBase.tv_progress: TextView
    get() = findViewByIdCached(this, R.id.tv_progress, TextView::class.java)

@Suppress("UNCHECKED_CAST")
public inline val Fragment.tv_progress: TextView
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_progress, TextView::class.java) as TextView

@Suppress("UNCHECKED_CAST")
public inline val Activity.tv_progress: TextView
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_progress, TextView::class.java) as TextView
