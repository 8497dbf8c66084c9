/*
 * A bottom-sheet dialog explaining storage access. Unlike the camera and location dialogs, it
 * takes a cancel listener too, so both buttons report back to the caller before the dialog
 * dismisses. It skips the base close-button wiring and the lifecycle callback, and it sizes the
 * window to wrap its content.
 */
package com.vallelia.veryfitpro.common.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.id.app.comm.lib.utils.DipPixelUtil
import com.vallelia.veryfitpro.R

class StoragePermissionDialog(private val confirm: View.OnClickListener, private val cancel: View.OnClickListener) : CommonBottomInfoDialog(R.layout.dialog_storage_permission_open_tips) {
    override fun initListener(view: View) {
        findViewByIdCached(this, R.id.card_open, CardView::class.java).setOnClickListener {
            confirm.onClick(view)
            dismiss()
        }
        findViewByIdCached(this, R.id.tv_cancel, TextView::class.java).setOnClickListener {
            // The caller hears about the refusal before the dialog closes.
            cancel.onClick(view)
            dismiss()
        }
    }

    override fun initUI(view: View) {
        dialog?.let {
            // Same 8 dp side and bottom inset as the other permission sheets.
            it.window?.decorView?.setPadding(
                DipPixelUtil.dip2px(8f),
                0,
                DipPixelUtil.dip2px(8f),
                DipPixelUtil.dip2px(8f)
            )
            val params = it.window?.attributes
            params?.gravity = Gravity.BOTTOM
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.window?.attributes = params
        }
    }
}
