/*
 * Adds three properties to any View; each read hands the receiver, the matching R.id and the
 * expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.activity_welcome_guide.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * Shares its name with the Activity and Fragment view_pager; the imported package decides which
 * one applies.
 */
public val View.view_pager: ViewPager
    get() = KaceViewUtils.findViewById(this, R.id.view_pager, ViewPager::class.java)

public val View.ll_dots: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_dots, LinearLayout::class.java)

public val View.tv_use_now: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_use_now, TextView::class.java)
