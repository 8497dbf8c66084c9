/*
 * Exposes the unbind dialog's two buttons as properties on an Activity or Fragment. Each public
 * getter casts the receiver to AndroidExtensionsBase and reads through a private inline helper
 * that calls findViewByIdCached. A receiver that does not implement that type throws
 * ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.dialog_unbound

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.unbund_dialog_delete_device: Button get() = findViewByIdCached(this, R.id.unbund_dialog_delete_device, Button::class.java)
val Activity.unbund_dialog_delete_device: Button get() = (this as AndroidExtensionsBase).unbund_dialog_delete_device
val Fragment.unbund_dialog_delete_device: Button get() = (this as AndroidExtensionsBase).unbund_dialog_delete_device
private inline val AndroidExtensionsBase.unbund_dialog_cancel: Button get() = findViewByIdCached(this, R.id.unbund_dialog_cancel, Button::class.java)
val Activity.unbund_dialog_cancel: Button get() = (this as AndroidExtensionsBase).unbund_dialog_cancel
val Fragment.unbund_dialog_cancel: Button get() = (this as AndroidExtensionsBase).unbund_dialog_cancel
