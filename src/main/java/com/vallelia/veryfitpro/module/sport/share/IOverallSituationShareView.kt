/*
 * View contract that lets the share presenter show loading and then deliver the share-target apps
 * it found.
 */
package com.vallelia.veryfitpro.module.sport.share

import android.content.pm.ResolveInfo
import com.vallelia.veryfitpro.base.IBaseView

interface IOverallSituationShareView : IBaseView {
    fun showLoading()
    fun onAppLoadComplete(appList: List<ResolveInfo>)
}
