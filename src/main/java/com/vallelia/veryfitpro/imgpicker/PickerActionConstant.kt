/*
 * Holds bit flags that are OR-ed into one Int action mask; each is a distinct power of two, so
 * flags combine without overlap.
 */
package com.vallelia.veryfitpro.imgpicker

object PickerActionConstant {
    const val takePhoto = 1
    const val crop = 1 shl 2
    const val preview = 1 shl 3
    const val selSingleImg = 1 shl 4
    const val selMulImg = 1 shl 5
    const val selSingleVideo = 1 shl 6
    const val selMulVideo = 1 shl 7
    const val videoRecord = 1 shl 8

}
