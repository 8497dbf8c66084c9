/*
 * Gives Activities and Fragments typed access to the height screen's ruler and three
 * RelativeLayouts. Each widget has a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the widget's id and class. The public Activity and Fragment getters only
 * cast their receiver to AndroidExtensionsBase and delegate to that getter, so both kinds of
 * receiver resolve a widget the same way.
 */
package kotlinx.android.synthetic.main.fragment_person_info_height

import android.app.Activity
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.BaseRulerView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being private and inline, this body is copied into the two public getters below and cannot be
 * called from outside this file.
 */
private inline val AndroidExtensionsBase.person_info_height: BaseRulerView
    get() = findViewByIdCached(this, R.id.person_info_height, BaseRulerView::class.java)

/**
 * The receiver must implement AndroidExtensionsBase; otherwise the cast throws ClassCastException
 * on the first read, and the same holds for every Activity and Fragment getter in this file.
 */
public val Activity.person_info_height: BaseRulerView
    get() =
        (this as AndroidExtensionsBase).person_info_height

public val Fragment.person_info_height: BaseRulerView
    get() = (this as AndroidExtensionsBase).person_info_height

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

private inline val AndroidExtensionsBase.person_height_next: RelativeLayout
    get() = findViewByIdCached(this, R.id.person_height_next, RelativeLayout::class.java)

public val Activity.person_height_next: RelativeLayout
    get() =
        (this as AndroidExtensionsBase).person_height_next

public val Fragment.person_height_next: RelativeLayout
    get() = (this as AndroidExtensionsBase).person_height_next
