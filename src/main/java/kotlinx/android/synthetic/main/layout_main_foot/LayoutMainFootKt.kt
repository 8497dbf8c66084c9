/*
 * Gives Activity and Fragment an emptyView typed only as View. Both getters cast the receiver to
 * AndroidExtensionsBase and share one private findViewByIdCached getter.
 */
package kotlinx.android.synthetic.main.layout_main_foot

import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.emptyView: android.view.View get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.emptyView, android.view.View::class.java)

val android.app.Activity.emptyView: android.view.View get() = (this as AndroidExtensionsBase).emptyView

val androidx.fragment.app.Fragment.emptyView: android.view.View get() = (this as AndroidExtensionsBase).emptyView
