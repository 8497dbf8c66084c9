/*
 * Gives Activity and Fragment receivers typed access to the widgets of an alarm item, one property
 * per widget id. Each public getter casts its receiver to AndroidExtensionsBase and hands that
 * object, the id and the widget class to findViewByIdCached. The receiver must therefore implement
 * that interface for any read to succeed. The file-private AndroidExtensionsBase properties at the
 * end make the same calls for a receiver that already has that type. Nothing is stored in this
 * file: every read goes back through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_alarm

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.AndroidExtensionsBase

/**
 * An Activity that does not implement AndroidExtensionsBase makes the `as` cast throw
 * ClassCastException on the first read, before any lookup is tried.
 */
val Activity.alarm_icon_layout: RelativeLayout
    get() {
        // The base is both the call target and the first argument, so the lookup runs against the
        // same object that owns the method.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_icon_layout, RelativeLayout::class.java)
    }

/**
 * This is the Fragment twin of the Activity property above, so the same name compiles inside
 * either host. The fragment must also implement AndroidExtensionsBase, or the cast throws.
 */
val Fragment.alarm_icon_layout: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_icon_layout, RelativeLayout::class.java)
    }

val Activity.alarm_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_icon, ImageView::class.java)
    }

val Fragment.alarm_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_icon, ImageView::class.java)
    }

val Activity.alarm_time: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_time, TextView::class.java)
    }

val Fragment.alarm_time: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_time, TextView::class.java)
    }

val Activity.alarm_cycle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_cycle, TextView::class.java)
    }

val Fragment.alarm_cycle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_cycle, TextView::class.java)
    }

/**
 * The result is typed as the project's CustomToggleButton rather than a platform widget, so
 * callers reach that class's members without their own cast.
 */
val Activity.alarm_switch: CustomToggleButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_switch, CustomToggleButton::class.java)
    }

val Fragment.alarm_switch: CustomToggleButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_switch, CustomToggleButton::class.java)
    }

val Activity.alarm_sync: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_sync, TextView::class.java)
    }

val Fragment.alarm_sync: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_sync, TextView::class.java)
    }

val Activity.alarm_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_text, TextView::class.java)
    }

val Fragment.alarm_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_text, TextView::class.java)
    }

/**
 * This is file-private, so code outside this file cannot see it. Because the receiver is already
 * an AndroidExtensionsBase, no cast is needed, and `this` is passed as both target and first
 * argument.
 */
private val AndroidExtensionsBase.alarm_icon_layout: RelativeLayout
	get() {
		return findViewByIdCached(this, R.id.alarm_icon_layout, RelativeLayout::class.java)
	}

private val AndroidExtensionsBase.alarm_icon: ImageView
	get() {
		return findViewByIdCached(this, R.id.alarm_icon, ImageView::class.java)
	}

private val AndroidExtensionsBase.alarm_time: TextView
	get() {
		return findViewByIdCached(this, R.id.alarm_time, TextView::class.java)
	}

private val AndroidExtensionsBase.alarm_cycle: TextView
	get() {
		return findViewByIdCached(this, R.id.alarm_cycle, TextView::class.java)
	}

private val AndroidExtensionsBase.alarm_switch: CustomToggleButton
	get() {
		return findViewByIdCached(this, R.id.alarm_switch, CustomToggleButton::class.java)
	}

private val AndroidExtensionsBase.alarm_sync: TextView
	get() {
		return findViewByIdCached(this, R.id.alarm_sync, TextView::class.java)
	}

private val AndroidExtensionsBase.alarm_text: TextView
	get() {
		return findViewByIdCached(this, R.id.alarm_text, TextView::class.java)
	}
