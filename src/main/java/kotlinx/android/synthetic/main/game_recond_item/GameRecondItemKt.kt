/*
 * Adds an iv_banner ImageView property to Activity and Fragment. Each casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the receiver, the id and ImageView; a
 * receiver of any other type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.game_recond_item

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv_banner: ImageView
  get() {
    return this.findViewByIdCached(this, R.id.iv_banner, ImageView::class.java)
  }

public val Activity.iv_banner: ImageView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_banner,
        ImageView::class.java)
  }

public val Fragment.iv_banner: ImageView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_banner,
        ImageView::class.java)
  }
