/*
 * A bottom-sheet dialog that asks the user to open camera access, using the layout passed to
 * CommonBottomInfoDialog. Tapping the open card runs the caller's confirm listener and then
 * dismisses, while cancel only dismisses. Neither override calls super, so the base close-button
 * handler and the LifeCycleCallback are not run here. The sheet wraps its content instead of
 * taking the base four fifths of the screen height.
 */
package com.vallelia.veryfitpro.common.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.id.app.comm.lib.utils.DipPixelUtil
import com.vallelia.veryfitpro.R

class CameraPermissionDialog(private val confirm: View.OnClickListener) : CommonBottomInfoDialog(R.layout.dialog_camara_permission_open_tips) {
    override fun initListener(view: View) {
        findViewByIdCached(this, R.id.card_open, CardView::class.java).setOnClickListener {
            // The listener is handed the dialog's root view, not the card that was tapped.
            confirm.onClick(view)
            dismiss()
        }
        findViewByIdCached(this, R.id.tv_cancel, TextView::class.java).setOnClickListener {
            dismiss()
        }
    }

    override fun initUI(view: View) {
        dialog?.let {
            // 8 dp on the left, right and bottom keeps the sheet off the screen edges, and the top
            // stays at 0.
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
