/*
 * Gives any View typed access to its view_pager, tv_cancel and page_text views through
 * KaceViewUtils.findViewById on each read. Unlike the Activity and Fragment variants, it needs no
 * cast and no AndroidExtensionsBase implementation.
 */
package kotlinx.android.synthetic.main.activity_photowall_details.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.photowall.ViewPagerFixed
import com.cytavel.kace.KaceViewUtils

public val View.view_pager: ViewPagerFixed
    get() = KaceViewUtils.findViewById(this, R.id.view_pager, ViewPagerFixed::class.java)

public val View.tv_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_cancel, TextView::class.java)

public val View.page_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.page_text, TextView::class.java)
