/*
 * Gives Activity and Fragment typed properties for three views. Each public getter casts its
 * receiver to AndroidExtensionsBase and delegates to a private getter, which passes the id and
 * expected class to findViewByIdCached. The receiver must therefore also implement
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fresh_view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.fresh_img: ImageView get() = findViewByIdCached(this, R.id.fresh_img, ImageView::class.java)
val Activity.fresh_img: ImageView get() = (this as AndroidExtensionsBase).fresh_img
val Fragment.fresh_img: ImageView get() = (this as AndroidExtensionsBase).fresh_img
private val AndroidExtensionsBase.fresh_text: TextView get() = findViewByIdCached(this, R.id.fresh_text, TextView::class.java)
val Activity.fresh_text: TextView get() = (this as AndroidExtensionsBase).fresh_text
val Fragment.fresh_text: TextView get() = (this as AndroidExtensionsBase).fresh_text
/**
 * Declared as plain View, so callers get only the View members unless they cast further.
 */
private val AndroidExtensionsBase.fresh_kongview: View get() = findViewByIdCached(this, R.id.fresh_kongview, View::class.java)
val Activity.fresh_kongview: View get() = (this as AndroidExtensionsBase).fresh_kongview
val Fragment.fresh_kongview: View get() = (this as AndroidExtensionsBase).fresh_kongview
