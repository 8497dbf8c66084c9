/*
 * Offers the same four title-bar LinearLayouts to code that holds only a View, looking each one up
 * under the receiver through KaceViewUtils.findViewById on every read. The package, not the
 * property name, decides which variant an import picks.
 */
package kotlinx.android.synthetic.main.layout_common_title.view

import android.view.View
import android.widget.LinearLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.layout_parent: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.layout_parent, LinearLayout::class.java)

val View.layout_left: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.layout_left, LinearLayout::class.java)

val View.layout_mid: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.layout_mid, LinearLayout::class.java)

val View.layout_right: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.layout_right, LinearLayout::class.java)
