/*
 * Host contract that share pages read pager sizing from and ask to remove them.
 */
package com.vallelia.veryfitpro.module.sport.share.fragment

interface ISportRecordShareCallback {

    val bgRadius: Int
    val pagerWidth: Int

    fun removePage(shareBaseFragment: ShareBaseFragment<*>)

}
