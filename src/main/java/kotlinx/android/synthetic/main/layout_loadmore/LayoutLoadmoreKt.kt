/*
 * Exposes the tv_loadmore TextView on an Activity or Fragment. Both public getters cast the
 * receiver to AndroidExtensionsBase and forward to one private getter that calls
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_loadmore

import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_loadmore: android.widget.TextView get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.tv_loadmore, android.widget.TextView::class.java)

/**
 * The as-cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and the Fragment getter below has the same precondition.
 */
val android.app.Activity.tv_loadmore: android.widget.TextView get() = (this as AndroidExtensionsBase).tv_loadmore

val androidx.fragment.app.Fragment.tv_loadmore: android.widget.TextView get() = (this as AndroidExtensionsBase).tv_loadmore
