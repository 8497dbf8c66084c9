/*
 * Gives Activities and Fragments typed, named access to the sport type screen's views through
 * AndroidExtensionsBase.findViewByIdCached. Each id gets three getters: a private one on
 * AndroidExtensionsBase, and public ones on Activity and Fragment that cast the receiver and make
 * the same call with the same id and class. The receiver is passed both as the call target and as
 * the first argument, so the lookup runs against the Activity or Fragment itself.
 */
package kotlinx.android.synthetic.main.activity_sport_type

import android.view.View

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.GameFootView
import com.vallelia.veryfitpro.customview.GridViewInScrollView
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.divider: android.view.View
    get() = findViewByIdCached(this, R.id.divider, View::class.java)

public val android.app.Activity.divider: android.view.View
    get() {
        // The cast is not checked at compile time, so reading this property on an Activity that
        // does not implement AndroidExtensionsBase throws ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.divider, View::class.java)
    }

public val androidx.fragment.app.Fragment.divider: android.view.View
    get() {
        // Fragments follow the same rule: the Fragment must implement AndroidExtensionsBase, or
        // reading the property throws ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.divider, View::class.java)
    }

private val AndroidExtensionsBase.gridview: GridViewInScrollView
    get() = findViewByIdCached(this, R.id.gridview, GridViewInScrollView::class.java)

public val android.app.Activity.gridview: GridViewInScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.gridview, GridViewInScrollView::class.java)
    }

public val androidx.fragment.app.Fragment.gridview: GridViewInScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.gridview, GridViewInScrollView::class.java)
    }

private val AndroidExtensionsBase.line_space: android.view.View
    get() = findViewByIdCached(this, R.id.line_space, View::class.java)

public val android.app.Activity.line_space: android.view.View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line_space, View::class.java)
    }

public val androidx.fragment.app.Fragment.line_space: android.view.View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line_space, View::class.java)
    }

/**
 * The property type names GameFootView with its full package while findViewByIdCached gets the
 * imported class, and both refer to the same type.
 */
private val AndroidExtensionsBase.game_view: com.vallelia.veryfitpro.customview.GameFootView
    get() = findViewByIdCached(this, R.id.game_view, GameFootView::class.java)

public val android.app.Activity.game_view: com.vallelia.veryfitpro.customview.GameFootView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.game_view, GameFootView::class.java)
    }

public val androidx.fragment.app.Fragment.game_view: com.vallelia.veryfitpro.customview.GameFootView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.game_view, GameFootView::class.java)
    }
