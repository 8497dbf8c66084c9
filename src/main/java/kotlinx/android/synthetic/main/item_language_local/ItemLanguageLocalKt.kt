/*
 * Exposes rl_item, tvLanguage and ivDown to Activity and Fragment receivers. Every public getter
 * casts its receiver to AndroidExtensionsBase and reads the matching private inline getter, so a
 * receiver that does not implement that interface makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.item_language_local

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being private, this getter is visible only in this file and serves just the two public rl_item
 * properties below.
 */
private inline val AndroidExtensionsBase.rl_item: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_item, RelativeLayout::class.java)

public val Activity.rl_item: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_item

public val Fragment.rl_item: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_item

/**
 * tvLanguage and ivDown are also declared in the item_language_server package, so importing both
 * packages' properties into one file makes these names ambiguous.
 */
private inline val AndroidExtensionsBase.tvLanguage: TextView
    get() = findViewByIdCached(this, R.id.tvLanguage, TextView::class.java)

public val Activity.tvLanguage: TextView
    get() = (this as AndroidExtensionsBase).tvLanguage

public val Fragment.tvLanguage: TextView
    get() = (this as AndroidExtensionsBase).tvLanguage

private inline val AndroidExtensionsBase.ivDown: ImageView
    get() = findViewByIdCached(this, R.id.ivDown, ImageView::class.java)

public val Activity.ivDown: ImageView
    get() = (this as AndroidExtensionsBase).ivDown

public val Fragment.ivDown: ImageView
    get() = (this as AndroidExtensionsBase).ivDown
