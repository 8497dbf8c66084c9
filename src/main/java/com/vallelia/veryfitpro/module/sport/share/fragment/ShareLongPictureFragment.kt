/*
 * Shows one long picture inside the share pager, sized from the host's pager width and corner
 * radius. handleMessage takes a file path from a type 1005 message, checks that the file exists,
 * and passes it to updateGpsBg, which stores the path, decodes the file and scales the image view
 * to the pager width. A bad payload, a missing file or a decode failure asks the host to remove
 * this page. startScreenPicture decodes the stored path again, so it fails until a path has
 * arrived.
 */
package com.vallelia.veryfitpro.module.sport.share.fragment

import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.id.app.comm.lib.utils.LogPath
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.base.BaseMessage
import com.vallelia.veryfitpro.module.sport.share.TYPE_LONG

import kotlinx.android.synthetic.main.fragment_sport_share_long_picture_layout.*

import java.io.File

import kotlin.math.roundToInt

class ShareLongPictureFragment : ShareBaseFragment<ShareLongPicturePresenter>(), IShareLongPictureView, AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        fun getInstance() : ShareLongPictureFragment {
            return ShareLongPictureFragment()
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_sport_share_long_picture_layout
    }

    override fun getShareType(): Int {
        return TYPE_LONG
    }

    override fun getPageType(): Int {
        return TYPE_LONG
    }

    override fun getShareImageTempPath(): String {
        return "${LogPath.CACHE_PATH}/sport_share_long.png"
    }

    /**
     * Set by updateGpsBg before decoding, so it can hold a path whose decode then failed; read by
     * startScreenPicture.
     */
    private var mPicturePath: String? = null

    override fun initData() {

    }


    private fun updateGpsBg(gpsBgPath: String?) {
        mPicturePath = gpsBgPath
        try {
            // A null path or a failed decode throws here or on the next bitmap access and lands in
            // the catch below.
            val bmp = BitmapFactory.decodeFile(gpsBgPath!!)
            val layoutParams: LinearLayout.LayoutParams =
                img_long_picture.layoutParams as LinearLayout.LayoutParams
            // The image fills the pager width less its own left and right margins.
            layoutParams.width = mCallback!!.pagerWidth - layoutParams.leftMargin - layoutParams.rightMargin
            // Height keeps the bitmap's aspect ratio: a 500x2000 bitmap at a width of 300 gives
            // 2000/500 x 300 = 1200.
            layoutParams.height =
                (bmp.height.toFloat() / bmp.width.toFloat() * layoutParams.width.toFloat()).roundToInt()
            img_long_picture.layoutParams = layoutParams
            // Minimums match the computed size so the view is not measured smaller.
            img_long_picture.minimumWidth = layoutParams.width
            img_long_picture.minimumHeight = layoutParams.height

            img_long_picture.setRadius(mCallback!!.bgRadius.toFloat())
            img_long_picture.setBitmap(bmp)

            val imgBottomBgLayoutParams: ConstraintLayout.LayoutParams =
                img_bottom_bg.layoutParams as ConstraintLayout.LayoutParams
            imgBottomBgLayoutParams.width = mCallback!!.pagerWidth
            // The bottom image spans the whole pager width at a fixed ratio; a width of 1000 gives
            // 418.13, rounded to 418.
            imgBottomBgLayoutParams.height = (imgBottomBgLayoutParams.width * 0.41812867f).roundToInt()
            img_bottom_bg.layoutParams = imgBottomBgLayoutParams

            // Once laid out, show the swipe hint if the picture is taller than the visible area
            view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the check runs on the first layout pass only.
                    view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    val pictureHeight = img_long_picture.height

                    val scrollViewHeight = scroller.height
                    // The space left for the picture is the scroller height less its top padding.
                    val pictureBgHeight = scrollViewHeight - scroller.paddingTop

                    if (pictureHeight > pictureBgHeight) {
                        img_arrow_up.visibility = View.VISIBLE
                        tv_swipe_view_all.visibility = View.VISIBLE
                    }
                }
            })
        } catch (e: Exception) {
            // Any failure above asks the host, if one is attached, to drop this page.
            mCallback?.removePage(this@ShareLongPictureFragment)
        }
    }

    /**
     * INVISIBLE hides the bottom image but keeps its space in the layout.
     */
    fun setVagueBgHide(){
        img_bottom_bg.visibility = View.INVISIBLE
    }

    override fun startScreenPicture( success: (Bitmap) -> Unit,failed: (String) -> Unit) {
        val path = mPicturePath
        // Each call decodes the stored file again.
        val bitmap: Bitmap? = if (path != null) BitmapFactory.decodeFile(path) else null
        // Covers both no path received yet and a file that no longer decodes.
        if (bitmap == null) {
            failed("picture not available")
            return
        }
        success(bitmap)
    }

    override fun handleMessage(msg: BaseMessage<*>?) {
        super.handleMessage(msg)
        if (msg == null) {
            return
        }

        // Only type 1005 is handled here; other types go only to the base class.
        if (msg.type == 1005) {
            if (msg.data is String) {
                val path = msg.data as String
                val file = File(path)

                // A missing path or a directory removes the page without trying a decode.
                if (file.exists() && file.isFile) {
                    updateGpsBg(path)
                } else {
                    mCallback?.removePage(this@ShareLongPictureFragment)
                }
            } else {
                // A non-string payload also removes the page.
                mCallback?.removePage(this@ShareLongPictureFragment)
            }
        }
    }
}
