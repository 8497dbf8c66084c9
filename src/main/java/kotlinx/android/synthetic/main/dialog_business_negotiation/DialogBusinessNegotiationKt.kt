/*
 * Exposes three views of the dialog_business_negotiation layout as properties on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads a private
 * inline property. That property passes the receiver, the resource id and the expected class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_business_negotiation

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_content: TextView
    inline get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

/**
 * The `as` cast is checked at runtime. An Activity that is not an AndroidExtensionsBase throws
 * ClassCastException when this property is read.
 */
val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

private val AndroidExtensionsBase.tv_copy: ImageView
    inline get() = findViewByIdCached(this, R.id.tv_copy, ImageView::class.java)

val Activity.tv_copy: ImageView
    get() = (this as AndroidExtensionsBase).tv_copy

val Fragment.tv_copy: ImageView
    get() = (this as AndroidExtensionsBase).tv_copy

private val AndroidExtensionsBase.btn_cancel: TextView
    inline get() = findViewByIdCached(this, R.id.btn_cancel, TextView::class.java)

val Activity.btn_cancel: TextView
    get() = (this as AndroidExtensionsBase).btn_cancel

val Fragment.btn_cancel: TextView
    get() = (this as AndroidExtensionsBase).btn_cancel
