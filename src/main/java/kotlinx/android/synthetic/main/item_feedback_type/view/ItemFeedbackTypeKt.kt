/*
 * Resolves iv_feedback_item from any View through KaceViewUtils.findViewById, passing
 * ItemLableValue as the expected class on every read.
 */
package kotlinx.android.synthetic.main.item_feedback_type.view

import android.view.View

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.KaceViewUtils

public val View.iv_feedback_item: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.iv_feedback_item, ItemLableValue::class.java)
