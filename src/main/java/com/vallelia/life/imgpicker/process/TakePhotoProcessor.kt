// Stand-in for the maker's image picker library (com.vallelia.life.imgpicker.process.TakePhotoProcessor): takes a photo with the camera app into a FileProvider URI.
package com.vallelia.life.imgpicker.process

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.vallelia.veryfitpro.imgpicker.PickerRequest
import com.vallelia.veryfitpro.imgpicker.util.ProviderUtil
import java.io.File

/**
 * The photo replaces the request output, so a following crop works on it.
 */
class TakePhotoProcessor(
    val activity: AppCompatActivity,
    val request: PickerRequest
) : BaseInterceptor() {

    private var mFileUri: Uri? = null
    private val mLauncher: ActivityResultLauncher<Uri>
    private var mCb: ((Boolean) -> Unit)? = null

    init {
        mLauncher = activity.registerForActivityResult(ActivityResultContracts.TakePicture()) {
            val uri = mFileUri
            if (it && uri != null) {
                request.clearOutput()
                request.addOutput(PickerRequest.OutFileInfo(uri, false))
            }
            mCb?.invoke(it && uri != null)
        }
    }

    override fun process(cb: (Boolean) -> Unit): Boolean {
        mCb = cb
        val uri = FileProvider.getUriForFile(
            activity,
            ProviderUtil.getFileProviderName(activity),
            File(request.getImgOutPath())
        )
        mFileUri = uri
        mLauncher.launch(uri)
        return true
    }

    override fun destroy() {
        mLauncher.unregister()
    }

    override fun reset() {
        mCb = null
        mFileUri = null
    }
}
