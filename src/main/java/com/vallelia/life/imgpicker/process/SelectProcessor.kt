/*
 * Launches the system photo picker for images, videos or both, one item or several, according to
 * the flags on request, and writes the chosen content URIs back into request. Six picker launchers
 * are registered with the activity in init, so the object must be built before the activity
 * reaches STARTED. process stores the callback, and startSel chooses one launcher; that launcher's
 * result handler replaces request's output and reports through the stored callback whether
 * anything was chosen. reset drops the callback and destroy unregisters the launchers.
 */
package com.vallelia.life.imgpicker.process

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.id.app.comm.lib.log.LogUtil
import com.id.app.comm.lib.utils.LogPath
import com.vallelia.veryfitpro.imgpicker.PickerRequest
import com.vallelia.veryfitpro.imgpicker.isVideo
import kotlin.math.max

class SelectProcessor(
    val activity: AppCompatActivity,
    val request: PickerRequest
) : BaseInterceptor() {

    /**
     * Each launcher below has its own result handler, which marks items as videos in one of three
     * ways: always false, always true, or checked per URI with isVideo.
     */
    private val mSelSingleImgLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private val mSelSingleVideoLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private val mSelSingleImgOrVideoLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private val mSelMulImgLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private val mSelMulVideoProcessor: ActivityResultLauncher<PickVisualMediaRequest>
    private val mSelImgAndVideoLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Callback of the current process call; every result handler invokes it with true only when at
     * least one item came back, and it is null after reset, so late results are not reported.
     */
    private var mCb: ((Boolean) -> Unit)? = null

    /**
     * Registration happens here because registerForActivityResult throws once the activity is at
     * least STARTED; the log records the lifecycle state at construction.
     */
    init {
        LogUtil.dAndSave("SelectProcessor created, isActivityCreated: ${activity.lifecycle.currentState.isAtLeast(
            Lifecycle.State.CREATED)}", LogPath.LOG_PATH)
        mSelSingleImgLauncher =
            activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
                LogUtil.dAndSave("选择的单张图片 ${it.toString()}", LogPath.LOG_PATH)
                // A cancelled picker returns null: the earlier output is kept and the callback
                // gets false.
                if (it != null) {
                    // Calling clearOutput before addOutput makes a new pick replace any earlier
                    // output instead of adding to it.
                    request.clearOutput()
                    request.addOutput(PickerRequest.OutFileInfo(it, false))
                }
                mCb?.invoke(it != null)
            }
        mSelSingleVideoLauncher =
            activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
                if (it != null) {
                    request.clearOutput()
                    request.addOutput(PickerRequest.OutFileInfo(it, true))
                }
                mCb?.invoke(it != null)
            }
        mSelSingleImgOrVideoLauncher =
            activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
                if (it != null) {
                    request.clearOutput()
                    // The type is checked per URI here, since this picker accepts both images and
                    // videos.
                    request.addOutput(PickerRequest.OutFileInfo(it, isVideo(activity, it)))
                }
                val outFileInfo = it?.let { uri -> PickerRequest.OutFileInfo(uri, isVideo(activity, uri)) }
                LogUtil.dAndSave("选择的单个视频或者图片 ${it.toString()} " +
                    "${outFileInfo}", LogPath.LOG_PATH)
                mCb?.invoke(it != null)
            }
        mSelMulImgLauncher = activity.registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                max(2, request.imgSelMaxCount()) // 至少可以选择 2 个
            )
        ) {
            LogUtil.dAndSave("选择的多张图片 ${it.toString()}", LogPath.LOG_PATH)
            // Null and an empty list both mean nothing was picked; output is left as it was and
            // the callback gets false.
            if (!it.isNullOrEmpty()) {
                request.clearOutput()
                request.addOutput(it.map { uri ->
                    PickerRequest.OutFileInfo(
                        uri,
                        false
                    )
                })
            }
            mCb?.invoke(!it.isNullOrEmpty())
        }
        mSelMulVideoProcessor = activity.registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                max(2, request.videoSelMaxCount()) // 至少选择两个
            )
        ) {
            LogUtil.dAndSave("选择的多个视频 ${it.toString()}", LogPath.LOG_PATH)
            if (!it.isNullOrEmpty()) {
                request.clearOutput()
                request.addOutput(it.map { uri ->
                    PickerRequest.OutFileInfo(
                        uri,
                        true
                    )
                })
            }
            mCb?.invoke(!it.isNullOrEmpty())
        }
        // The combined limit from selMaxCount gets the same floor of 2, and each returned URI is
        // classified with isVideo.
        mSelImgAndVideoLauncher = activity.registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(max(2, request.selMaxCount()))
        ) {
            LogUtil.dAndSave("选择的图片和视频混合模式 ${it.toString()}", LogPath.LOG_PATH)
            if (!it.isNullOrEmpty()) {
                request.clearOutput()
                request.addOutput(it.map { uri ->
                    PickerRequest.OutFileInfo(
                        uri,
                        isVideo(activity,uri)
                    )
                })
            }
            mCb?.invoke(!it.isNullOrEmpty())
        }
    }

    /**
     * Returns false only when startSel finds neither images nor videos allowed; then no picker
     * opens and cb is never invoked. Otherwise the outcome arrives later through cb.
     */
    override fun process(cb: (Boolean) -> Unit): Boolean {
        mCb = cb
        return startSel()
    }

    private fun startSel(): Boolean {
        if (!request.supportSelVideo() && !request.supportSelImg()) {
            return false
        }
        // Checks run in this order: single image plus single video uses the single mixed picker,
        // multiple image plus multiple video the multiple mixed picker, then single image, single
        // video and multiple image; any other case falls to the multiple-video picker. For
        // example, single image allowed together with multiple video only goes to
        // startSelSingleImg.
        return if (request.supportSelSingleImg() && request.supportSelSingleVideo()) {
            startSelSingleImgAndVideo()
        } else if (request.supportSelMulImg() && request.supportSelMulVideo()) {
            startSelImgAndVideo()
        } else if (request.supportSelSingleImg()) {
            startSelSingleImg()
        } else if (request.supportSelSingleVideo()) {
            startSelSingleVideo()
        } else if (request.supportSelMulImg()) {
            startSelMulImg()
        } else startSelMulVideo()
    }

    private fun startSelSingleImg(): Boolean {
        LogUtil.dAndSave("处理选择单张图片", LogPath.LOG_PATH)
        // Only this launch is wrapped: an exception is logged and reported as false through the
        // callback, while the method still returns true.
        try {
            mSelSingleImgLauncher?.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
            LogUtil.dAndSave("launch 调用成功", LogPath.LOG_PATH)
        } catch (e: Exception) {
            LogUtil.dAndSave("launch 异常: ${e.message}", LogPath.LOG_PATH)
            mCb?.invoke(false)
        }
        return true
    }

    private fun startSelSingleVideo(): Boolean {
        LogUtil.dAndSave("处理选择单个视频", LogPath.LOG_PATH)
        // An exception from launch here is not caught and reaches the caller of process.
        mSelSingleVideoLauncher?.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.VideoOnly
            )
        )
        return true
    }

    private fun startSelMulImg(): Boolean {
        LogUtil.dAndSave("处理选择多张图片", LogPath.LOG_PATH)
        // The ImageOnly filter narrows the picker, while the item limit comes from the contract
        // set at registration.
        mSelMulImgLauncher?.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
        return true
    }

    private fun startSelMulVideo(): Boolean {
        LogUtil.dAndSave("处理选择多个视频", LogPath.LOG_PATH)
        mSelMulVideoProcessor?.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.VideoOnly
            )
        )
        return true
    }

    private fun startSelImgAndVideo(): Boolean {
        LogUtil.dAndSave("处理选择多个视频和图片", LogPath.LOG_PATH)
        mSelImgAndVideoLauncher?.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageAndVideo
            )
        )
        return true
    }

    /**
     * Opens the single-item picker with ImageAndVideo, so the user picks exactly one item of
     * either kind.
     */
    private fun startSelSingleImgAndVideo(): Boolean {
        LogUtil.dAndSave("处理选择视频和图片中的一个", LogPath.LOG_PATH)
        mSelSingleImgOrVideoLauncher?.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageAndVideo
            )
        )
        return true
    }

    /**
     * After unregister, launching any of these launchers throws, so the processor cannot be used
     * again.
     */
    override fun destroy() {
        LogUtil.dAndSave("SelectProcessor destroy called at ${System.currentTimeMillis()}", LogPath.LOG_PATH)
        mSelSingleImgLauncher?.unregister()
        mSelSingleVideoLauncher?.unregister()
        mSelMulImgLauncher?.unregister()
        mSelMulVideoProcessor?.unregister()
        mSelImgAndVideoLauncher?.unregister()
        mSelSingleImgOrVideoLauncher?.unregister()
    }

    /**
     * Only the callback is cleared; request output and launchers stay, so a result arriving after
     * reset still updates output but reports nothing.
     */
    override fun reset() {
        mCb = null
    }
}
