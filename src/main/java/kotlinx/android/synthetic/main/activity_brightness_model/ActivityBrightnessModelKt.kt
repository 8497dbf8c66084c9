/*
 * Adds a list_level ListView property to Activity and Fragment. Each getter casts its receiver to
 * AndroidExtensionsBase and reuses the private inline lookup.
 */
package kotlinx.android.synthetic.main.activity_brightness_model

import android.app.Activity
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private and inline, so this lookup is copied into both getters below.
 */
private inline val AndroidExtensionsBase.list_level: ListView
    get() = findViewByIdCached(this, R.id.list_level, ListView::class.java)

public val Activity.list_level: ListView
    get() = (this as AndroidExtensionsBase).list_level

public val Fragment.list_level: ListView
    get() = (this as AndroidExtensionsBase).list_level
