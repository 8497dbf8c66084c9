/*
 * Gives Activity and Fragment receivers typed access to the views of the person info layout. For
 * each view, a private inline helper on AndroidExtensionsBase calls findViewByIdCached with the id
 * and class. Two public properties, one for Activity and one for Fragment, cast their receiver to
 * AndroidExtensionsBase and delegate to that helper. The cast is not checked at compile time. The
 * properties therefore work only on an Activity or Fragment that also implements
 * AndroidExtensionsBase, and any other receiver throws ClassCastException on first read.
 */
package kotlinx.android.synthetic.main.fragment_person_info

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CirclePageIndicator
import com.vallelia.veryfitpro.customview.NoScrollViewPager
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because the helper is private and inline, its body is copied into both public getters. That
 * leaves one place to change the id or type for both receiver kinds.
 */
private inline val AndroidExtensionsBase.root_personinfoHelper: LinearLayout
    get() = findViewByIdCached(this, R.id.root_personinfo, LinearLayout::class.java)

public val Activity.root_personinfo: LinearLayout
    get() = (this as AndroidExtensionsBase).root_personinfoHelper

public val Fragment.root_personinfo: LinearLayout
    get() = (this as AndroidExtensionsBase).root_personinfoHelper

private inline val AndroidExtensionsBase.person_title_tvHelper: TextView
    get() = findViewByIdCached(this, R.id.person_title_tv, TextView::class.java)

public val Activity.person_title_tv: TextView
    get() = (this as AndroidExtensionsBase).person_title_tvHelper

public val Fragment.person_title_tv: TextView
    get() = (this as AndroidExtensionsBase).person_title_tvHelper

/**
 * The pager and the indicator are returned as separate views, and nothing here links one to the
 * other.
 */
private inline val AndroidExtensionsBase.pager_person_infoHelper: NoScrollViewPager
    get() = findViewByIdCached(this, R.id.pager_person_info, NoScrollViewPager::class.java)

public val Activity.pager_person_info: NoScrollViewPager
    get() = (this as AndroidExtensionsBase).pager_person_infoHelper

public val Fragment.pager_person_info: NoScrollViewPager
    get() = (this as AndroidExtensionsBase).pager_person_infoHelper

private inline val AndroidExtensionsBase.pagerIndicatorHelper: CirclePageIndicator
    get() = findViewByIdCached(this, R.id.pagerIndicator, CirclePageIndicator::class.java)

public val Activity.pagerIndicator: CirclePageIndicator
    get() = (this as AndroidExtensionsBase).pagerIndicatorHelper

public val Fragment.pagerIndicator: CirclePageIndicator
    get() = (this as AndroidExtensionsBase).pagerIndicatorHelper
