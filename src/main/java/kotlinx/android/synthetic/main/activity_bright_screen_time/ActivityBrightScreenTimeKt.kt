/*
 * Adds a bright_time property of type ItemLableValue to Activity and Fragment. Both getters go
 * through one private extension on AndroidExtensionsBase that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_bright_screen_time

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.bright_time: ItemLableValue
    get() = findViewByIdCached(this, R.id.bright_time, ItemLableValue::class.java)

public val Activity.bright_time: ItemLableValue
    get() = (this as AndroidExtensionsBase).bright_time

/**
 * As with the Activity getter, a Fragment that does not implement AndroidExtensionsBase fails with
 * ClassCastException when this is read.
 */
public val Fragment.bright_time: ItemLableValue
    get() = (this as AndroidExtensionsBase).bright_time
