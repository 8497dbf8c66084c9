/*
 * Maps view ids from the R class to typed view properties that an Activity or a Fragment can read
 * by name. Each id gets three getters: a private one on AndroidExtensionsBase that does the lookup
 * through findViewByIdCached, and public Activity and Fragment ones that cast their receiver to
 * AndroidExtensionsBase and forward to it. No state is held here; any lookup or caching happens in
 * findViewByIdCached and the receiver. Callers need a receiver that implements
 * AndroidExtensionsBase and whose view hierarchy contains the id.
 */
package kotlinx.android.synthetic.main.layout_run_history_map

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The private receiver keeps the id binding in one place per view, so the Activity and Fragment
 * getters below differ only in how they reach it; to point a property at another id, change only
 * this getter.
 */
private val AndroidExtensionsBase.rl_map_root: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_map_root)
/**
 * The `as` cast is not checked at compile time: an Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException on each read instead of
 * returning a view.
 */
val Activity.rl_map_root: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_map_root
/**
 * Same forwarding as the Activity getter, but for Fragment. The cast applies to the Fragment
 * object itself, so the Fragment, not its host Activity, must implement AndroidExtensionsBase.
 */
val Fragment.rl_map_root: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_map_root
private val AndroidExtensionsBase.mapView_layout: RelativeLayout
    get() = findViewByIdCached(this, R.id.mapView_layout)
val Activity.mapView_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).mapView_layout
val Fragment.mapView_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).mapView_layout
private val AndroidExtensionsBase.share_title: RelativeLayout
    get() = findViewByIdCached(this, R.id.share_title)
val Activity.share_title: RelativeLayout
    get() = (this as AndroidExtensionsBase).share_title
val Fragment.share_title: RelativeLayout
    get() = (this as AndroidExtensionsBase).share_title
/**
 * The declared type is CircleImageView from the app's customview package, so callers get that
 * class's members directly; if the layout's view for mine_header changes class, this type must
 * change with it.
 */
private val AndroidExtensionsBase.mine_header: CircleImageView
    get() = findViewByIdCached(this, R.id.mine_header)
val Activity.mine_header: CircleImageView
    get() = (this as AndroidExtensionsBase).mine_header
val Fragment.mine_header: CircleImageView
    get() = (this as AndroidExtensionsBase).mine_header
private val AndroidExtensionsBase.run_username: TextView
    get() = findViewByIdCached(this, R.id.run_username)
val Activity.run_username: TextView
    get() = (this as AndroidExtensionsBase).run_username
val Fragment.run_username: TextView
    get() = (this as AndroidExtensionsBase).run_username
private val AndroidExtensionsBase.run_count: TextView
    get() = findViewByIdCached(this, R.id.run_count)
val Activity.run_count: TextView
    get() = (this as AndroidExtensionsBase).run_count
val Fragment.run_count: TextView
    get() = (this as AndroidExtensionsBase).run_count
private val AndroidExtensionsBase.ll_logo: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_logo)
val Activity.ll_logo: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_logo
val Fragment.ll_logo: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_logo
/**
 * Like every public getter here, this is a computed property with no backing field, so each read
 * goes through the cast and findViewByIdCached again instead of reusing a stored view.
 */
private val AndroidExtensionsBase.sport_type_tv: TextView
    get() = findViewByIdCached(this, R.id.sport_type_tv)
val Activity.sport_type_tv: TextView
    get() = (this as AndroidExtensionsBase).sport_type_tv
val Fragment.sport_type_tv: TextView
    get() = (this as AndroidExtensionsBase).sport_type_tv
private val AndroidExtensionsBase.sport_time_tv: TextView
    get() = findViewByIdCached(this, R.id.sport_time_tv)
val Activity.sport_time_tv: TextView
    get() = (this as AndroidExtensionsBase).sport_time_tv
val Fragment.sport_time_tv: TextView
    get() = (this as AndroidExtensionsBase).sport_time_tv
private val AndroidExtensionsBase.rl_state: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_state)
val Activity.rl_state: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_state
val Fragment.rl_state: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_state
/**
 * The four *_hr_path_iv getters all return ImageView and differ only in their id, so swapping two
 * ids here swaps which image callers receive with no type error to flag it.
 */
private val AndroidExtensionsBase.km_hr_path_iv: ImageView
    get() = findViewByIdCached(this, R.id.km_hr_path_iv)
val Activity.km_hr_path_iv: ImageView
    get() = (this as AndroidExtensionsBase).km_hr_path_iv
val Fragment.km_hr_path_iv: ImageView
    get() = (this as AndroidExtensionsBase).km_hr_path_iv
private val AndroidExtensionsBase.map_hr_path_iv: ImageView
    get() = findViewByIdCached(this, R.id.map_hr_path_iv)
val Activity.map_hr_path_iv: ImageView
    get() = (this as AndroidExtensionsBase).map_hr_path_iv
val Fragment.map_hr_path_iv: ImageView
    get() = (this as AndroidExtensionsBase).map_hr_path_iv
/**
 * The property name matches the id name exactly, as for every property in this file, so renaming
 * an id in the layout needs the same rename here and at each caller.
 */
private val AndroidExtensionsBase.positon_hr_path_iv: ImageView
    get() = findViewByIdCached(this, R.id.positon_hr_path_iv)
val Activity.positon_hr_path_iv: ImageView
    get() = (this as AndroidExtensionsBase).positon_hr_path_iv
val Fragment.positon_hr_path_iv: ImageView
    get() = (this as AndroidExtensionsBase).positon_hr_path_iv
private val AndroidExtensionsBase.see_hr_path_iv: ImageView
    get() = findViewByIdCached(this, R.id.see_hr_path_iv)
val Activity.see_hr_path_iv: ImageView
    get() = (this as AndroidExtensionsBase).see_hr_path_iv
val Fragment.see_hr_path_iv: ImageView
    get() = (this as AndroidExtensionsBase).see_hr_path_iv
private val AndroidExtensionsBase.tvHideMapTips: TextView
    get() = findViewByIdCached(this, R.id.tvHideMapTips)
val Activity.tvHideMapTips: TextView
    get() = (this as AndroidExtensionsBase).tvHideMapTips
val Fragment.tvHideMapTips: TextView
    get() = (this as AndroidExtensionsBase).tvHideMapTips
private val AndroidExtensionsBase.ll_info: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_info)
val Activity.ll_info: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_info
val Fragment.ll_info: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_info
/**
 * From here down, the history_record_* properties are all TextViews bound with the same
 * three-getter pattern. Distance and pace each have a value view and a separate unit view, so a
 * value's text and its unit label are set independently.
 */
private val AndroidExtensionsBase.history_record_time_tv: TextView
    get() = findViewByIdCached(this, R.id.history_record_time_tv)
val Activity.history_record_time_tv: TextView
    get() = (this as AndroidExtensionsBase).history_record_time_tv
val Fragment.history_record_time_tv: TextView
    get() = (this as AndroidExtensionsBase).history_record_time_tv
private val AndroidExtensionsBase.history_record_distance_tv: TextView
    get() = findViewByIdCached(this, R.id.history_record_distance_tv)
val Activity.history_record_distance_tv: TextView
    get() = (this as AndroidExtensionsBase).history_record_distance_tv
val Fragment.history_record_distance_tv: TextView
    get() = (this as AndroidExtensionsBase).history_record_distance_tv
private val AndroidExtensionsBase.history_record_distance_unit: TextView
    get() = findViewByIdCached(this, R.id.history_record_distance_unit)
val Activity.history_record_distance_unit: TextView
    get() = (this as AndroidExtensionsBase).history_record_distance_unit
val Fragment.history_record_distance_unit: TextView
    get() = (this as AndroidExtensionsBase).history_record_distance_unit
private val AndroidExtensionsBase.history_record_pace_tv: TextView
    get() = findViewByIdCached(this, R.id.history_record_pace_tv)
val Activity.history_record_pace_tv: TextView
    get() = (this as AndroidExtensionsBase).history_record_pace_tv
val Fragment.history_record_pace_tv: TextView
    get() = (this as AndroidExtensionsBase).history_record_pace_tv
private val AndroidExtensionsBase.history_record_pace_unit: TextView
    get() = findViewByIdCached(this, R.id.history_record_pace_unit)
val Activity.history_record_pace_unit: TextView
    get() = (this as AndroidExtensionsBase).history_record_pace_unit
val Fragment.history_record_pace_unit: TextView
    get() = (this as AndroidExtensionsBase).history_record_pace_unit
private val AndroidExtensionsBase.history_record_carloy_tv: TextView
    get() = findViewByIdCached(this, R.id.history_record_carloy_tv)
val Activity.history_record_carloy_tv: TextView
    get() = (this as AndroidExtensionsBase).history_record_carloy_tv
val Fragment.history_record_carloy_tv: TextView
    get() = (this as AndroidExtensionsBase).history_record_carloy_tv
/**
 * Last triplet in the file. Adding a view follows the same shape: one private
 * AndroidExtensionsBase getter with the R.id, then Activity and Fragment getters that cast and
 * forward to it.
 */
private val AndroidExtensionsBase.history_record_hr_tv: TextView
    get() = findViewByIdCached(this, R.id.history_record_hr_tv)
val Activity.history_record_hr_tv: TextView
    get() = (this as AndroidExtensionsBase).history_record_hr_tv
val Fragment.history_record_hr_tv: TextView
    get() = (this as AndroidExtensionsBase).history_record_hr_tv
