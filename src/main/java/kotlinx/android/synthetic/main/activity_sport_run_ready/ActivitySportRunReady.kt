/*
 * Exposes a single text view as extension properties on Activity and Fragment. It is resolved on
 * each read through AndroidExtensionsBase.findViewByIdCached with its id and the TextView class.
 */
package kotlinx.android.synthetic.main.activity_sport_run_ready

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_ready: TextView
    get() = this.findViewByIdCached(this, R.id.tv_ready, android.widget.TextView::class.java)

/**
 * Requires the Activity to implement AndroidExtensionsBase, otherwise the cast throws.
 */
val Activity.tv_ready: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ready, android.widget.TextView::class.java)

val Fragment.tv_ready: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ready, android.widget.TextView::class.java)
