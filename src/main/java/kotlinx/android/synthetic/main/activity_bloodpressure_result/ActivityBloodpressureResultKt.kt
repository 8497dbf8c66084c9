/*
 * Gives Activities and Fragments typed access to four views by resource id. Each public getter
 * casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with the receiver, an
 * R.id value and the expected class. Lookup and any caching therefore live in that base type. The
 * Activity or Fragment must implement AndroidExtensionsBase, or the cast throws ClassCastException
 * on first access.
 */
package kotlinx.android.synthetic.main.activity_bloodpressure_result

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This private form is read directly on an AndroidExtensionsBase receiver, so it needs no cast.
 */
private val AndroidExtensionsBase.boold_tv: TextView
    get() = findViewByIdCached(this, R.id.boold_tv, TextView::class.java)

public val Activity.boold_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.boold_tv, TextView::class.java)

/**
 * The Fragment getter passes the Fragment itself, not its root view, as the first argument to
 * findViewByIdCached.
 */
public val Fragment.boold_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.boold_tv, TextView::class.java)

private val AndroidExtensionsBase.date_tv: TextView
    get() = findViewByIdCached(this, R.id.date_tv, TextView::class.java)

public val Activity.date_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.date_tv, TextView::class.java)

public val Fragment.date_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.date_tv, TextView::class.java)

private val AndroidExtensionsBase.remind_tv: TextView
    get() = findViewByIdCached(this, R.id.remind_tv, TextView::class.java)

public val Activity.remind_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.remind_tv, TextView::class.java)

public val Fragment.remind_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.remind_tv, TextView::class.java)

/**
 * blood_button is typed TextView here, unlike the Button typing in the ready layout's view file.
 */
private val AndroidExtensionsBase.blood_button: TextView
    get() = findViewByIdCached(this, R.id.blood_button, TextView::class.java)

public val Activity.blood_button: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.blood_button, TextView::class.java)

public val Fragment.blood_button: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.blood_button, TextView::class.java)
