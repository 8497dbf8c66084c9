/*
 * Gives Activity and Fragment receivers typed access to the menstrual settings screen's views. For
 * each id, a private inline getter on AndroidExtensionsBase passes the receiver, the id and the
 * expected class to findViewByIdCached. Two public getters cast their Activity or Fragment to
 * AndroidExtensionsBase and reuse that getter. Because of the cast, a receiver that is not an
 * AndroidExtensionsBase throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.activity_menstrual_set

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being private and inline, this body is copied into both public getters, so Activity and Fragment
 * lookups for an id stay identical.
 */
private inline val AndroidExtensionsBase.menstrual_length: ItemLableValue
    get() {
        return findViewByIdCached(this, R.id.menstrual_length, ItemLableValue::class.java)
    }

public val Activity.menstrual_length: ItemLableValue
    get() {
        return (this as AndroidExtensionsBase).menstrual_length
    }

/**
 * A Fragment takes the same path as an Activity, so the fragment class itself must be an
 * AndroidExtensionsBase.
 */
public val Fragment.menstrual_length: ItemLableValue
    get() {
        return (this as AndroidExtensionsBase).menstrual_length
    }

private inline val AndroidExtensionsBase.cycle_length: ItemLableValue
    get() {
        return findViewByIdCached(this, R.id.cycle_length, ItemLableValue::class.java)
    }

public val Activity.cycle_length: ItemLableValue
    get() {
        return (this as AndroidExtensionsBase).cycle_length
    }

public val Fragment.cycle_length: ItemLableValue
    get() {
        return (this as AndroidExtensionsBase).cycle_length
    }

private inline val AndroidExtensionsBase.last_menstruation: ItemLableValue
    get() {
        return findViewByIdCached(this, R.id.last_menstruation, ItemLableValue::class.java)
    }

public val Activity.last_menstruation: ItemLableValue
    get() {
        return (this as AndroidExtensionsBase).last_menstruation
    }

public val Fragment.last_menstruation: ItemLableValue
    get() {
        return (this as AndroidExtensionsBase).last_menstruation
    }

private inline val AndroidExtensionsBase.tv_tips: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_tips, TextView::class.java)
    }

public val Activity.tv_tips: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_tips
    }

public val Fragment.tv_tips: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_tips
    }
