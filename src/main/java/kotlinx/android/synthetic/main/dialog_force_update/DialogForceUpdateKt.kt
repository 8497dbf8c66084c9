/*
 * Exposes seven views of the dialog_force_update layout on Activity and Fragment: a scroll view,
 * four text views, a linear layout and a check box. Each public getter casts its receiver to
 * AndroidExtensionsBase and reads a private inline property. That property calls
 * findViewByIdCached with the receiver, the view's resource id and the class the property
 * declares. The public getters have no backing field, so each read runs that call again.
 */
package kotlinx.android.synthetic.main.dialog_force_update

import android.app.Activity
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The private getter is inline, so its findViewByIdCached call is copied into both the Activity
 * and Fragment getters below instead of being called through it.
 */
private val AndroidExtensionsBase.scroll_view: ScrollView
    inline get() = findViewByIdCached(this, R.id.scroll_view, ScrollView::class.java)

val Activity.scroll_view: ScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

val Fragment.scroll_view: ScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

private val AndroidExtensionsBase.tv_update_content: TextView
    inline get() = findViewByIdCached(this, R.id.tv_update_content, TextView::class.java)

val Activity.tv_update_content: TextView
    get() = (this as AndroidExtensionsBase).tv_update_content

val Fragment.tv_update_content: TextView
    get() = (this as AndroidExtensionsBase).tv_update_content

private val AndroidExtensionsBase.tv_tips: TextView
    inline get() = findViewByIdCached(this, R.id.tv_tips, TextView::class.java)

val Activity.tv_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_tips

val Fragment.tv_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_tips

private val AndroidExtensionsBase.tv_update_later: TextView
    inline get() = findViewByIdCached(this, R.id.tv_update_later, TextView::class.java)

val Activity.tv_update_later: TextView
    get() = (this as AndroidExtensionsBase).tv_update_later

val Fragment.tv_update_later: TextView
    get() = (this as AndroidExtensionsBase).tv_update_later

private val AndroidExtensionsBase.tv_update: TextView
    inline get() = findViewByIdCached(this, R.id.tv_update, TextView::class.java)

val Activity.tv_update: TextView
    get() = (this as AndroidExtensionsBase).tv_update

val Fragment.tv_update: TextView
    get() = (this as AndroidExtensionsBase).tv_update

private val AndroidExtensionsBase.layout_no_remind: LinearLayout
    inline get() = findViewByIdCached(this, R.id.layout_no_remind, LinearLayout::class.java)

val Activity.layout_no_remind: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_no_remind

val Fragment.layout_no_remind: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_no_remind

/**
 * Declared as CheckBox, so callers can use isChecked and setOnCheckedChangeListener without
 * casting. If the view type changes, both the declared type and the class literal here must
 * change.
 */
private val AndroidExtensionsBase.check_box: CheckBox
    inline get() = findViewByIdCached(this, R.id.check_box, CheckBox::class.java)

val Activity.check_box: CheckBox
    get() = (this as AndroidExtensionsBase).check_box

val Fragment.check_box: CheckBox
    get() = (this as AndroidExtensionsBase).check_box
