/*
 * Exposes the layout's list view and no-data text view as extension properties on Activity and
 * Fragment. Each read casts the receiver to AndroidExtensionsBase and calls its findViewByIdCached
 * with the view id and the expected widget class.
 */
package kotlinx.android.synthetic.main.activity_sport_run_history

import android.app.Activity
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

/**
 * Private variant for receivers already typed as AndroidExtensionsBase, so no cast is needed; the
 * receiver is passed both as the caller and as the first argument.
 */
private val AndroidExtensionsBase.listView: ListView
    get() = this.findViewByIdCached(this, R.id.listView, android.widget.ListView::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
val Activity.listView: ListView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.listView, android.widget.ListView::class.java)

/**
 * Here the cast applies to the Fragment object itself, not to its hosting Activity.
 */
val Fragment.listView: ListView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.listView, android.widget.ListView::class.java)

private val AndroidExtensionsBase.no_data: TextView
    get() = this.findViewByIdCached(this, com.vallelia.veryfitpro.R.id.no_data, android.widget.TextView::class.java)

/**
 * This id comes from com.vallelia.veryfitpro.R, while listView takes its id from the imported R.
 */
val Activity.no_data: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.no_data, android.widget.TextView::class.java)

val Fragment.no_data: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.no_data, android.widget.TextView::class.java)
