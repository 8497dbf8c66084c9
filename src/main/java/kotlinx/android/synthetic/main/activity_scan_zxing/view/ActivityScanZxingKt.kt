/*
 * View-receiver lookups for the zxing scan layout: each read passes the receiver, an id and a
 * class to KaceViewUtils.findViewById, with no cast or base object, so they work on any view
 * containing these ids.
 */
package kotlinx.android.synthetic.main.activity_scan_zxing.view

import android.view.SurfaceView
import android.view.View
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ViewfinderView
import com.cytavel.kace.KaceViewUtils

public val View.view_preview: SurfaceView
    get() = KaceViewUtils.findViewById(this, R.id.view_preview, SurfaceView::class.java)
public val View.view_viewfinder: ViewfinderView
    get() = KaceViewUtils.findViewById(this, R.id.view_viewfinder, ViewfinderView::class.java)
public val View.tvTips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTips, TextView::class.java)
public val View.tv_hand_connect: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_hand_connect, TextView::class.java)
