/*
 * Gives Activity and Fragment receivers typed property access to the widgets of a blood-pressure
 * analysis screen: top bar, date arrows, latest, max and min readings, chart view, a
 * day/week/month radio group, a scroll view and a data list. Each widget has a private getter on
 * AndroidExtensionsBase that resolves its ID with findViewByIdCached and the expected class. Each
 * widget also has public Activity and Fragment getters that cast the receiver to
 * AndroidExtensionsBase and delegate to that private getter. The receiver therefore has to
 * implement AndroidExtensionsBase before any of these properties is read.
 */
package kotlinx.android.synthetic.main.activity_bloodpressure_analysis

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.customview.BloodpressureAnalysisView
import com.vallelia.veryfitpro.customview.ObservableScrollView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private, so only the Activity and Fragment wrappers below reach it; the receiver itself goes to
 * findViewByIdCached along with the ID and the LinearLayout class the result is typed as.
 */
private val AndroidExtensionsBase.`top_layout`: LinearLayout 
        get() {
            return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.top_layout, LinearLayout::class.java) 
        }

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here on the first read.
 */
val Activity.`top_layout`: LinearLayout 
        get() {
            return (this as AndroidExtensionsBase).`top_layout` 
        }

/**
 * The Fragment itself must implement AndroidExtensionsBase, because the cast is applied to the
 * fragment and not to its host activity.
 */
val Fragment.`top_layout`: LinearLayout 
        get() {
            return (this as AndroidExtensionsBase).`top_layout` 
        }

private val AndroidExtensionsBase.`left`: ImageView 
        get() {
            // The ID constant comes from another package's R class instead of the app's, so the
            // lookup uses whatever integer that constant holds; right below does the same.
            return findViewByIdCached(this, sg.bigo.ads.R.id.left, ImageView::class.java) 
        }

val Activity.`left`: ImageView 
        get() {
            return (this as AndroidExtensionsBase).`left` 
        }

val Fragment.`left`: ImageView 
        get() {
            return (this as AndroidExtensionsBase).`left` 
        }

private val AndroidExtensionsBase.`date_tv`: TextView 
        get() {
            return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.date_tv, TextView::class.java) 
        }

val Activity.`date_tv`: TextView 
        get() {
            return (this as AndroidExtensionsBase).`date_tv` 
        }

val Fragment.`date_tv`: TextView 
        get() {
            return (this as AndroidExtensionsBase).`date_tv` 
        }

private val AndroidExtensionsBase.`right`: ImageView 
        get() {
            return findViewByIdCached(this, sg.bigo.ads.R.id.right, ImageView::class.java) 
        }

val Activity.`right`: ImageView 
        get() {
            return (this as AndroidExtensionsBase).`right` 
        }

val Fragment.`right`: ImageView 
        get() {
            return (this as AndroidExtensionsBase).`right` 
        }

/**
 * lastest_text and lastest are two distinct IDs that are both typed TextView, so swapping the IDs
 * would change which view each property returns without any type error.
 */
private val AndroidExtensionsBase.`lastest_text`: TextView 
        get() {
            return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.lastest_text, TextView::class.java) 
        }

val Activity.`lastest_text`: TextView 
        get() {
            return (this as AndroidExtensionsBase).`lastest_text` 
        }

val Fragment.`lastest_text`: TextView 
        get() {
            return (this as AndroidExtensionsBase).`lastest_text` 
        }

private val AndroidExtensionsBase.`lastest`: TextView 
        get() {
            return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.lastest, TextView::class.java) 
        }

val Activity.`lastest`: TextView 
        get() {
            return (this as AndroidExtensionsBase).`lastest` 
        }

val Fragment.`lastest`: TextView 
        get() {
            return (this as AndroidExtensionsBase).`lastest` 
        }

private val AndroidExtensionsBase.`max`: TextView 
        get() {
            return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.max, TextView::class.java) 
        }

val Activity.`max`: TextView 
        get() {
            return (this as AndroidExtensionsBase).`max` 
        }

val Fragment.`max`: TextView 
        get() {
            return (this as AndroidExtensionsBase).`max` 
        }

private val AndroidExtensionsBase.`min`: TextView 
        get() {
            return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.min, TextView::class.java) 
        }

val Activity.`min`: TextView 
        get() {
            return (this as AndroidExtensionsBase).`min` 
        }

val Fragment.`min`: TextView 
        get() {
            return (this as AndroidExtensionsBase).`min` 
        }

private val AndroidExtensionsBase.`bloodpressureAnalysisView`: BloodpressureAnalysisView 
        get() {
            // The class argument types the result as the custom chart view, so callers get its own
            // members without a cast.
            return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.bloodpressureAnalysisView, BloodpressureAnalysisView::class.java) 
        }

val Activity.`bloodpressureAnalysisView`: BloodpressureAnalysisView 
        get() {
            return (this as AndroidExtensionsBase).`bloodpressureAnalysisView` 
        }

val Fragment.`bloodpressureAnalysisView`: BloodpressureAnalysisView 
        get() {
            return (this as AndroidExtensionsBase).`bloodpressureAnalysisView` 
        }

/**
 * This one is typed RelativeLayout while top_layout is a LinearLayout; the class passed to
 * findViewByIdCached matches the declared property type in each getter.
 */
private val AndroidExtensionsBase.`bottom_layout`: RelativeLayout 
        get() {
            return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.bottom_layout, RelativeLayout::class.java) 
        }

val Activity.`bottom_layout`: RelativeLayout 
        get() {
            return (this as AndroidExtensionsBase).`bottom_layout` 
        }

val Fragment.`bottom_layout`: RelativeLayout 
        get() {
            return (this as AndroidExtensionsBase).`bottom_layout` 
        }

/**
 * The group and the day, week and month buttons are separate properties, each resolved by its own
 * ID, so reading a button does not go through the group.
 */
private val AndroidExtensionsBase.`day_week_month`: RadioGroup 
        get() {
            return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.day_week_month, RadioGroup::class.java) 
        }

val Activity.`day_week_month`: RadioGroup 
        get() {
            return (this as AndroidExtensionsBase).`day_week_month` 
        }

val Fragment.`day_week_month`: RadioGroup 
        get() {
            return (this as AndroidExtensionsBase).`day_week_month` 
        }

private val AndroidExtensionsBase.`day`: RadioButton 
        get() {
            return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.day, RadioButton::class.java) 
        }

val Activity.`day`: RadioButton 
        get() {
            return (this as AndroidExtensionsBase).`day` 
        }

val Fragment.`day`: RadioButton 
        get() {
            return (this as AndroidExtensionsBase).`day` 
        }

private val AndroidExtensionsBase.`week`: RadioButton 
        get() {
            return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.week, RadioButton::class.java) 
        }

val Activity.`week`: RadioButton 
        get() {
            return (this as AndroidExtensionsBase).`week` 
        }

val Fragment.`week`: RadioButton 
        get() {
            return (this as AndroidExtensionsBase).`week` 
        }

private val AndroidExtensionsBase.`month`: RadioButton 
        get() {
            return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.month, RadioButton::class.java) 
        }

val Activity.`month`: RadioButton 
        get() {
            return (this as AndroidExtensionsBase).`month` 
        }

val Fragment.`month`: RadioButton 
        get() {
            return (this as AndroidExtensionsBase).`month` 
        }

private val AndroidExtensionsBase.`scrollView`: ObservableScrollView 
        get() {
            // As with left and right, this ID constant is read from another package's R class.
            return findViewByIdCached(this, com.unad.sdk.R.id.scrollView, ObservableScrollView::class.java) 
        }

val Activity.`scrollView`: ObservableScrollView 
        get() {
            return (this as AndroidExtensionsBase).`scrollView` 
        }

val Fragment.`scrollView`: ObservableScrollView 
        get() {
            return (this as AndroidExtensionsBase).`scrollView` 
        }

/**
 * A new widget follows the same three-part pattern: a private AndroidExtensionsBase getter with
 * the ID and class, then Activity and Fragment getters that cast and delegate.
 */
private val AndroidExtensionsBase.`blood_data_lv`: ListView 
        get() {
            return findViewByIdCached(this, com.vallelia.veryfitpro.R.id.blood_data_lv, ListView::class.java) 
        }

val Activity.`blood_data_lv`: ListView 
        get() {
            return (this as AndroidExtensionsBase).`blood_data_lv` 
        }

val Fragment.`blood_data_lv`: ListView 
        get() {
            return (this as AndroidExtensionsBase).`blood_data_lv` 
        }
