/*
 * Exposes the six widgets of the item_listview_rank layout as extension properties on Activity and
 * Fragment. Every public getter follows one pattern: cast the receiver to AndroidExtensionsBase,
 * then pass that object, an R.id constant and the widget's class to findViewByIdCached and return
 * the result typed as that class. Because the getters are inline, their bodies are copied into
 * each call site, so a changed id or type here takes effect only once callers are recompiled.
 */
package kotlinx.android.synthetic.main.item_listview_rank

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.iv_rank: ImageView
    get() = findViewByIdCached(this, R.id.iv_rank, ImageView::class.java)

public inline val Activity.iv_rank: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_rank, ImageView::class.java)
    }

public inline val Fragment.iv_rank: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_rank, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.tv_rank: TextView
    get() = findViewByIdCached(this, R.id.tv_rank, TextView::class.java)

public inline val Activity.tv_rank: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_rank, TextView::class.java)
    }

public inline val Fragment.tv_rank: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_rank, TextView::class.java)
    }

/**
 * Typed as CircleImageView so callers get the custom class without casting; the class token passed
 * must agree with that declared return type.
 */
private inline val AndroidExtensionsBase.iv_header: CircleImageView
    get() = findViewByIdCached(this, R.id.iv_header, CircleImageView::class.java)

public inline val Activity.iv_header: CircleImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_header, CircleImageView::class.java)
    }

/**
 * Fragment receivers take the same cast, so a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access.
 */
public inline val Fragment.iv_header: CircleImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_header, CircleImageView::class.java)
    }

private inline val AndroidExtensionsBase.tv_iusername: TextView
    get() = findViewByIdCached(this, R.id.tv_iusername, TextView::class.java)

public inline val Activity.tv_iusername: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_iusername, TextView::class.java)
    }

public inline val Fragment.tv_iusername: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_iusername, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tv_iflag: TextView
    get() = findViewByIdCached(this, R.id.tv_iflag, TextView::class.java)

public inline val Activity.tv_iflag: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_iflag, TextView::class.java)
    }

public inline val Fragment.tv_iflag: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_iflag, TextView::class.java)
    }

/**
 * Last widget of the row; each of the six has one private and two public getters that differ only
 * in id and type.
 */
private inline val AndroidExtensionsBase.tv_number: TextView
    get() = findViewByIdCached(this, R.id.tv_number, TextView::class.java)

public inline val Activity.tv_number: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_number, TextView::class.java)
    }

public inline val Fragment.tv_number: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_number, TextView::class.java)
    }
