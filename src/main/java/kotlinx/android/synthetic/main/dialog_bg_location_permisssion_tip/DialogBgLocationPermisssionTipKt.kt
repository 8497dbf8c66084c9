/*
 * Lets an Activity or Fragment reach the background-location tip dialog's refuse and agree
 * buttons. Each getter casts the receiver to AndroidExtensionsBase and has it resolve the id
 * through findViewByIdCached, typed by the Button class token.
 */
package kotlinx.android.synthetic.main.dialog_bg_location_permisssion_tip

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.btn_refuse: Button get() = findViewByIdCached(this, R.id.btn_refuse, Button::class.java)

val Activity.btn_refuse: Button get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_refuse, Button::class.java)
}

val Fragment.btn_refuse: Button get() {
    // A Fragment is cast the same way, so the Fragment's own class, not its host Activity, must
    // implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_refuse, Button::class.java)
}

private val AndroidExtensionsBase.btn_agree: Button get() = findViewByIdCached(this, R.id.btn_agree, Button::class.java)

val Activity.btn_agree: Button get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_agree, Button::class.java)
}

val Fragment.btn_agree: Button get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_agree, Button::class.java)
}
