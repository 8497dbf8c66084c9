/*
 * Gives any View, such as an inflated dialog root, access to the take-photo dialog's three
 * buttons. Each getter calls KaceViewUtils.findViewById on that view, with no cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.dialog_take_photo.view

import android.view.View
import android.widget.Button

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.photo_take_photos: Button get() = KaceViewUtils.findViewById(this, R.id.photo_take_photos, Button::class.java)
val View.photo_select_photos: Button get() = KaceViewUtils.findViewById(this, R.id.photo_select_photos, Button::class.java)
val View.photo_cancel: Button get() = KaceViewUtils.findViewById(this, R.id.photo_cancel, Button::class.java)
