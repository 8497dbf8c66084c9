/*
 * Gives typed access to the views of one screen layout from any Activity or Fragment, one property
 * per resource id. Each id gets three properties: a private inline getter on AndroidExtensionsBase
 * that calls findViewByIdCached with the receiver, the id and the expected view class, plus public
 * Activity and Fragment getters that cast the receiver to AndroidExtensionsBase and delegate to
 * it. The cast is unchecked at compile time, so calling any property on an Activity or Fragment
 * that does not also implement AndroidExtensionsBase throws ClassCastException. No state is kept
 * here; each read performs the lookup call again.
 */
package kotlinx.android.synthetic.main.activity_scan

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being private and inline, this getter is copied into the two public getters below, so only the
 * Activity and Fragment forms are visible outside the file.
 */
private inline val AndroidExtensionsBase.layout_root: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_root, RelativeLayout::class.java)
/**
 * The explicit cast is needed because the private getter is declared on AndroidExtensionsBase, not
 * on Activity.
 */
val Activity.layout_root: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_root
/**
 * Uses the androidx Fragment type, so a framework android.app.Fragment does not get this property.
 */
val Fragment.layout_root: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_root

/**
 * Typed as plain View, so callers see only View members unless they cast further themselves.
 */
private inline val AndroidExtensionsBase.layout_parent: View
    get() = findViewByIdCached(this, R.id.layout_parent, View::class.java)
val Activity.layout_parent: View
    get() = (this as AndroidExtensionsBase).layout_parent
val Fragment.layout_parent: View
    get() = (this as AndroidExtensionsBase).layout_parent

private inline val AndroidExtensionsBase.scan_title_tv: TextView
    get() = findViewByIdCached(this, R.id.scan_title_tv, TextView::class.java)
val Activity.scan_title_tv: TextView
    get() = (this as AndroidExtensionsBase).scan_title_tv
val Fragment.scan_title_tv: TextView
    get() = (this as AndroidExtensionsBase).scan_title_tv

/**
 * The class argument must match the view type in the layout for the declared return type to hold.
 */
private inline val AndroidExtensionsBase.start_scan_device: LinearLayout
    get() = findViewByIdCached(this, R.id.start_scan_device, LinearLayout::class.java)
val Activity.start_scan_device: LinearLayout
    get() = (this as AndroidExtensionsBase).start_scan_device
val Fragment.start_scan_device: LinearLayout
    get() = (this as AndroidExtensionsBase).start_scan_device

private inline val AndroidExtensionsBase.scan_device_mid: RelativeLayout
    get() = findViewByIdCached(this, R.id.scan_device_mid, RelativeLayout::class.java)
val Activity.scan_device_mid: RelativeLayout
    get() = (this as AndroidExtensionsBase).scan_device_mid
val Fragment.scan_device_mid: RelativeLayout
    get() = (this as AndroidExtensionsBase).scan_device_mid

/**
 * Changing the declared type here means changing the class argument in the same line pair, since
 * both name the expected widget type.
 */
private inline val AndroidExtensionsBase.scan_fail_iv: ImageView
    get() = findViewByIdCached(this, R.id.scan_fail_iv, ImageView::class.java)
val Activity.scan_fail_iv: ImageView
    get() = (this as AndroidExtensionsBase).scan_fail_iv
val Fragment.scan_fail_iv: ImageView
    get() = (this as AndroidExtensionsBase).scan_fail_iv

private inline val AndroidExtensionsBase.scan_device_dot: ImageView
    get() = findViewByIdCached(this, R.id.scan_device_dot, ImageView::class.java)
val Activity.scan_device_dot: ImageView
    get() = (this as AndroidExtensionsBase).scan_device_dot
val Fragment.scan_device_dot: ImageView
    get() = (this as AndroidExtensionsBase).scan_device_dot

/**
 * Names in this file follow the layout ids exactly, in mixed styles, and callers depend on them as
 * written.
 */
private inline val AndroidExtensionsBase.ivScanCode: ImageView
    get() = findViewByIdCached(this, R.id.ivScanCode, ImageView::class.java)
val Activity.ivScanCode: ImageView
    get() = (this as AndroidExtensionsBase).ivScanCode
val Fragment.ivScanCode: ImageView
    get() = (this as AndroidExtensionsBase).ivScanCode

private inline val AndroidExtensionsBase.tv_scan_qcode: TextView
    get() = findViewByIdCached(this, R.id.tv_scan_qcode, TextView::class.java)
val Activity.tv_scan_qcode: TextView
    get() = (this as AndroidExtensionsBase).tv_scan_qcode
val Fragment.tv_scan_qcode: TextView
    get() = (this as AndroidExtensionsBase).tv_scan_qcode

private inline val AndroidExtensionsBase.after_scan_device: LinearLayout
    get() = findViewByIdCached(this, R.id.after_scan_device, LinearLayout::class.java)
val Activity.after_scan_device: LinearLayout
    get() = (this as AndroidExtensionsBase).after_scan_device
val Fragment.after_scan_device: LinearLayout
    get() = (this as AndroidExtensionsBase).after_scan_device

/**
 * Returned as ListView, so adapter and item-click APIs are available directly on the result.
 */
private inline val AndroidExtensionsBase.lv_device: ListView
    get() = findViewByIdCached(this, R.id.lv_device, ListView::class.java)
val Activity.lv_device: ListView
    get() = (this as AndroidExtensionsBase).lv_device
val Fragment.lv_device: ListView
    get() = (this as AndroidExtensionsBase).lv_device

/**
 * This id is typed as a FrameLayout container, separate from the ProgressBar id below; hiding one
 * does not touch the other through these properties.
 */
private inline val AndroidExtensionsBase.scan_device_progress: FrameLayout
    get() = findViewByIdCached(this, R.id.scan_device_progress, FrameLayout::class.java)
val Activity.scan_device_progress: FrameLayout
    get() = (this as AndroidExtensionsBase).scan_device_progress
val Fragment.scan_device_progress: FrameLayout
    get() = (this as AndroidExtensionsBase).scan_device_progress

/**
 * A distinct id from scan_device_progress, looked up on its own each time it is read.
 */
private inline val AndroidExtensionsBase.scan_progress: ProgressBar
    get() = findViewByIdCached(this, R.id.scan_progress, ProgressBar::class.java)
val Activity.scan_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).scan_progress
val Fragment.scan_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).scan_progress

private inline val AndroidExtensionsBase.scan_titlestr_tv: TextView
    get() = findViewByIdCached(this, R.id.scan_titlestr_tv, TextView::class.java)
val Activity.scan_titlestr_tv: TextView
    get() = (this as AndroidExtensionsBase).scan_titlestr_tv
val Fragment.scan_titlestr_tv: TextView
    get() = (this as AndroidExtensionsBase).scan_titlestr_tv

/**
 * The three button properties resolve three separate ids, and a click listener set on one does not
 * apply to the others.
 */
private inline val AndroidExtensionsBase.btn_refresh: Button
    get() = findViewByIdCached(this, R.id.btn_refresh, Button::class.java)
val Activity.btn_refresh: Button
    get() = (this as AndroidExtensionsBase).btn_refresh
val Fragment.btn_refresh: Button
    get() = (this as AndroidExtensionsBase).btn_refresh

private inline val AndroidExtensionsBase.btn_bind: Button
    get() = findViewByIdCached(this, R.id.btn_bind, Button::class.java)
val Activity.btn_bind: Button
    get() = (this as AndroidExtensionsBase).btn_bind
val Fragment.btn_bind: Button
    get() = (this as AndroidExtensionsBase).btn_bind

private inline val AndroidExtensionsBase.btn_add: Button
    get() = findViewByIdCached(this, R.id.btn_add, Button::class.java)
val Activity.btn_add: Button
    get() = (this as AndroidExtensionsBase).btn_add
val Fragment.btn_add: Button
    get() = (this as AndroidExtensionsBase).btn_add

/**
 * Last accessor; a new view id needs the same three-property pattern added for both Activity and
 * Fragment access.
 */
private inline val AndroidExtensionsBase.layout_scan: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_scan, RelativeLayout::class.java)
val Activity.layout_scan: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_scan
val Fragment.layout_scan: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_scan
