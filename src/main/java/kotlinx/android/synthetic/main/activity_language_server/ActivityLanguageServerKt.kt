/*
 * Gives activities and fragments typed properties for five views of the activity_language_server
 * layout: two ListViews, a DialProgressView, a ProgressBar and a LinearLayout. Each public getter
 * casts its receiver to AndroidExtensionsBase, which throws ClassCastException when the host does
 * not implement it. It then reads a private extension that passes the matching R.id and expected
 * class to findViewByIdCached. The Activity and Fragment variants share that one private lookup
 * per ID.
 */
package kotlinx.android.synthetic.main.activity_language_server

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.DialProgressView
import com.cytavel.kace.AndroidExtensionsBase

val Activity.lvLocalLanguage: ListView
    get() = (this as AndroidExtensionsBase).lvLocalLanguage

val Fragment.lvLocalLanguage: ListView
    get() = (this as AndroidExtensionsBase).lvLocalLanguage

/**
 * After the cast the receiver's static type is AndroidExtensionsBase, so this private extension is
 * the one resolved. Because it is inline, its getter body is placed at the call site and no extra
 * accessor call is left.
 */
private inline val AndroidExtensionsBase.lvLocalLanguage: ListView
    get() = findViewByIdCached(this, R.id.lvLocalLanguage, ListView::class.java)

val Activity.lvLanguage: ListView
    get() = (this as AndroidExtensionsBase).lvLanguage

val Fragment.lvLanguage: ListView
    get() = (this as AndroidExtensionsBase).lvLanguage

private inline val AndroidExtensionsBase.lvLanguage: ListView
    get() = findViewByIdCached(this, R.id.lvLanguage, ListView::class.java)

val Activity.dialProgressView: DialProgressView
    get() = (this as AndroidExtensionsBase).dialProgressView

val Fragment.dialProgressView: DialProgressView
    get() = (this as AndroidExtensionsBase).dialProgressView

private inline val AndroidExtensionsBase.dialProgressView: DialProgressView
    get() = findViewByIdCached(this, R.id.dialProgressView, DialProgressView::class.java)

val Activity.progressbar: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar

val Fragment.progressbar: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar

private inline val AndroidExtensionsBase.progressbar: ProgressBar
    get() = findViewByIdCached(this, R.id.progressbar, ProgressBar::class.java)

val Activity.layout_reload: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_reload

val Fragment.layout_reload: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_reload

private inline val AndroidExtensionsBase.layout_reload: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_reload, LinearLayout::class.java)
