/*
 * Hosts a competition web page in a bridged WebView and relays messages between that page and the
 * app. initData builds the page address from a presenter template and intent extras, then
 * configures the WebView and registers the two handlers for messages from the page. It then asks
 * the presenter to push initial data and attaches a client that reports a finished or failed load
 * back through LoadPageFinish and loadFailed. The app sends data to the page through appSendH5.
 * Image data sent by the page is decoded on a background thread, saved to a shared path and
 * announced over the event bus.
 */
package com.vallelia.veryfitpro.module.sport

import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.webkit.WebSettings
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.id.app.comm.lib.IdoApp
import com.id.app.comm.lib.log.LogUtil
import com.id.app.comm.lib.utils.BitmapUtil
import com.id.app.comm.lib.utils.LogPath
import com.id.app.comm.lib.utils.NetUtils
import com.id.app.comm.lib.utils.ScreenUtil
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.base.BaseActivity
import com.vallelia.veryfitpro.base.BaseMessage
import com.vallelia.veryfitpro.module.sport.ben.HeathManagerH5Info
import com.vallelia.veryfitpro.module.sport.ben.HeathManagerShareH5Info
import com.vallelia.veryfitpro.module.sport.share.OverallSituationShareActivity
import com.vallelia.veryfitpro.module.sport.share.OverallSituationSharePresenter
import com.vallelia.veryfitpro.util.Base64
import com.vallelia.veryfitpro.util.EventBusHelper
import kotlinx.android.synthetic.main.activity_game_manager_layout.*
import kotlinx.android.synthetic.main.common_title.layout_parent
import kotlinx.android.synthetic.main.rank_no_network.*
import java.io.File
import java.util.Locale
import kotlin.concurrent.thread

class GameServiceActivity : BaseActivity<GameServicePresenter>(), PageLoadView, IGameServiceView, AndroidExtensions by AndroidExtensionsImpl() {

    private var TAG = "GameServiceActivity"
    private var url = ""

    override fun getLayoutResID(): Int {
        return R.layout.activity_game_manager_layout
    }

    override fun initData() {
        // The wait dialog opened here is closed only by LoadPageFinish.
        showWaitDialog("",true)
        url = mPersenter.getAIServiceUrl()
        // An int extra of -1 means it is absent, which switches to the string extras "competeId"
        // and "competeType". Parse errors are swallowed, so "12" with "x" leaves competeId 12 and
        // the status still -1.
        var competeStatus = intent.getIntExtra("signUpStatus",-1)
        var competeId = intent.getIntExtra("competeId",0)
        if (competeStatus == -1 ){
            val bundle = intent.extras
            try {
                competeId = bundle?.getString("competeId")?.toInt()?:0
                competeStatus = bundle?.getString("competeType")?.toInt()?:0
            } catch (e: Exception) {
            }
        }
        // The two integers fill the template's placeholders in this order. Locale.US keeps the
        // digits ASCII whatever the device locale is.
        url = String.format(Locale.US, url, competeId, competeStatus)

        LogUtil.dAndSave("$TAG url=$url", LogPath.LOG_PATH)
        //设置一些常规Setting

        val settings = wv_h5.settings
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE // 设置缓存模式
        // Only visibility depends on connectivity; the page load below is attempted in both cases.
        if (NetUtils.isConnected(IdoApp.getAppContext())) {
            ll_no_network.visibility = View.GONE
            wv_h5.visibility = View.VISIBLE
            layout_parent.visibility = View.GONE
        } else {
            loadFailed()
        }
        // 开启JavaScript支持
        settings.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // 支持缩放
            setSupportZoom(false)
            builtInZoomControls = false
            domStorageEnabled = true //设置开启本地DOM 存储
            databaseEnabled = true //设置开启本地数据库存储
            blockNetworkLoads=false
            blockNetworkImage = false
            useWideViewPort = true //开启webView内容自适应
            loadWithOverviewMode = true//开启webView内容自适应
            setSupportMultipleWindows(true)
            domStorageEnabled = true //设置开启本地DOM 存储
            pluginState = WebSettings.PluginState.ON
        }

        //开启JAVA与H5页面交互功能
        wv_h5.setDefaultHandler(DefaultHandler())
        wv_h5.loadUrl(url)
        LogUtil.dAndSave( TAG + "url=$url", LogPath.LOG_PATH)
        // 接收H5传来的消息
        H5SendAppDataListener()

        shareManager()
        // 主动给H5发送初始化数据
        mPersenter.sendInitDataToWeb()
        // 页面加载
        wv_h5.setWebViewClient(WebViewClient(wv_h5, applicationContext, this))
    }

    override fun setNavigationBar() {
        ScreenUtil.setStatusBarLight(this)
    }

    override fun initViews() {
        super.initViews()
    }

    private fun registrationDialog() {
    }

    // h5 页面给app 传值
    private fun H5SendAppDataListener() {
        // The JSON payload is parsed into HeathManagerH5Info, and its message string picks the
        // action. Messages that are not listed do nothing, and "backToApp" closes this screen.
        wv_h5.registerHandler(H5ToAppConstant.SEND_NOTIFICATION_TO_APP) { data, _ ->
            LogUtil.dAndSave( TAG + data, LogPath.LOG_PATH)
            val setProductEntity = GsonBuilder().create().fromJson(data.toString(), HeathManagerH5Info::class.java)
                    when (setProductEntity.message) {
                        "backToApp" -> {
                            finish()
                        }
                        "openSyncHealthInfo" -> {
                        }
                        "goLogIn" -> { // 注册登录弹窗
                            registrationDialog()
                        }
                    }
        }
    }

    private fun shareManager() {
        wv_h5.registerHandler("sendImageMessage") { data, _ ->
            LogUtil.dAndSave(  "$TAG$data", LogPath.LOG_PATH)
            val setProductEntity = GsonBuilder().create().fromJson(data.toString(), HeathManagerShareH5Info::class.java)
            // The share screen opens at once, before the image exists, and learns the result only
            // from the 1005 event posted by the thread below.
            OverallSituationShareActivity.startActivity(this,true,false,"1","1",false,"1")
            thread {
                Thread.sleep(500)
                // The cache directory is created if needed before the bitmap is saved to the
                // shared path.
                val file = File(LogPath.CACHE_PATH)
                if (!file.exists() || !file.isDirectory)
                    file.mkdirs()
                try {
                    // The text after the first comma is kept, as in "data:image/png;base64,AAAA"
                    // giving "AAAA". A payload with no comma throws IndexOutOfBounds, which the
                    // catch below turns into a null-path post.
                    val base64 = setProductEntity.`val`.split(",")[1]
                    val bitmap = stringToBitmap(base64)
                    // If the Base64 data won't decode, 1005 is posted with a null path.
                    if (bitmap != null) {
                        BitmapUtil.saveBitmap(bitmap, OverallSituationSharePresenter.mScreenLongPicturePath)
                        EventBusHelper.post(BaseMessage(1005, OverallSituationSharePresenter.mScreenLongPicturePath))
                    } else {
                        EventBusHelper.post(BaseMessage(1005, null))
                    }
                } catch (e: Exception) {
                    EventBusHelper.post(BaseMessage(1005, null))
                }
            }

        }
    }

    // 页面加载完成
    override fun LoadPageFinish() {
        dismissWaitDialog()
    }

    override fun loadFailed() {
        // Swaps the WebView for the no-network layout and title bar; the reload button stays
        // hidden, so this screen offers no retry.
        ll_no_network.visibility = View.VISIBLE
        wv_h5.visibility = View.GONE
        btn_reload.visibility = View.GONE // 刷新按钮不显示
        layout_parent.visibility = View.VISIBLE
    }


    /**
     * Returns null when the Base64 decode throws or when BitmapFactory cannot decode the bytes,
     * since decodeByteArray returns null for unreadable image data.
     */
    private fun stringToBitmap(string: String): Bitmap? {
        // 将字符串转换成Bitmap类型
        var bitmap: Bitmap? = null
        try {
            val bitmapArray: ByteArray
            bitmapArray = Base64.decodeBase64(string)
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    // 根据 name 指令 app给h5页面发送数据
    override fun appSendH5(json: JsonObject, name: String) {
        LogUtil.dAndSave(  TAG + name + json, LogPath.LOG_PATH)
        // The JSON is sent as a string to the page handler named by name; the page's reply is only
        // logged.
        wv_h5.callHandler(name, json.toString()) {
            LogUtil.dAndSave(  TAG + it, LogPath.LOG_PATH)
        }
    }

    // 用不到
    override fun h5SendApp(json: JsonObject, name: String) {
    }
}
