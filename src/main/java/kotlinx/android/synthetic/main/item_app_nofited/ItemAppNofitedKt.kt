/*
 * Provides Activity and Fragment extension properties for four widgets of the item_app_nofited
 * layout: an image, a text view named lable, a progress bar and the app's CustomToggleButton. Each
 * public getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with the
 * resource id and the class the caller expects back. For each widget the pattern repeats as a
 * private AndroidExtensionsBase property plus public Activity and Fragment properties. A new
 * widget is added by following the same three-way pattern with its own id and class.
 */
package kotlinx.android.synthetic.main.item_app_nofited

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.left_drawable: ImageView
    get() = findViewByIdCached(this, R.id.left_drawable, ImageView::class.java)

public val Activity.left_drawable: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.left_drawable,
            ImageView::class.java)

public val Fragment.left_drawable: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.left_drawable,
            ImageView::class.java)

private val AndroidExtensionsBase.lable: TextView
    get() = findViewByIdCached(this, R.id.lable, TextView::class.java)

/**
 * The property keeps the layout's id spelling lable, so renaming it here would also require
 * renaming R.id.lable in the layout.
 */
public val Activity.lable: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lable, TextView::class.java)

public val Fragment.lable: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lable, TextView::class.java)

private val AndroidExtensionsBase.progress_circle: ProgressBar
    get() = findViewByIdCached(this, R.id.progress_circle, ProgressBar::class.java)

public val Activity.progress_circle: ProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.progress_circle,
            ProgressBar::class.java)

public val Fragment.progress_circle: ProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.progress_circle,
            ProgressBar::class.java)

/**
 * The class passed is CustomToggleButton from the app's customview package, so the property's
 * static type is that custom widget rather than a platform view class.
 */
private val AndroidExtensionsBase.toggle: CustomToggleButton
    get() = findViewByIdCached(this, R.id.toggle, CustomToggleButton::class.java)

public val Activity.toggle: CustomToggleButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toggle,
            CustomToggleButton::class.java)

public val Fragment.toggle: CustomToggleButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toggle,
            CustomToggleButton::class.java)
