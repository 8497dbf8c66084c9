/*
 * Exposes the child views of the activity_cloud_dial_set layout as extension properties on any
 * View, so code holding a root view can reach each child by name with the right widget type. Every
 * getter passes the receiver, a resource id and the expected class to KaceViewUtils.findViewById.
 * The lookup therefore runs again on each read, and this file keeps no state between properties.
 * What happens when the receiver's tree lacks the id is left to KaceViewUtils.
 */
package kotlinx.android.synthetic.main.activity_cloud_dial_set.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * The expected class is plain View, so callers get no widget-specific API from this property.
 */
public val View.layout_parent: View
    get() = KaceViewUtils.findViewById(this, R.id.layout_parent, View::class.java)

public val View.more_dial_progress: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.more_dial_progress, ProgressBar::class.java)

/**
 * This id comes from com.unad.sdk.R rather than the app's own R class used by every other property
 * here.
 */
public val View.ll_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.ll_content, LinearLayout::class.java)

public val View.tv_default_dial: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_default_dial, TextView::class.java)

public val View.default_rv: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.default_rv, RecyclerView::class.java)

public val View.tv_wallpaper_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_wallpaper_title, TextView::class.java)

public val View.rl_wallpaper: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_wallpaper, RelativeLayout::class.java)

public val View.iv_wallpaper: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_wallpaper, ImageView::class.java)

public val View.iv_wallpaper_selected: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_wallpaper_selected, ImageView::class.java)

public val View.tv_cloud_dial_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_cloud_dial_title, TextView::class.java)

public val View.rl_cloud_dial: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_cloud_dial, RelativeLayout::class.java)

public val View.iv_cloud: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_cloud, ImageView::class.java)

public val View.iv_cloud_selected: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_cloud_selected, ImageView::class.java)

public val View.ll_cloud_delete: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_cloud_delete, LinearLayout::class.java)

public val View.iv_cloud_delete: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_cloud_delete, ImageView::class.java)
