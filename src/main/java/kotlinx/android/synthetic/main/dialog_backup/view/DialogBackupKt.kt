/*
 * Inline View getters for the backup dialog's two text views; each read calls KaceViewUtils again,
 * and no base-class cast is needed.
 */
package kotlinx.android.synthetic.main.dialog_backup.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

inline val View.tvBackUp: TextView get() = KaceViewUtils.findViewById(this, R.id.tvBackUp, TextView::class.java)

inline val View.tvNoBackUp: TextView get() = KaceViewUtils.findViewById(this, R.id.tvNoBackUp, TextView::class.java)
