/*
 * Maps the bind dialog's background layout, time text and tip text onto Activity and Fragment
 * properties. Each of the six public getters casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached on it, passing the same object as first argument and the expected view class
 * as the last.
 */
package kotlinx.android.synthetic.main.dialog_bind

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rlBindBg: RelativeLayout get() = findViewByIdCached(this, R.id.rlBindBg, RelativeLayout::class.java)

val Activity.rlBindBg: RelativeLayout get() {
    // Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rlBindBg, RelativeLayout::class.java)
}

val Fragment.rlBindBg: RelativeLayout get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rlBindBg, RelativeLayout::class.java)
}

/**
 * Private and file-local; the Activity and Fragment getters below make the same call directly
 * rather than using it.
 */
private val AndroidExtensionsBase.tvTime: TextView get() = findViewByIdCached(this, R.id.tvTime, TextView::class.java)

val Activity.tvTime: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvTime, TextView::class.java)
}

val Fragment.tvTime: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvTime, TextView::class.java)
}

private val AndroidExtensionsBase.tvBindTips: TextView get() = findViewByIdCached(this, R.id.tvBindTips, TextView::class.java)

val Activity.tvBindTips: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvBindTips, TextView::class.java)
}

val Fragment.tvBindTips: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvBindTips, TextView::class.java)
}
