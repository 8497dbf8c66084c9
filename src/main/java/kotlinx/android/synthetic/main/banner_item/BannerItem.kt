/*
 * Lets an Activity or Fragment fetch the iv_banner ImageView by casting itself to
 * AndroidExtensionsBase. It then calls findViewByIdCached with itself, R.id.iv_banner and
 * ImageView::class.java.
 */
package kotlinx.android.synthetic.main.banner_item

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private fun AndroidExtensionsBase.getIv_banner(): ImageView = findViewByIdCached(this, R.id.iv_banner, ImageView::class.java)

@JvmName("getIv_banner")
public inline fun Activity.getIv_banner(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_banner, ImageView::class.java)
}

@JvmName("getIv_banner")
public inline fun Fragment.getIv_banner(): ImageView {
    // For a Fragment, the cast requires the Fragment itself to implement AndroidExtensionsBase,
    // not its host Activity.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_banner, ImageView::class.java)
}
