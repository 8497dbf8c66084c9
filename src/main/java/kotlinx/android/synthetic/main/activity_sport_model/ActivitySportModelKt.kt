/*
 * Exposes two views of the sport model screen on Activity and Fragment receivers. Each getter
 * casts the receiver to AndroidExtensionsBase and asks it for findViewByIdCached with the id and
 * the expected class.
 */
package kotlinx.android.synthetic.main.activity_sport_model

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.MediumTextView
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`sport_model_RecyclerView`: RecyclerView
	get() = findViewByIdCached(this, R.id.sport_model_RecyclerView, RecyclerView::class.java)
inline val Activity.`sport_model_RecyclerView`: RecyclerView
	get() {
		// The `as` cast throws ClassCastException for any Activity that does not implement
		// AndroidExtensionsBase. Because the getter is inline, that failure is raised inside the
		// caller's own code.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.sport_model_RecyclerView, RecyclerView::class.java)
	}
inline val Fragment.`sport_model_RecyclerView`: RecyclerView
	get() {
		// The same rule holds for Fragment: the Fragment subclass itself must implement
		// AndroidExtensionsBase, or this cast throws.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.sport_model_RecyclerView, RecyclerView::class.java)
	}
private val AndroidExtensionsBase.`support_min_sport`: MediumTextView
	get() = findViewByIdCached(this, R.id.support_min_sport, MediumTextView::class.java)
inline val Activity.`support_min_sport`: MediumTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.support_min_sport, MediumTextView::class.java)
	}
inline val Fragment.`support_min_sport`: MediumTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.support_min_sport, MediumTextView::class.java)
	}
