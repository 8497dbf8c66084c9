/*
 * Exposes typed accessors on any View for the child views of the detail screen layout. Each one
 * resolves a resource id through KaceViewUtils.findViewById, passing the class it expects back.
 * The getters have no backing field, so every read repeats the lookup under the receiver. Code
 * that touches a view often can hold the result in a local instead.
 */
package kotlinx.android.synthetic.main.fragment_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.DetailViewPager
import com.vallelia.veryfitpro.customview.RgSleepOxgen
import com.vallelia.veryfitpro.customview.SlidingTabLayout
import com.cytavel.kace.KaceViewUtils

public val View.details_top: RelativeLayout
    get() = KaceViewUtils.findViewById(this,R.id.details_top, RelativeLayout::class.java)

public val View.chart_type_iv: ImageView
    get() = KaceViewUtils.findViewById(this,R.id.chart_type_iv, ImageView::class.java)

public val View.chart_type_tv: TextView
    get() = KaceViewUtils.findViewById(this,R.id.chart_type_tv, TextView::class.java)

/**
 * Returns the custom DetailViewPager rather than a plain ViewPager, unlike bottomViewPager below,
 * so callers get the subclass type directly.
 */
public val View.chart_container: DetailViewPager
    get() = KaceViewUtils.findViewById(this,R.id.chart_container, DetailViewPager::class.java)

public val View.rg_sleep_oxgen: RgSleepOxgen
    get() = KaceViewUtils.findViewById(this,R.id.rg_sleep_oxgen, RgSleepOxgen::class.java)

public val View.details_change_item: SlidingTabLayout
    get() = KaceViewUtils.findViewById(this,R.id.details_change_item, SlidingTabLayout::class.java)

public val View.details_bottom: LinearLayout
    get() = KaceViewUtils.findViewById(this,R.id.details_bottom, LinearLayout::class.java)

public val View.bottomViewPager: ViewPager
    get() = KaceViewUtils.findViewById(this,R.id.bottomViewPager, ViewPager::class.java)
