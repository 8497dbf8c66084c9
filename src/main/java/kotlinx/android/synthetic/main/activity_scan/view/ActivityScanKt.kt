/*
 * Extension properties that let any View look up the children of the scan screen layout by
 * resource id, each typed to the widget class given for it. Every getter passes the receiver, an
 * R.id constant and the expected Java class to KaceViewUtils.findViewById and returns that result.
 * Extension properties cannot have a backing field, so each read repeats the lookup. The receiver
 * must be a view whose hierarchy contains the id, such as the inflated root of the layout.
 */
package kotlinx.android.synthetic.main.activity_scan.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * The class argument must match the widget the layout declares for this id; the getter does no
 * check of its own before returning the result as RelativeLayout.
 */
public val View.layout_root: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_root, RelativeLayout::class.java)
/**
 * Typed only as View, so callers get no layout-specific members without a further cast.
 */
public val View.layout_parent: View
    get() = KaceViewUtils.findViewById(this, R.id.layout_parent, View::class.java)
public val View.scan_title_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.scan_title_tv, TextView::class.java)
public val View.start_scan_device: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.start_scan_device,
        LinearLayout::class.java)
public val View.scan_device_mid: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.scan_device_mid, RelativeLayout::class.java)
public val View.scan_fail_iv: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.scan_fail_iv, ImageView::class.java)
public val View.scan_device_dot: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.scan_device_dot, ImageView::class.java)
public val View.ivScanCode: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivScanCode, ImageView::class.java)
public val View.tv_scan_qcode: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_scan_qcode, TextView::class.java)
public val View.after_scan_device: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.after_scan_device, LinearLayout::class.java)
/**
 * A caller that sets an adapter and then reads the count makes two lookups, one per read, so
 * keeping the list in a local avoids repeating the lookup.
 */
public val View.lv_device: ListView
    get() = KaceViewUtils.findViewById(this, R.id.lv_device, ListView::class.java)
public val View.scan_device_progress: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.scan_device_progress, FrameLayout::class.java)
public val View.scan_progress: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.scan_progress, ProgressBar::class.java)
public val View.scan_titlestr_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.scan_titlestr_tv, TextView::class.java)
public val View.btn_refresh: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_refresh, Button::class.java)
public val View.btn_bind: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_bind, Button::class.java)
public val View.btn_add: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_add, Button::class.java)
public val View.layout_scan: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_scan, RelativeLayout::class.java)
