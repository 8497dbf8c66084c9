/*
 * Binds four widgets of the blood pressure ready layout as properties on Activity and Fragment: a
 * CircleProgressBar, a TextView, a LinearLayout and a Button. Every public getter casts its
 * receiver to AndroidExtensionsBase and asks that base for the view through findViewByIdCached,
 * passing the base, the id and the widget class so the result is already typed. A private
 * AndroidExtensionsBase property with the same lookup sits beside each Activity and Fragment pair.
 * These are extension properties, so any member with the same name on a subclass, such as data,
 * takes precedence in Kotlin.
 */
@file:JvmName("ActivityBloodpressureReadyKt")

package kotlinx.android.synthetic.main.activity_bloodpressure_ready

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleProgressBar
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.custom_progress_bar: CircleProgressBar
    get() = findViewByIdCached(this, R.id.custom_progress_bar, CircleProgressBar::class.java)

/**
 * Synthetic binding for R.id.custom_progress_bar
 */
public val Activity.custom_progress_bar: CircleProgressBar
    get() {
        // The Activity must implement AndroidExtensionsBase, because otherwise this cast throws
        // ClassCastException before the lookup starts.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.custom_progress_bar, CircleProgressBar::class.java)
    }

/**
 * Synthetic binding for R.id.custom_progress_bar
 */
public val Fragment.custom_progress_bar: CircleProgressBar
    get() {
        // The Fragment itself must implement AndroidExtensionsBase, since the cast does not fall
        // back to the hosting Activity.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.custom_progress_bar, CircleProgressBar::class.java)
    }

private val AndroidExtensionsBase.data: TextView
    get() = findViewByIdCached(this, R.id.data, TextView::class.java)

/**
 * Synthetic binding for R.id.data
 */
public val Activity.data: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.data, TextView::class.java)
    }

/**
 * Synthetic binding for R.id.data
 */
public val Fragment.data: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.data, TextView::class.java)
    }

private val AndroidExtensionsBase.blood_linear: LinearLayout
    get() = findViewByIdCached(this, R.id.blood_linear, LinearLayout::class.java)

/**
 * Synthetic binding for R.id.blood_linear
 */
public val Activity.blood_linear: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.blood_linear, LinearLayout::class.java)
    }

/**
 * Synthetic binding for R.id.blood_linear
 */
public val Fragment.blood_linear: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.blood_linear, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.blood_button: Button
    get() = findViewByIdCached(this, R.id.blood_button, Button::class.java)

/**
 * Synthetic binding for R.id.blood_button
 */
public val Activity.blood_button: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.blood_button, Button::class.java)
    }

/**
 * Synthetic binding for R.id.blood_button
 */
public val Fragment.blood_button: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.blood_button, Button::class.java)
    }
