/*
 * Gives Activity and Fragment receivers the same iv_feedback_item property, both routed through
 * one private inline getter on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_feedback_type

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.iv_feedback_item: ItemLableValue
    get() = findViewByIdCached(this, R.id.iv_feedback_item, ItemLableValue::class.java)

/**
 * The cast throws ClassCastException unless the Activity implements AndroidExtensionsBase, so any
 * receiver must implement it.
 */
public val Activity.iv_feedback_item: ItemLableValue
    get() = (this as AndroidExtensionsBase).iv_feedback_item

public val Fragment.iv_feedback_item: ItemLableValue
    get() = (this as AndroidExtensionsBase).iv_feedback_item
