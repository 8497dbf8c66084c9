/*
 * Exposes the four LinearLayout containers of the common title layout to an Activity or a
 * Fragment. Each lookup calls AndroidExtensionsBase.findViewByIdCached with an id and the
 * LinearLayout class. Each name has a private form on AndroidExtensionsBase and public Activity
 * and Fragment forms that cast the receiver first. The public forms therefore need a host that
 * implements that interface, or they throw ClassCastException.
 */
package kotlinx.android.synthetic.main.common_title

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

/**
 * All four containers take their ids from com.vallelia.veryfitpro.R. Keep the private, Activity and
 * Fragment forms of each name on the same id and LinearLayout type.
 */
private val AndroidExtensionsBase.layout_parent: LinearLayout
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_parent, android.widget.LinearLayout::class.java)

/**
 * Passes the cast host as both the call target and the first argument of findViewByIdCached, the
 * same as the private form.
 */
public val Activity.layout_parent: LinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_parent, android.widget.LinearLayout::class.java)

/**
 * The Fragment itself must implement AndroidExtensionsBase. A Fragment whose Activity implements
 * it still fails the cast.
 */
public val Fragment.layout_parent: LinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_parent, android.widget.LinearLayout::class.java)

private val AndroidExtensionsBase.layout_left: LinearLayout
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_left, android.widget.LinearLayout::class.java)

public val Activity.layout_left: LinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_left, android.widget.LinearLayout::class.java)

public val Fragment.layout_left: LinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_left, android.widget.LinearLayout::class.java)

/**
 * The left, mid and right containers are looked up independently. Reading one neither triggers nor
 * depends on the others.
 */
private val AndroidExtensionsBase.layout_mid: LinearLayout
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_mid, android.widget.LinearLayout::class.java)

public val Activity.layout_mid: LinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_mid, android.widget.LinearLayout::class.java)

public val Fragment.layout_mid: LinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_mid, android.widget.LinearLayout::class.java)

private val AndroidExtensionsBase.layout_right: LinearLayout
  get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_right, android.widget.LinearLayout::class.java)

public val Activity.layout_right: LinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_right, android.widget.LinearLayout::class.java)

/**
 * This is the last public accessor. Like the other seven, it casts before calling, so reading it
 * from a Fragment that is not an AndroidExtensionsBase throws ClassCastException.
 */
public val Fragment.layout_right: LinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_right, android.widget.LinearLayout::class.java)
