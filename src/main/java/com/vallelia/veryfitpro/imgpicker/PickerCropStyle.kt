/*
 * Names the crop shapes a request can carry: rectangular or circular.
 */
package com.vallelia.veryfitpro.imgpicker

enum class PickerCropStyle {
    rect, circle
}
