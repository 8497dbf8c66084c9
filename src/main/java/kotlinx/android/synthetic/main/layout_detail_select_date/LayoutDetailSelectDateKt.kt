/*
 * Exposes four views of one layout as properties on both Activity and Fragment. Each public getter
 * casts its receiver to AndroidExtensionsBase and reads a private inline property. That property
 * calls findViewByIdCached with the same receiver, the R.id constant and the expected view class.
 * Every receiver must therefore implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_detail_select_date

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private and inline, so its body is copied into the Activity and Fragment getters below and no
 * code outside this file can call it.
 */
private inline val AndroidExtensionsBase.layout_time_selection: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_time_selection, android.widget.LinearLayout::class.java)

private inline val AndroidExtensionsBase.ivPre: ImageView
    get() = findViewByIdCached(this, R.id.ivPre, android.widget.ImageView::class.java)

private inline val AndroidExtensionsBase.tvDate: TextView
    get() = findViewByIdCached(this, R.id.tvDate, android.widget.TextView::class.java)

private inline val AndroidExtensionsBase.ivNext: ImageView
    get() = findViewByIdCached(this, R.id.ivNext, android.widget.ImageView::class.java)

/**
 * An Activity that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
val Activity.layout_time_selection: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_time_selection

val Activity.ivPre: ImageView
    get() = (this as AndroidExtensionsBase).ivPre

val Activity.tvDate: TextView
    get() = (this as AndroidExtensionsBase).tvDate

val Activity.ivNext: ImageView
    get() = (this as AndroidExtensionsBase).ivNext

/**
 * Fragments follow the same cast rule as the Activity getters above.
 */
val Fragment.layout_time_selection: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_time_selection

val Fragment.ivPre: ImageView
    get() = (this as AndroidExtensionsBase).ivPre

val Fragment.tvDate: TextView
    get() = (this as AndroidExtensionsBase).tvDate

val Fragment.ivNext: ImageView
    get() = (this as AndroidExtensionsBase).ivNext
