/*
 * Gives Activities and Fragments typed access to the ProgressBar bound_result_pb_progress and the
 * TextView bound_result_dialog_tv. The lookups are private inline extensions on
 * AndroidExtensionsBase, so their bodies are inlined into the public Activity and Fragment
 * getters. Those getters cast the receiver first, and a host that does not implement
 * AndroidExtensionsBase fails there with ClassCastException.
 */
package kotlinx.android.synthetic.main.bound_result_dialog

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The ProgressBar class token sets the type that both public getters return.
 */
private inline val AndroidExtensionsBase.bound_result_pb_progress: ProgressBar get() = findViewByIdCached(this, R.id.bound_result_pb_progress, ProgressBar::class.java)

/**
 * Synthetic extensions for [Activity]
 */
val Activity.bound_result_pb_progress: ProgressBar get() = (this as AndroidExtensionsBase).bound_result_pb_progress

/**
 * Synthetic extensions for [Fragment]
 */
val Fragment.bound_result_pb_progress: ProgressBar get() = (this as AndroidExtensionsBase).bound_result_pb_progress

private inline val AndroidExtensionsBase.bound_result_dialog_tv: TextView get() = findViewByIdCached(this, R.id.bound_result_dialog_tv, TextView::class.java)

/**
 * Synthetic extensions for [Activity]
 */
val Activity.bound_result_dialog_tv: TextView get() = (this as AndroidExtensionsBase).bound_result_dialog_tv

/**
 * Synthetic extensions for [Fragment]
 */
val Fragment.bound_result_dialog_tv: TextView get() = (this as AndroidExtensionsBase).bound_result_dialog_tv
