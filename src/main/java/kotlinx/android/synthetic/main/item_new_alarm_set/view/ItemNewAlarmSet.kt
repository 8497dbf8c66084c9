/*
 * Makes the title, type and value views of the item_new_alarm_set layout readable from any View.
 * Each getter asks KaceViewUtils.findViewById to search under the receiver for the id and return
 * the view as the named class, which for value_state is the app's ValueStateTextView.
 */
package kotlinx.android.synthetic.main.item_new_alarm_set.view

import android.view.View
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ValueStateTextView
import com.cytavel.kace.KaceViewUtils

public val View.alarm_set_title_tv: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.alarm_set_title_tv, TextView::class.java)
  }

public val View.alarm_set_type_tv: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.alarm_set_type_tv, TextView::class.java)
  }

public val View.value_state: ValueStateTextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.value_state, ValueStateTextView::class.java)
  }
