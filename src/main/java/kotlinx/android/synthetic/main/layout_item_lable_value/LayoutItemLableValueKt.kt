/*
 * Exposes nine views of the layout_item_lable_value layout as typed properties on Activity and
 * Fragment. Each view gets three declarations: a private AndroidExtensionsBase property that
 * passes the view's resource id and class to findViewByIdCached, and public Activity and Fragment
 * getters that cast the receiver to AndroidExtensionsBase and forward to it. Reading any public
 * property on a host that does not implement AndroidExtensionsBase fails with ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_item_lable_value

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.vallelia.veryfitpro.customview.ValueStateTextView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Shared lookup for rlRoot; the Activity and Fragment getters below both forward here, so a change
 * to the id or type is made in one place.
 */
private val AndroidExtensionsBase.rlRoot: RelativeLayout
  get() = findViewByIdCached(this, R.id.rlRoot, RelativeLayout::class.java)

public val Activity.rlRoot: RelativeLayout
  get() = (this as AndroidExtensionsBase).rlRoot

/**
 * The Fragment getter relies on the same cast as the Activity one, so the fragment itself must
 * implement AndroidExtensionsBase.
 */
public val Fragment.rlRoot: RelativeLayout
  get() = (this as AndroidExtensionsBase).rlRoot

private val AndroidExtensionsBase.left_drawable: ImageView
  get() = findViewByIdCached(this, R.id.left_drawable, ImageView::class.java)

public val Activity.left_drawable: ImageView
  get() = (this as AndroidExtensionsBase).left_drawable

public val Fragment.left_drawable: ImageView
  get() = (this as AndroidExtensionsBase).left_drawable

private val AndroidExtensionsBase.llContent: LinearLayout
  get() = findViewByIdCached(this, R.id.llContent, LinearLayout::class.java)

public val Activity.llContent: LinearLayout
  get() = (this as AndroidExtensionsBase).llContent

public val Fragment.llContent: LinearLayout
  get() = (this as AndroidExtensionsBase).llContent

/**
 * R.id.lable must exist under exactly that spelling for this declaration to compile.
 */
private val AndroidExtensionsBase.lable: TextView
  get() = findViewByIdCached(this, R.id.lable, TextView::class.java)

public val Activity.lable: TextView
  get() = (this as AndroidExtensionsBase).lable

public val Fragment.lable: TextView
  get() = (this as AndroidExtensionsBase).lable

private val AndroidExtensionsBase.tv_describe: TextView
  get() = findViewByIdCached(this, R.id.tv_describe, TextView::class.java)

public val Activity.tv_describe: TextView
  get() = (this as AndroidExtensionsBase).tv_describe

public val Fragment.tv_describe: TextView
  get() = (this as AndroidExtensionsBase).tv_describe

/**
 * Returns the app's CustomToggleButton type rather than a platform widget, so callers reach its
 * own API without a further cast.
 */
private val AndroidExtensionsBase.toggle: CustomToggleButton
  get() = findViewByIdCached(this, R.id.toggle, CustomToggleButton::class.java)

public val Activity.toggle: CustomToggleButton
  get() = (this as AndroidExtensionsBase).toggle

public val Fragment.toggle: CustomToggleButton
  get() = (this as AndroidExtensionsBase).toggle

private val AndroidExtensionsBase.secondary_value: TextView
  get() = findViewByIdCached(this, R.id.secondary_value, TextView::class.java)

public val Activity.secondary_value: TextView
  get() = (this as AndroidExtensionsBase).secondary_value

public val Fragment.secondary_value: TextView
  get() = (this as AndroidExtensionsBase).secondary_value

private val AndroidExtensionsBase.img_state: ImageView
  get() = findViewByIdCached(this, R.id.img_state, ImageView::class.java)

public val Activity.img_state: ImageView
  get() = (this as AndroidExtensionsBase).img_state

public val Fragment.img_state: ImageView
  get() = (this as AndroidExtensionsBase).img_state

/**
 * Passing ValueStateTextView::class.java is what gives this getter that type instead of a plain
 * TextView.
 */
private val AndroidExtensionsBase.value: ValueStateTextView
  get() = findViewByIdCached(this, R.id.value, ValueStateTextView::class.java)

public val Activity.value: ValueStateTextView
  get() = (this as AndroidExtensionsBase).value

/**
 * Like every getter here it has no backing field, so each read casts and looks the view up again
 * rather than storing it.
 */
public val Fragment.value: ValueStateTextView
  get() = (this as AndroidExtensionsBase).value
