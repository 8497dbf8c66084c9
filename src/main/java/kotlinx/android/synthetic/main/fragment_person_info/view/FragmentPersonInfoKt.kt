/*
 * The View-receiver counterpart of the person info accessors. Each property looks up its child
 * through KaceViewUtils.findViewById on every read, with no cast to AndroidExtensionsBase, so it
 * works on any View such as an inflated root.
 */
package kotlinx.android.synthetic.main.fragment_person_info.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CirclePageIndicator
import com.vallelia.veryfitpro.customview.NoScrollViewPager
import com.cytavel.kace.KaceViewUtils

public val View.root_personinfo: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.root_personinfo, LinearLayout::class.java)

public val View.person_title_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.person_title_tv, TextView::class.java)

public val View.pager_person_info: NoScrollViewPager
    get() = KaceViewUtils.findViewById(this, R.id.pager_person_info, NoScrollViewPager::class.java)

public val View.pagerIndicator: CirclePageIndicator
    get() = KaceViewUtils.findViewById(this, R.id.pagerIndicator, CirclePageIndicator::class.java)
