/*
 * Gives Activity and Fragment receivers typed access to a dialog's title bar, two text views and
 * three NewWheelView wheels, each found by resource id. Each public property casts its receiver to
 * AndroidExtensionsBase and reads a private inline property. That inline property calls
 * findViewByIdCached with the receiver, the id and the expected class. The receiver must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.dialog_time

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.wheel.NewWheelView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The Activity and Fragment variants below share this getter, and because it is inline its body is
 * copied into each caller.
 */
private inline val <T : AndroidExtensionsBase> T.dialogTitle: RelativeLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dialog_title, RelativeLayout::class.java)

private inline val <T : AndroidExtensionsBase> T.cancle: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cancle, TextView::class.java)

private inline val <T : AndroidExtensionsBase> T.set: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.set, TextView::class.java)

private inline val <T : AndroidExtensionsBase> T.amPm: NewWheelView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.am_pm, NewWheelView::class.java)

private inline val <T : AndroidExtensionsBase> T.hour: NewWheelView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.hour, NewWheelView::class.java)

private inline val <T : AndroidExtensionsBase> T.min: NewWheelView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.min, NewWheelView::class.java)

/**
 * The public name keeps the underscored spelling of the layout id, while the private helper uses
 * camelCase, and both reach the same view.
 */
public val Activity.dialog_title: RelativeLayout
	get() = (this as AndroidExtensionsBase).dialogTitle

public val Activity.cancle: TextView
	get() = (this as AndroidExtensionsBase).cancle

public val Activity.set: TextView
	get() = (this as AndroidExtensionsBase).set

public val Activity.am_pm: NewWheelView
	get() = (this as AndroidExtensionsBase).amPm

public val Activity.hour: NewWheelView
	get() = (this as AndroidExtensionsBase).hour

public val Activity.min: NewWheelView
	get() = (this as AndroidExtensionsBase).min

public val Fragment.dialog_title: RelativeLayout
	get() = (this as AndroidExtensionsBase).dialogTitle

public val Fragment.cancle: TextView
	get() = (this as AndroidExtensionsBase).cancle

public val Fragment.set: TextView
	get() = (this as AndroidExtensionsBase).set

public val Fragment.am_pm: NewWheelView
	get() = (this as AndroidExtensionsBase).amPm

public val Fragment.hour: NewWheelView
	get() = (this as AndroidExtensionsBase).hour

public val Fragment.min: NewWheelView
	get() = (this as AndroidExtensionsBase).min
