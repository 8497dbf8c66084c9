/*
 * Lets an Activity or Fragment read three views of the welcome guide layout as properties. Each
 * public getter casts its receiver to AndroidExtensionsBase and hands off to a private inline
 * getter, which calls findViewByIdCached with the matching id and expected class.
 */
package kotlinx.android.synthetic.main.activity_welcome_guide

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the lookups

private inline val AndroidExtensionsBase.view_pager: ViewPager
    get() = findViewByIdCached(this, R.id.view_pager, ViewPager::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * before any lookup runs.
 */
public val Activity.view_pager: ViewPager
    get() = (this as AndroidExtensionsBase).view_pager

/**
 * The cast applies to the Fragment itself, so the Fragment, not its Activity, must implement
 * AndroidExtensionsBase.
 */
public val Fragment.view_pager: ViewPager
    get() = (this as AndroidExtensionsBase).view_pager

private inline val AndroidExtensionsBase.ll_dots: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_dots, LinearLayout::class.java)

public val Activity.ll_dots: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_dots

public val Fragment.ll_dots: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_dots

private inline val AndroidExtensionsBase.tv_use_now: TextView
    get() = findViewByIdCached(this, R.id.tv_use_now, TextView::class.java)

public val Activity.tv_use_now: TextView
    get() = (this as AndroidExtensionsBase).tv_use_now

public val Fragment.tv_use_now: TextView
    get() = (this as AndroidExtensionsBase).tv_use_now
