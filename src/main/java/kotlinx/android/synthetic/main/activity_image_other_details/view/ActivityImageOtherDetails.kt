/*
 * Looks up the same three ids under an arbitrary View through KaceViewUtils.findViewById, running
 * the lookup again on every property read.
 */
package kotlinx.android.synthetic.main.activity_image_other_details.view

import android.view.View
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.zoomview.ZoomViewPager
import com.cytavel.kace.KaceViewUtils

public inline val View.view_pager: ZoomViewPager
    get() = KaceViewUtils.findViewById(this, R.id.view_pager, ZoomViewPager::class.java)

public inline val View.tv_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_cancel, TextView::class.java)

public inline val View.page_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.page_text, TextView::class.java)
