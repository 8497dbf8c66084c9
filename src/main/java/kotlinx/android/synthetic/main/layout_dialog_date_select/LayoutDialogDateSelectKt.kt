/*
 * Exposes one DatePicker on Activity and Fragment. Each getter casts its receiver to
 * AndroidExtensionsBase, so the receiver must implement it, and then calls findViewByIdCached with
 * the id and the class.
 */
package kotlinx.android.synthetic.main.layout_dialog_date_select

import android.app.Activity
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.date_picker: DatePicker
    get() = findViewByIdCached(this, R.id.date_picker, android.widget.DatePicker::class.java)

val Activity.date_picker: DatePicker
    get() = (this as AndroidExtensionsBase).date_picker

val Fragment.date_picker: DatePicker
    get() = (this as AndroidExtensionsBase).date_picker
