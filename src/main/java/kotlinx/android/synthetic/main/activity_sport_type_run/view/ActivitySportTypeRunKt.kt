/*
 * Gives any View typed, property-style access to the children of the activity_sport_type_run
 * layout, with one extension getter per id. Every getter calls KaceViewUtils.findViewById with the
 * receiver, an R.id constant and the expected widget class. Nothing is stored between calls, so
 * each read repeats the lookup. The receiver should be a view whose subtree holds these ids, such
 * as the inflated run screen; the getters add no checks of their own.
 */
package kotlinx.android.synthetic.main.activity_sport_type_run.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.SlideUnLockView
import com.vallelia.veryfitpro.customview.UnlockView
import com.cytavel.kace.KaceViewUtils

/**
 * The plain View class is requested here, so the result exposes only View members and no
 * widget-specific API.
 */
public val View.divider: View
    get() {
        return KaceViewUtils.findViewById(this, R.id.divider, View::class.java)
    }

public val View.iv_sport_type: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.iv_sport_type, ImageView::class.java)
    }

public val View.tv_sport_duration: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_sport_duration, TextView::class.java)
    }

public val View.heart_iv: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.heart_iv, ImageView::class.java)
    }

public val View.tv_heart: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_heart, TextView::class.java)
    }

public val View.calory_iv: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.calory_iv, ImageView::class.java)
    }

public val View.tv_calorie: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_calorie, TextView::class.java)
    }

public val View.step_iv: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.step_iv, ImageView::class.java)
    }

public val View.step_value_tv: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.step_value_tv, TextView::class.java)
    }

public val View.ll_more_sportbuttons: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.ll_more_sportbuttons, LinearLayout::class.java)
    }

/**
 * The class token names the project's own UnlockView type rather than a platform widget.
 */
public val View.unlock_view: UnlockView
    get() {
        return KaceViewUtils.findViewById(this, R.id.unlock_view, UnlockView::class.java)
    }

public val View.iv_start_run: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.iv_start_run, ImageView::class.java)
    }

public val View.iv_end_run: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.iv_end_run, ImageView::class.java)
    }

/**
 * The lock area is read as a RelativeLayout, so callers get layout-specific members without
 * casting.
 */
public val View.rl_lock_layout: RelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.rl_lock_layout, RelativeLayout::class.java)
    }

/**
 * This returns a SlideUnLockView, a different class from the UnlockView returned by unlock_view.
 * The two ids are looked up separately.
 */
public val View.slide_unlock_view_start_pause: SlideUnLockView
    get() {
        return KaceViewUtils.findViewById(this, R.id.slide_unlock_view_start_pause, SlideUnLockView::class.java)
    }
