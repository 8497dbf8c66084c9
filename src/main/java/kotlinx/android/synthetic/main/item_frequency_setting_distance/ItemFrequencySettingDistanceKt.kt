/*
 * Exposes a text view and an image view to Activity and Fragment receivers. Each public getter
 * casts its receiver to AndroidExtensionsBase and defers to a private inline getter, which calls
 * findViewByIdCached with the resource id and expected class.
 */
package kotlinx.android.synthetic.main.item_frequency_setting_distance

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.distance_item_tv: TextView
    get() = findViewByIdCached(this, R.id.distance_item_tv, TextView::class.java)

/**
 * Casting fails with ClassCastException unless the Activity implements AndroidExtensionsBase.
 */
public val Activity.distance_item_tv: TextView
    get() = (this as AndroidExtensionsBase).distance_item_tv

public val Fragment.distance_item_tv: TextView
    get() = (this as AndroidExtensionsBase).distance_item_tv

private inline val AndroidExtensionsBase.distance_item_check: ImageView
    get() = findViewByIdCached(this, R.id.distance_item_check, ImageView::class.java)

public val Activity.distance_item_check: ImageView
    get() = (this as AndroidExtensionsBase).distance_item_check

public val Fragment.distance_item_check: ImageView
    get() = (this as AndroidExtensionsBase).distance_item_check
