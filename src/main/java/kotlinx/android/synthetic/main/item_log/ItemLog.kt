/*
 * Exposes four views of the item_log layout as properties on Activity and Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and hands off to a private inline getter.
 * That inline getter calls findViewByIdCached with the receiver, the view id and the expected view
 * class, so callers get a typed view with no cast of their own.
 */
package kotlinx.android.synthetic.main.item_log

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, it is copied into the public Activity and Fragment
 * getters below and cannot be reached from outside this file.
 */
private inline val AndroidExtensionsBase.rlBg: RelativeLayout
  get() {
    return findViewByIdCached(this, R.id.rlBg, RelativeLayout::class.java)
  }

public val Activity.rlBg: RelativeLayout
  get() {
    // The Activity must implement AndroidExtensionsBase; if it does not, this cast throws
    // ClassCastException before any lookup runs.
    return (this as AndroidExtensionsBase).rlBg
  }

public val Fragment.rlBg: RelativeLayout
  get() {
    return (this as AndroidExtensionsBase).rlBg
  }

private inline val AndroidExtensionsBase.tvName: TextView
  get() {
    return findViewByIdCached(this, R.id.tvName, TextView::class.java)
  }

public val Activity.tvName: TextView
  get() {
    return (this as AndroidExtensionsBase).tvName
  }

public val Fragment.tvName: TextView
  get() {
    return (this as AndroidExtensionsBase).tvName
  }

// The line id comes from the ad SDK's resources
private inline val AndroidExtensionsBase.line: View
  get() {
    return findViewByIdCached(this, com.unad.sdk.R.id.line, View::class.java)
  }

public val Activity.line: View
  get() {
    return (this as AndroidExtensionsBase).line
  }

public val Fragment.line: View
  get() {
    return (this as AndroidExtensionsBase).line
  }

private inline val AndroidExtensionsBase.ivChoice: ImageView
  get() {
    return findViewByIdCached(this, R.id.ivChoice, ImageView::class.java)
  }

public val Activity.ivChoice: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivChoice
  }

public val Fragment.ivChoice: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivChoice
  }
