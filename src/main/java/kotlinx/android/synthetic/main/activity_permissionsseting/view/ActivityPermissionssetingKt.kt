/*
 * Typed View extension properties that fetch the layout_parent and permission_set views by
 * resource id through KaceViewUtils, repeating that call on every read.
 */
package kotlinx.android.synthetic.main.activity_permissionsseting.view

import android.view.View
import android.widget.Button
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.layout_parent: View
  get() = KaceViewUtils.findViewById(this, R.id.layout_parent, android.view.View::class.java)

val View.permission_set: Button
  get() = KaceViewUtils.findViewById(this, R.id.permission_set, android.widget.Button::class.java)
