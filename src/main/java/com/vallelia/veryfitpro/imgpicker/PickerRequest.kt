/*
 * Holds one picker request's settings and collects its results. The Builder accumulates an action
 * bit mask from PickerActionConstant plus crop, output and video options, then fills in defaults
 * in build(). The request can also be changed later through setter-style methods with the same
 * names. The support* queries read the mask together with the max counts to decide which modes
 * apply. Results go into a list that is created lazily, and clear() resets the request so it can
 * be used again.
 */
package com.vallelia.veryfitpro.imgpicker

import android.net.Uri
import android.os.Environment
import android.util.Size
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The max counts have no constructor defaults; the Builder supplies 10 images, 10 videos and 20 in
 * total when they are not set.
 */
class PickerRequest(private var action: Int = 0,
                    var cb: Callback? = null,
                    var focusSize: Size? = null,
                    private var focusRadius: Int? = null,
                    private var outSize: Size? = null,
                    var cropStyle: PickerCropStyle? = null,
                    var previewUri: OutFileInfo? = null,
                    private var backOriginImg: Boolean = false,
                    private var outDir: String? = null,
                    private var imgSelMaxCount: Int,
                    private var videoSelMaxCount: Int,
                    private var selMaxCount: Int,
                    private var videoMaxSecond: Int? = null,
                    private var videoFileMaxSize: Long? = null,
                    private var videoQuality: Int = 1,
                    private var videoFormat: VideoFormat? = null,
                    private var videoName: String? = null
) {

    fun getCropRadius(): Int? {
        return focusRadius
    }

    /**
     * Stays null until the first addOutput call, so getOutput and clearOutput must handle null.
     */
    private var mOutFile: MutableList<OutFileInfo>? = null

    data class OutFileInfo(
            val dataUri: Uri,
            val isVideo: Boolean = false,
    )

    private fun resetAction() {
        action = 0
    }

    /**
     * Zeroing the action makes every support* query return false. The output list is emptied in
     * place rather than dropped, while sizes, counts and directories keep their values.
     */
    fun clear() {
        resetAction()
        mOutFile?.clear()
        previewUri = null
        cb = null
    }

    fun videoFormat(): VideoFormat? {
        return videoFormat
    }

    fun videoName(): String? {
        return videoName
    }

    fun videoFormat(format: VideoFormat?) {
        this.videoFormat = format
    }

    fun videoName(name: String?) {
        this.videoName = name
    }

    fun camera() {
        action = action or PickerActionConstant.takePhoto
    }

    fun record() {
        action = action or PickerActionConstant.videoRecord
    }

    fun crop() {
        action = action or PickerActionConstant.crop
    }

    fun focusSize(size: Size) {
        this.focusSize = size
    }

    fun focusRadius(radius: Int) {
        this.focusRadius = radius
    }

    fun cropStyle(style: PickerCropStyle) {
        this.cropStyle = style
    }

    fun preview() {
        action = action or PickerActionConstant.preview
    }

    /**
     * A non-null Uri is wrapped as a non-video entry; null removes the preview. updatePreviewUri
     * behaves identically.
     */
    fun previewPath(uri: Uri?) {
        if (uri == null) {
            previewUri = null
            return
        }
        previewUri = OutFileInfo(uri)
    }

    fun original(origin: Boolean) {
        backOriginImg = origin
    }

    fun outSize(size: Size) {
        this.outSize = size
    }

    fun outDir(dir: String?) {
        this.outDir = dir
    }

    /**
     * Setting the single-image bit and clearing the multi-image bit keeps the two modes exclusive,
     * so the last call wins.
     */
    fun selSingleImg() {
        action = (action or PickerActionConstant.selSingleImg)
        action = (action and PickerActionConstant.selMulImg.inv())
    }

    fun selMulImg() {
        action = (action or PickerActionConstant.selMulImg)
        action = (action and PickerActionConstant.selSingleImg.inv())
    }

    fun selSingleVideo() {
        action = (action or PickerActionConstant.selSingleVideo)
        action = (action and PickerActionConstant.selMulVideo.inv())
    }

    fun selMulVideo() {
        action = (action or PickerActionConstant.selMulVideo)
        action = (action and PickerActionConstant.selSingleVideo.inv())
    }

    fun supportTakePhoto(): Boolean {
        return (action and PickerActionConstant.takePhoto) > 0
    }

    fun supportCrop(): Boolean {
        return (action and PickerActionConstant.crop) > 0
    }

    fun supportPreview(): Boolean {
        return (action and PickerActionConstant.preview) > 0
    }

    fun supportRecord(): Boolean {
        return (action and PickerActionConstant.videoRecord) > 0
    }

    /**
     * Also true when the multi-image bit is set but the image limit is 1. For example, selMulImg()
     * with imgSelMaxCount 1 makes this return true and supportSelMulImg return false.
     */
    fun supportSelSingleImg(): Boolean {
        return (action and PickerActionConstant.selSingleImg) > 0 ||
                ((action and PickerActionConstant.selMulImg) > 0 && imgSelMaxCount == 1)
    }

    /**
     * Needs a limit above 1. With the multi bit set and a limit of 0, neither this query nor
     * supportSelSingleImg returns true.
     */
    fun supportSelMulImg(): Boolean {
        return (action and PickerActionConstant.selMulImg) > 0 && imgSelMaxCount > 1
    }

    fun supportSelSingleVideo(): Boolean {
        // Uses the same rule as images, but against videoSelMaxCount.
        return (action and PickerActionConstant.selSingleVideo) > 0 ||
                ((action and PickerActionConstant.selMulVideo) > 0 && videoSelMaxCount == 1)
    }

    fun supportSelMulVideo(): Boolean {
        return (action and PickerActionConstant.selMulVideo) > 0 && videoSelMaxCount > 1
    }

    fun supportSelImg(): Boolean {
        return supportSelSingleImg() || supportSelMulImg()
    }

    fun supportSelVideo(): Boolean {
        return supportSelSingleVideo() || supportSelMulVideo()
    }

    fun callback(cb: Callback?) {
        this.cb = cb
    }

    fun updatePreviewUri(uri: Uri?) {
        if (uri == null) {
            previewUri = null
            return
        }
        previewUri = OutFileInfo(uri)
    }

    fun backOriginImg(): Boolean {
        return backOriginImg
    }

    fun outSize(): Size? {
        return outSize
    }

    fun imgSelMaxCount(): Int {
        return imgSelMaxCount
    }

    fun videoSelMaxCount(): Int {
        return videoSelMaxCount
    }

    fun selMaxCount(): Int {
        return selMaxCount
    }

    /**
     * Returns null when no output has been added yet, and Unit after clearing an existing list.
     */
    fun clearOutput(): Unit? {
        return mOutFile?.clear()
    }

    /**
     * Creates the list on first use, and appends after that without checking for duplicates.
     */
    fun addOutput(data: OutFileInfo) {
        if (mOutFile == null) {
            mOutFile = mutableListOf()
        }
        mOutFile!!.add(data)
    }

    fun addOutput(dataList: List<OutFileInfo>) {
        if (mOutFile == null) {
            mOutFile = mutableListOf()
        }
        mOutFile!!.addAll(dataList)
    }

    /**
     * Returns the live list rather than a copy, so changes made by a caller show up in the
     * request.
     */
    fun getOutput(): MutableList<OutFileInfo>? {
        return mOutFile
    }

    fun outDir(): String? {
        return outDir
    }

    fun videoMaxSecond(): Int? {
        return videoMaxSecond

    }

    fun videoFileMaxSize(): Long? {
        return videoFileMaxSize

    }

    fun videoQuality(): Int {
        return videoQuality
    }

    fun videoQuality(quality: Int) {
        this.videoQuality = quality
    }

    /**
     * Each call builds a new name from "IMG_", the current time as yyyyMMdd_HHmmss, and ".jpg".
     * Two calls within the same second return the same path. Only the folder is created here, not
     * the file.
     */
    fun getImgOutPath(): String {
        val destFolder = File(if (outDir.isNullOrEmpty()) defOutDir else outDir!!)
        return createFile(destFolder, "IMG_", ".jpg").absolutePath
    }

    /**
     * Unlike the image path, this returns only the directory, with no file name.
     */
    fun getVideoOutPath(): String {
        return if (outDir.isNullOrEmpty()) defOutDir else outDir!!
    }

    /**
     * Creates the folder and any missing parents when it is absent, then returns a File object
     * without creating the file itself.
     */
    private fun createFile(folder: File, prefix: String, suffix: String): File {
        if (!folder.exists() || !folder.isDirectory) {
            folder.mkdirs()
        }
        // A fixed locale keeps the timestamp format independent of the device's language settings.
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
        val filename = prefix + sdf.format(Date(System.currentTimeMillis())) + suffix
        return File(folder, filename)
    }

    /**
     * Resolves to DCIM/camera under external storage when Utils.existSDCard() returns true, and to
     * the data directory otherwise. It is evaluated again on every access.
     */
    private val defOutDir: String
        get() {
            return if (Utils.existSDCard()) {
                File(Environment.getExternalStorageDirectory(),
                        "/DCIM/camera/").absolutePath
            } else {
                Environment.getDataDirectory().absolutePath
            }
        }

    /**
     * Gathers settings through chained calls; nothing is validated until build().
     */
    @Suppress("MemberVisibilityCanBePrivate")
    class Builder {

        /**
         * Collects the same flags as PickerRequest.action and is passed to the request unchanged.
         */
        private var action: Int = 0
        private var cb: Callback? = null
        private var focusSize: Size? = null
        private var focusRadius: Int? = null
        private var outSize: Size? = null
        private var cropStyle: PickerCropStyle? = null
        private var previewUri: Uri? = null
        private var backOriginImg: Boolean = false
        private var outDir: String? = null
        /**
         * The three counts are nullable so that build() can tell an unset count apart from one set
         * explicitly.
         */
        private var imgSelMaxCount: Int? = null
        private var videoSelMaxCount: Int? = null
        private var selMaxCount: Int? = null
        private var videoMaxSecond: Int? = null
        private var videoFileMaxSize: Long? = null
        private var videoQuality: Int = 1
        private var videoFormat: VideoFormat? = null
        private var videoName: String? = null

        fun videoSelMaxCount(maxCount: Int): Builder {
            videoSelMaxCount = maxCount
            return this
        }

        fun imgSelMaxCount(maxCount: Int): Builder {
            imgSelMaxCount = maxCount
            return this
        }

        fun videoMaxSecond(second: Int): Builder {
            videoMaxSecond = second
            return this
        }

        fun videoFileMaxSize(size: Long): Builder {
            videoFileMaxSize = size
            return this
        }

        fun videoQuality(quality: Int): Builder {
            videoQuality = quality
            return this
        }

        fun camera(): Builder {
            action = action or PickerActionConstant.takePhoto
            return this
        }

        fun crop(): Builder {
            action = action or PickerActionConstant.crop
            return this
        }

        fun preview(): Builder {
            action = action or PickerActionConstant.preview
            return this
        }

        fun videoFormat(format: VideoFormat): Builder {
            videoFormat = format
            return this
        }

        fun videoName(videoName: String): Builder {
            this.videoName = videoName
            return this
        }

        /**
         * Enforces the same single/multi exclusivity as PickerRequest; calling selMulImg() after
         * this leaves only the multi bit set.
         */
        fun selSingleImg(): Builder {
            action = (action or PickerActionConstant.selSingleImg)
            action = (action and PickerActionConstant.selMulImg.inv())
            return this
        }

        fun selMulImg(): Builder {
            action = (action or PickerActionConstant.selMulImg)
            action = (action and PickerActionConstant.selSingleImg.inv())
            return this
        }

        fun selSingleVideo(): Builder {
            action = (action or PickerActionConstant.selSingleVideo)
            action = (action and PickerActionConstant.selMulVideo.inv())
            return this
        }

        fun selMulVideo(): Builder {
            action = (action or PickerActionConstant.selMulVideo)
            action = (action and PickerActionConstant.selSingleVideo.inv())
            return this
        }

        fun record(): Builder {
            action = (action or PickerActionConstant.videoRecord)
            return this
        }

        fun selMaxCount(maxCount: Int): Builder {
            selMaxCount = maxCount
            return this
        }


        fun callback(cb: Callback): Builder {
            this.cb = cb
            return this
        }

        fun focusSize(size: Size): Builder {
            this.focusSize = size
            return this
        }

        fun focusRadius(radius: Int): Builder {
            this.focusRadius = radius
            return this
        }

        fun cropStyle(style: PickerCropStyle): Builder {
            this.cropStyle = style
            return this
        }

        /**
         * The Uri is stored raw here and wrapped into an OutFileInfo only in build().
         */
        fun previewPath(uri: Uri?): Builder {
            this.previewUri = uri
            return this
        }

        fun original(origin: Boolean): Builder {
            backOriginImg = origin
            return this
        }

        fun outSize(size: Size): Builder {
            this.outSize = size
            return this
        }

        fun outDir(dir: String?): Builder {
            this.outDir = dir
            return this
        }

        /**
         * Applies the defaults here: 10 images, 10 videos and 20 total. It also wraps the preview
         * Uri as a non-video entry and falls back to ImgPickerConstants.defVideoFormat when no
         * format was given. videoQuality starts at 1.
         */
        fun build(): PickerRequest {
            return PickerRequest(
                    action,
                    cb,
                    focusSize,
                    focusRadius,
                    outSize,
                    cropStyle,
                    previewUri?.let { OutFileInfo(it) },
                    backOriginImg,
                    outDir,
                    imgSelMaxCount ?: 10,
                    videoSelMaxCount ?: 10,
                    selMaxCount ?: 20,
                    videoMaxSecond = videoMaxSecond,
                    videoFileMaxSize = videoFileMaxSize,
                    videoQuality = videoQuality,
                    videoFormat = videoFormat ?: ImgPickerConstants.defVideoFormat,
                    videoName = videoName,
            )
        }
    }

    /**
     * Receives a successful result as the output list, or a failure as a message string.
     */
    interface Callback {
        fun onSuccess(dataList: MutableList<OutFileInfo>)
        fun onFailed(msg: String)
    }
}
