/*
 * Exposes the vertical dialog's six views as properties of an Activity or a Fragment, resolved
 * through AndroidExtensionsBase.findViewByIdCached with a resource id and the expected class. Each
 * name has three forms: a private one on AndroidExtensionsBase that calls the method directly, and
 * public Activity and Fragment ones that first cast the receiver to AndroidExtensionsBase. A
 * public accessor therefore works only on a host that implements that interface. Any other host
 * fails the cast with ClassCastException before any lookup starts.
 */
package kotlinx.android.synthetic.main.common_dialog_vertical_layout

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.R

import com.cytavel.kace.AndroidExtensionsBase

/**
 * No cast is needed because the receiver already has the type. Being private, this form can be
 * reached only from inside this file.
 */
private val AndroidExtensionsBase.title: TextView
  get() = findViewByIdCached(this, R.id.title, android.widget.TextView::class.java)

/**
 * The compiler accepts this cast for any Activity. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read, not at build time.
 */
public val Activity.title: TextView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.title, android.widget.TextView::class.java)

/**
 * The Fragment object itself must implement AndroidExtensionsBase. A Fragment whose Activity
 * implements it still fails the cast.
 */
public val Fragment.title: TextView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.title, android.widget.TextView::class.java)

/**
 * content and message take their ids from com.unad.sdk.R, while title uses butterknife.R. The
 * Activity and Fragment forms repeat the same id, so changing one id means editing all three
 * forms.
 */
private val AndroidExtensionsBase.content: LinearLayout
  get() = findViewByIdCached(this, com.unad.sdk.R.id.content, android.widget.LinearLayout::class.java)

public val Activity.content: LinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.unad.sdk.R.id.content, android.widget.LinearLayout::class.java)

public val Fragment.content: LinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.unad.sdk.R.id.content, android.widget.LinearLayout::class.java)

private val AndroidExtensionsBase.message: TextView
  get() = findViewByIdCached(this, com.unad.sdk.R.id.message, android.widget.TextView::class.java)

public val Activity.message: TextView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.unad.sdk.R.id.message, android.widget.TextView::class.java)

public val Fragment.message: TextView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.unad.sdk.R.id.message, android.widget.TextView::class.java)

/**
 * The last three names take their ids from com.vallelia.veryfitpro.R. The order of declaration has
 * no effect: each getter calls findViewByIdCached on its own when read.
 */
private val AndroidExtensionsBase.positiveButton: Button
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.positiveButton, android.widget.Button::class.java)

public val Activity.positiveButton: Button
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.positiveButton, android.widget.Button::class.java)

public val Fragment.positiveButton: Button
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.positiveButton, android.widget.Button::class.java)

private val AndroidExtensionsBase.bottom_line: View
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.bottom_line, android.view.View::class.java)

public val Activity.bottom_line: View
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.bottom_line, android.view.View::class.java)

public val Fragment.bottom_line: View
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.bottom_line, android.view.View::class.java)

private val AndroidExtensionsBase.negativeButton: Button
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.negativeButton, android.widget.Button::class.java)

public val Activity.negativeButton: Button
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.negativeButton, android.widget.Button::class.java)

/**
 * This is the last of the twelve public accessors. Every one of them casts first, so none can be
 * used from a host outside AndroidExtensionsBase.
 */
public val Fragment.negativeButton: Button
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.negativeButton, android.widget.Button::class.java)
