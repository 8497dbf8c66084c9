/*
 * Exposes the googlefit and item_strava views of activity_third_party on activities and fragments.
 * Each public getter casts its receiver to AndroidExtensionsBase and delegates to a private getter
 * that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_third_party

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.googlefit: ItemToggleLayout
    get() = findViewByIdCached(this, R.id.googlefit, ItemToggleLayout::class.java)

/**
 * The cast throws ClassCastException unless the activity also implements AndroidExtensionsBase;
 * the Fragment getters below have the same precondition.
 */
val Activity.googlefit: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).googlefit

val Fragment.googlefit: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).googlefit

private inline val AndroidExtensionsBase.item_strava: ItemLableValue
    get() = findViewByIdCached(this, R.id.item_strava, ItemLableValue::class.java)

val Activity.item_strava: ItemLableValue
    get() = (this as AndroidExtensionsBase).item_strava

val Fragment.item_strava: ItemLableValue
    get() = (this as AndroidExtensionsBase).item_strava
