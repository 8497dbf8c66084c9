/*
 * Lets Activity and Fragment receivers reach three LinearLayout sections by id: header, content
 * and footer. Each public getter casts its receiver to AndroidExtensionsBase and asks
 * findViewByIdCached for that id as a LinearLayout. These properties keep no field, so each read
 * goes back to the helper.
 */
package kotlinx.android.synthetic.main.vw_xscrollview_layout

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.header_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.header_layout, LinearLayout::class.java)

/**
 * A receiver that is not an AndroidExtensionsBase makes the as cast throw ClassCastException on
 * the first read.
 */
public val Activity.header_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_layout, LinearLayout::class.java)

public val Fragment.header_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_layout, LinearLayout::class.java)

private val AndroidExtensionsBase.content_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.content_layout, LinearLayout::class.java)

public val Activity.content_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content_layout, LinearLayout::class.java)

public val Fragment.content_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content_layout, LinearLayout::class.java)

private val AndroidExtensionsBase.footer_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.footer_layout, LinearLayout::class.java)

public val Activity.footer_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.footer_layout, LinearLayout::class.java)

/**
 * The Fragment getter, like the Activity one, passes the Fragment object itself as the owner
 * argument.
 */
public val Fragment.footer_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.footer_layout, LinearLayout::class.java)
