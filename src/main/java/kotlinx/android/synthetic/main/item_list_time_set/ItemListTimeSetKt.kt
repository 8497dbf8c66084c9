/*
 * Exposes the widgets of the item_list_time_set layout as extension properties on Activity and
 * Fragment, so callers read rl_top or time_mode instead of calling a lookup method. Each public
 * getter casts its receiver to AndroidExtensionsBase and passes that same object, an R.id constant
 * and the expected widget class to findViewByIdCached, returning the result typed as that class.
 * The receiver must implement AndroidExtensionsBase before any property is read, or the cast
 * fails.
 */
package kotlinx.android.synthetic.main.item_list_time_set

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private form for receivers already typed as AndroidExtensionsBase; it passes itself both as the
 * call target and as the first argument, the same shape the public getters rebuild after their
 * cast.
 */
private inline val AndroidExtensionsBase.rl_top: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_top, RelativeLayout::class.java)

public inline val Activity.rl_top: RelativeLayout
    get() {
        // An unchecked 'as' cast, so an Activity that does not implement AndroidExtensionsBase
        // throws ClassCastException here instead of yielding null.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_top, RelativeLayout::class.java)
    }

public inline val Fragment.rl_top: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_top, RelativeLayout::class.java)
    }

private inline val AndroidExtensionsBase.time_mode: TextView
    get() = findViewByIdCached(this, R.id.time_mode, TextView::class.java)

public inline val Activity.time_mode: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.time_mode, TextView::class.java)
    }

public inline val Fragment.time_mode: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.time_mode, TextView::class.java)
    }

/**
 * The id comes from com.unad.sdk.R rather than the app's R class, so it resolves to whatever value
 * that package assigns to 'selected'; the 'line' getters below do the same.
 */
private inline val AndroidExtensionsBase.selected: ImageView
    get() = findViewByIdCached(this, com.unad.sdk.R.id.selected, ImageView::class.java)

public inline val Activity.selected: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.unad.sdk.R.id.selected, ImageView::class.java)
    }

public inline val Fragment.selected: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.unad.sdk.R.id.selected, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.line: ImageView
    get() = findViewByIdCached(this, com.unad.sdk.R.id.line, ImageView::class.java)

public inline val Activity.line: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.unad.sdk.R.id.line, ImageView::class.java)
    }

public inline val Fragment.line: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.unad.sdk.R.id.line, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.small_line: ImageView
    get() = findViewByIdCached(this, R.id.small_line, ImageView::class.java)

public inline val Activity.small_line: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.small_line, ImageView::class.java)
    }

public inline val Fragment.small_line: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.small_line, ImageView::class.java)
    }
