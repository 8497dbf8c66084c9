/*
 * Lets any View reach the two BloodpressureRulerView children of the modify layout through
 * KaceViewUtils.findViewById on every read, with no Activity or Fragment cast needed.
 */
@file:JvmName("ActivityBloodpressureModifyKt")

package kotlinx.android.synthetic.main.activity_bloodpressure_modify.view

import android.view.View

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.BloodpressureRulerView
import com.cytavel.kace.KaceViewUtils

@get:JvmName("getShrink_bloodpressure_rulerView")
public val View.shrink_bloodpressure_rulerView: BloodpressureRulerView
    get() = KaceViewUtils.findViewById(this, R.id.shrink_bloodpressure_rulerView, BloodpressureRulerView::class.java)

/**
 * JvmName keeps the Java-visible getter name in step with the property name.
 */
@get:JvmName("getDiastolic_bloodpressure_rulerView")
public val View.diastolic_bloodpressure_rulerView: BloodpressureRulerView
    get() = KaceViewUtils.findViewById(this, R.id.diastolic_bloodpressure_rulerView, BloodpressureRulerView::class.java)
