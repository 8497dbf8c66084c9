/*
 * Marker view contract for the long-picture share page, adding nothing to the base view.
 */
package com.vallelia.veryfitpro.module.sport.share.fragment

import com.vallelia.veryfitpro.base.IBaseView

interface IShareLongPictureView : IBaseView {
}
