/*
 * Exposes the title, message and bottom text views of the dialog_common layout on Activity and
 * Fragment. Public getters cast the receiver to AndroidExtensionsBase and then read private inline
 * properties, so the findViewByIdCached call is inlined into each public getter.
 */
package kotlinx.android.synthetic.main.dialog_common

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The type and id are paired for each property. If the view type of common_title changes, both the
 * declared TextView type and the class literal passed here must change together.
 */
private val AndroidExtensionsBase.common_title: TextView
    inline get() = findViewByIdCached(this, R.id.common_title, TextView::class.java)

val Activity.common_title: TextView
    get() = (this as AndroidExtensionsBase).common_title

val Fragment.common_title: TextView
    get() = (this as AndroidExtensionsBase).common_title

private val AndroidExtensionsBase.common_message: TextView
    inline get() = findViewByIdCached(this, R.id.common_message, TextView::class.java)

val Activity.common_message: TextView
    get() = (this as AndroidExtensionsBase).common_message

val Fragment.common_message: TextView
    get() = (this as AndroidExtensionsBase).common_message

private val AndroidExtensionsBase.common_bottom: TextView
    inline get() = findViewByIdCached(this, R.id.common_bottom, TextView::class.java)

val Activity.common_bottom: TextView
    get() = (this as AndroidExtensionsBase).common_bottom

val Fragment.common_bottom: TextView
    get() = (this as AndroidExtensionsBase).common_bottom
