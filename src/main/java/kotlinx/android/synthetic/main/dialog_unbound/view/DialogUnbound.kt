/*
 * View-receiver versions of the unbind dialog's two button lookups. Every read calls
 * KaceViewUtils.findViewById on that view, with no caching in this file.
 */
package kotlinx.android.synthetic.main.dialog_unbound.view

import android.view.View
import android.widget.Button
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.unbund_dialog_delete_device: Button inline get() = KaceViewUtils.findViewById(this, R.id.unbund_dialog_delete_device, Button::class.java)
val View.unbund_dialog_cancel: Button inline get() = KaceViewUtils.findViewById(this, R.id.unbund_dialog_cancel, Button::class.java)
