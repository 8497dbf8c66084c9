/*
 * Exposes two views of the permission screen to Activity and Fragment. A private
 * AndroidExtensionsBase getter does the findViewByIdCached lookup, and the public getters cast and
 * forward to it.
 */
package kotlinx.android.synthetic.main.activity_permissionsseting

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Typed as plain View, so callers get only View members unless they cast further.
 */
private val AndroidExtensionsBase.layout_parent: View get() = this.findViewByIdCached(this, R.id.layout_parent, View::class.java)

val Activity.layout_parent: View get() = (this as AndroidExtensionsBase).layout_parent

val Fragment.layout_parent: View get() = (this as AndroidExtensionsBase).layout_parent

private val AndroidExtensionsBase.permission_set: Button get() = this.findViewByIdCached(this, R.id.permission_set, Button::class.java)

/**
 * This getter throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase.
 */
val Activity.permission_set: Button get() = (this as AndroidExtensionsBase).permission_set

val Fragment.permission_set: Button get() = (this as AndroidExtensionsBase).permission_set
