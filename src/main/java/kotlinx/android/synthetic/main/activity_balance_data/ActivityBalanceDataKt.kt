/*
 * Exposes the weight_content FrameLayout of the activity_balance_data layout as a typed property
 * on activities and fragments. Each read calls findViewByIdCached again, because inline properties
 * keep no backing field.
 */
package kotlinx.android.synthetic.main.activity_balance_data

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

inline val Activity.weight_content: FrameLayout 
  get() {
    // The as cast throws ClassCastException unless the activity implements AndroidExtensionsBase.
    // The base is passed both as receiver and as first argument.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.weight_content, FrameLayout::class.java)
  }

inline val Fragment.weight_content: FrameLayout 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.weight_content, FrameLayout::class.java)
  }

private inline val AndroidExtensionsBase.weight_content: FrameLayout 
  get() = findViewByIdCached(this, R.id.weight_content, FrameLayout::class.java)
