/*
 * Offers the same six long-picture views as View extensions, for code that holds a view of that
 * layout rather than an Activity or Fragment. Each getter has no backing field. On every read it
 * calls KaceViewUtils.findViewById with the receiver, id and class, with no cast and no
 * findViewByIdCached step.
 */
package kotlinx.android.synthetic.main.fragment_sport_share_long_picture_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.module.sport.share.view.CustomImageView
import com.cytavel.kace.KaceViewUtils

public val View.lay_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.lay_content, ConstraintLayout::class.java)

public val View.scroller: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scroller, ScrollView::class.java)

/**
 * Requests the module's CustomImageView type, matching the Activity and Fragment forms for this
 * id.
 */
public val View.img_long_picture: CustomImageView
    get() = KaceViewUtils.findViewById(this, R.id.img_long_picture,
            CustomImageView::class.java)

public val View.img_bottom_bg: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.img_bottom_bg, ImageView::class.java)

public val View.img_arrow_up: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.img_arrow_up, ImageView::class.java)

public val View.tv_swipe_view_all: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_swipe_view_all, TextView::class.java)
