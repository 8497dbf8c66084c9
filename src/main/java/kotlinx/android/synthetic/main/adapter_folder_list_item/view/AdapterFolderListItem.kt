/*
 * Gives any View typed getters for its children with ids iv_cover, tv_folder_name, tv_image_count
 * and iv_folder_check. Each getter passes the receiver view, an R.id constant and the expected
 * class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.adapter_folder_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * JvmName keeps the Java-visible name equal to the Kotlin one, so Java code calls
 * getIv_cover(view).
 */
@JvmName("getIv_cover")
public inline fun View.getIv_cover(): ImageView = KaceViewUtils.findViewById(this, R.id.iv_cover, ImageView::class.java)

@JvmName("getTv_folder_name")
public inline fun View.getTv_folder_name(): TextView = KaceViewUtils.findViewById(this, R.id.tv_folder_name, TextView::class.java)

@JvmName("getTv_image_count")
public inline fun View.getTv_image_count(): TextView = KaceViewUtils.findViewById(this, R.id.tv_image_count, TextView::class.java)

@JvmName("getIv_folder_check")
public inline fun View.getIv_folder_check(): ImageView = KaceViewUtils.findViewById(this, R.id.iv_folder_check, ImageView::class.java)
