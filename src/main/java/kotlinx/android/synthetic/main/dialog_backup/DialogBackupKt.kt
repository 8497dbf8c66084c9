/*
 * Lets an Activity or Fragment read the backup dialog's two text views by id. Each public getter
 * casts its receiver to AndroidExtensionsBase and calls findViewByIdCached, passing that object
 * both as receiver and as first argument.
 */
package kotlinx.android.synthetic.main.dialog_backup

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private, so only this file can reach it; the public getters below repeat its call instead of
 * going through it.
 */
private val AndroidExtensionsBase.tvBackUp: TextView get() = findViewByIdCached(this, R.id.tvBackUp, TextView::class.java)

val Activity.tvBackUp: TextView get() {
    // The Activity must implement AndroidExtensionsBase, otherwise this cast throws
    // ClassCastException on first access.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvBackUp, TextView::class.java)
}

val Fragment.tvBackUp: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvBackUp, TextView::class.java)
}

private val AndroidExtensionsBase.tvNoBackUp: TextView get() = findViewByIdCached(this, R.id.tvNoBackUp, TextView::class.java)

val Activity.tvNoBackUp: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvNoBackUp, TextView::class.java)
}

val Fragment.tvNoBackUp: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvNoBackUp, TextView::class.java)
}
