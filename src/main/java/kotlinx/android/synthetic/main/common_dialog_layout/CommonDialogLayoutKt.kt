package kotlinx.android.synthetic.main.common_dialog_layout

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The id comes from butterknife.R rather than the app's R, so this getter depends on that library
 * staying on the classpath.
 */
private inline val AndroidExtensionsBase.title: TextView get() = findViewByIdCached(this, R.id.title, TextView::class.java)

/**
 * Synthetic extensions for [Activity]
 */
val Activity.title: TextView get() = (this as AndroidExtensionsBase).title

/**
 * Synthetic extensions for [Fragment]
 */
val Fragment.title: TextView get() = (this as AndroidExtensionsBase).title

/**
 * content and message take their ids from com.unad.sdk.R; removing that dependency breaks
 * compilation of these getters.
 */
private inline val AndroidExtensionsBase.content: LinearLayout get() = findViewByIdCached(this, com.unad.sdk.R.id.content, LinearLayout::class.java)

/**
 * Synthetic extensions for [Activity]
 */
val Activity.content: LinearLayout get() = (this as AndroidExtensionsBase).content

/**
 * Synthetic extensions for [Fragment]
 */
val Fragment.content: LinearLayout get() = (this as AndroidExtensionsBase).content

private inline val AndroidExtensionsBase.message: TextView get() = findViewByIdCached(this, com.unad.sdk.R.id.message, TextView::class.java)

/**
 * Synthetic extensions for [Activity]
 */
val Activity.message: TextView get() = (this as AndroidExtensionsBase).message

/**
 * Synthetic extensions for [Fragment]
 */
val Fragment.message: TextView get() = (this as AndroidExtensionsBase).message

/**
 * The remaining ids are written as com.vallelia.veryfitpro.R in full because the imported R here is
 * butterknife.R.
 */
private inline val AndroidExtensionsBase.llButtom: LinearLayout get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.llButtom, LinearLayout::class.java)

/**
 * Synthetic extensions for [Activity]
 */
val Activity.llButtom: LinearLayout get() = (this as AndroidExtensionsBase).llButtom

/**
 * Synthetic extensions for [Fragment]
 */
val Fragment.llButtom: LinearLayout get() = (this as AndroidExtensionsBase).llButtom

private inline val AndroidExtensionsBase.negativeButton: Button get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.negativeButton, Button::class.java)

/**
 * Synthetic extensions for [Activity]
 */
val Activity.negativeButton: Button get() = (this as AndroidExtensionsBase).negativeButton

/**
 * Synthetic extensions for [Fragment]
 */
val Fragment.negativeButton: Button get() = (this as AndroidExtensionsBase).negativeButton

/**
 * Typed as plain View, so the layout may use any view class for bottom_line.
 */
private inline val AndroidExtensionsBase.bottom_line: View get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.bottom_line, View::class.java)

/**
 * Synthetic extensions for [Activity]
 */
val Activity.bottom_line: View get() = (this as AndroidExtensionsBase).bottom_line

/**
 * Synthetic extensions for [Fragment]
 */
val Fragment.bottom_line: View get() = (this as AndroidExtensionsBase).bottom_line

/**
 * Every Activity and Fragment getter in this file casts to AndroidExtensionsBase; a host without
 * it throws ClassCastException on access.
 */
private inline val AndroidExtensionsBase.positiveButton: Button get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.positiveButton, Button::class.java)

/**
 * Synthetic extensions for [Activity]
 */
val Activity.positiveButton: Button get() = (this as AndroidExtensionsBase).positiveButton

/**
 * Synthetic extensions for [Fragment]
 */
val Fragment.positiveButton: Button get() = (this as AndroidExtensionsBase).positiveButton
