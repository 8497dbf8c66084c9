/*
 * Gives Activity and Fragment typed properties for balance_searching, close, fail, try_again,
 * measure, mine_header, user_name and shake. Each name comes as a private AndroidExtensionsBase
 * extension plus public Activity and Fragment extensions. The public ones cast the receiver to
 * AndroidExtensionsBase and call findViewByIdCached with the base, the id and the widget class. No
 * getter has a backing field, so each read repeats the cast and the call.
 */
package kotlinx.android.synthetic.main.activity_measure

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.balance_searching: RelativeLayout
  get() {
    return this.findViewByIdCached<RelativeLayout>(this, R.id.balance_searching,
        RelativeLayout::class.java)
  }

/**
 * Throws ClassCastException at the cast when the Activity does not extend AndroidExtensionsBase.
 * Only after a successful cast is findViewByIdCached called.
 */
public val Activity.balance_searching: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RelativeLayout>(base, R.id.balance_searching,
        RelativeLayout::class.java)
  }

/**
 * Same as the Activity getter, but for a Fragment. The Fragment must extend AndroidExtensionsBase
 * or the cast fails.
 */
public val Fragment.balance_searching: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RelativeLayout>(base, R.id.balance_searching,
        RelativeLayout::class.java)
  }

/**
 * Unlike the other ids in this file, close resolves through com.unad.sdk.R rather than
 * com.vallelia.veryfitpro.R, so it depends on that package's id.
 */
private val AndroidExtensionsBase.close: ImageView
  get() {
    return this.findViewByIdCached<ImageView>(this, com.unad.sdk.R.id.close, ImageView::class.java)
  }

/**
 * The public Activity and Fragment getters use the same com.unad.sdk.R id as the private variant.
 * Callers of either therefore depend on that package too.
 */
public val Activity.close: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<ImageView>(base, com.unad.sdk.R.id.close, ImageView::class.java)
  }

public val Fragment.close: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<ImageView>(base, com.unad.sdk.R.id.close, ImageView::class.java)
  }

private val AndroidExtensionsBase.fail: LinearLayout
  get() {
    return this.findViewByIdCached<LinearLayout>(this, R.id.fail, LinearLayout::class.java)
  }

/**
 * fail and measure are both typed LinearLayout. The class argument passed here must stay in step
 * with the declared property type.
 */
public val Activity.fail: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.fail, LinearLayout::class.java)
  }

public val Fragment.fail: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.fail, LinearLayout::class.java)
  }

private val AndroidExtensionsBase.try_again: Button
  get() {
    return this.findViewByIdCached<Button>(this, R.id.try_again, Button::class.java)
  }

/**
 * try_again is the only Button in this file. Change its type argument, class argument and property
 * type together, since the getter passes all of them.
 */
public val Activity.try_again: Button
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<Button>(base, R.id.try_again, Button::class.java)
  }

public val Fragment.try_again: Button
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<Button>(base, R.id.try_again, Button::class.java)
  }

private val AndroidExtensionsBase.measure: LinearLayout
  get() {
    return this.findViewByIdCached<LinearLayout>(this, R.id.measure, LinearLayout::class.java)
  }

public val Activity.measure: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.measure, LinearLayout::class.java)
  }

public val Fragment.measure: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.measure, LinearLayout::class.java)
  }

private val AndroidExtensionsBase.mine_header: CircleImageView
  get() {
    return this.findViewByIdCached<CircleImageView>(this, R.id.mine_header, CircleImageView::class.java)
  }

/**
 * CircleImageView comes from the app's customview package. Its class is passed as the expected
 * type, so a layout that changes this id to another widget class must change this getter too.
 */
public val Activity.mine_header: CircleImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<CircleImageView>(base, R.id.mine_header,
        CircleImageView::class.java)
  }

public val Fragment.mine_header: CircleImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<CircleImageView>(base, R.id.mine_header,
        CircleImageView::class.java)
  }

private val AndroidExtensionsBase.user_name: TextView
  get() {
    return this.findViewByIdCached<TextView>(this, R.id.user_name, TextView::class.java)
  }

/**
 * user_name is the only TextView here. It follows the same cast-then-lookup path as the other
 * Activity getters.
 */
public val Activity.user_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.user_name, TextView::class.java)
  }

public val Fragment.user_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.user_name, TextView::class.java)
  }

private val AndroidExtensionsBase.shake: ImageView
  get() {
    return this.findViewByIdCached<ImageView>(this, R.id.shake, ImageView::class.java)
  }

public val Activity.shake: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<ImageView>(base, R.id.shake, ImageView::class.java)
  }

/**
 * Like every Fragment getter in this file, this one fails at the cast for a Fragment not derived
 * from AndroidExtensionsBase.
 */
public val Fragment.shake: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<ImageView>(base, R.id.shake, ImageView::class.java)
  }
