// Stand-in for the UnAd SDK (com.unad.sdk.UNADFeedAdView): the view of a loaded feed ad (never loaded here).
package com.unad.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class UNADFeedAdView extends FrameLayout {
    public UNADFeedAdView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
        removeAllViews();
    }
}
