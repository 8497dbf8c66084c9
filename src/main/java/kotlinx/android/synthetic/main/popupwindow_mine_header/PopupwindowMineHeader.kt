/*
 * Exposes two views of one layout, a LinearLayout and an ImageView, as properties on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads through a
 * private inline getter that calls findViewByIdCached with the id and expected class.
 */
package kotlinx.android.synthetic.main.popupwindow_mine_header

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.mine_header_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.mine_header_layout, LinearLayout::class.java)

public val Activity.mine_header_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).mine_header_layout

/**
 * As with the Activity getter, a Fragment that does not implement AndroidExtensionsBase makes this
 * cast throw ClassCastException.
 */
public val Fragment.mine_header_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).mine_header_layout

private inline val AndroidExtensionsBase.mine_header_iv: ImageView
  get() = findViewByIdCached(this, R.id.mine_header_iv, ImageView::class.java)

public val Activity.mine_header_iv: ImageView
  get() = (this as AndroidExtensionsBase).mine_header_iv

public val Fragment.mine_header_iv: ImageView
  get() = (this as AndroidExtensionsBase).mine_header_iv
