/*
 * Lets code that holds a View reach four child views. Each read calls KaceViewUtils.findViewById
 * with the receiver, a fixed R.id and the expected widget class.
 */
package kotlinx.android.synthetic.main.layout_notification.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.llTitle: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.llTitle, LinearLayout::class.java) 

val View.tvTitle: TextView get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java) 

val View.tvState: TextView get() = KaceViewUtils.findViewById(this, R.id.tvState, TextView::class.java) 

val View.iv: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv, ImageView::class.java)
