/*
 * Exposes the label and toggle of a notification switch row to Activity and Fragment hosts. Each
 * widget goes through a private inline getter that calls findViewByIdCached on the host after
 * casting it to AndroidExtensionsBase. The host must implement that type, or the cast throws. The
 * same property names exist as View extensions in the sibling view package, and the import decides
 * which one applies.
 */
package kotlinx.android.synthetic.main.notification_switch

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.lable: TextView
    get() {
        return findViewByIdCached(this, R.id.lable, TextView::class.java)
    }

val Activity.lable: TextView
    get() {
        return (this as AndroidExtensionsBase).lable
    }

public val Fragment.lable: TextView
    get() {
        return (this as AndroidExtensionsBase).lable
    }

private inline val AndroidExtensionsBase.ctbNotified: CustomToggleButton
    get() {
        return findViewByIdCached(this, R.id.ctbNotified, CustomToggleButton::class.java)
    }

val Activity.ctbNotified: CustomToggleButton
    get() {
        return (this as AndroidExtensionsBase).ctbNotified
    }

public val Fragment.ctbNotified: CustomToggleButton
    get() {
        return (this as AndroidExtensionsBase).ctbNotified
    }
