/*
 * Gives Activity and Fragment receivers typed access to three music control views through a
 * private extension on AndroidExtensionsBase for each view. The private getter calls
 * findViewByIdCached with the receiver, the id and the class. The public Activity and Fragment
 * getters only cast and delegate, so each view's id and type appear in one place.
 */
package kotlinx.android.synthetic.main.activity_music_control

import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.music_play_switch_ctb: CustomToggleButton
  inline get() = findViewByIdCached(this, R.id.music_play_switch_ctb, CustomToggleButton::class.java)

/**
 * The cast requires the Activity to also be an AndroidExtensionsBase, and any other Activity
 * throws ClassCastException on the first read.
 */
val Activity.music_play_switch_ctb: CustomToggleButton
  get() = (this as AndroidExtensionsBase).music_play_switch_ctb

val Fragment.music_play_switch_ctb: CustomToggleButton
  get() = (this as AndroidExtensionsBase).music_play_switch_ctb

private val AndroidExtensionsBase.select_play_tv: TextView
  inline get() = findViewByIdCached(this, R.id.select_play_tv, TextView::class.java)

val Activity.select_play_tv: TextView
  get() = (this as AndroidExtensionsBase).select_play_tv

val Fragment.select_play_tv: TextView
  get() = (this as AndroidExtensionsBase).select_play_tv

private val AndroidExtensionsBase.music_play_lv: ListView
  inline get() = findViewByIdCached(this, R.id.music_play_lv, ListView::class.java)

val Activity.music_play_lv: ListView
  get() = (this as AndroidExtensionsBase).music_play_lv

val Fragment.music_play_lv: ListView
  get() = (this as AndroidExtensionsBase).music_play_lv
