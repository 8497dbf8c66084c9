/*
 * Extension properties give any View typed access to the run history pace layout's widgets. Each
 * getter passes its receiver, an R id and the expected class to KaceViewUtils.findViewById and
 * returns the result without storing it, so every read repeats the call.
 */
@file:JvmName("LayoutRunHistoryPaceKt")

package kotlinx.android.synthetic.main.layout_run_history_pace.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.ll_pace_root: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_pace_root, LinearLayout::class.java)

val View.total_time_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.total_time_tv, TextView::class.java)

val View.avg_speed_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.avg_speed_tv, TextView::class.java)

val View.most_quick_speed_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.most_quick_speed_tv, TextView::class.java)

val View.lv: ListView
  get() = KaceViewUtils.findViewById(this, R.id.lv, ListView::class.java)
