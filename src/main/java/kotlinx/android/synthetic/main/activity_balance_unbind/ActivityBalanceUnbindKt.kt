/*
 * Binds four views of the activity_balance_unbind layout (a RelativeLayout, two ImageViews and a
 * Button) to typed properties on activities and fragments. Each public getter casts its receiver
 * to AndroidExtensionsBase and asks findViewByIdCached for the id and class, while the private
 * AndroidExtensionsBase variant skips the cast. Because the properties are inline, the lookup is
 * repeated on every read.
 */
package kotlinx.android.synthetic.main.activity_balance_unbind

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

inline val Activity.health_balance: RelativeLayout 
  get() {
    // ClassCastException is thrown here when the activity is not an AndroidExtensionsBase, before
    // findViewByIdCached is reached.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.health_balance, RelativeLayout::class.java)
  }

inline val Fragment.health_balance: RelativeLayout 
  get() {
    // The cast applies to the Fragment object itself, so a fragment in a compliant activity still
    // fails unless it implements AndroidExtensionsBase too.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.health_balance, RelativeLayout::class.java)
  }

private inline val AndroidExtensionsBase.health_balance: RelativeLayout 
  get() = findViewByIdCached(this, R.id.health_balance, RelativeLayout::class.java)

inline val Activity.cloud: ImageView 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cloud, ImageView::class.java)
  }

inline val Fragment.cloud: ImageView 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cloud, ImageView::class.java)
  }

private inline val AndroidExtensionsBase.cloud: ImageView 
  get() = findViewByIdCached(this, R.id.cloud, ImageView::class.java)

inline val Activity.balance_check: ImageView 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.balance_check, ImageView::class.java)
  }

inline val Fragment.balance_check: ImageView 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.balance_check, ImageView::class.java)
  }

private inline val AndroidExtensionsBase.balance_check: ImageView 
  get() = findViewByIdCached(this, R.id.balance_check, ImageView::class.java)

/**
 * The Button class requested here must stay in step with the declared return type. Both are
 * Button, so callers need no further cast on the result.
 */
inline val Activity.balance_unbind: Button 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.balance_unbind, Button::class.java)
  }

inline val Fragment.balance_unbind: Button 
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.balance_unbind, Button::class.java)
  }

private inline val AndroidExtensionsBase.balance_unbind: Button 
  get() = findViewByIdCached(this, R.id.balance_unbind, Button::class.java)
