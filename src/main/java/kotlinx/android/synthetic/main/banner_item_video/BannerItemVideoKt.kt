/*
 * Exposes the vv_banner VideoView of an Activity or Fragment as a property. Both public getters go
 * through the one private lookup below.
 */
package kotlinx.android.synthetic.main.banner_item_video

import android.app.Activity
import android.widget.VideoView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because this property is inline, its body is copied into each getter. A receiver that is not an
 * AndroidExtensionsBase fails at the getter's cast, before this lookup runs.
 */
private inline val AndroidExtensionsBase.vv_banner: VideoView get() = findViewByIdCached(this, R.id.vv_banner, VideoView::class.java)

/**
 * Synthetic extensions for [Activity]
 */
val Activity.vv_banner: VideoView get() = (this as AndroidExtensionsBase).vv_banner

/**
 * Synthetic extensions for [Fragment]
 */
val Fragment.vv_banner: VideoView get() = (this as AndroidExtensionsBase).vv_banner
