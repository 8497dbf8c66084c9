/*
 * Extension properties that give an Activity or Fragment typed access to the preview surface,
 * viewfinder and two text views of the zxing scan layout. Each public getter casts its receiver to
 * AndroidExtensionsBase, then calls findViewByIdCached on that object, passing the same object
 * again as the first argument along with the id and expected class. The cast is checked, so
 * reading any of these on an Activity or Fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException before any lookup. The View-receiver versions in the view subpackage
 * reach the same ids from an arbitrary view instead.
 */
package kotlinx.android.synthetic.main.activity_scan_zxing

import android.app.Activity
import android.view.SurfaceView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ViewfinderView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private form on AndroidExtensionsBase itself, where no cast is needed because the receiver
 * already has the required type.
 */
private inline val AndroidExtensionsBase.view_preview: SurfaceView
    get() = findViewByIdCached(this, R.id.view_preview, SurfaceView::class.java)

public val Activity.view_preview: SurfaceView
    get() {
        // A plain cast rather than a safe cast, so failure shows up as an exception, not as a null
        // view.
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_preview, SurfaceView::class.java)
    }

public val Fragment.view_preview: SurfaceView
    get() {
        // Here the Fragment object itself is cast, not its host Activity, so the Fragment must
        // implement AndroidExtensionsBase.
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_preview, SurfaceView::class.java)
    }

private inline val AndroidExtensionsBase.view_viewfinder: ViewfinderView
    get() = findViewByIdCached(this, R.id.view_viewfinder, ViewfinderView::class.java)

public val Activity.view_viewfinder: ViewfinderView
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_viewfinder, ViewfinderView::class.java)
    }

public val Fragment.view_viewfinder: ViewfinderView
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_viewfinder, ViewfinderView::class.java)
    }

private inline val AndroidExtensionsBase.tvTips: TextView
    get() = findViewByIdCached(this, R.id.tvTips, TextView::class.java)

public val Activity.tvTips: TextView
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTips, TextView::class.java)
    }

public val Fragment.tvTips: TextView
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTips, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tv_hand_connect: TextView
    get() = findViewByIdCached(this, R.id.tv_hand_connect, TextView::class.java)

public val Activity.tv_hand_connect: TextView
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_hand_connect, TextView::class.java)
    }

public val Fragment.tv_hand_connect: TextView
    get() {
        val base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_hand_connect, TextView::class.java)
    }
