/*
 * Exposes the views of a main header layout as typed properties on Activity and Fragment, each
 * found by its R.id. Every property casts its receiver to AndroidExtensionsBase and calls a
 * private getter. That getter passes the receiver, the view id and the expected view class to
 * findViewByIdCached. The Activity and Fragment properties of the same name share one getter, so
 * both resolve the same id in the same way. No state is held in this file; any reuse between reads
 * depends on findViewByIdCached and its receiver.
 */
package kotlinx.android.synthetic.main.layout_main_header

import android.app.Activity
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ButtomChangeView
import com.vallelia.veryfitpro.customview.DataShowView
import com.vallelia.veryfitpro.customview.FreshView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The receiver itself is passed as the first argument, so the lookup is tied to the Activity or
 * Fragment that read the property. The type argument and the class argument both name FreshView,
 * and every getter below keeps these two in step.
 */
private fun AndroidExtensionsBase.getFresh_view(): com.vallelia.veryfitpro.customview.FreshView {
    return findViewByIdCached<com.vallelia.veryfitpro.customview.FreshView>(this, R.id.fresh_view, FreshView::class.java)
}

/**
 * The cast compiles for any Activity, but an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException the first time this property is read, before any
 * lookup runs. The same holds for every Activity property in this file.
 */
internal val Activity.fresh_view: com.vallelia.veryfitpro.customview.FreshView get() = (this as AndroidExtensionsBase).getFresh_view()

/**
 * The cast applies to the Fragment itself, not to its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase. It then reaches the same getter and id as the Activity variant.
 */
internal val Fragment.fresh_view: com.vallelia.veryfitpro.customview.FreshView get() = (this as AndroidExtensionsBase).getFresh_view()

/**
 * The getter is private, so other files can only reach it through the Activity or Fragment
 * property. It is an extension on AndroidExtensionsBase, so the cast has already happened by the
 * time it runs.
 */
private fun AndroidExtensionsBase.getMain_title_rl(): android.widget.RelativeLayout {
    return findViewByIdCached<android.widget.RelativeLayout>(this, R.id.main_title_rl, RelativeLayout::class.java)
}

internal val Activity.main_title_rl: android.widget.RelativeLayout get() = (this as AndroidExtensionsBase).getMain_title_rl()

internal val Fragment.main_title_rl: android.widget.RelativeLayout get() = (this as AndroidExtensionsBase).getMain_title_rl()

/**
 * Some getters spell types fully qualified and others use the imported names. Both forms denote
 * the same android.widget classes, so the choice changes nothing at runtime.
 */
private fun AndroidExtensionsBase.getIb_share(): android.widget.ImageButton {
    return findViewByIdCached<android.widget.ImageButton>(this, R.id.ib_share, ImageButton::class.java)
}

internal val Activity.ib_share: android.widget.ImageButton get() = (this as AndroidExtensionsBase).getIb_share()

internal val Fragment.ib_share: android.widget.ImageButton get() = (this as AndroidExtensionsBase).getIb_share()

/**
 * Each read calls findViewByIdCached again with cb_date. This file keeps no reference of its own,
 * so the property returns whatever that call yields at that moment.
 */
private fun AndroidExtensionsBase.getCb_date(): CheckBox {
    return findViewByIdCached<CheckBox>(this, R.id.cb_date, CheckBox::class.java)
}

internal val Activity.cb_date: CheckBox get() = (this as AndroidExtensionsBase).getCb_date()

internal val Fragment.cb_date: CheckBox get() = (this as AndroidExtensionsBase).getCb_date()

/**
 * link_state is also typed ImageButton, like ib_share, but it is looked up by its own id,
 * R.id.link_state.
 */
private fun AndroidExtensionsBase.getLink_state(): ImageButton {
    return findViewByIdCached<ImageButton>(this, R.id.link_state, ImageButton::class.java)
}

internal val Activity.link_state: ImageButton get() = (this as AndroidExtensionsBase).getLink_state()

internal val Fragment.link_state: ImageButton get() = (this as AndroidExtensionsBase).getLink_state()

/**
 * Callers compile against the declared RelativeLayout type, whatever the id name suggests. That
 * declared type is kept equal to the class passed as the last argument.
 */
private fun AndroidExtensionsBase.getMain_content_ll(): RelativeLayout {
    return findViewByIdCached<RelativeLayout>(this, R.id.main_content_ll, RelativeLayout::class.java)
}

internal val Activity.main_content_ll: RelativeLayout get() = (this as AndroidExtensionsBase).getMain_content_ll()

internal val Fragment.main_content_ll: RelativeLayout get() = (this as AndroidExtensionsBase).getMain_content_ll()

/**
 * This getter and ll_back_today, main_change_item, main_bottom_ll and ll_indicator all return
 * LinearLayout. Each reaches a different view only through its id.
 */
private fun AndroidExtensionsBase.getLl_check_weather(): LinearLayout {
    return findViewByIdCached<LinearLayout>(this, R.id.ll_check_weather, LinearLayout::class.java)
}

internal val Activity.ll_check_weather: LinearLayout get() = (this as AndroidExtensionsBase).getLl_check_weather()

internal val Fragment.ll_check_weather: LinearLayout get() = (this as AndroidExtensionsBase).getLl_check_weather()

private fun AndroidExtensionsBase.getIv_weather_type(): ImageView {
    return findViewByIdCached<ImageView>(this, R.id.iv_weather_type, ImageView::class.java)
}

internal val Activity.iv_weather_type: ImageView get() = (this as AndroidExtensionsBase).getIv_weather_type()

internal val Fragment.iv_weather_type: ImageView get() = (this as AndroidExtensionsBase).getIv_weather_type()

/**
 * The result is a plain TextView. Whatever a caller writes into it is handled by the returned
 * view, not by this file.
 */
private fun AndroidExtensionsBase.getTv_weather_temp(): android.widget.TextView {
    return findViewByIdCached<android.widget.TextView>(this, R.id.tv_weather_temp, TextView::class.java)
}

internal val Activity.tv_weather_temp: android.widget.TextView get() = (this as AndroidExtensionsBase).getTv_weather_temp()

internal val Fragment.tv_weather_temp: android.widget.TextView get() = (this as AndroidExtensionsBase).getTv_weather_temp()

/**
 * The FrameLayout is returned as is, so any child views a caller adds are added to the view found
 * under this id.
 */
private fun AndroidExtensionsBase.getChart_container(): android.widget.FrameLayout {
    return findViewByIdCached<android.widget.FrameLayout>(this, R.id.chart_container, FrameLayout::class.java)
}

internal val Activity.chart_container: android.widget.FrameLayout get() = (this as AndroidExtensionsBase).getChart_container()

internal val Fragment.chart_container: android.widget.FrameLayout get() = (this as AndroidExtensionsBase).getChart_container()

private fun AndroidExtensionsBase.getLl_back_today(): LinearLayout {
    return findViewByIdCached<LinearLayout>(this, R.id.ll_back_today, LinearLayout::class.java)
}

internal val Activity.ll_back_today: LinearLayout get() = (this as AndroidExtensionsBase).getLl_back_today()

internal val Fragment.ll_back_today: LinearLayout get() = (this as AndroidExtensionsBase).getLl_back_today()

private fun AndroidExtensionsBase.getMain_change_item(): LinearLayout {
    return findViewByIdCached<LinearLayout>(this, R.id.main_change_item, LinearLayout::class.java)
}

internal val Activity.main_change_item: LinearLayout get() = (this as AndroidExtensionsBase).getMain_change_item()

internal val Fragment.main_change_item: LinearLayout get() = (this as AndroidExtensionsBase).getMain_change_item()

/**
 * btn_activity, btn_sleep and btn_heart_rate share the ButtomChangeView type and the same lookup
 * path. They differ only in the id passed, so adding another such view means adding another
 * id-specific getter like these.
 */
private fun AndroidExtensionsBase.getBtn_activity(): com.vallelia.veryfitpro.customview.ButtomChangeView {
    return findViewByIdCached<com.vallelia.veryfitpro.customview.ButtomChangeView>(this, R.id.btn_activity, ButtomChangeView::class.java)
}

internal val Activity.btn_activity: com.vallelia.veryfitpro.customview.ButtomChangeView get() = (this as AndroidExtensionsBase).getBtn_activity()

internal val Fragment.btn_activity: com.vallelia.veryfitpro.customview.ButtomChangeView get() = (this as AndroidExtensionsBase).getBtn_activity()

private fun AndroidExtensionsBase.getBtn_sleep(): com.vallelia.veryfitpro.customview.ButtomChangeView {
    return findViewByIdCached<com.vallelia.veryfitpro.customview.ButtomChangeView>(this, R.id.btn_sleep, ButtomChangeView::class.java)
}

internal val Activity.btn_sleep: com.vallelia.veryfitpro.customview.ButtomChangeView get() = (this as AndroidExtensionsBase).getBtn_sleep()

internal val Fragment.btn_sleep: com.vallelia.veryfitpro.customview.ButtomChangeView get() = (this as AndroidExtensionsBase).getBtn_sleep()

private fun AndroidExtensionsBase.getBtn_heart_rate(): com.vallelia.veryfitpro.customview.ButtomChangeView {
    return findViewByIdCached<com.vallelia.veryfitpro.customview.ButtomChangeView>(this, R.id.btn_heart_rate, ButtomChangeView::class.java)
}

internal val Activity.btn_heart_rate: com.vallelia.veryfitpro.customview.ButtomChangeView get() = (this as AndroidExtensionsBase).getBtn_heart_rate()

internal val Fragment.btn_heart_rate: com.vallelia.veryfitpro.customview.ButtomChangeView get() = (this as AndroidExtensionsBase).getBtn_heart_rate()

private fun AndroidExtensionsBase.getMain_bottom_ll(): android.widget.LinearLayout {
    return findViewByIdCached<android.widget.LinearLayout>(this, R.id.main_bottom_ll, LinearLayout::class.java)
}

internal val Activity.main_bottom_ll: android.widget.LinearLayout get() = (this as AndroidExtensionsBase).getMain_bottom_ll()

internal val Fragment.main_bottom_ll: android.widget.LinearLayout get() = (this as AndroidExtensionsBase).getMain_bottom_ll()

/**
 * This getter returns a DataShowView, so callers can use that class's own members without casting.
 */
private fun AndroidExtensionsBase.getDataShowView(): com.vallelia.veryfitpro.customview.DataShowView {
    return findViewByIdCached<com.vallelia.veryfitpro.customview.DataShowView>(this, R.id.dataShowView, DataShowView::class.java)
}

internal val Activity.dataShowView: com.vallelia.veryfitpro.customview.DataShowView get() = (this as AndroidExtensionsBase).getDataShowView()

internal val Fragment.dataShowView: com.vallelia.veryfitpro.customview.DataShowView get() = (this as AndroidExtensionsBase).getDataShowView()

/**
 * banner_llyout is typed RelativeLayout and resolves through the same pattern as the other views
 * in this file.
 */
private fun AndroidExtensionsBase.getBanner_llyout(): RelativeLayout {
    return findViewByIdCached<RelativeLayout>(this, R.id.banner_llyout, RelativeLayout::class.java)
}

internal val Activity.banner_llyout: RelativeLayout get() = (this as AndroidExtensionsBase).getBanner_llyout()

internal val Fragment.banner_llyout: RelativeLayout get() = (this as AndroidExtensionsBase).getBanner_llyout()

/**
 * ViewPager2 comes from androidx rather than android.widget, but it goes through the same generic
 * lookup as the platform widgets.
 */
private fun AndroidExtensionsBase.getVp_banner(): ViewPager2 {
    return findViewByIdCached<ViewPager2>(this, R.id.vp_banner, ViewPager2::class.java)
}

internal val Activity.vp_banner: ViewPager2 get() = (this as AndroidExtensionsBase).getVp_banner()

internal val Fragment.vp_banner: ViewPager2 get() = (this as AndroidExtensionsBase).getVp_banner()

private fun AndroidExtensionsBase.getLl_indicator(): LinearLayout {
    return findViewByIdCached<LinearLayout>(this, R.id.ll_indicator, LinearLayout::class.java)
}

internal val Activity.ll_indicator: LinearLayout get() = (this as AndroidExtensionsBase).getLl_indicator()

internal val Fragment.ll_indicator: LinearLayout get() = (this as AndroidExtensionsBase).getLl_indicator()

/**
 * bottom_myday_view is resolved like every entry above. Its Activity and Fragment properties reach
 * the same getter, and the receiver must implement AndroidExtensionsBase.
 */
private fun AndroidExtensionsBase.getBottom_myday_view(): android.widget.TextView {
    return findViewByIdCached<android.widget.TextView>(this, R.id.bottom_myday_view, TextView::class.java)
}

internal val Activity.bottom_myday_view: android.widget.TextView get() = (this as AndroidExtensionsBase).getBottom_myday_view()

internal val Fragment.bottom_myday_view: android.widget.TextView get() = (this as AndroidExtensionsBase).getBottom_myday_view()
