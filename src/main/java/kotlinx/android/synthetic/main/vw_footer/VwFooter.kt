/*
 * Gives Activity and Fragment receivers typed access to three footer views by id: the loading
 * text, the hint text and the arrow image. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the receiver, the id and the expected
 * class. These properties have no backing field, so every read calls the helper again.
 */
package kotlinx.android.synthetic.main.vw_footer

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_loading: TextView
    get() = findViewByIdCached(this, R.id.tv_loading, TextView::class.java)

/**
 * The as cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase. The same object is passed as both the call's receiver and its owner
 * argument.
 */
public val Activity.tv_loading: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_loading, TextView::class.java)

/**
 * The same cast rule holds for a Fragment; the Fragment object itself is passed as the owner.
 */
public val Fragment.tv_loading: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_loading, TextView::class.java)

private val AndroidExtensionsBase.footer_hint_text: TextView
    get() = findViewByIdCached(this, R.id.footer_hint_text, TextView::class.java)

public val Activity.footer_hint_text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.footer_hint_text, TextView::class.java)

public val Fragment.footer_hint_text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.footer_hint_text, TextView::class.java)

private val AndroidExtensionsBase.footer_arrow: ImageView
    get() = findViewByIdCached(this, R.id.footer_arrow, ImageView::class.java)

public val Activity.footer_arrow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.footer_arrow, ImageView::class.java)

public val Fragment.footer_arrow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.footer_arrow, ImageView::class.java)
