/*
 * Exposes five views to Activity and Fragment receivers, all with ids from the app R. For each id,
 * a private inline property on AndroidExtensionsBase calls findViewByIdCached with the receiver,
 * the id and the widget class. The public Activity and Fragment properties cast themselves to
 * AndroidExtensionsBase and read that property, so both receiver types go through one lookup path
 * per view.
 */
package kotlinx.android.synthetic.main.heart_pie_view

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The receiver is used twice here: once as the object findViewByIdCached is called on, and again
 * as its first argument.
 */
private inline val AndroidExtensionsBase.`$$heart_stateImg`: ImageView
  get() = this.findViewByIdCached(this, R.id.heart_stateImg, ImageView::class.java)

/**
 * The cast throws ClassCastException if the Activity is not an AndroidExtensionsBase, and every
 * Fragment getter below carries the same requirement.
 */
val Activity.heart_stateImg: ImageView
  get() = (this as AndroidExtensionsBase).`$$heart_stateImg`

val Fragment.heart_stateImg: ImageView
  get() = (this as AndroidExtensionsBase).`$$heart_stateImg`

private inline val AndroidExtensionsBase.`$$center_data`: LinearLayout
  get() = this.findViewByIdCached(this, R.id.center_data, LinearLayout::class.java)

val Activity.center_data: LinearLayout
  get() = (this as AndroidExtensionsBase).`$$center_data`

val Fragment.center_data: LinearLayout
  get() = (this as AndroidExtensionsBase).`$$center_data`

private inline val AndroidExtensionsBase.`$$heart_data`: TextView
  get() = this.findViewByIdCached(this, R.id.heart_data, TextView::class.java)

val Activity.heart_data: TextView
  get() = (this as AndroidExtensionsBase).`$$heart_data`

val Fragment.heart_data: TextView
  get() = (this as AndroidExtensionsBase).`$$heart_data`

private inline val AndroidExtensionsBase.`$$heart_avg`: TextView
  get() = this.findViewByIdCached(this, R.id.heart_avg, TextView::class.java)

val Activity.heart_avg: TextView
  get() = (this as AndroidExtensionsBase).`$$heart_avg`

val Fragment.heart_avg: TextView
  get() = (this as AndroidExtensionsBase).`$$heart_avg`

private inline val AndroidExtensionsBase.`$$heart_rest`: TextView
  get() = this.findViewByIdCached(this, R.id.heart_rest, TextView::class.java)

val Activity.heart_rest: TextView
  get() = (this as AndroidExtensionsBase).`$$heart_rest`

val Fragment.heart_rest: TextView
  get() = (this as AndroidExtensionsBase).`$$heart_rest`
