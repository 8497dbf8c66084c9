/*
 * Exposes rl_server_item, tvLanguage, tvSize and ivDown to Activity and Fragment receivers. Each
 * public property casts its receiver to AndroidExtensionsBase and reads a file-private inline
 * getter that calls findViewByIdCached with the resource id and view class, so both receiver kinds
 * share one lookup path per name.
 */
package kotlinx.android.synthetic.main.item_language_server

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.rl_server_item: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_server_item, RelativeLayout::class.java)

public val Activity.rl_server_item: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_server_item

public val Fragment.rl_server_item: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_server_item

/**
 * R.id.tvLanguage and R.id.ivDown are the same ids used in item_language_local, so same-named
 * properties from both packages resolve identical ids; only the import decides which is in scope.
 */
private inline val AndroidExtensionsBase.tvLanguage: TextView
    get() = findViewByIdCached(this, R.id.tvLanguage, TextView::class.java)

public val Activity.tvLanguage: TextView
    get() = (this as AndroidExtensionsBase).tvLanguage

public val Fragment.tvLanguage: TextView
    get() = (this as AndroidExtensionsBase).tvLanguage

private inline val AndroidExtensionsBase.tvSize: TextView
    get() = findViewByIdCached(this, R.id.tvSize, TextView::class.java)

public val Activity.tvSize: TextView
    get() = (this as AndroidExtensionsBase).tvSize

public val Fragment.tvSize: TextView
    get() = (this as AndroidExtensionsBase).tvSize

private inline val AndroidExtensionsBase.ivDown: ImageView
    get() = findViewByIdCached(this, R.id.ivDown, ImageView::class.java)

public val Activity.ivDown: ImageView
    get() = (this as AndroidExtensionsBase).ivDown

public val Fragment.ivDown: ImageView
    get() = (this as AndroidExtensionsBase).ivDown
