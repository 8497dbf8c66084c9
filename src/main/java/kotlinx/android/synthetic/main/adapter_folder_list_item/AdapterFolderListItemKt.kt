/*
 * Lets an Activity or Fragment reach four views of a folder list item, two ImageViews and two
 * TextViews, as properties. Every public getter casts the receiver to AndroidExtensionsBase and
 * hands off to a private inline getter. That getter calls findViewByIdCached with the id and
 * expected class.
 */
package kotlinx.android.synthetic.main.adapter_folder_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the lookups

private inline val AndroidExtensionsBase.iv_cover: ImageView
    get() = findViewByIdCached(this, R.id.iv_cover, ImageView::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, before any
 * lookup happens.
 */
public val Activity.iv_cover: ImageView
    get() = (this as AndroidExtensionsBase).iv_cover

/**
 * Casts the Fragment itself, so the Fragment rather than its Activity must implement
 * AndroidExtensionsBase.
 */
public val Fragment.iv_cover: ImageView
    get() = (this as AndroidExtensionsBase).iv_cover

private inline val AndroidExtensionsBase.tv_folder_name: TextView
    get() = findViewByIdCached(this, R.id.tv_folder_name, TextView::class.java)

public val Activity.tv_folder_name: TextView
    get() = (this as AndroidExtensionsBase).tv_folder_name

public val Fragment.tv_folder_name: TextView
    get() = (this as AndroidExtensionsBase).tv_folder_name

private inline val AndroidExtensionsBase.tv_image_count: TextView
    get() = findViewByIdCached(this, R.id.tv_image_count, TextView::class.java)

public val Activity.tv_image_count: TextView
    get() = (this as AndroidExtensionsBase).tv_image_count

public val Fragment.tv_image_count: TextView
    get() = (this as AndroidExtensionsBase).tv_image_count

private inline val AndroidExtensionsBase.iv_folder_check: ImageView
    get() = findViewByIdCached(this, R.id.iv_folder_check, ImageView::class.java)

public val Activity.iv_folder_check: ImageView
    get() = (this as AndroidExtensionsBase).iv_folder_check

public val Fragment.iv_folder_check: ImageView
    get() = (this as AndroidExtensionsBase).iv_folder_check
