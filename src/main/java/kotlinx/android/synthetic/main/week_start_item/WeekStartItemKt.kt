/*
 * Gives an Activity or a Fragment typed access to one TextView and one ImageView by id. Each
 * public property casts its receiver to AndroidExtensionsBase and reads a private inline property
 * that calls findViewByIdCached with the id and the expected class.
 */
package kotlinx.android.synthetic.main.week_start_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.week_start_item_tv: TextView
get() = findViewByIdCached(this, R.id.week_start_item_tv, TextView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.week_start_item_tv: TextView
get() = (this as AndroidExtensionsBase).week_start_item_tv

public val Fragment.week_start_item_tv: TextView
get() = (this as AndroidExtensionsBase).week_start_item_tv

private inline val AndroidExtensionsBase.week_start_item_iv: ImageView
get() = findViewByIdCached(this, R.id.week_start_item_iv, ImageView::class.java)

public val Activity.week_start_item_iv: ImageView
get() = (this as AndroidExtensionsBase).week_start_item_iv

public val Fragment.week_start_item_iv: ImageView
get() = (this as AndroidExtensionsBase).week_start_item_iv
