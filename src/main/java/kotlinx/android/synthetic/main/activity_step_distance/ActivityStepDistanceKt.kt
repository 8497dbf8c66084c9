/*
 * Exposes the step_walk and step_run ItemLableValue views of the step-distance layout as
 * properties on Activity and Fragment. Each public getter casts its receiver to
 * AndroidExtensionsBase, then calls findViewByIdCached on that object, passing the object itself,
 * the id and the class. A receiver that does not implement AndroidExtensionsBase fails the cast
 * with ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.activity_step_distance

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This variant is for receivers already typed as AndroidExtensionsBase, so it needs no cast and
 * passes this straight through.
 */
private val AndroidExtensionsBase.step_walk: ItemLableValue
    get() {
        return findViewByIdCached(this, R.id.step_walk, ItemLableValue::class.java)
    }

public val Activity.step_walk: ItemLableValue
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.step_walk, ItemLableValue::class.java)
    }

public val Fragment.step_walk: ItemLableValue
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.step_walk, ItemLableValue::class.java)
    }

private val AndroidExtensionsBase.step_run: ItemLableValue
    get() {
        return findViewByIdCached(this, R.id.step_run, ItemLableValue::class.java)
    }

public val Activity.step_run: ItemLableValue
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.step_run, ItemLableValue::class.java)
    }

public val Fragment.step_run: ItemLableValue
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.step_run, ItemLableValue::class.java)
    }
