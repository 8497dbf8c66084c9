/*
 * Exposes the list_language ListView as a property on activities and fragments; each getter casts
 * its receiver to AndroidExtensionsBase and reads the view through the private lookup below.
 */
package kotlinx.android.synthetic.main.activity_language

import android.app.Activity
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

val Activity.list_language: ListView
    get() = (this as AndroidExtensionsBase).list_language

val Fragment.list_language: ListView
    get() = (this as AndroidExtensionsBase).list_language

/**
 * Shared by the Activity and Fragment getters, so both use one findViewByIdCached call.
 */
private inline val AndroidExtensionsBase.list_language: ListView
    get() = findViewByIdCached(this, R.id.list_language, ListView::class.java)
