/*
 * Gives Activity and Fragment receivers typed access to three views of the image details layout.
 * Each public property casts its receiver to AndroidExtensionsBase and reads a private property of
 * the same name. That private property passes the receiver, the id and the class to
 * findViewByIdCached. The as cast throws ClassCastException if the Activity or Fragment does not
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_image_other_details

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.zoomview.ZoomViewPager
import com.cytavel.kace.AndroidExtensionsBase

@Suppress("DANGEROUS_CHARACTERS", "NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.`view_pager`: ZoomViewPager
    get() = findViewByIdCached(this, R.id.view_pager, ZoomViewPager::class.java)

/**
 * After the cast the static type is AndroidExtensionsBase, so the name binds to the private
 * property and not back to this one.
 */
public val Activity.view_pager: ZoomViewPager
    get() = (this as AndroidExtensionsBase).view_pager

public val Fragment.view_pager: ZoomViewPager
    get() = (this as AndroidExtensionsBase).view_pager

@Suppress("DANGEROUS_CHARACTERS", "NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.`tv_cancel`: TextView
    get() = findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)

public val Activity.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel

public val Fragment.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel

@Suppress("DANGEROUS_CHARACTERS", "NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.`page_text`: TextView
    get() = findViewByIdCached(this, R.id.page_text, TextView::class.java)

public val Activity.page_text: TextView
    get() = (this as AndroidExtensionsBase).page_text

public val Fragment.page_text: TextView
    get() = (this as AndroidExtensionsBase).page_text
