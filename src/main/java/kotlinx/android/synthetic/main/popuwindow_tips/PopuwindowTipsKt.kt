/*
 * Lets an Activity or Fragment reach textView by casting itself to AndroidExtensionsBase and
 * calling findViewByIdCached with an id taken from com.unad.sdk.R.
 */
package kotlinx.android.synthetic.main.popuwindow_tips

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

private val AndroidExtensionsBase.textView: TextView 
    get() = findViewByIdCached(this, R.id.textView, TextView::class.java)

public val Activity.textView: TextView 
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textView, TextView::class.java)
    }

public val Fragment.textView: TextView 
    get() {
        // A Fragment that does not implement AndroidExtensionsBase fails this cast with
        // ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textView, TextView::class.java)
    }
