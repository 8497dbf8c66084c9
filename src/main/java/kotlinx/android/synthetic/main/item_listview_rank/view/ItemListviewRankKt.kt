/*
 * Gives any View the six rank-row widgets as properties, each a plain getter that passes the
 * receiver, the id and the widget class to KaceViewUtils.findViewById. Unlike the Activity and
 * Fragment forms, these are not inline and do not cast the receiver.
 */
package kotlinx.android.synthetic.main.item_listview_rank.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.cytavel.kace.KaceViewUtils

public val View.iv_rank: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_rank, ImageView::class.java)

public val View.tv_rank: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_rank, TextView::class.java)

/**
 * Returned as CircleImageView, matching the class token passed in.
 */
public val View.iv_header: CircleImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_header, CircleImageView::class.java)

public val View.tv_iusername: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_iusername, TextView::class.java)

public val View.tv_iflag: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_iflag, TextView::class.java)

public val View.tv_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_number, TextView::class.java)
