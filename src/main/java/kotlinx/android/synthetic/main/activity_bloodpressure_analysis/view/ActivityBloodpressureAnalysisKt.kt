/*
 * Gives any View typed getters for the child widgets of the blood pressure analysis layout, from
 * ImageViews and TextViews to a BloodpressureAnalysisView, a RadioGroup with three RadioButtons,
 * an ObservableScrollView and a ListView. Each getter passes its receiver, an id and the expected
 * widget class to KaceViewUtils.findViewById and returns the result as that class, so every
 * property read makes its own call to that helper. The JvmName annotations fix the static method
 * names that Java callers see on the ActivityBloodpressureAnalysisKt file class.
 */
@file:JvmName("ActivityBloodpressureAnalysisKt")

package kotlinx.android.synthetic.main.activity_bloodpressure_analysis.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.BloodpressureAnalysisView
import com.vallelia.veryfitpro.customview.ObservableScrollView
import com.cytavel.kace.KaceViewUtils

@get:JvmName("getTop_layout")
public val View.top_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.top_layout, LinearLayout::class.java)

/**
 * The id here comes from sg.bigo.ads.R, not from the app's R class, so the lookup uses whatever
 * value that class defines for left; right below works the same way.
 */
@get:JvmName("getLeft")
public val View.left: ImageView
    get() = KaceViewUtils.findViewById(this, sg.bigo.ads.R.id.left, ImageView::class.java)

@get:JvmName("getDate_tv")
public val View.date_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.date_tv, TextView::class.java)

@get:JvmName("getRight")
public val View.right: ImageView
    get() = KaceViewUtils.findViewById(this, sg.bigo.ads.R.id.right, ImageView::class.java)

@get:JvmName("getLastest_text")
public val View.lastest_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.lastest_text, TextView::class.java)

@get:JvmName("getLastest")
public val View.lastest: TextView
    get() = KaceViewUtils.findViewById(this, R.id.lastest, TextView::class.java)

@get:JvmName("getMax")
public val View.max: TextView
    get() = KaceViewUtils.findViewById(this, R.id.max, TextView::class.java)

@get:JvmName("getMin")
public val View.min: TextView
    get() = KaceViewUtils.findViewById(this, R.id.min, TextView::class.java)

@get:JvmName("getBloodpressureAnalysisView")
public val View.bloodpressureAnalysisView: BloodpressureAnalysisView
    get() = KaceViewUtils.findViewById(this, R.id.bloodpressureAnalysisView, BloodpressureAnalysisView::class.java)

@get:JvmName("getBottom_layout")
public val View.bottom_layout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.bottom_layout, RelativeLayout::class.java)

@get:JvmName("getDay_week_month")
public val View.day_week_month: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.day_week_month, RadioGroup::class.java)

/**
 * The day, week and month buttons are looked up on the same receiver as the day_week_month group,
 * not through the group, so each read searches from the receiver.
 */
@get:JvmName("getDay")
public val View.day: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.day, RadioButton::class.java)

@get:JvmName("getWeek")
public val View.week: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.week, RadioButton::class.java)

@get:JvmName("getMonth")
public val View.month: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.month, RadioButton::class.java)

/**
 * The id for scrollView comes from com.unad.sdk.R rather than the app's R, while the result is
 * typed as the app's own ObservableScrollView.
 */
@get:JvmName("getScrollView")
public val View.scrollView: ObservableScrollView
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.scrollView, ObservableScrollView::class.java)

@get:JvmName("getBlood_data_lv")
public val View.blood_data_lv: ListView
    get() = KaceViewUtils.findViewById(this, R.id.blood_data_lv, ListView::class.java)
