/*
 * Maps five views of the share screen to properties on Activity and Fragment. Each id gets three
 * getters. A private getter on AndroidExtensionsBase calls findViewByIdCached with the id and the
 * class. The public Activity and Fragment getters cast the receiver and forward to it, so both
 * hosts share one lookup path per id.
 */
package kotlinx.android.synthetic.main.activity_overall_situation_share

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.module.sport.share.view.CustomImageView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The receiver is passed twice, once as the object the method runs on and once as its first
 * argument.
 */
private val AndroidExtensionsBase.fl_layout: FrameLayout get() = this.findViewByIdCached(this, R.id.fl_layout, FrameLayout::class.java)

/**
 * The Activity must implement AndroidExtensionsBase, or the cast throws ClassCastException before
 * any lookup runs.
 */
val Activity.fl_layout: FrameLayout get() = (this as AndroidExtensionsBase).fl_layout

/**
 * The same precondition applies to Fragments: a Fragment that does not implement
 * AndroidExtensionsBase fails at the cast.
 */
val Fragment.fl_layout: FrameLayout get() = (this as AndroidExtensionsBase).fl_layout

/**
 * Typed as the share module's CustomImageView rather than ImageView, so callers get that class's
 * members without casting.
 */
private val AndroidExtensionsBase.image_bg: CustomImageView get() = this.findViewByIdCached(this, R.id.image_bg, CustomImageView::class.java)

val Activity.image_bg: CustomImageView get() = (this as AndroidExtensionsBase).image_bg

val Fragment.image_bg: CustomImageView get() = (this as AndroidExtensionsBase).image_bg

private val AndroidExtensionsBase.lay_content: LinearLayout get() = this.findViewByIdCached(this, R.id.lay_content, LinearLayout::class.java)

val Activity.lay_content: LinearLayout get() = (this as AndroidExtensionsBase).lay_content

val Fragment.lay_content: LinearLayout get() = (this as AndroidExtensionsBase).lay_content

private val AndroidExtensionsBase.image_back: ImageView get() = this.findViewByIdCached(this, R.id.image_back, ImageView::class.java)

val Activity.image_back: ImageView get() = (this as AndroidExtensionsBase).image_back

val Fragment.image_back: ImageView get() = (this as AndroidExtensionsBase).image_back

private val AndroidExtensionsBase.recycler_share: RecyclerView get() = this.findViewByIdCached(this, R.id.recycler_share, RecyclerView::class.java)

val Activity.recycler_share: RecyclerView get() = (this as AndroidExtensionsBase).recycler_share

val Fragment.recycler_share: RecyclerView get() = (this as AndroidExtensionsBase).recycler_share
