/*
 * Resolves tv_authority for an Activity or Fragment by casting the receiver to
 * AndroidExtensionsBase and passing it to findViewByIdCached with the id and the TextView class.
 */
package kotlinx.android.synthetic.main.popwindow_authroity_tip

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_authority: TextView 
    get() = findViewByIdCached(this, R.id.tv_authority, TextView::class.java)

public val Activity.tv_authority: TextView 
    get() {
        // Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_authority, TextView::class.java)
    }

public val Fragment.tv_authority: TextView 
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_authority, TextView::class.java)
    }
