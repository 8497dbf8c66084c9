/*
 * Exposes four views, cur_day_tv, weightRulerView, delete_layout and weight_tv, as properties on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and defers
 * to a private inline getter. That getter calls findViewByIdCached with the receiver, the R.id
 * constant and the class to return, which is the custom LuRulerView for the ruler.
 */
package kotlinx.android.synthetic.main.activity_weight

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.LuRulerView
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.cur_day_tv: TextView
    get() = findViewByIdCached(this, R.id.cur_day_tv, TextView::class.java)
public val Activity.cur_day_tv: TextView
    get() = (this as AndroidExtensionsBase).cur_day_tv
/**
 * The Fragment getter casts the Fragment itself, not its host Activity. That Fragment must
 * therefore implement AndroidExtensionsBase, or the read throws ClassCastException.
 */
public val Fragment.cur_day_tv: TextView
    get() =
        (this as AndroidExtensionsBase).cur_day_tv
private inline val AndroidExtensionsBase.weightRulerView: LuRulerView
    get() = findViewByIdCached(this, R.id.weightRulerView, LuRulerView::class.java)
public val Activity.weightRulerView: LuRulerView
    get() = (this as AndroidExtensionsBase).weightRulerView
public val Fragment.weightRulerView: LuRulerView
    get() =
        (this as AndroidExtensionsBase).weightRulerView
private inline val AndroidExtensionsBase.delete_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.delete_layout, LinearLayout::class.java)
public val Activity.delete_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).delete_layout
public val Fragment.delete_layout: LinearLayout
    get() =
        (this as AndroidExtensionsBase).delete_layout
private inline val AndroidExtensionsBase.weight_tv: TextView
    get() = findViewByIdCached(this, R.id.weight_tv, TextView::class.java)
public val Activity.weight_tv: TextView
    get() = (this as AndroidExtensionsBase).weight_tv
public val Fragment.weight_tv: TextView
    get() =
        (this as AndroidExtensionsBase).weight_tv
