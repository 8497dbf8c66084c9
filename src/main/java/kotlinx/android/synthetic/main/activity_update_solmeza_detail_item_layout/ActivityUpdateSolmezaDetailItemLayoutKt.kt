/*
 * Lets an Activity or Fragment reach the five views of the detail item layout by property name.
 * Each public getter casts its receiver to AndroidExtensionsBase and defers to a private inline
 * property. That property calls findViewByIdCached with the receiver, the id and the widget class,
 * so the Activity and Fragment paths meet in one lookup per id.
 */
package kotlinx.android.synthetic.main.activity_update_solmeza_detail_item_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Casting a receiver that does not implement AndroidExtensionsBase fails with ClassCastException
 * before any lookup happens.
 */
public val Activity.itemLayout: RelativeLayout
  get() = (this as AndroidExtensionsBase).itemLayout

public val Fragment.itemLayout: RelativeLayout
  get() = (this as AndroidExtensionsBase).itemLayout

/**
 * Being private and inline, it cannot be called outside this file, and its body is copied into the
 * public getters above.
 */
private inline val AndroidExtensionsBase.itemLayout: RelativeLayout
  get() = findViewByIdCached(this, R.id.itemLayout, RelativeLayout::class.java)

public val Activity.bgImage: ImageView
  get() = (this as AndroidExtensionsBase).bgImage

public val Fragment.bgImage: ImageView
  get() = (this as AndroidExtensionsBase).bgImage

private inline val AndroidExtensionsBase.bgImage: ImageView
  get() = findViewByIdCached(this, R.id.bgImage, ImageView::class.java)

public val Activity.titleTv: TextView
  get() = (this as AndroidExtensionsBase).titleTv

public val Fragment.titleTv: TextView
  get() = (this as AndroidExtensionsBase).titleTv

private inline val AndroidExtensionsBase.titleTv: TextView
  get() = findViewByIdCached(this, R.id.titleTv, TextView::class.java)

public val Activity.desTv: TextView
  get() = (this as AndroidExtensionsBase).desTv

public val Fragment.desTv: TextView
  get() = (this as AndroidExtensionsBase).desTv

private inline val AndroidExtensionsBase.desTv: TextView
  get() = findViewByIdCached(this, R.id.desTv, TextView::class.java)

public val Activity.desTv2: TextView
  get() = (this as AndroidExtensionsBase).desTv2

public val Fragment.desTv2: TextView
  get() = (this as AndroidExtensionsBase).desTv2

private inline val AndroidExtensionsBase.desTv2: TextView
  get() = findViewByIdCached(this, R.id.desTv2, TextView::class.java)
