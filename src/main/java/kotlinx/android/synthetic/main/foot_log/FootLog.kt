/*
 * Exposes the rlBg and ivFootChoice views as properties of an Activity or Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and hands off to a file-private getter that
 * asks findViewByIdCached for the view.
 */
package kotlinx.android.synthetic.main.foot_log

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The receiver must implement AndroidExtensionsBase, or this cast throws ClassCastException.
 */
val Activity.rlBg: RelativeLayout get() = (this as AndroidExtensionsBase).rlBg
private inline val AndroidExtensionsBase.rlBg: RelativeLayout get() = findViewByIdCached(this, R.id.rlBg, RelativeLayout::class.java)
val Fragment.rlBg: RelativeLayout get() = (this as AndroidExtensionsBase).rlBg
val Activity.ivFootChoice: ImageView get() = (this as AndroidExtensionsBase).ivFootChoice
private inline val AndroidExtensionsBase.ivFootChoice: ImageView get() = findViewByIdCached(this, R.id.ivFootChoice, ImageView::class.java)
val Fragment.ivFootChoice: ImageView get() = (this as AndroidExtensionsBase).ivFootChoice
