/*
 * Gives Activity and Fragment receivers typed properties for the views of the dial detail layout.
 * Each view id appears in three getters: a private one on AndroidExtensionsBase, and public ones
 * on Activity and Fragment. All of them resolve through findViewByIdCached with the receiver, an
 * R.id value and the widget's Java class. The public getters cast their receiver to
 * AndroidExtensionsBase first, so they only work on activities and fragments that implement that
 * type.
 */
package kotlinx.android.synthetic.main.activity_dial_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.DialProgressView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Calls findViewByIdCached as a member of the receiver and also passes the receiver as its first
 * argument, so one object is both the one asked and the one passed in.
 */
private val AndroidExtensionsBase.iv_cloud_dial: ImageView
  get() = findViewByIdCached(this, R.id.iv_cloud_dial, android.widget.ImageView::class.java)

/**
 * The as cast throws ClassCastException on the first read if this Activity is not an
 * AndroidExtensionsBase, and no lookup happens.
 */
val Activity.iv_cloud_dial: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_cloud_dial, android.widget.ImageView::class.java)

/**
 * Uses the same cast as the Activity getter, and passes the Fragment itself as the first argument
 * to findViewByIdCached.
 */
val Fragment.iv_cloud_dial: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_cloud_dial, android.widget.ImageView::class.java)

private val AndroidExtensionsBase.tv_photo_size: TextView
  get() = findViewByIdCached(this, R.id.tv_photo_size, android.widget.TextView::class.java)

val Activity.tv_photo_size: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_photo_size, android.widget.TextView::class.java)

val Fragment.tv_photo_size: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_photo_size, android.widget.TextView::class.java)

/**
 * view_line and view_line2 are typed as plain View, so callers get no widget-specific API and must
 * cast if the layout holds a subclass.
 */
private val AndroidExtensionsBase.view_line: View
  get() = findViewByIdCached(this, R.id.view_line, android.view.View::class.java)

val Activity.view_line: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_line, android.view.View::class.java)

val Fragment.view_line: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_line, android.view.View::class.java)

private val AndroidExtensionsBase.ll_name: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_name, LinearLayout::class.java)

val Activity.ll_name: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_name, LinearLayout::class.java)

val Fragment.ll_name: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_name, LinearLayout::class.java)

private val AndroidExtensionsBase.textView2: TextView
  get() = findViewByIdCached(this, R.id.textView2, android.widget.TextView::class.java)

val Activity.textView2: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView2, android.widget.TextView::class.java)

val Fragment.textView2: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView2, android.widget.TextView::class.java)

private val AndroidExtensionsBase.tv_dial_name: TextView
  get() = findViewByIdCached(this, R.id.tv_dial_name, android.widget.TextView::class.java)

val Activity.tv_dial_name: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_dial_name, android.widget.TextView::class.java)

val Fragment.tv_dial_name: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_dial_name, android.widget.TextView::class.java)

private val AndroidExtensionsBase.view_line2: View
  get() = findViewByIdCached(this, R.id.view_line2, android.view.View::class.java)

val Activity.view_line2: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_line2, android.view.View::class.java)

val Fragment.view_line2: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_line2, android.view.View::class.java)

/**
 * Typed as the app's DialProgressView, so the returned object exposes that class's own methods
 * without a cast.
 */
private val AndroidExtensionsBase.dial_progress_view: DialProgressView
  get() = findViewByIdCached(this, R.id.dial_progress_view, com.vallelia.veryfitpro.customview.DialProgressView::class.java)

val Activity.dial_progress_view: DialProgressView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dial_progress_view, com.vallelia.veryfitpro.customview.DialProgressView::class.java)

val Fragment.dial_progress_view: DialProgressView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dial_progress_view, com.vallelia.veryfitpro.customview.DialProgressView::class.java)
