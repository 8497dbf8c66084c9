/*
 * Gives typed access to widgets by id through extension properties on Activity and Fragment. Each
 * read calls AndroidExtensionsBase.findViewByIdCached, passing the host both as receiver and as
 * first argument. Every id gets three properties of the same name: a private one on
 * AndroidExtensionsBase, and public ones on Activity and Fragment. The public ones cast their
 * receiver to AndroidExtensionsBase before the call, so any host that uses them must implement
 * that type.
 */
package kotlinx.android.synthetic.main.tip_use_solmeza_dialog

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

/**
 * tv_title takes its id from the imported com.unad.sdk.R, unlike every other id in this file,
 * which names com.vallelia.veryfitpro.R.
 */
private val AndroidExtensionsBase.tv_title
    get() = this.findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.tv_title
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * This is the same lookup for a Fragment host, and the Fragment itself must implement
 * AndroidExtensionsBase.
 */
public val Fragment.tv_title
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private val AndroidExtensionsBase.ig_logo
    get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.ig_logo, ImageView::class.java)

/**
 * The class argument sets the returned widget type, here ImageView.
 */
public val Activity.ig_logo
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.ig_logo, ImageView::class.java)

public val Fragment.ig_logo
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.ig_logo, ImageView::class.java)

private val AndroidExtensionsBase.lookTv
    get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.lookTv, TextView::class.java)

public val Activity.lookTv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.lookTv, TextView::class.java)

public val Fragment.lookTv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.lookTv, TextView::class.java)

private val AndroidExtensionsBase.btn_go
    get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.btn_go, Button::class.java)

/**
 * Typed as Button, this getter calls findViewByIdCached directly rather than going through the
 * private AndroidExtensionsBase property.
 */
public val Activity.btn_go
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.btn_go, Button::class.java)

public val Fragment.btn_go
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.btn_go, Button::class.java)

private val AndroidExtensionsBase.laterTv
    get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.laterTv, TextView::class.java)

public val Activity.laterTv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.laterTv, TextView::class.java)

/**
 * Each read repeats the lookup call, and nothing is stored in the property itself.
 */
public val Fragment.laterTv
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.laterTv, TextView::class.java)
