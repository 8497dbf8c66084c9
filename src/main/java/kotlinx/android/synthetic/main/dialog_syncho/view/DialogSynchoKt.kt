/*
 * Gives any View its tvSynchro, tvSynchroNo and tvSynchroCancel children, typed as TextView,
 * through KaceViewUtils.findViewById, with a new lookup each time a property is read.
 */
package kotlinx.android.synthetic.main.dialog_syncho.view

import android.view.View
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.tvSynchro: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvSynchro, TextView::class.java)

public val View.tvSynchroNo: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvSynchroNo, TextView::class.java)

public val View.tvSynchroCancel: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvSynchroCancel, TextView::class.java)
