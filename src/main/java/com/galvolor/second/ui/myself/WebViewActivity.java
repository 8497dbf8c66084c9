/*
 * Shows one of four HTML page kinds in a WebView, picked from the "type" intent extra and the
 * app's language code. initViews binds the views and sets the WebView options, initData works out
 * the title and the page address and starts the load, and initEvent wires the page-status
 * callbacks and the reload tap. The finished address is kept in url and shared by the first load
 * and every later reload, so the reload layout always retries the same page. Type 3 pages come
 * from the bundled assets and the other types from the remote server.
 */
package com.galvolor.second.ui.myself;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.LanguageUtil;
import com.galvolor.second.common.utils.NetWorkUtil;

import java.util.Locale;

public class WebViewActivity extends BaseActivity implements View.OnClickListener{
    private WebView mWebView;
    private ProgressBar mProgressBar;
    private static final String BASE_URL = "http://www.h5pages.example/veryfitpro/";
    private static final String BASE_LOCAL_URL = "file:///android_asset/";
    private static final String BASE_URL_TEST = "http://www.h5pages.example/veryfitpro_test/";
    /**
     * Template with two slots, the page kind and then the numeric language code; initData replaces
     * it before anything is loaded.
     */
    private String url = BASE_URL + "%1$s_%2$d.html";
    /**
     * The same template rooted at the app's bundled assets, used only when the type is 3.
     */
    private String local_Url = BASE_LOCAL_URL + "%1$s_%2$d.html";
    private static final String USER_AGREEMENT = "userAgreement";
    private static final String PRIVACY_POLICY = "privacyPolicy";
    private static final String CONNECT_PROBLEM = "connectProblem";
    private static final String FAQ = "problem";
    /**
     * Page kind chosen from the type extra; it becomes the file-name prefix of the address.
     */
    private String mClassify;
    /**
     * Page type read from the intent, 1 when the extra is absent; only 3 switches to the asset
     * template.
     */
    private int mType;
    private LinearLayout mLayoutReload;
    private WebViewActivity activity;
    private Resources res;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_web_view);
        mWebView = (WebView) findViewById(R.id.wv_privacy_policy);
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        mLayoutReload = (LinearLayout) findViewById(R.id.layout_reload);
        WebSettings webSettings = mWebView.getSettings();
        //JS支持
        webSettings.setJavaScriptEnabled(true);
        //启用DOM缓存
        webSettings.setDomStorageEnabled(true);
        //适应手机屏幕大小，使整个页面全部显示
        webSettings.setLoadWithOverviewMode(true);
        //根据网络状态设置缓存模式
        if (NetWorkUtil.isNetWorkConnected()) {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

    }

    @Override
    public void initData() {
        // Relies on initViews having already run, because mWebView is used further down in this
        // method.
        activity = this;
        res = activity.getResources();
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
        // Resets the remote template; once initUrl has run, url holds a finished address rather
        // than a template.
        url = BASE_URL + "%s_%d.html";
        String title = initTypeAndTitle();
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, title, null);
        //根据语言来加载H5页面
        initUrl();
        mWebView.loadUrl(url);

    }

    @Nullable
    private String initTypeAndTitle() {
        String title = "";
        // Values outside 1–4 leave the title empty and mClassify null, which String.format writes
        // as "null" in the file name.
        mType = getIntent().getIntExtra("type", 1);
        switch (mType) {
            case 1://使用条款
                title = res.getString(R.string.privacy_policy);
                mClassify = USER_AGREEMENT;
                break;
            case 2://隐私政策
                title = res.getString(R.string.privacy_policy2);
                mClassify = PRIVACY_POLICY;
                break;
            case 3://连接问题
                title = res.getString(R.string.help);
                mClassify = CONNECT_PROBLEM;
                break;
            case 4://FAQ
                title = res.getString(R.string.mine_faq_title);
                mClassify = FAQ;
                break;
        }
        return title;
    }

    private void initUrl() {
        int code = LanguageUtil.getLanguageCode();
        if (3 == mType) {
            if (code>2&&code!=15&&code!=16){
                code = 2;
            }
            url = String.format(Locale.US, local_Url, mClassify, code);
        } else {
            url = String.format(Locale.US, url, mClassify, code);
        }
    }

    @Override
    public void initEvent() {
        mLayoutReload.setOnClickListener(this);
        mWebView.setWebViewClient(new WebViewClient() {
        //检测页面是否开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new load hides the reload panel, so a retry starts from a clean screen.
                mProgressBar.setVisibility(View.VISIBLE);
                mLayoutReload.setVisibility(View.GONE);
                DebugLog.d("onPageStarted=====>开始加载");
            }
        //检测页面是否加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the progress bar is hidden here, so a reload panel shown by an error stays
                // visible after the failed page finishes.
                mProgressBar.setVisibility(View.GONE);
                DebugLog.d("onPageFinished=====>加载完成");
            }
        //检测页面是否加载失败   api >= 23
            @TargetApi(23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the reload panel; a failed sub-resource such as an
                // image does not.
                if (request.isForMainFrame()) {
                    mLayoutReload.setVisibility(View.VISIBLE);
                }
                DebugLog.d("onReceivedError=====>加载失败   request ====>"+request+"   error ====>"+error);
            }
        //检测页面是否加载失败  api < 23
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This check leaves the decision on API 23 and later to the request-based overload
                // above.
                if (Build.VERSION.SDK_INT < 23) {
                    mLayoutReload.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Reloads the address built by initUrl, keeping the cache mode chosen in initViews.
        mWebView.loadUrl(url);
    }
}
