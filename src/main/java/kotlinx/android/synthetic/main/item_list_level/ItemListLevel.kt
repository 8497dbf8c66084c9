/*
 * Gives an Activity or Fragment named access to the widgets of the level list item. It casts the
 * receiver to AndroidExtensionsBase and calls findViewByIdCached with the id and widget class. The
 * names rl_top, selected and small_line repeat those in the language list package, so a file
 * importing both packages must qualify or alias them.
 */
package kotlinx.android.synthetic.main.item_list_level

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rl_top: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_top, RelativeLayout::class.java)

public val Activity.rl_top: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_top

public val Fragment.rl_top: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_top

/**
 * The ids for name and selected come from com.unad.sdk.R. The Activity and Fragment getters throw
 * ClassCastException if the host is not an AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.name: TextView
    get() = findViewByIdCached(this, com.unad.sdk.R.id.name, TextView::class.java)

public val Activity.name: TextView
    get() = (this as AndroidExtensionsBase).name

public val Fragment.name: TextView
    get() = (this as AndroidExtensionsBase).name

private val AndroidExtensionsBase.selected: ImageView
    get() = findViewByIdCached(this, com.unad.sdk.R.id.selected, ImageView::class.java)

public val Activity.selected: ImageView
    get() = (this as AndroidExtensionsBase).selected

public val Fragment.selected: ImageView
    get() = (this as AndroidExtensionsBase).selected

private val AndroidExtensionsBase.small_line: ImageView
    get() = findViewByIdCached(this, R.id.small_line, ImageView::class.java)

public val Activity.small_line: ImageView
    get() = (this as AndroidExtensionsBase).small_line

public val Fragment.small_line: ImageView
    get() = (this as AndroidExtensionsBase).small_line
