/*
 * Activity and Fragment accessors for the wallpaper-switching screen: a watch preview image,
 * wallpaper and time overlay images, an add-wallpaper area with its icon and label, and a
 * WallPaperProgressView. Every public property casts its receiver to AndroidExtensionsBase, so it
 * works only on hosts that implement that interface. It then forwards to a private getter, which
 * passes the id and the expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_switch_wallpaper

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.WallPaperProgressView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The id and class are paired only in this private getter, and both public variants below reuse
 * it, so a widget type change in the layout needs an edit in this one place.
 */
private val AndroidExtensionsBase.iv_wrist_watch: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_wrist_watch, ImageView::class.java)

public val Activity.iv_wrist_watch: ImageView
    get() = (this as AndroidExtensionsBase).iv_wrist_watch

/**
 * The cast applies to the Fragment itself, not to its activity, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
public val Fragment.iv_wrist_watch: ImageView
    get() = (this as AndroidExtensionsBase).iv_wrist_watch

private val AndroidExtensionsBase.iv_show_wallpaper: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_show_wallpaper, ImageView::class.java)

public val Activity.iv_show_wallpaper: ImageView
    get() = (this as AndroidExtensionsBase).iv_show_wallpaper

public val Fragment.iv_show_wallpaper: ImageView
    get() = (this as AndroidExtensionsBase).iv_show_wallpaper

private val AndroidExtensionsBase.iv_show_wallpaper_time: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_show_wallpaper_time, ImageView::class.java)

public val Activity.iv_show_wallpaper_time: ImageView
    get() = (this as AndroidExtensionsBase).iv_show_wallpaper_time

public val Fragment.iv_show_wallpaper_time: ImageView
    get() = (this as AndroidExtensionsBase).iv_show_wallpaper_time

private val AndroidExtensionsBase.rl_add_wallpaper: RelativeLayout
    get() = this.findViewByIdCached(this, R.id.rl_add_wallpaper, RelativeLayout::class.java)

public val Activity.rl_add_wallpaper: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_add_wallpaper

public val Fragment.rl_add_wallpaper: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_add_wallpaper

private val AndroidExtensionsBase.iv_add_wallpaper: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_add_wallpaper, ImageView::class.java)

public val Activity.iv_add_wallpaper: ImageView
    get() = (this as AndroidExtensionsBase).iv_add_wallpaper

public val Fragment.iv_add_wallpaper: ImageView
    get() = (this as AndroidExtensionsBase).iv_add_wallpaper

private val AndroidExtensionsBase.tv_add_wallpaper: TextView
    get() = this.findViewByIdCached(this, R.id.tv_add_wallpaper, TextView::class.java)

public val Activity.tv_add_wallpaper: TextView
    get() = (this as AndroidExtensionsBase).tv_add_wallpaper

public val Fragment.tv_add_wallpaper: TextView
    get() = (this as AndroidExtensionsBase).tv_add_wallpaper

/**
 * Unlike the platform widgets above, this resolves to the app's own WallPaperProgressView class,
 * which is passed as the expected type.
 */
private val AndroidExtensionsBase.wall_dialProgressView: WallPaperProgressView
    get() = this.findViewByIdCached(this, R.id.wall_dialProgressView,
        WallPaperProgressView::class.java)

public val Activity.wall_dialProgressView: WallPaperProgressView
    get() = (this as AndroidExtensionsBase).wall_dialProgressView

/**
 * This forwards the same way as the Activity variant above, so the lookup runs on the Fragment
 * acting as AndroidExtensionsBase.
 */
public val Fragment.wall_dialProgressView: WallPaperProgressView
    get() = (this as AndroidExtensionsBase).wall_dialProgressView
