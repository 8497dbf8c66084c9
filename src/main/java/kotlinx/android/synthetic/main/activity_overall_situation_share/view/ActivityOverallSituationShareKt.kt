/*
 * Gives the same five share-screen ids as properties on any View. Each getter calls
 * KaceViewUtils.findViewById with the id and class, so the lookup searches from whichever view it
 * is called on.
 */
package kotlinx.android.synthetic.main.activity_overall_situation_share.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.module.sport.share.view.CustomImageView
import com.cytavel.kace.KaceViewUtils

val View.fl_layout: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.fl_layout, FrameLayout::class.java)

val View.image_bg: CustomImageView get() = KaceViewUtils.findViewById(this, R.id.image_bg, CustomImageView::class.java)

val View.lay_content: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.lay_content, LinearLayout::class.java)

val View.image_back: ImageView get() = KaceViewUtils.findViewById(this, R.id.image_back, ImageView::class.java)

/**
 * The adapter and layout manager are not set here, only the typed RecyclerView is returned.
 */
val View.recycler_share: RecyclerView get() = KaceViewUtils.findViewById(this, R.id.recycler_share, RecyclerView::class.java)
