/*
 * Gives Activities and Fragments typed access to the TextView details_item_tv and the ImageView
 * details_item_iv. Each public getter first casts its receiver to AndroidExtensionsBase, so a host
 * that does not implement it throws ClassCastException. The getter then runs a private inline
 * lookup that passes the receiver, the R.id value and the expected view class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.bottom_change_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.details_item_tv: TextView get() = findViewByIdCached(this, R.id.details_item_tv, TextView::class.java)

/**
 * Synthetic extensions for [Activity]
 */
val Activity.details_item_tv: TextView get() = (this as AndroidExtensionsBase).details_item_tv

/**
 * Synthetic extensions for [Fragment]
 */
val Fragment.details_item_tv: TextView get() = (this as AndroidExtensionsBase).details_item_tv

/**
 * This follows the same pattern as details_item_tv, with only the id and the ImageView class token
 * changed.
 */
private inline val AndroidExtensionsBase.details_item_iv: ImageView get() = findViewByIdCached(this, R.id.details_item_iv, ImageView::class.java)

/**
 * Synthetic extensions for [Activity]
 */
val Activity.details_item_iv: ImageView get() = (this as AndroidExtensionsBase).details_item_iv

/**
 * Synthetic extensions for [Fragment]
 */
val Fragment.details_item_iv: ImageView get() = (this as AndroidExtensionsBase).details_item_iv
