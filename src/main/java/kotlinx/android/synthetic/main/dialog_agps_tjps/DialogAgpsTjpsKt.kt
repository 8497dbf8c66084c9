/*
 * Fragment and Activity access to the tv_progress TextView of the dialog_agps_tjps layout through
 * AndroidExtensionsBase.findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_agps_tjps

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_progress: TextView
    get() = findViewByIdCached(this, R.id.tv_progress, TextView::class.java)

/**
 * This uses the same R.id.tv_progress as the dialog_agps getters of the same name, and the
 * caller's imports choose between them.
 */
@Suppress("UNCHECKED_CAST")
public inline val Fragment.tv_progress: TextView
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_progress, TextView::class.java) as TextView

@Suppress("UNCHECKED_CAST")
public inline val Activity.tv_progress: TextView
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_progress, TextView::class.java) as TextView
