/*
 * Gives Activity and Fragment a tv_str property that casts the receiver to AndroidExtensionsBase
 * and asks it for the TextView through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.popuwindow_high_light

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_str: TextView 
    get() = findViewByIdCached(this, R.id.tv_str, TextView::class.java)

public val Activity.tv_str: TextView 
    get() {
        // This cast throws ClassCastException unless the Activity implements
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_str, TextView::class.java)
    }

public val Fragment.tv_str: TextView 
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_str, TextView::class.java)
    }
