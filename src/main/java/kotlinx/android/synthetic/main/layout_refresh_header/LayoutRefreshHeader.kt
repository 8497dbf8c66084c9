/*
 * Gives Activity and Fragment receivers typed access to three views of a refresh header: an arrow
 * image, a progress image and a title text. For each view, a private getter on
 * AndroidExtensionsBase passes the resource id and expected class to findViewByIdCached. Two
 * public getters then hard-cast their receiver to AndroidExtensionsBase and forward to it, so a
 * receiver of any other type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_refresh_header

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being inline and private, this lookup is copied into the two public getters below and cannot be
 * called from outside.
 */
private val AndroidExtensionsBase.srl_classics_arrow
  inline get() = findViewByIdCached(this, R.id.srl_classics_arrow, ImageView::class.java)

val Activity.srl_classics_arrow
  get() = (this as AndroidExtensionsBase).srl_classics_arrow

val Fragment.srl_classics_arrow
  get() = (this as AndroidExtensionsBase).srl_classics_arrow

private val AndroidExtensionsBase.srl_classics_progress
  inline get() = findViewByIdCached(this, R.id.srl_classics_progress, ImageView::class.java)

val Activity.srl_classics_progress
  get() = (this as AndroidExtensionsBase).srl_classics_progress

val Fragment.srl_classics_progress
  get() = (this as AndroidExtensionsBase).srl_classics_progress

private val AndroidExtensionsBase.srl_classics_title
  inline get() = findViewByIdCached(this, R.id.srl_classics_title, TextView::class.java)

val Activity.srl_classics_title
  get() = (this as AndroidExtensionsBase).srl_classics_title

val Fragment.srl_classics_title
  get() = (this as AndroidExtensionsBase).srl_classics_title
