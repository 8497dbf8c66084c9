/*
 * A DialogFragment base that shows a caller's layout as a sheet pinned to the bottom of the
 * screen, full width and four fifths of the display height. Subclasses pass a layout id, which
 * getLayoutResId returns, and may override initUI and initListener to change the sizing or the
 * handlers. After sizing the window, initUI notifies the optional LifeCycleCallback with the view.
 * View lookups go through the delegated AndroidExtensions findViewByIdCached.
 */
package com.vallelia.veryfitpro.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.id.app.comm.lib.dialog.BaseDialogFragment
import com.id.app.comm.lib.utils.DipPixelUtil
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl

open class CommonBottomInfoDialog(val layId: Int, val lifeCycleCallback: LifeCycleCallback? = null) : BaseDialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog_translate style is set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_translate)
    }
    override fun getLayoutResId(): Int {
        return layId
    }

    override fun initUI(view: View) {
        dialog?.let {
            it.window?.decorView?.setPadding(
                DipPixelUtil.dip2px(8f),
                0,
                DipPixelUtil.dip2px(8f),
                DipPixelUtil.dip2px(8f)
            )
            val params = it.window?.attributes
            params?.gravity = Gravity.BOTTOM
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Multiplying before dividing keeps integer precision, so a 2000 px tall display gives
            // 2000 * 4 / 5 = 1600 px.
            params?.height = resources.displayMetrics.heightPixels * 4 / 5
            it.window?.attributes = params
        }
        // The callback runs last, after the window attributes have been applied.
        lifeCycleCallback?.onViewCreate(view)
    }

    override fun initListener(view: View) {
        super.initListener(view)
        findViewByIdCached(this, R.id.img_close, ImageView::class.java)?.setOnClickListener {
            // dismissAllowingStateLoss lets a close tap still work after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Lets a caller that does not subclass the dialog react once the dialog's view exists.
     */
    interface LifeCycleCallback {
        fun onViewCreate(view: View?)
    }

}
