package kotlinx.android.synthetic.main.activity_log_info.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.TimeAxisListView
import com.cytavel.kace.KaceViewUtils

/**
 * A property that is an accessor for a view whose id is `rlAdvice`.
 *
 * @see findViewById
 */
public inline val View.rlAdvice: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rlAdvice, RelativeLayout::class.java)

/**
 * A property that is an accessor for a view whose id is `line`.
 *
 * @see findViewById
 */
public inline val View.line: View
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.line, View::class.java)

/**
 * A property that is an accessor for a view whose id is `ivAdvice`.
 *
 * @see findViewById
 */
public inline val View.ivAdvice: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivAdvice, ImageView::class.java)

/**
 * A property that is an accessor for a view whose id is `listView`.
 *
 * @see findViewById
 */
public inline val View.listView: TimeAxisListView
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.listView, TimeAxisListView::class.java)
