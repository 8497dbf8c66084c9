/*
 * Shared defaults and keys for the image picker: intent extra names, a result code, selection
 * counts, output and crop sizes, the crop style, the video format, request codes and the crop
 * cache folder.
 */
package com.vallelia.veryfitpro.imgpicker

import android.content.Context

object ImgPickerConstants {
    const val extraIsImages = "extra_is_images"
    const val extraResult = "extra_result"
    const val resultCode = 1004
    const val defSelImgCount = 10
    // 默认输出分辨率
    const val defOutWidth = 800
    const val defOutHeight = 800

    const val defSelVideoCount = 10
    val defCropStyle =  PickerCropStyle.rect
    const val defCropFocusWidth = 280
    const val defCropFocusHeight = 280

    val defVideoFormat = VideoFormat.mp4

    const val REQUEST_PERMISSION_CAMERA = 2
    const val REQUEST_CODE_TAKE = 1001

    fun getCropCacheFolder(context: Context) : String {
        // The trailing slash lets callers append a file name directly to the returned cache path.
        return context.cacheDir.absolutePath + "/imgPicker/cropTemp/"
    }
}
