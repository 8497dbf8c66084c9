/*
 * Base for share pages that report their share type, page type and temp image path, and produce a
 * bitmap through success or failure callbacks; the host is held as the callback only while
 * attached.
 */
package com.vallelia.veryfitpro.module.sport.share.fragment

import android.content.Context
import android.graphics.Bitmap

import com.vallelia.veryfitpro.base.BaseFragment
import com.vallelia.veryfitpro.base.BasePresenter

abstract class ShareBaseFragment<P : BasePresenter<*>> : BaseFragment<P>() {

    //callback
   protected var mCallback: ISportRecordShareCallback? = null

    abstract fun getShareType(): Int

    abstract fun getPageType(): Int

    abstract fun getShareImageTempPath(): String

    abstract fun startScreenPicture( success: (Bitmap) -> Unit,failed: (String) -> Unit)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the callback leaves it null, so subclasses' safe calls do
        // nothing.
        if (context is ISportRecordShareCallback) {
            mCallback = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        mCallback = null
    }

}
