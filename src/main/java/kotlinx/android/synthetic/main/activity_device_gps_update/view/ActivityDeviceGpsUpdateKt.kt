/*
 * Exposes the child views of one layout as extension properties on any View, so code holding a
 * root view can read, say, root.update_btn instead of writing the lookup by hand. Each getter
 * passes the receiver, a resource id and the expected widget class to KaceViewUtils.findViewById
 * on every read, and the properties store nothing themselves.
 */
package kotlinx.android.synthetic.main.activity_device_gps_update.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver is the view searched from, so it must be the inflated root or an ancestor that
 * holds this id; the class argument sets the type the caller gets back and has to agree with the
 * widget in the layout.
 */
public val View.layout_top: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_top, LinearLayout::class.java)

public val View.tv_new_version_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_new_version_title, TextView::class.java)

public val View.iv_new_version: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_new_version, ImageView::class.java)

public val View.tv_new_version: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_new_version, TextView::class.java)

public val View.tv_update_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_update_content, TextView::class.java)

public val View.layout_update_button: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_update_button, RelativeLayout::class.java)

public val View.iv_update_pb: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_update_pb, ImageView::class.java)

public val View.update_btn: TextView
    get() = KaceViewUtils.findViewById(this, R.id.update_btn, TextView::class.java)

public val View.update_surplus_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.update_surplus_ll, LinearLayout::class.java)

public val View.tv_update_progress: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_update_progress, TextView::class.java)

public val View.update_progress_pb: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.update_progress_pb, ProgressBar::class.java)
