/*
 * Presenter for the long-picture page, whose one helper renders a view into a bitmap of the view's
 * current size.
 */
package com.vallelia.veryfitpro.module.sport.share.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import com.vallelia.veryfitpro.base.BasePresenter

class ShareLongPicturePresenter : BasePresenter<IShareLongPictureView>() {

    fun loadBitmapFromView( v: View?): Bitmap? {
        if (v == null) {
            return null
        }
        val measuredHeight = v.height
        // The view must already be laid out, since its last layout gives the size and createBitmap
        // rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(v.width, measuredHeight, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        // Draws the view and its children onto the new bitmap.
        v.draw(c)
        return bitmap
    }

}
