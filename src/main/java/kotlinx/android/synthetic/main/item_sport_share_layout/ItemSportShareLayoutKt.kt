/*
 * Exposes the share layout's item and content containers, app icon and app name to activities and
 * fragments. Every view follows one pattern: a private inline getter on AndroidExtensionsBase
 * calls findViewByIdCached with its id and class. Public Activity and Fragment properties then
 * cast their receiver to AndroidExtensionsBase and read that getter. Adding a view means adding
 * all three declarations.
 */
package kotlinx.android.synthetic.main.item_sport_share_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being private and inline, this getter is reachable only from this file's public properties, and
 * its body is copied into each caller.
 */
private inline val AndroidExtensionsBase.lay_share_item: LinearLayout
    get() = findViewByIdCached(this, R.id.lay_share_item, LinearLayout::class.java)

/**
 * Throws ClassCastException if the Activity is not an AndroidExtensionsBase; Fragment receivers
 * face the same cast.
 */
public val Activity.lay_share_item: LinearLayout
    get() = (this as AndroidExtensionsBase).lay_share_item

public val Fragment.lay_share_item: LinearLayout
    get() = (this as AndroidExtensionsBase).lay_share_item

private inline val AndroidExtensionsBase.lay_content: LinearLayout
    get() = findViewByIdCached(this, R.id.lay_content, LinearLayout::class.java)

public val Activity.lay_content: LinearLayout
    get() = (this as AndroidExtensionsBase).lay_content

public val Fragment.lay_content: LinearLayout
    get() = (this as AndroidExtensionsBase).lay_content

private inline val AndroidExtensionsBase.img_app_icon: ImageView
    get() = findViewByIdCached(this, R.id.img_app_icon, ImageView::class.java)

public val Activity.img_app_icon: ImageView
    get() = (this as AndroidExtensionsBase).img_app_icon

public val Fragment.img_app_icon: ImageView
    get() = (this as AndroidExtensionsBase).img_app_icon

/**
 * The lookup uses the tv_app_name id from com.unad.sdk.R, not com.vallelia.veryfitpro.R, so the view in
 * the layout must carry that library's id.
 */
private inline val AndroidExtensionsBase.tv_app_name: TextView
    get() = findViewByIdCached(this, com.unad.sdk.R.id.tv_app_name, TextView::class.java)

public val Activity.tv_app_name: TextView
    get() = (this as AndroidExtensionsBase).tv_app_name

public val Fragment.tv_app_name: TextView
    get() = (this as AndroidExtensionsBase).tv_app_name
