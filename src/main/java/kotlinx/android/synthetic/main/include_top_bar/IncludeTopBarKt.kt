/*
 * Gives Activities and Fragments typed access to the four top-bar views. Each public property
 * casts its receiver to AndroidExtensionsBase and reads a private twin, which asks that same
 * object for the view through findViewByIdCached. The receiver must therefore implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.include_top_bar

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The receiver goes in both as the object called and as the first argument, so the lookup is done
 * by and against the same object.
 */
private val AndroidExtensionsBase.btn_back: ImageView
  get() = this.findViewByIdCached(this, R.id.btn_back, ImageView::class.java)

public val Activity.btn_back: ImageView
  get() = (this as AndroidExtensionsBase).btn_back

/**
 * The cast is applied to the Fragment itself, not its activity, so the fragment class must
 * implement AndroidExtensionsBase.
 */
public val Fragment.btn_back: ImageView
  get() = (this as AndroidExtensionsBase).btn_back

private val AndroidExtensionsBase.tv_des: TextView
  get() = this.findViewByIdCached(this, R.id.tv_des, TextView::class.java)

public val Activity.tv_des: TextView
  get() = (this as AndroidExtensionsBase).tv_des

public val Fragment.tv_des: TextView
  get() = (this as AndroidExtensionsBase).tv_des

private val AndroidExtensionsBase.btn_ok: Button
  get() = this.findViewByIdCached(this, R.id.btn_ok, Button::class.java)

public val Activity.btn_ok: Button
  get() = (this as AndroidExtensionsBase).btn_ok

public val Fragment.btn_ok: Button
  get() = (this as AndroidExtensionsBase).btn_ok

private val AndroidExtensionsBase.btn_del: ImageView
  get() = this.findViewByIdCached(this, R.id.btn_del, ImageView::class.java)

public val Activity.btn_del: ImageView
  get() = (this as AndroidExtensionsBase).btn_del

public val Fragment.btn_del: ImageView
  get() = (this as AndroidExtensionsBase).btn_del
