/*
 * Exposes the recommended-game item's image and registered label as properties on an Activity or
 * Fragment, each cast to AndroidExtensionsBase and resolved with findViewByIdCached using the view
 * id and expected class.
 */
package kotlinx.android.synthetic.main.layout_recommend_game_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private variant for receivers already typed as AndroidExtensionsBase, which the public inline
 * getters below cannot call because it is private.
 */
private val AndroidExtensionsBase.iv_rc_game: ImageView
  inline get() = findViewByIdCached(this, R.id.iv_rc_game, ImageView::class.java)

public inline val Activity.iv_rc_game: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_rc_game, ImageView::class.java)
  }

public inline val Fragment.iv_rc_game: ImageView
  get() {
    // Throws ClassCastException unless this Fragment implements AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_rc_game, ImageView::class.java)
  }

private val AndroidExtensionsBase.tv_registered: TextView
  inline get() = findViewByIdCached(this, R.id.tv_registered, TextView::class.java)

public inline val Activity.tv_registered: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_registered, TextView::class.java)
  }

public inline val Fragment.tv_registered: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_registered, TextView::class.java)
  }
