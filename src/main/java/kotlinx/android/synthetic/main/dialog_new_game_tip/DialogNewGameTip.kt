/*
 * Lets activities and fragments fetch the logo, go card and close views of the dialog_new_game_tip
 * layout. Each public getter casts its receiver to AndroidExtensionsBase, throwing
 * ClassCastException if it is not one, and calls findViewByIdCached with itself, the view id and
 * the wanted class; the private variants make that call directly on an AndroidExtensionsBase
 * receiver.
 */
package kotlinx.android.synthetic.main.dialog_new_game_tip

import android.app.Activity
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv_logo: ImageView
    get() = findViewByIdCached(this, R.id.iv_logo, ImageView::class.java)

public val Activity.iv_logo: ImageView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.iv_logo, ImageView::class.java) }

public val Fragment.iv_logo: ImageView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.iv_logo, ImageView::class.java) }

private val AndroidExtensionsBase.cv_go: CardView
    get() = findViewByIdCached(this, R.id.cv_go, CardView::class.java)

public val Activity.cv_go: CardView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.cv_go, CardView::class.java) }

public val Fragment.cv_go: CardView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.cv_go, CardView::class.java) }

/**
 * iv_close takes its id from com.unad.sdk.R, not the app's R, so the close view is found only
 * under that library's id.
 */
private val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, com.unad.sdk.R.id.iv_close, ImageView::class.java)

public val Activity.iv_close: ImageView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, com.unad.sdk.R.id.iv_close, ImageView::class.java) }

public val Fragment.iv_close: ImageView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, com.unad.sdk.R.id.iv_close, ImageView::class.java) }
