/*
 * Typed accessors for the views of the person info birth layout, reached from an Activity or
 * Fragment. Each view has a private inline helper on AndroidExtensionsBase that calls
 * findViewByIdCached with its id and class. Public Activity and Fragment properties cast the
 * receiver to AndroidExtensionsBase and read that helper. The receiver must implement that type,
 * or the first read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_person_info_birth

import android.app.Activity
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.RulerView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The ruler is the only custom widget here. Typing it as RulerView lets both public properties
 * expose its own members without a cast at the call site.
 */
private inline val AndroidExtensionsBase.person_info_birthdayHelper: RulerView
    get() = findViewByIdCached(this, R.id.person_info_birthday, RulerView::class.java)

public val Activity.person_info_birthday: RulerView
    get() = (this as AndroidExtensionsBase).person_info_birthdayHelper

public val Fragment.person_info_birthday: RulerView
    get() = (this as AndroidExtensionsBase).person_info_birthdayHelper

private inline val AndroidExtensionsBase.birth_rl_backHelper: RelativeLayout
    get() = findViewByIdCached(this, R.id.birth_rl_back, RelativeLayout::class.java)

public val Activity.birth_rl_back: RelativeLayout
    get() = (this as AndroidExtensionsBase).birth_rl_backHelper

public val Fragment.birth_rl_back: RelativeLayout
    get() = (this as AndroidExtensionsBase).birth_rl_backHelper

/**
 * The previous and next controls are typed as RelativeLayout rather than Button. Callers get
 * container and View members only, such as click listeners set on the whole layout.
 */
private inline val AndroidExtensionsBase.person_birthday_previousHelper: RelativeLayout
    get() = findViewByIdCached(this, R.id.person_birthday_previous, RelativeLayout::class.java)

public val Activity.person_birthday_previous: RelativeLayout
    get() = (this as AndroidExtensionsBase).person_birthday_previousHelper

public val Fragment.person_birthday_previous: RelativeLayout
    get() = (this as AndroidExtensionsBase).person_birthday_previousHelper

private inline val AndroidExtensionsBase.person_birthday_nextHelper: RelativeLayout
    get() = findViewByIdCached(this, R.id.person_birthday_next, RelativeLayout::class.java)

public val Activity.person_birthday_next: RelativeLayout
    get() = (this as AndroidExtensionsBase).person_birthday_nextHelper

public val Fragment.person_birthday_next: RelativeLayout
    get() = (this as AndroidExtensionsBase).person_birthday_nextHelper
