// Stand-in for the UnAd SDK (com.unad.sdk.UNADFeedAd): a feed ad request that always answers "no ad".
package com.unad.sdk;

import android.content.Context;

import com.unad.sdk.dto.AdError;

public class UNADFeedAd {
    private final AdViewListener listener;

    public UNADFeedAd(Context context, String adUnitId, AdViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Fails synchronously, before loadAd returns; the UnAd SDK answers after a network
        // request.
        if (listener != null) {
            listener.onAdFailed(new AdError("20001", "no ad"));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void release() {
    }

    public interface AdViewListener {
        void onAdLoaded(UNADFeedAdView adView);

        void onAdFailed(AdError adError);

        void onAdClicked(UNADFeedAdView adView);

        void onAdClose(UNADFeedAdView adView);

        void onAdOpen(UNADFeedAdView adView);
    }
}
