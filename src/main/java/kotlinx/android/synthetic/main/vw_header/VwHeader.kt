/*
 * Gives Activity and Fragment receivers typed access to four header views: the content
 * RelativeLayout, the text LinearLayout, the hint text and the arrow image. Each public getter
 * casts its receiver to AndroidExtensionsBase and hands findViewByIdCached the receiver, the id
 * and the class that callers get back. These properties have no backing field, so every read calls
 * the helper again instead of holding a reference.
 */
package kotlinx.android.synthetic.main.vw_header

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.header_content: RelativeLayout
    get() = findViewByIdCached(this, R.id.header_content, RelativeLayout::class.java)

/**
 * Casting with as throws ClassCastException when this Activity is not an AndroidExtensionsBase,
 * and it does so before any lookup runs.
 */
public val Activity.header_content: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_content, RelativeLayout::class.java)

/**
 * The same cast rule holds for a Fragment. The Fragment itself, not its view, is passed as the
 * lookup owner.
 */
public val Fragment.header_content: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_content, RelativeLayout::class.java)

private val AndroidExtensionsBase.header_text_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.header_text_layout, LinearLayout::class.java)

public val Activity.header_text_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_text_layout, LinearLayout::class.java)

public val Fragment.header_text_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_text_layout, LinearLayout::class.java)

private val AndroidExtensionsBase.header_hint_text: TextView
    get() = findViewByIdCached(this, R.id.header_hint_text, TextView::class.java)

public val Activity.header_hint_text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_hint_text, TextView::class.java)

public val Fragment.header_hint_text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_hint_text, TextView::class.java)

private val AndroidExtensionsBase.header_arrow: ImageView
    get() = findViewByIdCached(this, R.id.header_arrow, ImageView::class.java)

public val Activity.header_arrow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_arrow, ImageView::class.java)

public val Fragment.header_arrow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_arrow, ImageView::class.java)
