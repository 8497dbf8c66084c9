/*
 * Exposes the views of a record item layout as typed, read-only properties on Activity and
 * Fragment. Every public getter casts its receiver to AndroidExtensionsBase and forwards to a
 * private getter of the same name. That private getter passes the base, a resource id and the
 * expected view class to findViewByIdCached. Extension properties cannot hold a backing field, so
 * each read repeats this path, and none of the properties can be set.
 */
package kotlinx.android.synthetic.main.layout_record_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.zoomview.DataView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The cast is not checked at compile time: an Activity that does not implement
 * AndroidExtensionsBase makes each getter below throw ClassCastException when read.
 */
val Activity.record_title: LinearLayout
    get() = (this as AndroidExtensionsBase).record_title

val Activity.iv_sport_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_sport_icon

val Activity.tv_sport_name: TextView
    get() = (this as AndroidExtensionsBase).tv_sport_name

val Activity.tv_sport_duration: TextView
    get() = (this as AndroidExtensionsBase).tv_sport_duration

val Activity.record_content: LinearLayout
    get() = (this as AndroidExtensionsBase).record_content

val Activity.sport_first_data: DataView
    get() = (this as AndroidExtensionsBase).sport_first_data

val Activity.sport_second_data: DataView
    get() = (this as AndroidExtensionsBase).sport_second_data

val Activity.sport_third_data: DataView
    get() = (this as AndroidExtensionsBase).sport_third_data

val Activity.line: View
    get() = (this as AndroidExtensionsBase).line

/**
 * The Fragment getters mirror the Activity ones name for name, so both receiver kinds reach the
 * same private lookup below, and a Fragment must also implement AndroidExtensionsBase.
 */
val Fragment.record_title: LinearLayout
    get() = (this as AndroidExtensionsBase).record_title

val Fragment.iv_sport_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_sport_icon

val Fragment.tv_sport_name: TextView
    get() = (this as AndroidExtensionsBase).tv_sport_name

val Fragment.tv_sport_duration: TextView
    get() = (this as AndroidExtensionsBase).tv_sport_duration

val Fragment.record_content: LinearLayout
    get() = (this as AndroidExtensionsBase).record_content

val Fragment.sport_first_data: DataView
    get() = (this as AndroidExtensionsBase).sport_first_data

val Fragment.sport_second_data: DataView
    get() = (this as AndroidExtensionsBase).sport_second_data

val Fragment.sport_third_data: DataView
    get() = (this as AndroidExtensionsBase).sport_third_data

val Fragment.line: View
    get() = (this as AndroidExtensionsBase).line

/**
 * The private getters are where ids and classes are chosen; the type argument and the class object
 * name the same type, so changing one means changing both.
 */
private val AndroidExtensionsBase.record_title: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.record_title, android.widget.LinearLayout::class.java)

private val AndroidExtensionsBase.iv_sport_icon: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_sport_icon, android.widget.ImageView::class.java)

private val AndroidExtensionsBase.tv_sport_name: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_sport_name, android.widget.TextView::class.java)

private val AndroidExtensionsBase.tv_sport_duration: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_sport_duration, android.widget.TextView::class.java)

private val AndroidExtensionsBase.record_content: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.record_content, android.widget.LinearLayout::class.java)

private val AndroidExtensionsBase.sport_first_data: DataView
    get() = findViewByIdCached<DataView>(this, R.id.sport_first_data, com.vallelia.veryfitpro.customview.zoomview.DataView::class.java)

private val AndroidExtensionsBase.sport_second_data: DataView
    get() = findViewByIdCached<DataView>(this, R.id.sport_second_data, com.vallelia.veryfitpro.customview.zoomview.DataView::class.java)

private val AndroidExtensionsBase.sport_third_data: DataView
    get() = findViewByIdCached<DataView>(this, R.id.sport_third_data, com.vallelia.veryfitpro.customview.zoomview.DataView::class.java)

/**
 * Unlike the other ids here, this one comes from com.unad.sdk.R rather than the app's R class.
 */
private val AndroidExtensionsBase.line: View
    get() = findViewByIdCached<View>(this, com.unad.sdk.R.id.line, android.view.View::class.java)
