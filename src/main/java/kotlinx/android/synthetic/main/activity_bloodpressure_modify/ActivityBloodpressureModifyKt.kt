/*
 * Exposes the two BloodpressureRulerView widgets of the blood pressure modify layout as properties
 * on Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and
 * calls findViewByIdCached on that base, passing the base itself, the id and the expected class so
 * the view comes back already typed. Beside each pair sits a private AndroidExtensionsBase
 * property with the same lookup.
 */
@file:JvmName("ActivityBloodpressureModifyKt")

package kotlinx.android.synthetic.main.activity_bloodpressure_modify

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.BloodpressureRulerView
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.shrink_bloodpressure_rulerView: BloodpressureRulerView
    get() = findViewByIdCached(this, R.id.shrink_bloodpressure_rulerView, BloodpressureRulerView::class.java)

/**
 * Synthetic binding for R.id.shrink_bloodpressure_rulerView
 */
public val Activity.shrink_bloodpressure_rulerView: BloodpressureRulerView
    get() {
        // The Activity must implement AndroidExtensionsBase, because otherwise this cast throws
        // ClassCastException before any lookup runs.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.shrink_bloodpressure_rulerView, BloodpressureRulerView::class.java)
    }

/**
 * Synthetic binding for R.id.shrink_bloodpressure_rulerView
 */
public val Fragment.shrink_bloodpressure_rulerView: BloodpressureRulerView
    get() {
        // The Fragment itself has to implement AndroidExtensionsBase, since the cast is made on
        // the Fragment and not on its host Activity.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.shrink_bloodpressure_rulerView, BloodpressureRulerView::class.java)
    }

private val AndroidExtensionsBase.diastolic_bloodpressure_rulerView: BloodpressureRulerView
    get() = findViewByIdCached(this, R.id.diastolic_bloodpressure_rulerView, BloodpressureRulerView::class.java)

/**
 * Synthetic binding for R.id.diastolic_bloodpressure_rulerView
 */
public val Activity.diastolic_bloodpressure_rulerView: BloodpressureRulerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.diastolic_bloodpressure_rulerView, BloodpressureRulerView::class.java)
    }

/**
 * Synthetic binding for R.id.diastolic_bloodpressure_rulerView
 */
public val Fragment.diastolic_bloodpressure_rulerView: BloodpressureRulerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.diastolic_bloodpressure_rulerView, BloodpressureRulerView::class.java)
    }
