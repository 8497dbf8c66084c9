// Stand-in for the maker's image picker library (com.vallelia.life.imgpicker.process.CropImgProcessor): crops the first picked image in ImageCropActivity.
package com.vallelia.life.imgpicker.process

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.vallelia.veryfitpro.imgpicker.ImgPickerConstants
import com.vallelia.veryfitpro.imgpicker.PickerRequest
import com.vallelia.veryfitpro.imgpicker.ui.ImageCropActivity

/**
 * The cropped file replaces the request output. Cancelling the crop ends the pick as failed.
 */
class CropImgProcessor(
    val activity: AppCompatActivity,
    val request: PickerRequest
) : BaseInterceptor() {

    private val mLauncher: ActivityResultLauncher<Intent>
    private var mCb: ((Boolean) -> Unit)? = null

    init {
        // Registered at construction, because AndroidX allows registerForActivityResult only
        // before the activity is started; build this processor in onCreate or earlier.
        mLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only the crop screen's own result code with a Uri extra counts. A cancel or any
            // other code leaves cropped null, and the step fails.
            val cropped: Uri? = if (it.resultCode == ImgPickerConstants.resultCode) {
                it.data?.getParcelableExtra(ImgPickerConstants.extraResult)
            } else null
            if (cropped != null) {
                // Clearing first leaves exactly one output: the cropped image, marked as not
                // video.
                request.clearOutput()
                request.addOutput(PickerRequest.OutFileInfo(cropped, false))
            }
            // After reset, mCb is null, so a late result still changes the request but reaches no
            // caller.
            mCb?.invoke(cropped != null)
        }
    }

    override fun process(cb: (Boolean) -> Unit): Boolean {
        // Videos are skipped. With no image output, the callback gets false at once and nothing is
        // launched.
        val source = request.getOutput()?.firstOrNull { !it.isVideo }
        if (source == null) {
            cb(false)
            return false
        }
        mCb = cb
        val intent = Intent(activity, ImageCropActivity::class.java)
        intent.putExtra(ImageCropActivity.keyData, source.dataUri)
        // Each width and height falls back to its own default when the request gives none.
        intent.putExtra(ImageCropActivity.keyFocusWidth, request.focusSize?.width ?: ImgPickerConstants.defCropFocusWidth)
        intent.putExtra(ImageCropActivity.keyFocusHeight, request.focusSize?.height ?: ImgPickerConstants.defCropFocusHeight)
        intent.putExtra(ImageCropActivity.keyOutWidth, request.outSize()?.width ?: ImgPickerConstants.defOutWidth)
        intent.putExtra(ImageCropActivity.keyOutHeight, request.outSize()?.height ?: ImgPickerConstants.defOutHeight)
        intent.putExtra(ImageCropActivity.keyStyle, (request.cropStyle ?: ImgPickerConstants.defCropStyle).name)
        mLauncher.launch(intent)
        return true
    }

    override fun destroy() {
        // After this the launcher cannot be launched again, so this processor cannot run another
        // crop.
        mLauncher.unregister()
    }

    override fun reset() {
        mCb = null
    }
}
