/*
 * Builds the list of share targets that can receive an image, for display by the view. loadAppList
 * asks the package manager on a worker thread for every activity that accepts ACTION_SEND with an
 * image type. It keeps only the activities that appear in the fixed rank table, orders them by
 * rank and adds an empty entry at each end. It then posts the list to the main thread.
 * mSupportTiktokShare is written during that scan, before the result is posted.
 */
package com.vallelia.veryfitpro.module.sport.share

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Handler
import android.os.Looper

import com.id.app.comm.lib.utils.LogPath
import com.vallelia.veryfitpro.SolmeZaProApp
import com.vallelia.veryfitpro.base.BasePresenter

import kotlin.concurrent.thread

class OverallSituationSharePresenter: BasePresenter<IOverallSituationShareView>() {

    /**
     * Pairs a matched resolver entry with its rank from the default table, so the list can be
     * sorted without looking the rank up again.
     */
    private data class AppInfo(
        val resolveInfo: ResolveInfo,
        var sortId: Int
    )

    /**
     * A target matches only when both the package name and the activity name are equal, so one
     * package can have several ranked activities.
     */
    private data class ShareSortInfo(
        val packageName: String,
        val activityName: String,
        val sortId: Int
    )

    companion object{
        val mScreenLongPicturePath = LogPath.CACHE_PATH + "/temp_overall_situation_long_picture.png"
    }

    var mSupportTiktokShare = false
    /**
     * Bound to the main looper so that the worker thread hands its result back on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Builds a new table on each call; a lower sortId places the target earlier in the list, and
     * any activity not in the table is never shown.
     */
    private fun getDefaultShareAppSortList(): ArrayList<ShareSortInfo> {
        val list = ArrayList<ShareSortInfo>()
        list.add(ShareSortInfo("com.whatsapp","com.whatsapp.contact.picker.ContactPicker",1))
        list.add(ShareSortInfo("com.facebook.katana","com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias",2))
        list.add(ShareSortInfo("com.facebook.katana","com.facebook.inspiration.platformsharing.activity.InpirationCameraShareDefaultAlias",3))
        list.add(ShareSortInfo("com.twitter.android","com.twitter.app.dm.DMActivity",4))
        list.add(ShareSortInfo("com.twitter.android","com.twitter.composer.ComposerActivity",5))
        list.add(ShareSortInfo("org.telegram.messenger","org.telegram.ui.LaunchActivity",6))
        list.add(ShareSortInfo("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI",7))
        list.add(ShareSortInfo("com.tencent.mm","com.tencent.mm.ui.tools.ShareToTimeLineUI",8))
        list.add(ShareSortInfo("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity",9))
        list.add(ShareSortInfo("com.zhiliaoapp.musically","com.ss.android.ugc.aweme.share.SystemShareActivity",10))
        list.add(ShareSortInfo("com.sina.weibo","com.sina.weibo.composerinde.ComposerDispatchActivity",11))
        list.add(ShareSortInfo("com.sina.weibo","com.sina.weibo.weiyou.share.WeiyouShareDispatcher",12))
        list.add(ShareSortInfo("com.facebook.orca","com.facebook.messenger.intents.ShareIntentHandler",13))
        list.add(ShareSortInfo("com.facebook.orca","com.facebook.messenger.intents.MediaEditShareIntentHandler",14))
        list.add(ShareSortInfo("com.instagram.android","com.instagram.share.handleractivity.ShareHandlerActivity",15))
        list.add(ShareSortInfo("com.instagram.android","com.instagram.direct.share.handler.DirectExternalMediaShareActivityPhotoInterop",16))
        list.add(ShareSortInfo("com.snapchat.android","com.snap.mushroom.MainActivity",17))
        list.add(ShareSortInfo("com.discord","com.discord.share.ShareActivity",18))
        return list
    }

    /**
     * Passes true, so the "com.zhiliaoapp.musically" target is left out of the list while
     * mSupportTiktokShare still records whether it is installed.
     */
    fun startInitData(){
        loadAppList(true)
    }

    private fun loadAppList(filterTikTok:Boolean){
        view?.showLoading()
        thread {
            val appInfoList = ArrayList<AppInfo>()
            val defaultSortShareAppList = getDefaultShareAppSortList()
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
            }
            val pm = SolmeZaProApp.getApp().packageManager
            // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which is the
            // category an implicit start of this intent needs.
            val resInfoList = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resInfoList.isNotEmpty()) {
                for (item in resInfoList){
                    if (item == null) continue
                    // Linear search over the 18 table rows; a null result means the activity is
                    // not ranked, and it is dropped.
                    val firstOrNull = defaultSortShareAppList.firstOrNull { shareSortInfo ->
                        shareSortInfo.packageName == item.activityInfo.packageName && shareSortInfo.activityName == item.activityInfo.name
                    }
                    if (firstOrNull != null) {
                        // The flag is set before the filter check, so it becomes true even when
                        // this target is hidden; nothing here sets it back to false.
                        if (firstOrNull.packageName == "com.zhiliaoapp.musically"){
                            mSupportTiktokShare = true
                            if (filterTikTok){
                                continue
                            }
                        }
                        val appInfo = AppInfo(item, firstOrNull.sortId)
                        appInfoList.add(appInfo)
                    }
                }
            }
            // sortBy is stable and sorts ascending: matched ranks 13, 1, 6 come out as 1, 6, 13.
            if (appInfoList.isNotEmpty() && appInfoList.size > 1){
                appInfoList.sortBy { it.sortId }
            }

            // first and last entries are placeholders for the "save" and "more" items
            val finalAppList = appInfoList.map { it.resolveInfo }.toMutableList()
            // With 3 matches the list holds 5 items: index 0 and index 4 are empty ResolveInfo
            // objects, and the adapter recognises them only by their position.
            finalAppList.add(0, ResolveInfo())
            finalAppList.add(ResolveInfo())

            mHandler.post {
                // The view is checked for null when the message runs, because it can be detached
                // while the scan is running.
                view?.onAppLoadComplete(finalAppList)
            }
        }
    }


}
