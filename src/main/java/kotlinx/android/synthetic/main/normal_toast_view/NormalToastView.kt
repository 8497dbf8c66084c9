/*
 * Gives Activity and Fragment hosts the toast text widget through a private inline getter on
 * AndroidExtensionsBase. Both properties cast their receiver first, so a host that does not
 * implement that type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.normal_toast_view

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.txt_normal_tips: TextView
    get() {
        return findViewByIdCached(this, R.id.txt_normal_tips, TextView::class.java)
    }

val Activity.txt_normal_tips: TextView
    get() {
        return (this as AndroidExtensionsBase).txt_normal_tips
    }

public val Fragment.txt_normal_tips: TextView
    get() {
        return (this as AndroidExtensionsBase).txt_normal_tips
    }
