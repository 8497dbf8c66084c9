/*
 * Gives Activity and Fragment five RulerView properties: person_info_sport, sleep, weight, calorie
 * and distance. Each public getter casts its receiver to AndroidExtensionsBase. It then calls
 * findViewByIdCached with that base as both receiver and first argument, the id from
 * com.vallelia.veryfitpro.R, and RulerView's class. A private AndroidExtensionsBase variant of
 * each name makes the same call on this directly. The same names also exist as View extensions in
 * the .view package, and the import decides which set a caller gets.
 */
package kotlinx.android.synthetic.main.activity_me_target_settings

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.RulerView
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.person_info_sport: RulerView
  get() {
    return this.findViewByIdCached<RulerView>(this, R.id.person_info_sport, RulerView::class.java)
  }

/**
 * The cast throws ClassCastException unless the Activity class extends AndroidExtensionsBase, so
 * every screen reading these properties must extend it.
 */
public val Activity.person_info_sport: RulerView
  get() {
    // base is the same object as this. It is only retyped so that findViewByIdCached can be called
    // on it.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RulerView>(base, R.id.person_info_sport, RulerView::class.java)
  }

/**
 * A Fragment reaches the same lookup. The cast fails in the same way when the Fragment does not
 * extend AndroidExtensionsBase.
 */
public val Fragment.person_info_sport: RulerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RulerView>(base, R.id.person_info_sport, RulerView::class.java)
  }

private val AndroidExtensionsBase.person_info_sleep: RulerView
  get() {
    return this.findViewByIdCached<RulerView>(this, R.id.person_info_sleep, RulerView::class.java)
  }

public val Activity.person_info_sleep: RulerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RulerView>(base, R.id.person_info_sleep, RulerView::class.java)
  }

public val Fragment.person_info_sleep: RulerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RulerView>(base, R.id.person_info_sleep, RulerView::class.java)
  }

private val AndroidExtensionsBase.person_info_weight: RulerView
  get() {
    return this.findViewByIdCached<RulerView>(this, R.id.person_info_weight, RulerView::class.java)
  }

/**
 * The property type, the type argument and the class argument all name RulerView. Change all three
 * together if the widget type changes.
 */
public val Activity.person_info_weight: RulerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RulerView>(base, R.id.person_info_weight, RulerView::class.java)
  }

public val Fragment.person_info_weight: RulerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RulerView>(base, R.id.person_info_weight, RulerView::class.java)
  }

private val AndroidExtensionsBase.person_info_calorie: RulerView
  get() {
    return this.findViewByIdCached<RulerView>(this, R.id.person_info_calorie, RulerView::class.java)
  }

public val Activity.person_info_calorie: RulerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RulerView>(base, R.id.person_info_calorie, RulerView::class.java)
  }

public val Fragment.person_info_calorie: RulerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RulerView>(base, R.id.person_info_calorie, RulerView::class.java)
  }

private val AndroidExtensionsBase.person_info_distance: RulerView
  get() {
    return this.findViewByIdCached<RulerView>(this, R.id.person_info_distance, RulerView::class.java)
  }

public val Activity.person_info_distance: RulerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RulerView>(base, R.id.person_info_distance, RulerView::class.java)
  }

/**
 * Like every getter in this file, it has no backing field, so each read repeats the cast and the
 * findViewByIdCached call.
 */
public val Fragment.person_info_distance: RulerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RulerView>(base, R.id.person_info_distance, RulerView::class.java)
  }
