/*
 * Exposes seventeen views by resource id as read-only properties, each declared three times: a
 * private one on AndroidExtensionsBase, visible only in this file, and public ones on Activity and
 * Fragment. The public getters cast the receiver to AndroidExtensionsBase and call
 * findViewByIdCached. They pass the receiver both as the call target and as the first argument,
 * along with the id and the expected class. The private getters make the same call without a cast.
 * This file keeps no state of its own, so each read goes back to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.get_biggerfive_tip_dialog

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
 * Private, so only code in this file can reach it; the receiver already has the lookup method, so
 * no cast is needed.
 */
private val AndroidExtensionsBase.view_top1: View
  get() {
    return this.findViewByIdCached(this, R.id.view_top1, View::class.java)
  }

/**
 * The compiler accepts this cast, but an Activity whose class is not an AndroidExtensionsBase
 * fails with ClassCastException the first time the property is read.
 */
public val Activity.view_top1: View
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_top1,
        View::class.java)
  }

/**
 * Same lookup as the Activity version, and a Fragment that is not an AndroidExtensionsBase fails
 * the same way; the class passed is plain View, so no narrower type is asserted.
 */
public val Fragment.view_top1: View
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_top1,
        View::class.java)
  }

/**
 * The id comes from a separate SDK package's R class rather than the app's R, so this property
 * depends on that package defining tv_title.
 */
private val AndroidExtensionsBase.tv_title: TextView
  get() {
    return this.findViewByIdCached(this, com.unad.sdk.R.id.tv_title, TextView::class.java)
  }

public val Activity.tv_title: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.unad.sdk.R.id.tv_title,
        TextView::class.java)
  }

public val Fragment.tv_title: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.unad.sdk.R.id.tv_title,
        TextView::class.java)
  }

private val AndroidExtensionsBase.view_top: View
  get() {
    return this.findViewByIdCached(this, R.id.view_top, View::class.java)
  }

/**
 * The declared type is plain View, so callers that need methods of a more specific view class must
 * cast the result themselves.
 */
public val Activity.view_top: View
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_top, View::class.java)
  }

public val Fragment.view_top: View
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_top, View::class.java)
  }

/**
 * The class argument matches the declared property type; changing one without the other leaves the
 * getter's return type and the requested class out of step.
 */
private val AndroidExtensionsBase.ig_logo: ImageView
  get() {
    return this.findViewByIdCached(this, R.id.ig_logo, ImageView::class.java)
  }

public val Activity.ig_logo: ImageView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ig_logo,
        ImageView::class.java)
  }

public val Fragment.ig_logo: ImageView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ig_logo,
        ImageView::class.java)
  }

/**
 * All three tv_tip1 getters repeat the same id and class, so a change to this view's id or type
 * must be made in all three declarations.
 */
private val AndroidExtensionsBase.tv_tip1: TextView
  get() {
    return this.findViewByIdCached(this, R.id.tv_tip1, TextView::class.java)
  }

public val Activity.tv_tip1: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip1, TextView::class.java)
  }

public val Fragment.tv_tip1: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip1, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_line: TextView
  get() {
    return this.findViewByIdCached(this, R.id.tv_line, TextView::class.java)
  }

public val Activity.tv_line: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_line, TextView::class.java)
  }

public val Fragment.tv_line: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_line, TextView::class.java)
  }

/**
 * Returns the ScrollView itself; any scroll position lives on the returned view, not in this
 * property.
 */
private val AndroidExtensionsBase.scrollview: ScrollView
  get() {
    return this.findViewByIdCached(this, R.id.scrollview, ScrollView::class.java)
  }

public val Activity.scrollview: ScrollView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scrollview,
        ScrollView::class.java)
  }

public val Fragment.scrollview: ScrollView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scrollview,
        ScrollView::class.java)
  }

/**
 * Declared and looked up as RelativeLayout, as are tv_tip3 and tv_tip4, while tv_tip1 and tv_tip5
 * are TextView; callers must use the type declared here.
 */
private val AndroidExtensionsBase.tv_tip2: RelativeLayout
  get() {
    return this.findViewByIdCached(this, R.id.tv_tip2, RelativeLayout::class.java)
  }

public val Activity.tv_tip2: RelativeLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip2,
        RelativeLayout::class.java)
  }

public val Fragment.tv_tip2: RelativeLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip2,
        RelativeLayout::class.java)
  }

/**
 * rl_tv2, rl_tv3 and rl_tv4 are all TextView properties built the same way, each with its own id.
 */
private val AndroidExtensionsBase.rl_tv2: TextView
  get() {
    return this.findViewByIdCached(this, R.id.rl_tv2, TextView::class.java)
  }

public val Activity.rl_tv2: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_tv2, TextView::class.java)
  }

public val Fragment.rl_tv2: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_tv2, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_tip3: RelativeLayout
  get() {
    return this.findViewByIdCached(this, R.id.tv_tip3, RelativeLayout::class.java)
  }

public val Activity.tv_tip3: RelativeLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip3,
        RelativeLayout::class.java)
  }

public val Fragment.tv_tip3: RelativeLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip3,
        RelativeLayout::class.java)
  }

private val AndroidExtensionsBase.rl_tv3: TextView
  get() {
    return this.findViewByIdCached(this, R.id.rl_tv3, TextView::class.java)
  }

public val Activity.rl_tv3: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_tv3, TextView::class.java)
  }

public val Fragment.rl_tv3: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_tv3, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_tip4: RelativeLayout
  get() {
    return this.findViewByIdCached(this, R.id.tv_tip4, RelativeLayout::class.java)
  }

public val Activity.tv_tip4: RelativeLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip4,
        RelativeLayout::class.java)
  }

public val Fragment.tv_tip4: RelativeLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip4,
        RelativeLayout::class.java)
  }

private val AndroidExtensionsBase.rl_tv4: TextView
  get() {
    return this.findViewByIdCached(this, R.id.rl_tv4, TextView::class.java)
  }

public val Activity.rl_tv4: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_tv4, TextView::class.java)
  }

public val Fragment.rl_tv4: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_tv4, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_tip5: TextView
  get() {
    return this.findViewByIdCached(this, R.id.tv_tip5, TextView::class.java)
  }

public val Activity.tv_tip5: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip5, TextView::class.java)
  }

public val Fragment.tv_tip5: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip5, TextView::class.java)
  }

/**
 * Button is the declared type, so click listeners and button methods can be used on the result
 * without a cast.
 */
private val AndroidExtensionsBase.btn_watch_sure: Button
  get() {
    return this.findViewByIdCached(this, R.id.btn_watch_sure, Button::class.java)
  }

public val Activity.btn_watch_sure: Button
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_watch_sure,
        Button::class.java)
  }

public val Fragment.btn_watch_sure: Button
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_watch_sure,
        Button::class.java)
  }

/**
 * Typed TextView rather than Button, so the result offers only TextView members unless the caller
 * casts it.
 */
private val AndroidExtensionsBase.watch_dialog_cancel: TextView
  get() {
    return this.findViewByIdCached(this, R.id.watch_dialog_cancel, TextView::class.java)
  }

public val Activity.watch_dialog_cancel: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.watch_dialog_cancel,
        TextView::class.java)
  }

public val Fragment.watch_dialog_cancel: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.watch_dialog_cancel,
        TextView::class.java)
  }

private val AndroidExtensionsBase.view_bottom: View
  get() {
    return this.findViewByIdCached(this, R.id.view_bottom, View::class.java)
  }

/**
 * Reading this from an Activity passes that same Activity, after the cast, as the first argument
 * to findViewByIdCached.
 */
public val Activity.view_bottom: View
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bottom,
        View::class.java)
  }

/**
 * Every Fragment getter in this file passes the Fragment itself, not its root view, as the first
 * argument to findViewByIdCached.
 */
public val Fragment.view_bottom: View
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bottom,
        View::class.java)
  }
