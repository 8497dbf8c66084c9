/*
 * Shows a web page in a WebView, either a URL passed in the GO_AMAZON_URL extra or a page address
 * built from the "type" extra and the app language. initData sets up the WebView and a JavaScript
 * bridge named "amazonAdvertise". It then gets the title and page category from initTypeAndTitle,
 * builds the address with initUrl, and loads the page. initEvent installs a client that shows the
 * reload layout when a main-frame error occurs, and tapping that layout loads the same url again.
 * Installed package names can be gathered in the background and checked against two fixed names.
 */
package com.vallelia.veryfitpro.module.bind;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.notification.AppNotifedPersenter;
import com.vallelia.veryfitpro.data.database.bean.AppInfo;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds a format template with a category and a language number until initUrl or the
     * GO_AMAZON_URL extra replaces it. From then on it holds the final address that onClick
     * reloads.
     */
    private String url = BASE_URL + "%s_%d.html";
    private String local_Url = BASE_LOCAL_URL + "%s_%d.html";

    WebView mWebView;
    LinearLayout mLayoutReload;
    ProgressBar progressbar;
    public static final String TYPE_KEY = "type";
    private int mType;
    private Resources res;
    private WebViewActivity activity;
    private String mClassify;
    LinearLayout layoutParent;
    LinearLayout layoutLeft;
    LinearLayout layoutMid;
    LinearLayout layoutRight;
    private boolean useWebTitle;

    private static final String BASE_URL = "https://www.webhelp.example/veryfitpro/";

    private static final String BASE_LOCAL_URL = "file:///android_asset/";


    public static String GO_AMAZON_URL = "GO_AMAZON_URL";

    public static String USE_WEB_TITLE = "USE_WEB_TITLE";

    /**
     * Passes only the page type, so the page address is always built by initUrl.
     */
    public static void startActivity(Activity context, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TYPE_KEY, type);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        activity = this;
        res = getResources();
        WebSettings mWebViewSettings = mWebView.getSettings();
        //支持js脚本
        mWebViewSettings.setJavaScriptEnabled(true);
        mWebViewSettings.setDomStorageEnabled(true);
        mWebViewSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        mWebView.addJavascriptInterface(new AmazonAdvertise(), "amazonAdvertise");

        // The cache mode is chosen once at start; a connection that changes later does not switch
        // it.
        if (NetUtils.isConnected()) {
            // 有网，不使用缓存
            mWebViewSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            //没网，则优先从缓存获取
            mWebViewSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Must run before initUrl, because it sets mType and mClassify, which initUrl formats into
        // the address.
        String title = initTypeAndTitle();
        commonTitleBarHelper.setTitle(title).setBarBackground(R.drawable.scan_device_bg);
        String goAmazonUrl = getIntent().getStringExtra(GO_AMAZON_URL);
        useWebTitle = getIntent().getBooleanExtra(USE_WEB_TITLE, false);

        // With a passed URL, initUrl is skipped, but the title still comes from the type extra,
        // which defaults to 1.
        if (TextUtils.isEmpty(goAmazonUrl)) {//没有传入URL就使用此文件逻辑拼接的页面
            initUrl();
        } else {//传入了URL，则加载此URL
            url = goAmazonUrl;
        }


        progressbar.setVisibility(View.VISIBLE);
        LogUtil.dAndSave("H5网页--------------url=\t" + url, LogPath.BUG_PATH);
        mWebView.loadUrl(url);
        initEvent();
    }


    public class AmazonAdvertise {

        /**
         * 在能处理该链接的应用或浏览器中打开传入的链接
         */
        @JavascriptInterface
        public void goAmazon(String amazonString) {
            LogUtil.dAndSave("H5网页传来参数amazonString===" + amazonString, LogPath.BUG_PATH);
            try {
                // FLAG_ACTIVITY_NEW_TASK is added before starting the intent. A failure such as no
                // app able to handle the URI is caught and logged, so the page keeps running.
                Uri uri = Uri.parse(amazonString);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.dAndSave("亚马逊商城跳转异常===", LogPath.BUG_PATH);
            }
        }

        /**
         * 提供标题，内容，连接文字且固定弹窗逻辑
         */
        @JavascriptInterface
        public void alertMessage(String messageString) {
            if (TextUtils.isEmpty(messageString)) return;
            // Example: "Title|Body|Link" gives the three parts, and further parts are ignored.
            // String.split drops trailing empty parts, so "Title|Body|" has length 2 and is
            // rejected by the next check.
            String[] split = messageString.split("\\|");
            if (split.length < 3) return;//这里的弹窗字符串存在传参错误
            LogUtil.dAndSave("商城弹窗内容messageString==" + messageString, LogPath.BUG_PATH);
            String title = TextUtils.isEmpty(split[0]) ? "" : split[0];
            String content = TextUtils.isEmpty(split[1]) ? "" : split[1];
            String linkName = TextUtils.isEmpty(split[2]) ? "" : split[2];
            runOnUiThread(() -> DialogUtil.showAmazonFirst(mActivity, title, content, linkName).show());
        }
    }

    /**
     * The type defaults to 1. An unknown type leaves the title "" and mClassify null. Type 1 takes
     * its title from the "agreement_title" extra rather than from resources.
     */
    private String initTypeAndTitle() {
        String title = "";
        Intent intent = getIntent();
        mType = intent.getIntExtra(TYPE_KEY, 1);
        switch (mType) {
            case 1:
                mClassify = "userAgreement";
                title = intent.getStringExtra("agreement_title");
                break;
            case 2:
                title = res.getString(R.string.privacy_policy2);
                mClassify = "privacyPolicy";
                break;
            case 3:
                title = res.getString(R.string.help);
                mClassify = "connectProblem";
                break;
            case 4:
                title = res.getString(R.string.mine_faq);
                mClassify = "problem";
                break;
            default:
                break;
        }
        return title;
    }

    /**
     * Example: type 3 with language 5 becomes 2 and loads connectProblem_2.html from the app
     * assets. Type 4 with language 22 becomes problem_2.html online. Any other type with language
     * 17 falls back to 2, while 21 and 22 keep their own page.
     */
    private void initUrl() {
        int languageCode = LanguageUtil.getLanguageCode();
        if (3 == mType) {//本地页面只有序号 2、4、15、16、21 及小于 2 的版本，其余取第 2 版
            if (languageCode > 2 && languageCode != 4 && languageCode != 15 && languageCode != 16 && languageCode != 21) {
                languageCode = 2;
            }
            url = String.format(Locale.US, local_Url, mClassify, languageCode);
        } else if (4 == mType) {//language==22 时用2的页面
            if (languageCode == 22) {
                languageCode = 2;
            }
            url = String.format(Locale.US, url, mClassify, languageCode);
        } else {
            if (languageCode > 16 && languageCode != 21 && languageCode != 22) {
                languageCode = 2;//不支持的语言显示第2版的内容
            }
            url = String.format(Locale.US, url, mClassify, languageCode);
        }
    }

    /**
     * Both page start and page finish hide the progress bar. Page start also hides the reload
     * layout, so a retry clears the error view until a new error arrives.
     */
    public void initEvent() {
        mLayoutReload.setOnClickListener(this);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Callbacks can still arrive after the activity is destroyed, so each one returns
                // early then, before touching views.
                if (isDestroyed()) return;
                progressbar.setVisibility(View.GONE);
                mLayoutReload.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isDestroyed()) return;
                progressbar.setVisibility(View.GONE);
                if (useWebTitle) {
                    String webTitle = view.getTitle();
                    if (!TextUtils.isEmpty(webTitle)) {
                        commonTitleBarHelper.setTitle(webTitle);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (isDestroyed()) return;
                // Errors in images, scripts and other sub-resources leave the page as it is; only
                // a failed main document shows the reload layout.
                if (!request.isForMainFrame()) {
                    return;
                }
                if (mLayoutReload != null) {
                    mLayoutReload.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (isDestroyed()) return;
                // From API 23 the request-based override above handles errors with main-frame
                // filtering; this one acts only on older releases.
                if (Build.VERSION.SDK_INT >= 23) {
                    //23及以上由 WebResourceRequest 版本的 onReceivedError 处理
                    return;
                }
                mLayoutReload.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The reload layout is the only view given this listener, so every click means retry.
     */
    @Override
    public void onClick(View v) {
        mWebView.loadUrl(url);
    }

    @Override
    public int getLayoutResID()
    {
        return R.layout.activity_web_view;
    }



    /**
     * Filled on a background task by getAllAppPackages and read by hasAmazonApp; it stays empty
     * until that task has run.
     */
    private List<String> allPackage = new ArrayList<>();

    /**
     * 获取所有已安装应用的包名
     */
    private void getAllAppPackages() {
        // The work runs in doInBackground and onPostExecute does nothing, so callers see the list
        // filled only after the background step ends.
        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... parameters) {
                //获得所有已安装应用
                List<AppInfo> allApp = AppNotifedPersenter.getInstance().getAllApp(SolmeZaProApp.getApp(), true, false);
                for (AppInfo info : allApp) {
                    allPackage.add(info.pkgName);
                }
                LogUtil.dAndSave("getAllApp()得到的allPackage：" + allPackage.toString(), LogPath.NOTIFICATION_PATH);
                return null;
            }

            @Override
            public void onPostExecute(Object obj) {
            }
        }).execute("");
    }


    /**
     * 判断是否安装了亚马逊应用
     */
    public boolean hasAmazonApp() {
        // True when either of the two fixed package names appears in the gathered list.
        return allPackage.contains("com.amazon.mShop.android.shopping") || allPackage.contains("cn.amazon.mShop.android");
    }

}
