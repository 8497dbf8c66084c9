/*
 * Gives Activity and Fragment properties for three header views, built like the footer file: the
 * public getter casts to AndroidExtensionsBase, and the private inline property calls
 * findViewByIdCached with the id and class.
 */
package kotlinx.android.synthetic.main.activity_update_solmeza_detail_header_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This img1 sits in a different package from the footer's img1 but reads the same R.id.img1, so
 * callers choose one by import.
 */
public val Activity.img1: ImageView
  get() = (this as AndroidExtensionsBase).img1

public val Fragment.img1: ImageView
  get() = (this as AndroidExtensionsBase).img1

private inline val AndroidExtensionsBase.img1: ImageView
  get() = findViewByIdCached(this, R.id.img1, ImageView::class.java)

public val Activity.backImg: ImageView
  get() = (this as AndroidExtensionsBase).backImg

public val Fragment.backImg: ImageView
  get() = (this as AndroidExtensionsBase).backImg

private inline val AndroidExtensionsBase.backImg: ImageView
  get() = findViewByIdCached(this, R.id.backImg, ImageView::class.java)

public val Activity.headerTv1: TextView
  get() = (this as AndroidExtensionsBase).headerTv1

public val Fragment.headerTv1: TextView
  get() = (this as AndroidExtensionsBase).headerTv1

private inline val AndroidExtensionsBase.headerTv1: TextView
  get() = findViewByIdCached(this, R.id.headerTv1, TextView::class.java)
