/*
 * Provides iv_banner and tv_registered on Activity and Fragment; both public forms cast the
 * receiver to AndroidExtensionsBase and share one private getter per widget, which resolves the
 * view through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.recommend_game_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

public val Activity.iv_banner: ImageView
  get() = (this as AndroidExtensionsBase).iv_banner

private val AndroidExtensionsBase.iv_banner: ImageView
  get() = findViewByIdCached(this, R.id.iv_banner, ImageView::class.java)

/**
 * A Fragment that is not an AndroidExtensionsBase fails here with ClassCastException.
 */
public val Fragment.iv_banner: ImageView
  get() = (this as AndroidExtensionsBase).iv_banner

public val Activity.tv_registered: TextView
  get() = (this as AndroidExtensionsBase).tv_registered

private val AndroidExtensionsBase.tv_registered: TextView
  get() = findViewByIdCached(this, R.id.tv_registered, TextView::class.java)

public val Fragment.tv_registered: TextView
  get() = (this as AndroidExtensionsBase).tv_registered
