/*
 * Gives activities and fragments typed access to the pace row's views. Each view has a private
 * inline getter on AndroidExtensionsBase that calls findViewByIdCached with the id and class. It
 * also has a public Activity and Fragment pair that casts the receiver to AndroidExtensionsBase
 * and delegates to that getter.
 */
package kotlinx.android.synthetic.main.item_sport_run_history_pace

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.item_mileage_tv: TextView
    get() = findViewByIdCached(this, R.id.item_mileage_tv, TextView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only such activities may read these properties. The Fragment variants
 * have the same requirement.
 */
public val Activity.item_mileage_tv: TextView
    get() = (this as AndroidExtensionsBase).item_mileage_tv

public val Fragment.item_mileage_tv: TextView
    get() = (this as AndroidExtensionsBase).item_mileage_tv

private inline val AndroidExtensionsBase.item_speed_tv: TextView
    get() = findViewByIdCached(this, R.id.item_speed_tv, TextView::class.java)

public val Activity.item_speed_tv: TextView
    get() = (this as AndroidExtensionsBase).item_speed_tv

public val Fragment.item_speed_tv: TextView
    get() = (this as AndroidExtensionsBase).item_speed_tv

private inline val AndroidExtensionsBase.item_time_tv: TextView
    get() = findViewByIdCached(this, R.id.item_time_tv, TextView::class.java)

public val Activity.item_time_tv: TextView
    get() = (this as AndroidExtensionsBase).item_time_tv

public val Fragment.item_time_tv: TextView
    get() = (this as AndroidExtensionsBase).item_time_tv

/**
 * line resolves com.unad.sdk.R.id.line rather than an id from the app's own R.
 */
private inline val AndroidExtensionsBase.line: View
    get() = findViewByIdCached(this, com.unad.sdk.R.id.line, View::class.java)

public val Activity.line: View
    get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
    get() = (this as AndroidExtensionsBase).line
