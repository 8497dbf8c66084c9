/*
 * Lets an Activity or Fragment fetch its auto_tv TextView and checked_iv ImageView. Both getters
 * for each id cast the receiver to AndroidExtensionsBase and call findViewByIdCached with it, the
 * id and the class.
 */
package kotlinx.android.synthetic.main.auto_detect_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private fun AndroidExtensionsBase.getAuto_tv(): TextView = findViewByIdCached(this, R.id.auto_tv, TextView::class.java)

@JvmName("getAuto_tv")
public inline fun Activity.getAuto_tv(): TextView {
    // The same object serves as both receiver and first argument of findViewByIdCached, so the
    // lookup runs against this Activity.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.auto_tv, TextView::class.java)
}

@JvmName("getAuto_tv")
public inline fun Fragment.getAuto_tv(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.auto_tv, TextView::class.java)
}

private fun AndroidExtensionsBase.getChecked_iv(): ImageView = findViewByIdCached(this, R.id.checked_iv, ImageView::class.java)

@JvmName("getChecked_iv")
public inline fun Activity.getChecked_iv(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.checked_iv, ImageView::class.java)
}

/**
 * The Fragment overload shares the JvmName getChecked_iv with the Activity one; their JVM
 * parameter types keep them apart.
 */
@JvmName("getChecked_iv")
public inline fun Fragment.getChecked_iv(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.checked_iv, ImageView::class.java)
}
