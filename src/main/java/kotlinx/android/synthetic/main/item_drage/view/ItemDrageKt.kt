/*
 * Provides the same drag item views as the Activity and Fragment variant, but as extension
 * properties on any View. Each read calls KaceViewUtils.findViewById with the receiver, id and
 * class. No cast is needed, and nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.item_drage.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.MediumTextView
import com.vallelia.veryfitpro.customview.RegularTextView
import com.cytavel.kace.KaceViewUtils

public val View.tv_sport_show: MediumTextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_sport_show, MediumTextView::class.java)

public val View.layout_card: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.layout_card, LinearLayout::class.java)

/**
 * The id again comes from com.unad.sdk.R, matching the other file for this layout; change both
 * together if it moves.
 */
public val View.iv_icon: ImageView?
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.iv_icon, ImageView::class.java)

public val View.mtv_name: RegularTextView?
    get() = KaceViewUtils.findViewById(this, R.id.mtv_name, RegularTextView::class.java)

public val View.iv_drag: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_drag, ImageView::class.java)

public val View.view_divider: View?
    get() = KaceViewUtils.findViewById(this, R.id.view_divider, View::class.java)

public val View.tv_sport_dismiss: MediumTextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_sport_dismiss, MediumTextView::class.java)

public val View.divider: View?
    get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)
