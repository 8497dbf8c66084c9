/*
 * Gives Activity and Fragment typed access to three views of the step-distance wheel dialog. For
 * each view, a private inline getter on AndroidExtensionsBase passes the id and class to
 * findViewByIdCached. The public Activity and Fragment getters cast their receiver to that type
 * and delegate to it.
 */
package kotlinx.android.synthetic.main.dialog_wheelview_step_distance

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.wheel.WheelView
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.cancle: TextView
  get() = this.findViewByIdCached(this, R.id.cancle, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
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

private inline val AndroidExtensionsBase.distanceWl: WheelView
  get() = this.findViewByIdCached(this, R.id.distanceWl, WheelView::class.java)

public val Activity.distanceWl: WheelView
  get() = (this as AndroidExtensionsBase).distanceWl

public val Fragment.distanceWl: WheelView
  get() = (this as AndroidExtensionsBase).distanceWl
