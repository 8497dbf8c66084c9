/*
 * Exposes the views of the dialog_force_update layout as extension properties on any View, so code
 * holding the dialog's root view can reach its scroll area, text views, no-remind row and check
 * box by name. Each getter is inline and calls KaceViewUtils.findViewById with the receiver, an
 * R.id constant and the expected class, keeping no state of its own between calls.
 */
package kotlinx.android.synthetic.main.dialog_force_update.view

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public inline val View.scroll_view: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scroll_view, ScrollView::class.java)

public inline val View.tv_update_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_update_content, TextView::class.java)

public inline val View.tv_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tips, TextView::class.java)

public inline val View.tv_update_later: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_update_later, TextView::class.java)

public inline val View.tv_update: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_update, TextView::class.java)

public inline val View.layout_no_remind: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_no_remind, LinearLayout::class.java)

public inline val View.check_box: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.check_box, CheckBox::class.java)
