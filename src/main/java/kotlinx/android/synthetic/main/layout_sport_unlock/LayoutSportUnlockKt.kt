/*
 * Exposes the six views of the sport unlock layout as typed properties on an Activity or Fragment.
 * A private inline getter on AndroidExtensionsBase calls findViewByIdCached with an id and a
 * class, and public Activity and Fragment wrappers cast their receiver and delegate to it. Two
 * properties are typed as the app's own UnlockView and SlideUnLockView, and the class argument
 * fixes the type that callers get back. A host that is not an AndroidExtensionsBase makes every
 * wrapper throw ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_sport_unlock

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.SlideUnLockView
import com.vallelia.veryfitpro.customview.UnlockView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because the getter is private and inline, its body is copied into the two wrappers below, and it
 * cannot be called from outside this file.
 */
private inline val AndroidExtensionsBase.rl_unlock_layout: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_unlock_layout, RelativeLayout::class.java)

public val Activity.rl_unlock_layout: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_unlock_layout

public val Fragment.rl_unlock_layout: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_unlock_layout

/**
 * The lookup is given UnlockView::class.java, so callers get the custom view type instead of a
 * plain View.
 */
private inline val AndroidExtensionsBase.unlock_view: UnlockView
  get() = findViewByIdCached(this, R.id.unlock_view, UnlockView::class.java)

public val Activity.unlock_view: UnlockView
  get() = (this as AndroidExtensionsBase).unlock_view

public val Fragment.unlock_view: UnlockView
  get() = (this as AndroidExtensionsBase).unlock_view

private inline val AndroidExtensionsBase.iv_continue: ImageView
  get() = findViewByIdCached(this, R.id.iv_continue, ImageView::class.java)

public val Activity.iv_continue: ImageView
  get() = (this as AndroidExtensionsBase).iv_continue

public val Fragment.iv_continue: ImageView
  get() = (this as AndroidExtensionsBase).iv_continue

private inline val AndroidExtensionsBase.iv_end: ImageView
  get() = findViewByIdCached(this, R.id.iv_end, ImageView::class.java)

public val Activity.iv_end: ImageView
  get() = (this as AndroidExtensionsBase).iv_end

public val Fragment.iv_end: ImageView
  get() = (this as AndroidExtensionsBase).iv_end

private inline val AndroidExtensionsBase.rl_lock_layout: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_lock_layout, RelativeLayout::class.java)

public val Activity.rl_lock_layout: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_lock_layout

public val Fragment.rl_lock_layout: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_lock_layout

/**
 * The property and the id share the name slide_unlock_view_start_pause, as every accessor here
 * does, so renaming the id in the layout breaks this R.id reference.
 */
private inline val AndroidExtensionsBase.slide_unlock_view_start_pause: SlideUnLockView
  get() = findViewByIdCached(this, R.id.slide_unlock_view_start_pause, SlideUnLockView::class.java)

public val Activity.slide_unlock_view_start_pause: SlideUnLockView
  get() = (this as AndroidExtensionsBase).slide_unlock_view_start_pause

public val Fragment.slide_unlock_view_start_pause: SlideUnLockView
  get() = (this as AndroidExtensionsBase).slide_unlock_view_start_pause
