/*
 * Gives Activity and Fragment hosts typed getters for the views rg_oxgen, rb_sleep and rb_oxgen.
 * Each public overload casts its host to AndroidExtensionsBase and then calls a private inline
 * helper, which passes the host, the R.id constant and the widget class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_sleep_oxgen

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because this helper is private, it is reached only through the two overloads below. A host that
 * does not implement AndroidExtensionsBase fails at their cast with ClassCastException.
 */
private inline fun AndroidExtensionsBase.getRg_oxgen(): RadioGroup = findViewByIdCached(this, R.id.rg_oxgen, RadioGroup::class.java)
fun Activity.getRg_oxgen(): RadioGroup = (this as AndroidExtensionsBase).getRg_oxgen()
fun Fragment.getRg_oxgen(): RadioGroup = (this as AndroidExtensionsBase).getRg_oxgen()

private inline fun AndroidExtensionsBase.getRb_sleep(): RadioButton = findViewByIdCached(this, R.id.rb_sleep, RadioButton::class.java)
fun Activity.getRb_sleep(): RadioButton = (this as AndroidExtensionsBase).getRb_sleep()
fun Fragment.getRb_sleep(): RadioButton = (this as AndroidExtensionsBase).getRb_sleep()

private inline fun AndroidExtensionsBase.getRb_oxgen(): RadioButton = findViewByIdCached(this, R.id.rb_oxgen, RadioButton::class.java)
fun Activity.getRb_oxgen(): RadioButton = (this as AndroidExtensionsBase).getRb_oxgen()
fun Fragment.getRb_oxgen(): RadioButton = (this as AndroidExtensionsBase).getRb_oxgen()
