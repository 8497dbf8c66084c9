/*
 * Exposes the feedback screen's views as typed properties on Activity and Fragment. Each view has
 * one private inline getter on AndroidExtensionsBase that passes the receiver, the view's resource
 * id and its expected class to findViewByIdCached. The public Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and reuse that getter, so both host types share one
 * lookup path per view.
 */
package kotlinx.android.synthetic.main.activity_feedback

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because this getter is inline, its body is copied into each public getter below, so the id and
 * class are fixed at every call site.
 */
private inline val AndroidExtensionsBase.tv_feed_type: TextView
    get() = findViewByIdCached(this, R.id.tv_feed_type, TextView::class.java)

/**
 * The cast uses as, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here instead of returning a view.
 */
val Activity.tv_feed_type: TextView
    get() = (this as AndroidExtensionsBase).tv_feed_type

/**
 * The same rule applies as for the Activity getter: a Fragment that does not implement
 * AndroidExtensionsBase fails the cast.
 */
val Fragment.tv_feed_type: TextView
    get() = (this as AndroidExtensionsBase).tv_feed_type

private inline val AndroidExtensionsBase.et_feed_content: EditText
    get() = findViewByIdCached(this, R.id.et_feed_content, EditText::class.java)

val Activity.et_feed_content: EditText
    get() = (this as AndroidExtensionsBase).et_feed_content

val Fragment.et_feed_content: EditText
    get() = (this as AndroidExtensionsBase).et_feed_content

private inline val AndroidExtensionsBase.tv_content_length: TextView
    get() = findViewByIdCached(this, R.id.tv_content_length, TextView::class.java)

val Activity.tv_content_length: TextView
    get() = (this as AndroidExtensionsBase).tv_content_length

val Fragment.tv_content_length: TextView
    get() = (this as AndroidExtensionsBase).tv_content_length

private inline val AndroidExtensionsBase.et_email: EditText
    get() = findViewByIdCached(this, R.id.et_email, EditText::class.java)

val Activity.et_email: EditText
    get() = (this as AndroidExtensionsBase).et_email

val Fragment.et_email: EditText
    get() = (this as AndroidExtensionsBase).et_email

private inline val AndroidExtensionsBase.tv_img_count: TextView
    get() = findViewByIdCached(this, R.id.tv_img_count, TextView::class.java)

val Activity.tv_img_count: TextView
    get() = (this as AndroidExtensionsBase).tv_img_count

val Fragment.tv_img_count: TextView
    get() = (this as AndroidExtensionsBase).tv_img_count

/**
 * The class passed to the lookup is RecyclerView, matching this property's type, unlike the
 * TextView and EditText classes used above.
 */
private inline val AndroidExtensionsBase.rv_feed_img_container: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_feed_img_container, RecyclerView::class.java)

val Activity.rv_feed_img_container: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_feed_img_container

val Fragment.rv_feed_img_container: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_feed_img_container

private inline val AndroidExtensionsBase.tv_check: TextView
    get() = findViewByIdCached(this, R.id.tv_check, TextView::class.java)

val Activity.tv_check: TextView
    get() = (this as AndroidExtensionsBase).tv_check

val Fragment.tv_check: TextView
    get() = (this as AndroidExtensionsBase).tv_check
