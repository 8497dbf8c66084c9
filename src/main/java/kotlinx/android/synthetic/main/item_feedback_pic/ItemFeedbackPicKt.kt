/*
 * Exposes the image and delete views of a feedback picture item to Activity and Fragment
 * receivers. Each public getter casts its receiver to AndroidExtensionsBase, which must hold or
 * the cast throws. A private getter then calls findViewByIdCached with the view's id and class.
 */
package kotlinx.android.synthetic.main.item_feedback_pic

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv_feed_image: ImageView?
    get() = findViewByIdCached(this, R.id.iv_feed_image, ImageView::class.java)

public val Activity.iv_feed_image: ImageView?
    get() = (this as AndroidExtensionsBase).iv_feed_image

public val Fragment.iv_feed_image: ImageView?
    get() = (this as AndroidExtensionsBase).iv_feed_image

private val AndroidExtensionsBase.tv_delete: TextView?
    get() = findViewByIdCached(this, R.id.tv_delete, TextView::class.java)

public val Activity.tv_delete: TextView?
    get() = (this as AndroidExtensionsBase).tv_delete

public val Fragment.tv_delete: TextView?
    get() = (this as AndroidExtensionsBase).tv_delete
