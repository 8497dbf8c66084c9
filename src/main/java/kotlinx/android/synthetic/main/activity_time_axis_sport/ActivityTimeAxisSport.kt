/*
 * Gives typed access to the views of one screen layout through extension properties, one group of
 * three per view id. Every getter passes an id and the view class it expects to
 * findViewByIdCached. The Activity and Fragment forms first cast their receiver to
 * AndroidExtensionsBase and then pass that same receiver as the first argument. The private form
 * is already called on an AndroidExtensionsBase, so it needs no cast. The file keeps no state of
 * its own. Extension properties cannot have backing fields, so any reuse of a found view happens
 * inside findViewByIdCached, and each read calls it again.
 */
package kotlinx.android.synthetic.main.activity_time_axis_sport

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.customview.BurningRectView
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView
import com.vallelia.veryfitpro.customview.LuScrollView
import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

// Views are looked up through the receiver's AndroidExtensionsBase cache.

public val Activity.scrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scrollView, LuScrollView::class.java)

/**
 * The cast applies to the Fragment object itself, not to its host Activity. So only a Fragment
 * subclass that also implements AndroidExtensionsBase can read this; for any other Fragment, the
 * as cast throws ClassCastException on the first read.
 */
public val Fragment.scrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scrollView, LuScrollView::class.java)

/**
 * This form is private to this file, so code elsewhere can only reach the public Activity and
 * Fragment forms. Its receiver already has the base type, so no cast step can fail here.
 */
private val AndroidExtensionsBase.scrollView
    get() = findViewByIdCached(this, R.id.scrollView, LuScrollView::class.java)

/**
 * From here on every id is written as com.vallelia.veryfitpro.R. The bare R imported above is
 * com.unad.sdk.R and is used only for scrollView. Changing that import would change which id
 * scrollView resolves, while leaving these accessors as they are.
 */
public val Activity.mapView_view
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.mapView_view, RelativeLayout::class.java)

/**
 * mapView_view is requested as RelativeLayout. The class literal is the only view type this
 * accessor hands to the lookup, so it has to match the view that the layout declares for this id.
 */
public val Fragment.mapView_view
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.mapView_view, RelativeLayout::class.java)

/**
 * Same id and class as the public forms above, called directly on the base receiver; every form of
 * a given name passes identical arguments.
 */
private val AndroidExtensionsBase.mapView_view
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.mapView_view, RelativeLayout::class.java)

/**
 * rl_map_root asks for FrameLayout even though its name starts with rl. The lookup is driven only
 * by the id and the class argument, never by the property name.
 */
public val Activity.rl_map_root
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rl_map_root, FrameLayout::class.java)

/**
 * Fragment form of rl_map_root; it throws ClassCastException before any lookup if the fragment is
 * not an AndroidExtensionsBase.
 */
public val Fragment.rl_map_root
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rl_map_root, FrameLayout::class.java)

private val AndroidExtensionsBase.rl_map_root
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rl_map_root, FrameLayout::class.java)

/**
 * ll_logo resolves to a LinearLayout; the receiver object is passed as the first argument, so the
 * lookup is made against the Activity that was read from.
 */
public val Activity.ll_logo
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.ll_logo, LinearLayout::class.java)

public val Fragment.ll_logo
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.ll_logo, LinearLayout::class.java)

private val AndroidExtensionsBase.ll_logo
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.ll_logo, LinearLayout::class.java)

/**
 * sport_type_tv and the sport_time_tv group below both request TextView but pass different ids, so
 * each property resolves its own view and reading one has no effect on the other.
 */
public val Activity.sport_type_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.sport_type_tv, TextView::class.java)

public val Fragment.sport_type_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.sport_type_tv, TextView::class.java)

private val AndroidExtensionsBase.sport_type_tv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.sport_type_tv, TextView::class.java)

public val Activity.sport_time_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.sport_time_tv, TextView::class.java)

public val Fragment.sport_time_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.sport_time_tv, TextView::class.java)

private val AndroidExtensionsBase.sport_time_tv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.sport_time_tv, TextView::class.java)

/**
 * rl_state resolves as RelativeLayout, the same class as mapView_view, but under its own id.
 */
public val Activity.rl_state
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rl_state, RelativeLayout::class.java)

public val Fragment.rl_state
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rl_state, RelativeLayout::class.java)

private val AndroidExtensionsBase.rl_state
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.rl_state, RelativeLayout::class.java)

/**
 * This is the first of four ImageView accessors whose ids end in hr_path_iv; they differ only in
 * the id argument.
 */
public val Activity.km_hr_path_iv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.km_hr_path_iv, ImageView::class.java)

public val Fragment.km_hr_path_iv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.km_hr_path_iv, ImageView::class.java)

private val AndroidExtensionsBase.km_hr_path_iv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.km_hr_path_iv, ImageView::class.java)

public val Activity.map_hr_path_iv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.map_hr_path_iv, ImageView::class.java)

public val Fragment.map_hr_path_iv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.map_hr_path_iv, ImageView::class.java)

private val AndroidExtensionsBase.map_hr_path_iv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.map_hr_path_iv, ImageView::class.java)

/**
 * positon_hr_path_iv is spelled exactly as the generated id field is. Renaming the layout id
 * without editing this argument stops compilation, because the R.id field referenced here would no
 * longer exist.
 */
public val Activity.positon_hr_path_iv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.positon_hr_path_iv, ImageView::class.java)

public val Fragment.positon_hr_path_iv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.positon_hr_path_iv, ImageView::class.java)

private val AndroidExtensionsBase.positon_hr_path_iv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.positon_hr_path_iv, ImageView::class.java)

/**
 * see_hr_path_iv is the last of the four ImageView path accessors, built the same way as the three
 * above.
 */
public val Activity.see_hr_path_iv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.see_hr_path_iv, ImageView::class.java)

public val Fragment.see_hr_path_iv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.see_hr_path_iv, ImageView::class.java)

private val AndroidExtensionsBase.see_hr_path_iv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.see_hr_path_iv, ImageView::class.java)

/**
 * tvHideMapTips uses camelCase while most ids here use underscores; each property takes the id
 * name verbatim, whatever its style.
 */
public val Activity.tvHideMapTips
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tvHideMapTips, TextView::class.java)

public val Fragment.tvHideMapTips
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tvHideMapTips, TextView::class.java)

private val AndroidExtensionsBase.tvHideMapTips
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tvHideMapTips, TextView::class.java)

/**
 * ll_info is requested as LinearLayout, like ll_logo and have_hr_layout.
 */
public val Activity.ll_info
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.ll_info, LinearLayout::class.java)

public val Fragment.ll_info
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.ll_info, LinearLayout::class.java)

private val AndroidExtensionsBase.ll_info
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.ll_info, LinearLayout::class.java)

/**
 * Each history_record accessor from here on is a plain TextView lookup; they share the class and
 * differ only in id.
 */
public val Activity.history_record_time_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_time_tv, TextView::class.java)

public val Fragment.history_record_time_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_time_tv, TextView::class.java)

private val AndroidExtensionsBase.history_record_time_tv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_time_tv, TextView::class.java)

public val Activity.history_record_distance_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_distance_tv, TextView::class.java)

public val Fragment.history_record_distance_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_distance_tv, TextView::class.java)

private val AndroidExtensionsBase.history_record_distance_tv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_distance_tv, TextView::class.java)

/**
 * The distance unit has its own id and TextView, separate from history_record_distance_tv, so the
 * value and its unit are reached through two separate lookups.
 */
public val Activity.history_record_distance_unit
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_distance_unit, TextView::class.java)

public val Fragment.history_record_distance_unit
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_distance_unit, TextView::class.java)

private val AndroidExtensionsBase.history_record_distance_unit
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_distance_unit, TextView::class.java)

public val Activity.history_record_pace_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_pace_tv, TextView::class.java)

public val Fragment.history_record_pace_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_pace_tv, TextView::class.java)

private val AndroidExtensionsBase.history_record_pace_tv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_pace_tv, TextView::class.java)

/**
 * The pace unit is likewise its own TextView, apart from history_record_pace_tv.
 */
public val Activity.history_record_pace_unit
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_pace_unit, TextView::class.java)

public val Fragment.history_record_pace_unit
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_pace_unit, TextView::class.java)

private val AndroidExtensionsBase.history_record_pace_unit
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_pace_unit, TextView::class.java)

/**
 * history_record_carloy_tv is spelled as its id is; the property name and the id argument are kept
 * identical in all three forms.
 */
public val Activity.history_record_carloy_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_carloy_tv, TextView::class.java)

public val Fragment.history_record_carloy_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_carloy_tv, TextView::class.java)

private val AndroidExtensionsBase.history_record_carloy_tv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_carloy_tv, TextView::class.java)

/**
 * history_record_hr_tv and avg_hr_tv below are separate ids, each resolved as its own TextView.
 */
public val Activity.history_record_hr_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_hr_tv, TextView::class.java)

public val Fragment.history_record_hr_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_hr_tv, TextView::class.java)

private val AndroidExtensionsBase.history_record_hr_tv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.history_record_hr_tv, TextView::class.java)

/**
 * have_hr_layout is a LinearLayout; like every other accessor here it only finds the view and
 * never changes it.
 */
public val Activity.have_hr_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.have_hr_layout, LinearLayout::class.java)

public val Fragment.have_hr_layout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.have_hr_layout, LinearLayout::class.java)

private val AndroidExtensionsBase.have_hr_layout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.have_hr_layout, LinearLayout::class.java)

public val Activity.avg_hr_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.avg_hr_tv, TextView::class.java)

public val Fragment.avg_hr_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.avg_hr_tv, TextView::class.java)

private val AndroidExtensionsBase.avg_hr_tv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.avg_hr_tv, TextView::class.java)

/**
 * HistroyRecordHrChartView is a custom view from com.vallelia.veryfitpro.customview. Its name is kept
 * exactly as the class and id spell it, because the accessor name and the id must stay the same
 * for the lookup to match.
 */
public val Activity.histroyRecordHrChartView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.histroyRecordHrChartView, HistroyRecordHrChartView::class.java)

/**
 * The Fragment form passes HistroyRecordHrChartView::class.java just as the Activity form does, so
 * both request the same custom view type for this id.
 */
public val Fragment.histroyRecordHrChartView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.histroyRecordHrChartView, HistroyRecordHrChartView::class.java)

/**
 * The private chart accessor uses the same id and class, without the cast.
 */
private val AndroidExtensionsBase.histroyRecordHrChartView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.histroyRecordHrChartView, HistroyRecordHrChartView::class.java)

/**
 * hr_region_tv is a TextView, found under its own id.
 */
public val Activity.hr_region_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.hr_region_tv, TextView::class.java)

public val Fragment.hr_region_tv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.hr_region_tv, TextView::class.java)

private val AndroidExtensionsBase.hr_region_tv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.hr_region_tv, TextView::class.java)

/**
 * This is the first of three accessors that request BurningRectView, from
 * com.vallelia.veryfitpro.customview; limit_brv, hr_brv and fat_brv differ only in id.
 */
public val Activity.limit_brv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.limit_brv, BurningRectView::class.java)

public val Fragment.limit_brv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.limit_brv, BurningRectView::class.java)

private val AndroidExtensionsBase.limit_brv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.limit_brv, BurningRectView::class.java)

/**
 * hr_brv uses the same class as limit_brv but its own id, so the two properties resolve two
 * separate views.
 */
public val Activity.hr_brv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.hr_brv, BurningRectView::class.java)

public val Fragment.hr_brv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.hr_brv, BurningRectView::class.java)

private val AndroidExtensionsBase.hr_brv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.hr_brv, BurningRectView::class.java)

/**
 * fat_brv is the last BurningRectView accessor and follows the same Activity, Fragment and private
 * pattern.
 */
public val Activity.fat_brv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.fat_brv, BurningRectView::class.java)

public val Fragment.fat_brv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.fat_brv, BurningRectView::class.java)

/**
 * This private getter closes the file; like the other private forms, it can be called only from
 * code in this file.
 */
private val AndroidExtensionsBase.fat_brv
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.fat_brv, BurningRectView::class.java)
