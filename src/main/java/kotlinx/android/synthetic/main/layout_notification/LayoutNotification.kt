/*
 * Gives Activity and Fragment code typed access to four views by id. Each view has a private
 * AndroidExtensionsBase extension that calls findViewByIdCached. The public Activity and Fragment
 * properties cast their receiver to AndroidExtensionsBase and forward to that extension.
 */
package kotlinx.android.synthetic.main.layout_notification

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Passes the receiver both as the call target and as the first argument.
 */
private val AndroidExtensionsBase.llTitle: LinearLayout
    get() = this.findViewByIdCached(this, R.id.llTitle, LinearLayout::class.java)
               
val Activity.llTitle: LinearLayout
    get() {
    // The cast throws ClassCastException unless this Activity implements AndroidExtensionsBase.
    // After the cast, the same-named private extension resolves, not this getter.
    return (this as AndroidExtensionsBase).llTitle
}

val Fragment.llTitle: LinearLayout
    get() {
    return (this as AndroidExtensionsBase).llTitle
}


private val AndroidExtensionsBase.tvTitle: TextView
    get() = this.findViewByIdCached(this, R.id.tvTitle, TextView::class.java)
               
val Activity.tvTitle: TextView
    get() {
    return (this as AndroidExtensionsBase).tvTitle
}

val Fragment.tvTitle: TextView
    get() {
    return (this as AndroidExtensionsBase).tvTitle
}


private val AndroidExtensionsBase.tvState: TextView
    get() = this.findViewByIdCached(this, R.id.tvState, TextView::class.java)
               
val Activity.tvState: TextView
    get() {
    return (this as AndroidExtensionsBase).tvState
}

val Fragment.tvState: TextView
    get() {
    return (this as AndroidExtensionsBase).tvState
}


private val AndroidExtensionsBase.iv: ImageView
    get() = this.findViewByIdCached(this, R.id.iv, ImageView::class.java)
               
val Activity.iv: ImageView
    get() {
    return (this as AndroidExtensionsBase).iv
}

val Fragment.iv: ImageView
    get() {
    return (this as AndroidExtensionsBase).iv
}
