/*
 * Lets code holding a View reach child widgets of the auto-detect layout as properties. Each
 * getter passes its receiver view, a resource id and the expected widget class to
 * KaceViewUtils.findViewById, then returns what that call gives back. Nothing is stored here, so
 * every property read repeats the lookup; keep a local reference when a widget is used often.
 */
package kotlinx.android.synthetic.main.activity_auto_detect.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.KaceViewUtils

val View.`tv_tips`: TextView
  inline get() {
    val noname: View.() -> TextView = { KaceViewUtils.findViewById(this, R.id.tv_tips, TextView::class.java) }
    return this.noname()
  }

val View.`auto_detect_lv`: ListView
  inline get() {
    val noname: View.() -> ListView = { KaceViewUtils.findViewById(this, R.id.auto_detect_lv, ListView::class.java) }
    return this.noname()
  }

val View.`ll_hr_precent_set`: LinearLayout
  inline get() {
    val noname: View.() -> LinearLayout = { KaceViewUtils.findViewById(this, R.id.ll_hr_precent_set, LinearLayout::class.java) }
    return this.noname()
  }

/**
 * ItemLableValue is a custom view class, so the lookup is typed with it and callers get that type
 * without casting.
 */
val View.`il_max_hr`: ItemLableValue
  inline get() {
    val noname: View.() -> ItemLableValue = { KaceViewUtils.findViewById(this, R.id.il_max_hr, ItemLableValue::class.java) }
    return this.noname()
  }

val View.`il_store_hr`: ItemLableValue
  inline get() {
    val noname: View.() -> ItemLableValue = { KaceViewUtils.findViewById(this, R.id.il_store_hr, ItemLableValue::class.java) }
    return this.noname()
  }
