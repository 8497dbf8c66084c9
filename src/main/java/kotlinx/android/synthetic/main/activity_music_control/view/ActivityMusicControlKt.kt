/*
 * Offers the same three music control views as extensions on any View, looked up by
 * KaceViewUtils.findViewById under that View receiver with no cast. Nothing is stored between
 * reads.
 */
package kotlinx.android.synthetic.main.activity_music_control.view

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.KaceViewUtils

val View.music_play_switch_ctb: CustomToggleButton
  inline get() = KaceViewUtils.findViewById(this, R.id.music_play_switch_ctb, CustomToggleButton::class.java)

val View.select_play_tv: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.select_play_tv, TextView::class.java)

val View.music_play_lv: ListView
  inline get() = KaceViewUtils.findViewById(this, R.id.music_play_lv, ListView::class.java)
