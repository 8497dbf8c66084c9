/*
 * Gives an Activity or AndroidX Fragment typed properties for five views of the auto-detect
 * layout: a TextView, a ListView, a LinearLayout and two ItemLableValue items. Every public getter
 * follows one path. It casts the receiver to AndroidExtensionsBase, then passes that base, the
 * view's R.id and its expected class to findViewByIdCached. No state is kept in this file, so any
 * reuse between reads depends on findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_auto_detect

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_tips: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_tips, TextView::class.java)

public val Activity.tv_tips: TextView
    get() {
        // Reading tv_tips from an Activity that does not implement AndroidExtensionsBase throws
        // ClassCastException at this cast, not at compile time.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_tips, TextView::class.java)
    }

public val Fragment.tv_tips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_tips, TextView::class.java)
    }

private val AndroidExtensionsBase.auto_detect_lv: ListView
    get() = findViewByIdCached<ListView>(this, R.id.auto_detect_lv, ListView::class.java)

public val Activity.auto_detect_lv: ListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ListView>(base, R.id.auto_detect_lv, ListView::class.java)
    }

public val Fragment.auto_detect_lv: ListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ListView>(base, R.id.auto_detect_lv, ListView::class.java)
    }

private val AndroidExtensionsBase.ll_hr_precent_set: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_hr_precent_set,
            LinearLayout::class.java)

/**
 * The property name and the R.id name both keep the spelling ll_hr_precent_set. Renaming one
 * without the other breaks the generated R.id reference at compile time.
 */
public val Activity.ll_hr_precent_set: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.ll_hr_precent_set,
                LinearLayout::class.java)
    }

public val Fragment.ll_hr_precent_set: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.ll_hr_precent_set,
                LinearLayout::class.java)
    }

/**
 * il_max_hr and il_store_hr share the ItemLableValue type. Swapping their R.id values would still
 * compile, but would bind each property to the other item.
 */
private val AndroidExtensionsBase.il_max_hr: ItemLableValue
    get() = findViewByIdCached<ItemLableValue>(this, R.id.il_max_hr, ItemLableValue::class.java)

public val Activity.il_max_hr: ItemLableValue
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ItemLableValue>(base, R.id.il_max_hr,
                ItemLableValue::class.java)
    }

public val Fragment.il_max_hr: ItemLableValue
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ItemLableValue>(base, R.id.il_max_hr,
                ItemLableValue::class.java)
    }

private val AndroidExtensionsBase.il_store_hr: ItemLableValue
    get() = findViewByIdCached<ItemLableValue>(this, R.id.il_store_hr, ItemLableValue::class.java)

public val Activity.il_store_hr: ItemLableValue
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ItemLableValue>(base, R.id.il_store_hr,
                ItemLableValue::class.java)
    }

/**
 * The class argument must match the view's real class in the layout, because the property promises
 * an ItemLableValue to every caller.
 */
public val Fragment.il_store_hr: ItemLableValue
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ItemLableValue>(base, R.id.il_store_hr,
                ItemLableValue::class.java)
    }
