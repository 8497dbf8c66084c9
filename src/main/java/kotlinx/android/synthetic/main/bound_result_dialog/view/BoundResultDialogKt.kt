/*
 * Reads bound_result_pb_progress and bound_result_dialog_tv from under any View. Each access looks
 * the view up through KaceViewUtils.findViewById and does not use AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.bound_result_dialog.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.bound_result_pb_progress: ProgressBar get() = KaceViewUtils.findViewById(this, R.id.bound_result_pb_progress, ProgressBar::class.java)

val View.bound_result_dialog_tv: TextView get() = KaceViewUtils.findViewById(this, R.id.bound_result_dialog_tv, TextView::class.java)
