/*
 * Provides the same tip dialog controls as extension properties on Activity and Fragment, plus a
 * private AndroidExtensionsBase variant of each. Every getter resolves its view through
 * findViewByIdCached, passing the receiver, the resource id and the expected class. The Activity
 * and Fragment forms reach that method by casting their receiver, so they work only for classes
 * that implement AndroidExtensionsBase. The properties hold nothing themselves, and anything kept
 * between reads belongs to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.get_solmeza_tip_dialog

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This variant is read on an AndroidExtensionsBase directly, so it needs no cast, and being a
 * private top-level property it is visible only inside this file.
 */
private inline val AndroidExtensionsBase.`view_top1`: View
  get() = this.findViewByIdCached(this, R.id.`view_top1`, android.view.View::class.java)

/**
 * The `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so reading this from any other Activity fails at run time instead of
 * being rejected at compile time.
 */
public inline val Activity.`view_top1`: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`view_top1`, android.view.View::class.java)

/**
 * The Fragment form applies the same cast and hands the Fragment itself to findViewByIdCached as
 * the lookup owner. Whether its view exists at the moment of the read is decided inside that
 * method.
 */
public inline val Fragment.`view_top1`: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`view_top1`, android.view.View::class.java)

/**
 * In all three forms tv_title resolves against com.unad.sdk.R, not the app's R, so a layout must
 * carry that id for these getters to find the control.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
  get() = this.findViewByIdCached(this, com.unad.sdk.R.id.tv_title, android.widget.TextView::class.java)

public inline val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.unad.sdk.R.id.tv_title, android.widget.TextView::class.java)

public inline val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.unad.sdk.R.id.tv_title, android.widget.TextView::class.java)

private inline val AndroidExtensionsBase.view_top: View
  get() = this.findViewByIdCached(this, R.id.view_top, android.view.View::class.java)

public inline val Activity.view_top: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_top, android.view.View::class.java)

public inline val Fragment.view_top: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_top, android.view.View::class.java)

private inline val AndroidExtensionsBase.ig_logo: ImageView
  get() = this.findViewByIdCached(this, R.id.ig_logo, android.widget.ImageView::class.java)

public inline val Activity.ig_logo: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ig_logo, android.widget.ImageView::class.java)

public inline val Fragment.ig_logo: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ig_logo, android.widget.ImageView::class.java)

private inline val AndroidExtensionsBase.tv_tip1: TextView
  get() = this.findViewByIdCached(this, R.id.tv_tip1, android.widget.TextView::class.java)

public inline val Activity.tv_tip1: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip1, android.widget.TextView::class.java)

public inline val Fragment.tv_tip1: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip1, android.widget.TextView::class.java)

private inline val AndroidExtensionsBase.tv_line: TextView
  get() = this.findViewByIdCached(this, R.id.tv_line, android.widget.TextView::class.java)

public inline val Activity.tv_line: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_line, android.widget.TextView::class.java)

public inline val Fragment.tv_line: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_line, android.widget.TextView::class.java)

/**
 * The class argument fixes the type the caller receives, here ScrollView, and it has to agree with
 * the element the id names in the layout.
 */
private inline val AndroidExtensionsBase.scrollview: ScrollView
  get() = this.findViewByIdCached(this, R.id.scrollview, android.widget.ScrollView::class.java)

public inline val Activity.scrollview: ScrollView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scrollview, android.widget.ScrollView::class.java)

public inline val Fragment.scrollview: ScrollView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scrollview, android.widget.ScrollView::class.java)

/**
 * The tv_tip2, tv_tip3 and tv_tip4 getters return RelativeLayout in every form, while rl_tv2,
 * rl_tv3 and rl_tv4 return TextView. Keep each class argument in step with its declared type when
 * editing one of them.
 */
private inline val AndroidExtensionsBase.tv_tip2: RelativeLayout
  get() = this.findViewByIdCached(this, R.id.tv_tip2, android.widget.RelativeLayout::class.java)

public inline val Activity.tv_tip2: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip2, android.widget.RelativeLayout::class.java)

public inline val Fragment.tv_tip2: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip2, android.widget.RelativeLayout::class.java)

private inline val AndroidExtensionsBase.rl_tv2: TextView
  get() = this.findViewByIdCached(this, R.id.rl_tv2, android.widget.TextView::class.java)

public inline val Activity.rl_tv2: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_tv2, android.widget.TextView::class.java)

public inline val Fragment.rl_tv2: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_tv2, android.widget.TextView::class.java)

/**
 * Like tv_tip2, this one is RelativeLayout-typed, and the same declared type is repeated in the
 * Activity and Fragment forms just below.
 */
private inline val AndroidExtensionsBase.tv_tip3: RelativeLayout
  get() = this.findViewByIdCached(this, R.id.tv_tip3, android.widget.RelativeLayout::class.java)

public inline val Activity.tv_tip3: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip3, android.widget.RelativeLayout::class.java)

public inline val Fragment.tv_tip3: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip3, android.widget.RelativeLayout::class.java)

private inline val AndroidExtensionsBase.rl_tv3: TextView
  get() = this.findViewByIdCached(this, R.id.rl_tv3, android.widget.TextView::class.java)

public inline val Activity.rl_tv3: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_tv3, android.widget.TextView::class.java)

public inline val Fragment.rl_tv3: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_tv3, android.widget.TextView::class.java)

private inline val AndroidExtensionsBase.tv_tip4: RelativeLayout
  get() = this.findViewByIdCached(this, R.id.tv_tip4, android.widget.RelativeLayout::class.java)

public inline val Activity.tv_tip4: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip4, android.widget.RelativeLayout::class.java)

public inline val Fragment.tv_tip4: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip4, android.widget.RelativeLayout::class.java)

private inline val AndroidExtensionsBase.rl_tv4: TextView
  get() = this.findViewByIdCached(this, R.id.rl_tv4, android.widget.TextView::class.java)

public inline val Activity.rl_tv4: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_tv4, android.widget.TextView::class.java)

public inline val Fragment.rl_tv4: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_tv4, android.widget.TextView::class.java)

/**
 * tv_tip5 goes back to TextView, unlike the three tv_tip getters before it.
 */
private inline val AndroidExtensionsBase.tv_tip5: TextView
  get() = this.findViewByIdCached(this, R.id.tv_tip5, android.widget.TextView::class.java)

public inline val Activity.tv_tip5: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip5, android.widget.TextView::class.java)

public inline val Fragment.tv_tip5: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip5, android.widget.TextView::class.java)

/**
 * The type here is Button, while watch_dialog_cancel below is TextView. The caller gets exactly
 * the class passed to findViewByIdCached.
 */
private inline val AndroidExtensionsBase.btn_watch_sure: Button
  get() = this.findViewByIdCached(this, R.id.btn_watch_sure, android.widget.Button::class.java)

public inline val Activity.btn_watch_sure: Button
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_watch_sure, android.widget.Button::class.java)

public inline val Fragment.btn_watch_sure: Button
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_watch_sure, android.widget.Button::class.java)

private inline val AndroidExtensionsBase.watch_dialog_cancel: TextView
  get() = this.findViewByIdCached(this, R.id.watch_dialog_cancel, android.widget.TextView::class.java)

public inline val Activity.watch_dialog_cancel: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.watch_dialog_cancel, android.widget.TextView::class.java)

public inline val Fragment.watch_dialog_cancel: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.watch_dialog_cancel, android.widget.TextView::class.java)

/**
 * The remaining getters follow the same three-form pattern: a private one on
 * AndroidExtensionsBase, then public Activity and Fragment ones that cast their receiver.
 */
private inline val AndroidExtensionsBase.view_bottom: View
  get() = this.findViewByIdCached(this, R.id.view_bottom, android.view.View::class.java)

public inline val Activity.view_bottom: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bottom, android.view.View::class.java)

/**
 * This Fragment form looks up through the Fragment, not through a View. It therefore differs from
 * the View-based property of the same name in the get_biggerfive_tip_dialog view package, and
 * which one a call site uses depends on its imports and receiver type.
 */
public inline val Fragment.view_bottom: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bottom, android.view.View::class.java)
