package com.vallelia.veryfitpro.module.sport;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * The bridge's page client that tells the screen when its page has loaded or failed to load.
 */
public class WebViewClient extends BridgeWebViewClient {

    private final PageLoadView pageLoadView;

    public WebViewClient(BridgeWebView webView, Context context, PageLoadView pageLoadView) {
        super(webView);
        this.pageLoadView = pageLoadView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        pageLoadView.LoadPageFinish();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only the page itself counts, not one of its images or scripts.
        if (request.isForMainFrame()) {
            pageLoadView.loadFailed();
        }
    }
}
