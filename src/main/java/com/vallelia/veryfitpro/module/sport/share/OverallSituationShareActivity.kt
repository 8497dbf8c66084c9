/*
 * Screen that captures a long picture from its embedded fragment and either saves it to the
 * gallery or sends it to another app. initData reads the launch extras, asks the presenter to load
 * share targets and binds the fragment. The presenter's results come back through
 * onAppLoadComplete, which refills the list the adapter shows. A click on a share item uses the
 * item's Int tag as a list position to pick save, generic share or a specific app. It then runs
 * startSharePicture, which inserts the captured bitmap into MediaStore before sending it.
 */
package com.vallelia.veryfitpro.module.sport.share

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.base.BaseActivity
import com.vallelia.veryfitpro.module.sport.share.fragment.ISportRecordShareCallback
import com.vallelia.veryfitpro.module.sport.share.fragment.ShareBaseFragment
import com.vallelia.veryfitpro.module.sport.share.fragment.ShareLongPictureFragment
import kotlin.math.roundToInt

class OverallSituationShareActivity : BaseActivity<OverallSituationSharePresenter>(),
    IOverallSituationShareView, ISportRecordShareCallback, View.OnClickListener {
    private var mIsShowBg = false
    private var mShareLongPictureFragment: ShareLongPictureFragment? = null
    /**
     * The same instance is handed to the adapter, so it is only changed in place and then
     * notified.
     */
    private val mAppInfoList: MutableList<ResolveInfo> = mutableListOf()
    /**
     * Lazy, so the adapter is built on first use, when initViews attaches it.
     */
    private val mShareAdapter: ShareAdapter by lazy {
        ShareAdapter(
            this,
            mAppInfoList,
            this
        )
    }

    /**
     * mIsShareResult is set once a save or share is started from a medal screen, or on any send.
     */
    var mIsShare = false
    var mIsShareResult = false
    var mIsLog = false
    var mShareType = ""

    override fun initViews() {
        super.initViews()
        findViewById<ImageView>(R.id.image_back).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.recycler_share).adapter = mShareAdapter
    }

    override fun initData() {
        mIsShowBg = intent.getBooleanExtra(KEY_SHOW_BG, false)
        mIsShare = intent.getBooleanExtra(IS_SHARE, false)
        mIsLog = intent.getBooleanExtra(IS_LOG, false)
        // The !! throws if the extra is missing; the companion launcher always puts it.
        mShareType = intent.getStringExtra(SHARE_TYPE)!!
        mPersenter.startInitData()

        mShareLongPictureFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as ShareLongPictureFragment
        mShareLongPictureFragment?.setVagueBgHide()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.image_back -> {
                finish()
            }

            R.id.lay_share_item -> {
                // The tag is the item position. 0 saves to the gallery, the last index sends
                // without a target app, and any other index targets that app. With 5 entries, tag
                // 0 saves, tag 4 does a generic send, and tag 2 sends to mAppInfoList[2]. With a
                // single entry, 0 takes the save branch.
                if (view.tag is Int) {
                    if (view.tag as Int == 0) {
                        if (mIsShare) mIsShareResult = true
                        startSharePicture(null, true)
                    } else if (view.tag as Int == (mAppInfoList.size - 1)) {
                        mIsShareResult = true
                        startSharePicture(null, false)
                    } else {
                        val position = view.tag as Int
                        if (position >= 0 && position < mAppInfoList.size) {
                            val info = mAppInfoList[position]
                            val appInfo = mAppInfoList[position]
                            mIsShareResult = true
                            startSharePicture(info, false)
                        }
                    }
                }
            }
        }
    }

    private fun startSharePicture(resolveInfo: ResolveInfo?, saveLong: Boolean) {
        // Both screenshot callbacks dismiss this dialog.
        showWaitDialog("", true)
        mShareLongPictureFragment?.startScreenPicture({ bitmap ->
            dismissWaitDialog()
            // insertImage returns a content URI string, or null when the insert fails; in that
            // case nothing is sent and no toast is shown.
            val path = MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap,
                "IMG_" + System.currentTimeMillis(), "share"
            )
            if (path == null || path.isEmpty()) {
                return@startScreenPicture
            }
            val bmpUri = Uri.parse(path)
            // A save ends here, after the gallery insert.
            if (saveLong) {
                showToast(R.string.save_success_tips)
                return@startScreenPicture
            }
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, bmpUri)
                // With no ResolveInfo, the system resolves the ACTION_SEND target itself.
                resolveInfo?.let { res ->
                    setClassName(res.activityInfo.packageName, res.activityInfo.name)
                }
            }
            startActivity(intent)
        }, {
            // The failure toast is shown only for saves; failed shares stay silent.
            if (saveLong) {
                showToast(R.string.save_faild_tips)
            }
            dismissWaitDialog()
        })
    }

    override fun getLayoutResID(): Int = R.layout.activity_overall_situation_share

    override fun onAppLoadComplete(appList: List<ResolveInfo>) {
        dismissWaitDialog()
        // Clearing first makes each result replace the previous list rather than append to it.
        mAppInfoList.clear()
        if (appList.isNotEmpty()) {
            mAppInfoList.addAll(appList)
        }
        mShareAdapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        showWaitDialog("", true)
    }

    /**
     * Screen width minus a 16dp margin on each side, rounded. For example, 1080px − 2×48px =
     * 984px.
     */
    override val pagerWidth: Int get() =
        (resources.displayMetrics.widthPixels - 2 * resources.getDimension(R.dimen.sw_dp_16)).roundToInt()

    override val bgRadius: Int get() = resources.getDimensionPixelSize(R.dimen.sw_dp_8)

    /**
     * Intentionally empty; no page removal happens here.
     */
    override fun removePage(shareFragment: ShareBaseFragment<*>) {

    }

    companion object {
        const val KEY_SHOW_BG = "key_show_bg"
        const val IS_SHARE = "IS_SHARE"
        const val IS_LOG = "IS_LOG"
        const val MEDALID = "medalId"
        const val MEDALNAME = "medalName"
        const val SHARE_TYPE = "share_type"
        const val STEP_TYPE = "step_type"

        /**
         * A null context returns without launching. is_medal is stored under IS_SHARE, which
         * initData reads back into mIsShare.
         */
        @JvmStatic
        fun startActivity(
            context: Context?,
            isNeedShowBg: Boolean = false,
            is_medal: Boolean = false,
            medalId: String,
            medalName: String,
            isLog: Boolean = false,
            share_type: String,
            stepType: String = "0"
        ) {
            if (context == null) return
            val intent = Intent(context, OverallSituationShareActivity::class.java).apply {
                putExtra(KEY_SHOW_BG, isNeedShowBg)
                putExtra(IS_SHARE, is_medal)
                putExtra(IS_LOG, isLog)
                putExtra(MEDALID, medalId)
                putExtra(SHARE_TYPE, share_type)
                putExtra(MEDALNAME, medalName)
                putExtra(STEP_TYPE, stepType)
            }
            context?.startActivity(intent)
        }
    }

}
