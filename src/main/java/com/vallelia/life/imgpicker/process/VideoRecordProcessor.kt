/*
 * Records a video through the system capture intent into a file under request's video output path,
 * shared as a FileProvider URI, and adds that URI to request's output on success. process stores
 * the callback, builds the target URI, then launches the capture contract registered in init. The
 * result handler reads the URI that process stored, so it must still be set when capture returns.
 */
package com.vallelia.life.imgpicker.process

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.id.app.comm.lib.log.LogUtil
import com.id.app.comm.lib.utils.LogPath
import com.vallelia.veryfitpro.imgpicker.ImgPickerConstants
import com.vallelia.veryfitpro.imgpicker.PickerRequest
import com.vallelia.veryfitpro.imgpicker.util.ProviderUtil
import java.io.File
import java.io.Serializable

class VideoRecordProcessor(
    val activity: AppCompatActivity,
    val request: PickerRequest
) : BaseInterceptor() {

    /**
     * Target of the current recording; process sets it, the result handler reads it, and reset
     * clears it.
     */
    private var mFileUri: Uri? = null
    private val mLauncher: ActivityResultLauncher<Uri>
    private var mCb: ((Boolean) -> Unit)? = null

    init {
        mLauncher = activity.registerForActivityResult(object : ActivityResultContracts.CaptureVideo() {
            override fun createIntent(context: Context, input: Uri): Intent {
                val intent = super.createIntent(context, input)
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, request.videoQuality())
                // The size and duration extras are put on the intent only when request supplies a
                // non-null value.
                if (request.videoFileMaxSize() != null) {
                    intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, request.videoFileMaxSize() as Serializable?)
                }
                if (request.videoMaxSecond() != null) {
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, request.videoMaxSecond() as Serializable?)
                }
                // The capture app writes into a FileProvider URI owned by this app, which needs
                // this write grant.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                return intent
            }
        }) {
            LogUtil.dAndSave("视频录制完成 ${it.toString()} $mFileUri",LogPath.LOG_PATH)

            if (it) {
                // On success the video is appended to output without clearing earlier entries.
                request.addOutput(PickerRequest.OutFileInfo(mFileUri!!, true))
            }
            mCb?.invoke(it)
        }
    }

    override fun process(cb: (Boolean) -> Unit): Boolean {
        mCb = cb
        mFileUri = getVideoOutUri()
        return startRecord()
    }

    private fun startRecord(): Boolean {
        LogUtil.dAndSave("开始录制视频 $mFileUri", LogPath.LOG_PATH)
        mLauncher?.launch(mFileUri)

        return true
    }

    override fun destroy() {
        mLauncher?.unregister()
    }

    override fun reset() {
        mCb = null
        mFileUri = null
    }

    private fun getVideoOutUri(): Uri {
        val outDir = File(request.getVideoOutPath())
        if (!outDir.exists() || !outDir.isDirectory) {
            outDir.mkdirs()
        }
        // Without a configured name, the file name is video_ followed by the current epoch
        // milliseconds, plus the suffix of videoFormat or of the default format.
        val fileName = if (request.videoName().isNullOrEmpty()) {
            "video_" + System.currentTimeMillis()
        } else {
            request.videoName()
        }
        val outVideo = File(
            outDir,
            fileName + "." + (request.videoFormat() ?: ImgPickerConstants.defVideoFormat).suffix
        )
        // getUriForFile throws if the output file is not under a path configured for the provider.
        val uri = FileProvider.getUriForFile(
            activity,
            ProviderUtil.getFileProviderName(activity),
            outVideo
        )
        return uri!!
    }
}
