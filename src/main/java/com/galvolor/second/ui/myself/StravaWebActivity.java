/*
 * Shows Strava pages in a WebView, with the page chosen by the "type" extra: 1 loads the OAuth
 * authorization URL, 2 loads the privacy policy, and any other value loads nothing. In
 * authorization mode each navigation is checked. When the browser reaches the redirect address,
 * the "code" parameter is cut out of the URL and passed to the SDK on a worker thread to be
 * exchanged for a token. Leaving by the back key or the title bar button reports to the caller
 * whether a token is now stored, read from the same preference that StravaAccreditActivity uses.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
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
import com.galvolor.second.common.model.web.AngleFitSdk;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.WebViewFitHelper;

public class StravaWebActivity extends BaseActivity implements View.OnClickListener {
    private static final String URL_PRIVACY = "https://www.strava.com/legal/privacy";
    private static final String URL_STRAVA =
            "https://www.strava.com/oauth/authorize?client_id=YOUR_CLIENT_ID&response_type=code&redirect_uri=http://redirect.example&approval_prompt=force&scope=write";
    /**
     * Prefix that marks the end of authorization; it must match the redirect_uri inside
     * URL_STRAVA, or codes are never picked up.
     */
    private static final String URI_REDIRECT = "http://redirect.example";

    private Activity mActivity;
    private Resources mRes;

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private LinearLayout mLayoutReload;

    /**
     * Page selector taken from the caller's intent; only 1 enables code capture.
     */
    private int mType;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_strava_web);
        WebViewFitHelper.assistActivity(this);
        mWebView = (WebView)findViewById(R.id.wv_strava);
        mProgressBar = (ProgressBar)findViewById(R.id.progressbar);
        mLayoutReload = (LinearLayout)findViewById(R.id.layout_reload);
    }

    @Override
    public void initData() {
        mActivity = this;
        mRes = mActivity.getResources();
        CommonTitleBarUtil.addTitleLeftAndMid(mActivity, 0,
                mRes.getString(R.string.Strava), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The result is set before finish so the caller's onActivityResult gets
                        // the token check.
                        setAccreditResult();
                        finish();
                    }
                });
        CommonTitleBarUtil.setTitleLayoutAllBackground(mActivity,
                mRes.getDrawable(R.drawable.scan_device_bg));

        // -1 when the extra is absent, which leaves the WebView empty.
        mType = getIntent().getIntExtra("type",-1);
    }

    @Override
    public void initEvent() {

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//启用DOM STORAGE API

        webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        // When online, pages always come from the network; when offline, only cached content is
        // used, so a page that was never cached cannot be shown.
        if(NetWorkUtil.isNetWorkConnected()){
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }else{
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }

        mLayoutReload.setOnClickListener(this);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProgressBar.setVisibility(View.VISIBLE);
                // The reload layout is hidden whenever a new page starts.
                mLayoutReload.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(1 == mType) {
                    getStravaCode(url);
                }
                // Returning the default lets the WebView keep loading the URL itself, including
                // the redirect page.
                return super.shouldOverrideUrlLoading(view, url);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // request.getUrl() exists only from LOLLIPOP on, hence the version check;
                // returning false lets the WebView load the page after the code is read.
                if(1 == mType && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getStravaCode(request.getUrl().toString());
                }
                return false;
            }
        });

        // A type other than 1 or 2 loads no URL.
        if(1 == mType){
            mWebView.loadUrl(URL_STRAVA);
        }else if(2 == mType){
            mWebView.loadUrl(URL_PRIVACY);
        }
    }

    private void getStravaCode(String url) {

        DebugLog.d("url====>" + url);

        if(url.startsWith(URI_REDIRECT)) {
            String[] sp = url.split("&");
            for(final String s : sp){
                if(s.startsWith("code")){
                    final String[] split = s.split("=");

                    // Pieces such as "code=" (one part) or "code=a=b" (three parts) are skipped
                    // without error.
                    if(split.length == 2){
                        DebugLog.d("code====>received");
                        // The token exchange runs off the UI thread and its outcome is not looked
                        // at here; setAccreditResult later checks only the stored preference.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                AngleFitSdk.getInstance().getStravaToken(split[1]);
                            }
                        }).start();
                    }
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_reload:

                break;
        }
    }



    @Override
    public void onBackPressed() {
        // The result is set before super so it is in place when the activity finishes.
        setAccreditResult();
        super.onBackPressed();
    }

    private void setAccreditResult(){
        //设置返回结果
        String token = (String) SPUtils.get("strava_access_token","");
        Intent intent = new Intent();
        // The flag is true only for a non-empty stored token; the caller reads this extra and
        // checks only the request code, not the result code.
        intent.putExtra(StravaAccreditActivity.ACCREDIT_RESULT,!TextUtils.isEmpty(token));
        setResult(StravaAccreditActivity.ACCREDIT_CODE,intent);
    }
}
