/*
 * Runs one image or video request as a chain of processors chosen from the PickerRequest flags,
 * queued in the order capture, select, crop, preview and record. start builds the queue and then
 * checks the storage permission. If that is missing, it asks through a launcher registered at
 * construction, and the result either starts the chain or reports a failure. process takes steps
 * off the front one at a time, and an empty queue ends with onSuccess carrying the request's
 * output. reset clears the request, the queue and every processor so the instance can serve
 * another request, and destroy releases the processors.
 */
package com.vallelia.veryfitpro.imgpicker

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.id.app.comm.lib.log.LogUtil
import com.id.app.comm.lib.utils.LogPath
import com.id.app.comm.lib.utils.PermissionUtil
import com.vallelia.life.imgpicker.process.CropImgProcessor
import com.vallelia.life.imgpicker.process.IInterceptor
import com.vallelia.life.imgpicker.process.PreviewProcessor
import com.vallelia.life.imgpicker.process.SelectProcessor
import com.vallelia.life.imgpicker.process.TakePhotoProcessor
import com.vallelia.life.imgpicker.process.VideoRecordProcessor
import java.util.LinkedList

/**
 *
 * 默认已经做了权限申请操作， 不是必须调用 onActivityResult, 自动会回调
 *
 * 主要提供一次选择图片、录制视频、裁剪图片、预览图片。一次需求中只能存在一个,注意重置！
 *
 */

class ImgPicker(val activity: AppCompatActivity, val pickerRequest: PickerRequest) {
    private val tag : String = "ImgPicker"
    /**
     * Filled by start and drained by process; after a failure the remaining steps stay queued
     * until reset.
     */
    private val mProcessorList =  LinkedList<IInterceptor>()

    private val mCropProcessor = CropImgProcessor(activity, pickerRequest)
    private val mPreviewProcessor =  PreviewProcessor(activity, pickerRequest)
    private val mSelProcessor =  SelectProcessor(activity, pickerRequest)
    private val mCaptureProcessor =  TakePhotoProcessor(activity, pickerRequest)
    private val mVideoProcessor =  VideoRecordProcessor(activity, pickerRequest)
    /**
     * Assigned in init, because registerForActivityResult has to be called before the activity
     * reaches STARTED, so the picker must be created early.
     */
    private lateinit var mLauncher: ActivityResultLauncher<Array<String>>


    fun start() {
        // Capture is queued only when image selection is off; for example, take photo plus select
        // image queues select but no capture.
        if (pickerRequest.supportTakePhoto() && !pickerRequest.supportSelImg()) {
            mProcessorList.add(mCaptureProcessor)
        }
        if (pickerRequest.supportSelImg() || pickerRequest.supportSelVideo()) {
            mProcessorList.add(mSelProcessor)
        }
        if (pickerRequest.supportCrop()) {
            mProcessorList.add(mCropProcessor)
        }
        if (pickerRequest.supportPreview()) {
            mProcessorList.add(mPreviewProcessor)
        }
        if (pickerRequest.supportRecord()) {
            mProcessorList.add(mVideoProcessor)
        }

        // With no feature flags set nothing can run, so the caller gets onFailed straight away.
        if (mProcessorList.isEmpty()){
            LogUtil.dAndSave("配置项错误", LogPath.LOG_PATH)
            pickerRequest.cb?.onFailed("配置项错误")
            return
        }

        startBefore()
    }

    init {
        this.mLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val failPermissionMap = LinkedHashMap<String, Boolean>()
            // Keeps only the denied entries, keyed by permission name, for the log.
            result.entries.forEach { mutableEntry ->
                if (mutableEntry.value == false) {
                    failPermissionMap[mutableEntry.key] = mutableEntry.value
                }
            }

            // If any permission is denied, onFailed is called.
            if (failPermissionMap.isEmpty()) {
                // Everything granted starts the chain, while any single denial stops here and the
                // queue is not touched.
                process()
            } else {
                LogUtil.dAndSave(tag, "permission denied: ${failPermissionMap.keys}")
                pickerRequest.cb?.onFailed("权限被拒绝")
            }
        }
    }

    private fun startBefore(){
            val storagePermission = PermissionUtil.getStoragePermission()
            // A null or empty array means there is nothing to request, so the chain starts at
            // once.
            val storagePermissionEnable  = storagePermission?.isNotEmpty() ?: false
            // The !! is reached only when storagePermissionEnable is true, which implies the array
            // is not null.
            if (storagePermissionEnable && !PermissionUtil.checkSelfPermission(activity, *storagePermission!!)){
                mLauncher.launch(storagePermission)
            }else{
                process()
            }
    }

    private fun process() {
        // pollFirst returns null once the queue is empty, which marks the end of the chain.
        val p = mProcessorList.pollFirst()
        if (p == null){
            // A null output becomes an empty list, so onSuccess always receives a list.
            pickerRequest.cb?.onSuccess(pickerRequest.getOutput() ?: mutableListOf())
            return
        }
        // The next step is started from inside the callback, so steps run strictly one after
        // another even when a processor finishes asynchronously.
        p.process {
            if (it){
                process()
            }else{
                LogUtil.dAndSave(tag, "process: 出现异常")
                pickerRequest.cb?.onFailed("异常")
            }
        }
    }


    fun reset(){
        // Clearing the request drops the output of the previous run, so results do not carry over
        // into the next start.
        pickerRequest.clear()
        mProcessorList.clear()
        mSelProcessor.reset()
        mCropProcessor.reset()
        mCaptureProcessor.reset()
        mPreviewProcessor.reset()
        mVideoProcessor.reset()
    }


    fun destroy(){
        mSelProcessor.destroy()
        mCropProcessor.destroy()
        mCaptureProcessor.destroy()
        mPreviewProcessor.destroy()
        mVideoProcessor.destroy()
    }



}
