/*
 * Offers the newer height screen's widgets to Activities and Fragments: a BaseRulerNewView ruler,
 * a WheelView and three RelativeLayouts. As in the older height package, a private inline getter
 * on AndroidExtensionsBase calls findViewByIdCached. The public Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and reuse that getter.
 */
package kotlinx.android.synthetic.main.fragment_person_info_height_new

import android.app.Activity
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.BaseRulerNewView
import com.vallelia.veryfitpro.customview.WheelView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This has the same name and id as person_info_height in fragment_person_info_height but is typed
 * BaseRulerNewView. Importing both packages into one file makes these names ambiguous, so pick the
 * package that matches the layout in use.
 */
private inline val AndroidExtensionsBase.person_info_height: BaseRulerNewView
    get() = findViewByIdCached(this, R.id.person_info_height, BaseRulerNewView::class.java)

public val Activity.person_info_height: BaseRulerNewView
    get() =
        (this as AndroidExtensionsBase).person_info_height

public val Fragment.person_info_height: BaseRulerNewView
    get() = (this as AndroidExtensionsBase).person_info_height

/**
 * This WheelView has no counterpart in the older height package, so code written against that
 * package never reaches it.
 */
private inline val AndroidExtensionsBase.wvUnit_height: WheelView
    get() = findViewByIdCached(this, R.id.wvUnit_height, WheelView::class.java)

public val Activity.wvUnit_height: WheelView
    get() =
        (this as AndroidExtensionsBase).wvUnit_height

public val Fragment.wvUnit_height: WheelView
    get() = (this as AndroidExtensionsBase).wvUnit_height

private inline val AndroidExtensionsBase.height_rl_back: RelativeLayout
    get() = findViewByIdCached(this, R.id.height_rl_back, RelativeLayout::class.java)

public val Activity.height_rl_back: RelativeLayout
    get() =
        (this as AndroidExtensionsBase).height_rl_back

public val Fragment.height_rl_back: RelativeLayout
    get() = (this as AndroidExtensionsBase).height_rl_back

private inline val AndroidExtensionsBase.person_height_previous: RelativeLayout
    get() = findViewByIdCached(this, R.id.person_height_previous, RelativeLayout::class.java)

public val Activity.person_height_previous: RelativeLayout
    get() =
        (this as AndroidExtensionsBase).person_height_previous

public val Fragment.person_height_previous: RelativeLayout
    get() = (this as AndroidExtensionsBase).person_height_previous

/**
 * If a receiver does not implement AndroidExtensionsBase, the cast in either public getter below
 * fails with ClassCastException.
 */
private inline val AndroidExtensionsBase.person_height_next: RelativeLayout
    get() = findViewByIdCached(this, R.id.person_height_next, RelativeLayout::class.java)

public val Activity.person_height_next: RelativeLayout
    get() =
        (this as AndroidExtensionsBase).person_height_next

public val Fragment.person_height_next: RelativeLayout
    get() = (this as AndroidExtensionsBase).person_height_next
