/*
 * Provides typed Activity and Fragment access to a picker dialog's title bar, two text views and
 * four WheelView wheels. Public properties cast the receiver to AndroidExtensionsBase and forward
 * to private inline getters that call findViewByIdCached with the id and class. The names
 * dialog_title, am_pm, hour and min also exist in the dialog_time package with other types, so a
 * caller imports from only one of the two packages.
 */
package kotlinx.android.synthetic.main.dialog_time_picker

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.wheel.WheelView
import com.cytavel.kace.AndroidExtensionsBase

private inline val <T : AndroidExtensionsBase> T.dialogTitle: RelativeLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dialog_title, RelativeLayout::class.java)

private inline val <T : AndroidExtensionsBase> T.cancleTv: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cancleTv, TextView::class.java)

private inline val <T : AndroidExtensionsBase> T.setTv: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.setTv, TextView::class.java)

/**
 * This property shares R.id.am_pm with the dialog_time file but passes WheelView, so the class
 * given here has to match the widget that the inflated layout holds under that id.
 */
private inline val <T : AndroidExtensionsBase> T.amPm: WheelView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.am_pm, WheelView::class.java)

private inline val <T : AndroidExtensionsBase> T.hour: WheelView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.hour, WheelView::class.java)

/**
 * The point wheel has no counterpart in the dialog_time file and is the one wheel found only in
 * this picker.
 */
private inline val <T : AndroidExtensionsBase> T.point: WheelView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.point, WheelView::class.java)

private inline val <T : AndroidExtensionsBase> T.min: WheelView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.min, WheelView::class.java)

/**
 * This getter throws ClassCastException if the Activity does not implement AndroidExtensionsBase,
 * and the Fragment getters follow the same rule.
 */
public val Activity.dialog_title: RelativeLayout
	get() = (this as AndroidExtensionsBase).dialogTitle

public val Activity.cancleTv: TextView
	get() = (this as AndroidExtensionsBase).cancleTv

public val Activity.setTv: TextView
	get() = (this as AndroidExtensionsBase).setTv

public val Activity.am_pm: WheelView
	get() = (this as AndroidExtensionsBase).amPm

public val Activity.hour: WheelView
	get() = (this as AndroidExtensionsBase).hour

public val Activity.point: WheelView
	get() = (this as AndroidExtensionsBase).point

public val Activity.min: WheelView
	get() = (this as AndroidExtensionsBase).min

public val Fragment.dialog_title: RelativeLayout
	get() = (this as AndroidExtensionsBase).dialogTitle

public val Fragment.cancleTv: TextView
	get() = (this as AndroidExtensionsBase).cancleTv

public val Fragment.setTv: TextView
	get() = (this as AndroidExtensionsBase).setTv

public val Fragment.am_pm: WheelView
	get() = (this as AndroidExtensionsBase).amPm

public val Fragment.hour: WheelView
	get() = (this as AndroidExtensionsBase).hour

public val Fragment.point: WheelView
	get() = (this as AndroidExtensionsBase).point

public val Fragment.min: WheelView
	get() = (this as AndroidExtensionsBase).min
