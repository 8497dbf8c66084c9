/*
 * Reads tv_loadmore under any View receiver through KaceViewUtils.findViewById, with no cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_loadmore.view

import android.view.View
import com.cytavel.kace.KaceViewUtils

val View.tv_loadmore: android.widget.TextView get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tv_loadmore, android.widget.TextView::class.java)
