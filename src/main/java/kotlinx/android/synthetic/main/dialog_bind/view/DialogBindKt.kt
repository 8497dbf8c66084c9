/*
 * Inline View getters for the bind dialog's layout and two text views. Each read runs
 * KaceViewUtils.findViewById on the receiver again, so keep the result in a local variable when
 * using it several times.
 */
package kotlinx.android.synthetic.main.dialog_bind.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

inline val View.rlBindBg: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.rlBindBg, RelativeLayout::class.java)

inline val View.tvTime: TextView get() = KaceViewUtils.findViewById(this, R.id.tvTime, TextView::class.java)

inline val View.tvBindTips: TextView get() = KaceViewUtils.findViewById(this, R.id.tvBindTips, TextView::class.java)
