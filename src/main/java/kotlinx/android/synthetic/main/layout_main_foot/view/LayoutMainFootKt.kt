/*
 * Looks up emptyView under any View receiver through KaceViewUtils.findViewById, typed as plain
 * View.
 */
package kotlinx.android.synthetic.main.layout_main_foot.view

import android.view.View
import com.cytavel.kace.KaceViewUtils

val View.emptyView: android.view.View get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.emptyView, android.view.View::class.java)
