/*
 * Gives Activity and Fragment receivers typed tv_title and btn_go properties. One private inline
 * accessor per view calls findViewByIdCached, and both receiver types reach it by casting
 * themselves to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.gps_status_exception_dialog

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

private inline val AndroidExtensionsBase.`$$tv_title`: TextView
  get() = this.findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and the Fragment getters carry the same requirement.
 */
val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).`$$tv_title`

val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).`$$tv_title`

private inline val AndroidExtensionsBase.`$$btn_go`: Button
  get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.btn_go, Button::class.java)

val Activity.btn_go: Button
  get() = (this as AndroidExtensionsBase).`$$btn_go`

val Fragment.btn_go: Button
  get() = (this as AndroidExtensionsBase).`$$btn_go`
