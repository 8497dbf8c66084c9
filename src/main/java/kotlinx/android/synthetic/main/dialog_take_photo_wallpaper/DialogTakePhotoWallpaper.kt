/*
 * Exposes the wallpaper take-photo dialog's three buttons as properties on an Activity or
 * Fragment. The property names and R.id values match those in the dialog_take_photo package, so
 * the import chosen decides which package's getters bind. Each public getter casts to
 * AndroidExtensionsBase and calls a private inline getter that runs findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_take_photo_wallpaper

import android.app.Activity
import android.widget.Button

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.photo_take_photos: Button get() = findViewByIdCached(this, R.id.photo_take_photos, Button::class.java)
/**
 * An Activity that is not also an AndroidExtensionsBase fails this cast with ClassCastException.
 */
val Activity.photo_take_photos: Button get() = (this as AndroidExtensionsBase).photo_take_photos
val Fragment.photo_take_photos: Button get() = (this as AndroidExtensionsBase).photo_take_photos
private inline val AndroidExtensionsBase.photo_select_photos: Button get() = findViewByIdCached(this, R.id.photo_select_photos, Button::class.java)
val Activity.photo_select_photos: Button get() = (this as AndroidExtensionsBase).photo_select_photos
val Fragment.photo_select_photos: Button get() = (this as AndroidExtensionsBase).photo_select_photos
private inline val AndroidExtensionsBase.photo_cancel: Button get() = findViewByIdCached(this, R.id.photo_cancel, Button::class.java)
val Activity.photo_cancel: Button get() = (this as AndroidExtensionsBase).photo_cancel
val Fragment.photo_cancel: Button get() = (this as AndroidExtensionsBase).photo_cancel
