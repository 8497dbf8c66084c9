// Stand-in for the UnAd SDK (com.unad.sdk.UNADSplash): a splash ad request that always answers "no ad".
package com.unad.sdk;

import android.app.Activity;
import android.content.Context;

import com.unad.sdk.dto.AdError;

public class UNADSplash {
    private AdViewListener adViewListener;

    public UNADSplash(Context context) {
    }

    public void setSkipButtonType(SKIPTYPE type) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdViewListener(AdViewListener listener) {
        adViewListener = listener;
    }

    public void setBackgroundPicture(int resId) {
    }

    public void setLogoPicture(int resId) {
    }

    public void setDurationTime(int seconds) {
    }

    public void setAppName(String appName) {
    }

    public void setIntervals(int intervals) {
    }

    public void setTimeoutTime(int seconds) {
    }

    public void loadAd(Activity activity) {
        // Fails synchronously, inside loadAd, and every setter above is ignored; the UnAd SDK
        // requests an ad and answers later.
        if (adViewListener != null) {
            adViewListener.onAdFailed(new AdError("20001", "no ad"));
        }
    }

    public enum SKIPTYPE {
        CLICK
    }

    public interface AdViewListener {
        void onAdLoaded();

        void onAdFailed(AdError adError);

        void onAdClose();

        void onAdOpen();

        void onAdClicked();
    }
}
