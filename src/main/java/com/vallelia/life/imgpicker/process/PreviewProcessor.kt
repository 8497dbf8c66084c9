// Stand-in for the maker's image picker library (com.vallelia.life.imgpicker.process.PreviewProcessor): shows the preview image, or the first picked one, in a viewer app.
package com.vallelia.life.imgpicker.process

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.vallelia.veryfitpro.imgpicker.PickerRequest

/**
 * Reports success whenever the viewer returns, whatever its result code, and never changes the
 * request output.
 */
class PreviewProcessor(
    val activity: AppCompatActivity,
    val request: PickerRequest
) : BaseInterceptor() {

    private val mLauncher: ActivityResultLauncher<Intent>
    private var mCb: ((Boolean) -> Unit)? = null

    init {
        mLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Null after reset, so a viewer that returns later reaches no caller.
            mCb?.invoke(true)
        }
    }

    override fun process(cb: (Boolean) -> Unit): Boolean {
        // An explicit preview Uri wins over the outputs, and the first output is taken even when
        // it is a video.
        val info = request.previewUri ?: request.getOutput()?.firstOrNull()
        if (info == null) {
            cb(false)
            return false
        }
        mCb = cb
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(info.dataUri, if (info.isVideo) "video/*" else "image/*")
        // Lets the viewer app read a content Uri that belongs to this app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        mLauncher.launch(intent)
        return true
    }

    override fun destroy() {
        mLauncher.unregister()
    }

    override fun reset() {
        mCb = null
    }
}
