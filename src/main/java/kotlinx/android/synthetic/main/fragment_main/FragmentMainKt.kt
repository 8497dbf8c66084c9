/*
 * Exposes the main layout's list, suspension container and status-bar view as Activity and
 * Fragment properties. Each public getter casts its receiver to AndroidExtensionsBase. The private
 * inline getter it reads then calls findViewByIdCached with the id and the expected class.
 */
package kotlinx.android.synthetic.main.fragment_main

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.customview.LuListView
import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

/**
 * Unqualified R here is com.unad.sdk.R from the import, while the other two ids name
 * com.vallelia.veryfitpro.R; changing the import changes which id listView resolves to.
 */
private inline val AndroidExtensionsBase.listView: LuListView
    get() = findViewByIdCached(this, R.id.listView, LuListView::class.java)

private inline val AndroidExtensionsBase.suspension_view: LinearLayout
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.suspension_view, LinearLayout::class.java)

/**
 * Typed as plain View, so callers must cast it themselves for anything widget-specific.
 */
private inline val AndroidExtensionsBase.state_bar_view: View
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.state_bar_view, View::class.java)

/**
 * Whatever view carries this id must be an LuListView. A receiver that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException.
 */
public val Activity.listView: LuListView
    get() = (this as AndroidExtensionsBase).listView

public val Activity.suspension_view: LinearLayout
    get() = (this as AndroidExtensionsBase).suspension_view

public val Activity.state_bar_view: View
    get() = (this as AndroidExtensionsBase).state_bar_view

public val Fragment.listView: LuListView
    get() = (this as AndroidExtensionsBase).listView

public val Fragment.suspension_view: LinearLayout
    get() = (this as AndroidExtensionsBase).suspension_view

public val Fragment.state_bar_view: View
    get() = (this as AndroidExtensionsBase).state_bar_view
