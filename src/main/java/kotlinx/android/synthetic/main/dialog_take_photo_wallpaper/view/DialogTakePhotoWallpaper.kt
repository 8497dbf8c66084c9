/*
 * Lets any View look up the wallpaper dialog's three buttons through KaceViewUtils.findViewById.
 * Each call passes the view itself, the R.id and Button::class.java, and no cast is needed.
 */
package kotlinx.android.synthetic.main.dialog_take_photo_wallpaper.view

import android.view.View
import android.widget.Button

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.photo_take_photos: Button get() = KaceViewUtils.findViewById(this, R.id.photo_take_photos, Button::class.java)
val View.photo_select_photos: Button get() = KaceViewUtils.findViewById(this, R.id.photo_select_photos, Button::class.java)
val View.photo_cancel: Button get() = KaceViewUtils.findViewById(this, R.id.photo_cancel, Button::class.java)
