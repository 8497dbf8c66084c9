/*
 * Exposes the time_item_tv text and time_item_check image of the item_map_souce layout on Activity
 * and Fragment. Public getters cast the receiver to AndroidExtensionsBase and delegate to private
 * inline getters, which call findViewByIdCached with the id and class.
 */
package kotlinx.android.synthetic.main.item_map_souce

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.time_item_tv: TextView
  get() {
    return findViewByIdCached(this, R.id.time_item_tv, TextView::class.java)
  }

public val Activity.time_item_tv: TextView
  get() {
    return (this as AndroidExtensionsBase).time_item_tv
  }

/**
 * If the Fragment does not implement AndroidExtensionsBase, this cast throws ClassCastException,
 * so only such fragments can use these properties.
 */
public val Fragment.time_item_tv: TextView
  get() {
    return (this as AndroidExtensionsBase).time_item_tv
  }

private inline val AndroidExtensionsBase.time_item_check: ImageView
  get() {
    return findViewByIdCached(this, R.id.time_item_check, ImageView::class.java)
  }

public val Activity.time_item_check: ImageView
  get() {
    return (this as AndroidExtensionsBase).time_item_check
  }

public val Fragment.time_item_check: ImageView
  get() {
    return (this as AndroidExtensionsBase).time_item_check
  }
