/*
 * Gives any View typed properties for the same feedback layout ids. Each read calls
 * KaceViewUtils.findViewById with the receiving View, the child's resource id and its expected
 * class, with no cast to AndroidExtensionsBase as in the Activity and Fragment variants.
 */
package kotlinx.android.synthetic.main.activity_feedback.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.tv_feed_type: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_feed_type, TextView::class.java)

val View.et_feed_content: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_feed_content, EditText::class.java)

val View.tv_content_length: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_content_length, TextView::class.java)

val View.et_email: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_email, EditText::class.java)

val View.tv_img_count: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_img_count, TextView::class.java)

val View.rv_feed_img_container: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_feed_img_container, RecyclerView::class.java)

val View.tv_check: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_check, TextView::class.java)
