/*
 * Lets an Activity or Fragment reach the widgets of the language list item by name. Each public
 * property casts its receiver to AndroidExtensionsBase and reads a matching private property. That
 * private property hands the host, the resource id and the widget class to findViewByIdCached, so
 * every lookup for either kind of host goes through that one call.
 */
package kotlinx.android.synthetic.main.item_list_language

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rl_top: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_top, RelativeLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and the same holds for every Activity and Fragment property here.
 */
public val Activity.rl_top: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_top

public val Fragment.rl_top: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_top

private val AndroidExtensionsBase.langage: TextView
    get() = findViewByIdCached(this, R.id.langage, TextView::class.java)

public val Activity.langage: TextView
    get() = (this as AndroidExtensionsBase).langage

public val Fragment.langage: TextView
    get() = (this as AndroidExtensionsBase).langage

/**
 * This id comes from com.unad.sdk.R, not the app's R, as does the id for line, so the layout must
 * use that package's ids for these two widgets.
 */
private val AndroidExtensionsBase.selected: ImageView
    get() = findViewByIdCached(this, com.unad.sdk.R.id.selected, ImageView::class.java)

public val Activity.selected: ImageView
    get() = (this as AndroidExtensionsBase).selected

public val Fragment.selected: ImageView
    get() = (this as AndroidExtensionsBase).selected

private val AndroidExtensionsBase.line: ImageView
    get() = findViewByIdCached(this, com.unad.sdk.R.id.line, ImageView::class.java)

public val Activity.line: ImageView
    get() = (this as AndroidExtensionsBase).line

public val Fragment.line: ImageView
    get() = (this as AndroidExtensionsBase).line

private val AndroidExtensionsBase.small_line: ImageView
    get() = findViewByIdCached(this, R.id.small_line, ImageView::class.java)

public val Activity.small_line: ImageView
    get() = (this as AndroidExtensionsBase).small_line

public val Fragment.small_line: ImageView
    get() = (this as AndroidExtensionsBase).small_line
