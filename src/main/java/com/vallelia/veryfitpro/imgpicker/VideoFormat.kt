/*
 * Lists the video container choices, each holding its file extension without the leading dot.
 */
package com.vallelia.veryfitpro.imgpicker

enum class VideoFormat(var suffix: String) {
    gp3("3gp"),
    mp4("mp4"),
    avi("avi")
}
