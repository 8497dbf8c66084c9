/*
 * Reads the vv_banner VideoView from under any View, asking KaceViewUtils for it on every access.
 */
package kotlinx.android.synthetic.main.banner_item_video.view

import android.view.View
import android.widget.VideoView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.vv_banner: VideoView get() = KaceViewUtils.findViewById(this, R.id.vv_banner, VideoView::class.java)
