/*
 * Activity and Fragment accessors for the update-success dialog's tip text and update control,
 * both typed as TextView. Reads cast the receiver to AndroidExtensionsBase and go through
 * findViewByIdCached. A receiver that lacks that type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.dialog_update_success

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_tips: TextView get() = findViewByIdCached(this, R.id.tv_tips, TextView::class.java)
val Activity.tv_tips: TextView get() = (this as AndroidExtensionsBase).tv_tips
val Fragment.tv_tips: TextView get() = (this as AndroidExtensionsBase).tv_tips
private inline val AndroidExtensionsBase.btn_update: TextView get() = findViewByIdCached(this, R.id.btn_update, TextView::class.java)
val Activity.btn_update: TextView get() = (this as AndroidExtensionsBase).btn_update
val Fragment.btn_update: TextView get() = (this as AndroidExtensionsBase).btn_update
