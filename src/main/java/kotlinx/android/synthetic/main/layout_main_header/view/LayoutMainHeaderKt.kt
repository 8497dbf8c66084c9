/*
 * Typed extension properties on View that fetch the child widgets of the main header layout by
 * resource id, each getter passing the receiver, an R.id constant and the expected class to
 * KaceViewUtils.findViewById. Extension properties cannot hold a backing field, so every read runs
 * the lookup again, and code that touches a widget many times can keep it in a local. In each
 * getter the declared property type and the class argument are the same, and the receiver must be
 * a view whose hierarchy contains these ids.
 */
package kotlinx.android.synthetic.main.layout_main_header.view

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ButtomChangeView
import com.vallelia.veryfitpro.customview.DataShowView
import com.vallelia.veryfitpro.customview.FreshView
import com.cytavel.kace.KaceViewUtils

/**
 * Every property below follows this same receiver, id and class pattern, so adding a header widget
 * means adding one more pair of lines with its id and type.
 */
internal val View.fresh_view: FreshView
    get() = KaceViewUtils.findViewById(this, R.id.fresh_view, FreshView::class.java)

internal val View.main_title_rl: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.main_title_rl, RelativeLayout::class.java)

internal val View.ib_share: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.ib_share, ImageButton::class.java)

internal val View.cb_date: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cb_date, CheckBox::class.java)

internal val View.link_state: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.link_state, ImageButton::class.java)

/**
 * This is typed as RelativeLayout even though its id ends in a different suffix, so the property
 * type follows the widget class, not the id; changing the widget class in the layout means
 * changing both the property type and the class argument here.
 */
internal val View.main_content_ll: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.main_content_ll, RelativeLayout::class.java)

internal val View.ll_check_weather: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_check_weather, LinearLayout::class.java)

internal val View.iv_weather_type: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_weather_type, ImageView::class.java)

internal val View.tv_weather_temp: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_weather_temp, TextView::class.java)

internal val View.chart_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.chart_container, FrameLayout::class.java)

internal val View.ll_back_today: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_back_today, LinearLayout::class.java)

internal val View.main_change_item: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.main_change_item, LinearLayout::class.java)

/**
 * The three ButtomChangeView lookups share one custom type and differ only in their id, so code
 * holding any of them sees the same API.
 */
internal val View.btn_activity: ButtomChangeView
    get() = KaceViewUtils.findViewById(this, R.id.btn_activity, ButtomChangeView::class.java)

internal val View.btn_sleep: ButtomChangeView
    get() = KaceViewUtils.findViewById(this, R.id.btn_sleep, ButtomChangeView::class.java)

internal val View.btn_heart_rate: ButtomChangeView
    get() = KaceViewUtils.findViewById(this, R.id.btn_heart_rate, ButtomChangeView::class.java)

internal val View.main_bottom_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.main_bottom_ll, LinearLayout::class.java)

internal val View.dataShowView: DataShowView
    get() = KaceViewUtils.findViewById(this, R.id.dataShowView, DataShowView::class.java)

internal val View.banner_llyout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.banner_llyout, RelativeLayout::class.java)

/**
 * This returns the androidx ViewPager2, so any adapter set on it must be a RecyclerView.Adapter.
 */
internal val View.vp_banner: ViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.vp_banner, ViewPager2::class.java)

internal val View.ll_indicator: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_indicator, LinearLayout::class.java)

internal val View.bottom_myday_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.bottom_myday_view, TextView::class.java)
