/*
 * View-receiver versions of the same four menstrual settings properties, each resolved through
 * KaceViewUtils.findViewById on every read. They share names with the Activity and Fragment
 * properties, and the receiver type decides which one applies when both packages are imported.
 */
package kotlinx.android.synthetic.main.activity_menstrual_set.view

import android.view.View
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.KaceViewUtils

public val View.menstrual_length: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.menstrual_length, ItemLableValue::class.java)

public val View.cycle_length: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.cycle_length, ItemLableValue::class.java)

public val View.last_menstruation: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.last_menstruation, ItemLableValue::class.java)

public val View.tv_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tips, TextView::class.java)
