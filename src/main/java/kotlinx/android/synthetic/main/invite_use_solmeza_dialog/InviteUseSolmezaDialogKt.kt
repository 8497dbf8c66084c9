/*
 * Gives Activities and Fragments typed access to the seven views of the invite dialog layout: one
 * title, a scrolling content area, three tip texts, a confirm button and a later text. Every view
 * uses two parts: a private AndroidExtensionsBase property that calls findViewByIdCached with its
 * own receiver, the id and the expected class, and public Activity and Fragment properties that
 * cast to AndroidExtensionsBase and delegate to it. A caller whose Activity or Fragment does not
 * implement AndroidExtensionsBase gets a ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.invite_use_solmeza_dialog

import android.app.Activity
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.title1: TextView
  get() = this.findViewByIdCached(this, R.id.title1, TextView::class.java)

public val Activity.title1: TextView
  get() = (this as AndroidExtensionsBase).title1

public val Fragment.title1: TextView
  get() = (this as AndroidExtensionsBase).title1

/**
 * The class passed here is ScrollView, so a caller gets the scroll container typed as ScrollView
 * rather than a plain View.
 */
private val AndroidExtensionsBase.contentLayout: ScrollView
  get() = this.findViewByIdCached(this, R.id.contentLayout, ScrollView::class.java)

public val Activity.contentLayout: ScrollView
  get() = (this as AndroidExtensionsBase).contentLayout

public val Fragment.contentLayout: ScrollView
  get() = (this as AndroidExtensionsBase).contentLayout

private val AndroidExtensionsBase.tipTv1: TextView
  get() = this.findViewByIdCached(this, R.id.tipTv1, TextView::class.java)

public val Activity.tipTv1: TextView
  get() = (this as AndroidExtensionsBase).tipTv1

public val Fragment.tipTv1: TextView
  get() = (this as AndroidExtensionsBase).tipTv1

private val AndroidExtensionsBase.tipTv2: TextView
  get() = this.findViewByIdCached(this, R.id.tipTv2, TextView::class.java)

public val Activity.tipTv2: TextView
  get() = (this as AndroidExtensionsBase).tipTv2

public val Fragment.tipTv2: TextView
  get() = (this as AndroidExtensionsBase).tipTv2

private val AndroidExtensionsBase.tipTv3: TextView
  get() = this.findViewByIdCached(this, R.id.tipTv3, TextView::class.java)

public val Activity.tipTv3: TextView
  get() = (this as AndroidExtensionsBase).tipTv3

public val Fragment.tipTv3: TextView
  get() = (this as AndroidExtensionsBase).tipTv3

/**
 * This view is typed as a Button, while the later option next to it is read as a TextView.
 */
private val AndroidExtensionsBase.btn_go: Button
  get() = this.findViewByIdCached(this, R.id.btn_go, Button::class.java)

public val Activity.btn_go: Button
  get() = (this as AndroidExtensionsBase).btn_go

public val Fragment.btn_go: Button
  get() = (this as AndroidExtensionsBase).btn_go

private val AndroidExtensionsBase.laterTv: TextView
  get() = this.findViewByIdCached(this, R.id.laterTv, TextView::class.java)

public val Activity.laterTv: TextView
  get() = (this as AndroidExtensionsBase).laterTv

public val Fragment.laterTv: TextView
  get() = (this as AndroidExtensionsBase).laterTv
