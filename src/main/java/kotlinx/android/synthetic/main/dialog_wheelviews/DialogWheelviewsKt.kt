/*
 * Gives Activity and Fragment typed access to six views of the three-wheel dialog: a top
 * RelativeLayout, two TextViews and three NewWheelView instances. Every view follows one pattern.
 * A private inline getter on AndroidExtensionsBase passes the id and class to findViewByIdCached,
 * and the Activity and Fragment getters cast their receiver and delegate to it.
 */
package kotlinx.android.synthetic.main.dialog_wheelviews

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.wheel.NewWheelView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being private and inline, this getter is copied into the two public getters below and cannot be
 * reached from outside this file.
 */
private inline val AndroidExtensionsBase.dialog_wheel_top_rl: RelativeLayout
  get() = this.findViewByIdCached(this, R.id.dialog_wheel_top_rl, RelativeLayout::class.java)

public val Activity.dialog_wheel_top_rl: RelativeLayout
  get() = (this as AndroidExtensionsBase).dialog_wheel_top_rl

/**
 * The cast targets the Fragment object itself, so the Fragment class, not its Activity, must
 * implement AndroidExtensionsBase.
 */
public val Fragment.dialog_wheel_top_rl: RelativeLayout
  get() = (this as AndroidExtensionsBase).dialog_wheel_top_rl

/**
 * cancle and set repeat names from the step-distance dialog package, so importing both packages
 * into one file makes these references ambiguous.
 */
private inline val AndroidExtensionsBase.cancle: TextView
  get() = this.findViewByIdCached(this, R.id.cancle, TextView::class.java)

public val Activity.cancle: TextView
  get() = (this as AndroidExtensionsBase).cancle

public val Fragment.cancle: TextView
  get() = (this as AndroidExtensionsBase).cancle

private inline val AndroidExtensionsBase.set: TextView
  get() = this.findViewByIdCached(this, R.id.set, TextView::class.java)

public val Activity.set: TextView
  get() = (this as AndroidExtensionsBase).set

public val Fragment.set: TextView
  get() = (this as AndroidExtensionsBase).set

private inline val AndroidExtensionsBase.wv_1: NewWheelView
  get() = this.findViewByIdCached(this, R.id.wv_1, NewWheelView::class.java)

public val Activity.wv_1: NewWheelView
  get() = (this as AndroidExtensionsBase).wv_1

public val Fragment.wv_1: NewWheelView
  get() = (this as AndroidExtensionsBase).wv_1

private inline val AndroidExtensionsBase.wv_2: NewWheelView
  get() = this.findViewByIdCached(this, R.id.wv_2, NewWheelView::class.java)

public val Activity.wv_2: NewWheelView
  get() = (this as AndroidExtensionsBase).wv_2

public val Fragment.wv_2: NewWheelView
  get() = (this as AndroidExtensionsBase).wv_2

private inline val AndroidExtensionsBase.wv_3: NewWheelView
  get() = this.findViewByIdCached(this, R.id.wv_3, NewWheelView::class.java)

public val Activity.wv_3: NewWheelView
  get() = (this as AndroidExtensionsBase).wv_3

public val Fragment.wv_3: NewWheelView
  get() = (this as AndroidExtensionsBase).wv_3
