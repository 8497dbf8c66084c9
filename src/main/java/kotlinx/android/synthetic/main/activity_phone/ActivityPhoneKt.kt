/*
 * Gives Activity and Fragment receivers typed access to the phone screen's views: an
 * ItemToggleLayout, a LinearLayout, a delay TextView, a SeekBar, a RelativeLayout and two alert
 * TextViews. Every view uses one pattern: a private AndroidExtensionsBase property calls
 * findViewByIdCached with the id and expected class, and public Activity and Fragment properties
 * cast their receiver to AndroidExtensionsBase and read that property. None of the getters has a
 * backing field, so each read repeats the lookup call.
 */
package kotlinx.android.synthetic.main.activity_phone

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being private, this is reachable only through the Activity and Fragment wrappers that follow.
 */
private val AndroidExtensionsBase.toggleLayout: ItemToggleLayout
	get() = findViewByIdCached(this, R.id.toggleLayout, ItemToggleLayout::class.java)

val Activity.toggleLayout: ItemToggleLayout
	get() {
		return (this as AndroidExtensionsBase).toggleLayout
	}

/**
 * The Fragment itself, not its host activity, must implement AndroidExtensionsBase, or this cast
 * throws ClassCastException.
 */
val Fragment.toggleLayout: ItemToggleLayout
	get() {
		return (this as AndroidExtensionsBase).toggleLayout
	}

private val AndroidExtensionsBase.phone_ll: LinearLayout
	get() = findViewByIdCached(this, R.id.phone_ll, LinearLayout::class.java)

val Activity.phone_ll: LinearLayout
	get() {
		return (this as AndroidExtensionsBase).phone_ll
	}

val Fragment.phone_ll: LinearLayout
	get() {
		return (this as AndroidExtensionsBase).phone_ll
	}

private val AndroidExtensionsBase.phone_delay: TextView
	get() = findViewByIdCached(this, R.id.phone_delay, TextView::class.java)

val Activity.phone_delay: TextView
	get() {
		return (this as AndroidExtensionsBase).phone_delay
	}

val Fragment.phone_delay: TextView
	get() {
		return (this as AndroidExtensionsBase).phone_delay
	}

private val AndroidExtensionsBase.phone_remind_delay: SeekBar
	get() = findViewByIdCached(this, R.id.phone_remind_delay, SeekBar::class.java)

/**
 * Typed as SeekBar, so callers can read progress or attach listeners without casting.
 */
val Activity.phone_remind_delay: SeekBar
	get() {
		return (this as AndroidExtensionsBase).phone_remind_delay
	}

val Fragment.phone_remind_delay: SeekBar
	get() {
		return (this as AndroidExtensionsBase).phone_remind_delay
	}

/**
 * The class argument mirrors the declared RelativeLayout type; both must change together if the
 * layout's view type changes.
 */
private val AndroidExtensionsBase.rl_progress_min_max: RelativeLayout
	get() = findViewByIdCached(this, R.id.rl_progress_min_max, RelativeLayout::class.java)

val Activity.rl_progress_min_max: RelativeLayout
	get() {
		return (this as AndroidExtensionsBase).rl_progress_min_max
	}

val Fragment.rl_progress_min_max: RelativeLayout
	get() {
		return (this as AndroidExtensionsBase).rl_progress_min_max
	}

private val AndroidExtensionsBase.tv_alert_min: TextView
	get() = findViewByIdCached(this, R.id.tv_alert_min, TextView::class.java)

val Activity.tv_alert_min: TextView
	get() {
		return (this as AndroidExtensionsBase).tv_alert_min
	}

val Fragment.tv_alert_min: TextView
	get() {
		return (this as AndroidExtensionsBase).tv_alert_min
	}

private val AndroidExtensionsBase.tv_alert_max: TextView
	get() = findViewByIdCached(this, R.id.tv_alert_max, TextView::class.java)

val Activity.tv_alert_max: TextView
	get() {
		return (this as AndroidExtensionsBase).tv_alert_max
	}

val Fragment.tv_alert_max: TextView
	get() {
		return (this as AndroidExtensionsBase).tv_alert_max
	}
