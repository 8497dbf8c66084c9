/*
 * Exposes the feedback type screen's list, progress bar and reload layout as typed properties on
 * Activity and Fragment. As in the feedback screen bindings, a private inline getter on
 * AndroidExtensionsBase passes the id and class to findViewByIdCached. The public getters cast
 * their receiver to that type and reuse the private getter.
 */
package kotlinx.android.synthetic.main.activity_feedback_type

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.rv_feed_type_container: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_feed_type_container, RecyclerView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
val Activity.rv_feed_type_container: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_feed_type_container

val Fragment.rv_feed_type_container: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_feed_type_container

private inline val AndroidExtensionsBase.pb_feed_list: ProgressBar
    get() = findViewByIdCached(this, R.id.pb_feed_list, ProgressBar::class.java)

val Activity.pb_feed_list: ProgressBar
    get() = (this as AndroidExtensionsBase).pb_feed_list

val Fragment.pb_feed_list: ProgressBar
    get() = (this as AndroidExtensionsBase).pb_feed_list

private inline val AndroidExtensionsBase.layout_reload: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_reload, LinearLayout::class.java)

val Activity.layout_reload: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_reload

val Fragment.layout_reload: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_reload
