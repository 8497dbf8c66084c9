/*
 * Reads il_sports_daily and il_sleep_daily from any View receiver. Each property read calls
 * KaceViewUtils.findViewById again with the id and the ItemLableValue class, keeping nothing
 * between reads.
 */
package kotlinx.android.synthetic.main.layout_my_report.view

import android.view.View
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.KaceViewUtils

public val View.il_sports_daily: ItemLableValue
  get() = KaceViewUtils.findViewById(this, R.id.il_sports_daily, ItemLableValue::class.java)

public val View.il_sleep_daily: ItemLableValue
  get() = KaceViewUtils.findViewById(this, R.id.il_sleep_daily, ItemLableValue::class.java)
