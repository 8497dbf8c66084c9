/*
 * Loads and shows a Google Mobile Ads app-open ad for the splash slot. loadAd caches one
 * AppOpenAd. showAdIfAvailable attaches full-screen and paid-event callbacks and then shows the
 * ad. Dismissal or a show failure clears the cache so the next loadAd can fetch again. The shown
 * callback writes OPEN_AD_SHOWN and OPEN_AD_LAST_SHOW_TIME, which hasShown, getLastShowTime and
 * the base throttle read.
 */
package com.vallelia.veryfitpro.advertise.advertises;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.advertise.AdLogger;
import com.vallelia.veryfitpro.advertise.OnShowAdCompleteListener;
import com.vallelia.veryfitpro.advertise.buried.BuriedManager;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AppOpenAdvertise extends Advertise {

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Holds at most one cached ad; while it is non-null, loadAd does nothing.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Set before the request and cleared in both load callbacks, so overlapping loadAd calls are
     * dropped.
     */
    private boolean isLoadingAd = false;
    boolean isShowingAd = false;
    private long loadTime = 0;

    public void loadAd(Context context) {
        // A null context, a request in flight or an ad already cached all return before the enable
        // check.
        if (context == null || isLoadingAd || isAdAvailable()) {
            AdLogger.p(TAG, "loadAd isLoading... .");
            return;
        }
        if (!enable) {
            AdLogger.p(TAG, "loadAd can not load ad!");
            return;
        }
        isLoadingAd = true;
        AdLogger.p(TAG, "loadAd start .");

        AdManagerAdRequest request = new AdManagerAdRequest.Builder()
                .addCategoryExclusion("wearable")
                .addCategoryExclusion("watch")
                .addCategoryExclusion("wristband")
                .addCategoryExclusion("application")
                .build();
        // Stamped before the request so onAdLoaded can log the latency, then overwritten there
        // with the time the ad arrived.
        loadTime = System.currentTimeMillis();
        AppOpenAd.load(context, AD_UNIT_ID, request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AdLogger.p(TAG, "onAdLoaded, loadTime = " + (System.currentTimeMillis() - loadTime) + "ms");
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the loading flag is cleared. appOpenAd stays null, so a later
                        // loadAd can try again.
                        isLoadingAd = false;
                        AdLogger.p(TAG, "onAdFailedToLoad: " + loadAdError);
                    }
                });
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    private boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable(final Activity activity) {
        // Convenience form that passes a listener which does nothing.
        showAdIfAvailable(
                activity,
                new OnShowAdCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                    }
                });
    }

    public void showAdIfAvailable(final Activity activity, final OnShowAdCompleteListener onShowAdCompleteListener) {
        AdLogger.p(TAG, "start to show if available!");
        // The disabled and not-ready cases still call the listener so the caller can move on. An
        // ad already on screen returns without calling it, because that ad's own dismissal or
        // failure callback does so.
        if (!enable) {
            AdLogger.p(TAG, "showAdIfAvailable, open ad not enabled");
            if (onShowAdCompleteListener != null) {
                onShowAdCompleteListener.onShowAdComplete();
            }
            return;
        }
        if (isShowingAd) {
            AdLogger.p(TAG, "The app open ad is already showing.");
            return;
        }

        if (!isAdAvailable()) {
            AdLogger.p(TAG, "The app open ad is not ready yet.");
            if (onShowAdCompleteListener != null) {
                onShowAdCompleteListener.onShowAdComplete();
            }
            return;
        }
        AdLogger.p(TAG, "Will show ad.");

        // The callbacks are attached on each call before show and capture this call's listener, so
        // completion is reported to the caller that triggered the show.
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the cache here and on failure is what lets loadAd fetch a new
                        // ad; a cached ad is not kept after one show attempt.
                        appOpenAd = null;
                        isShowingAd = false;
                        AdLogger.p(TAG, "onAdDismissedFullScreenContent.");
                        if (onShowAdCompleteListener != null) {
                            onShowAdCompleteListener.onShowAdComplete();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        isShowingAd = false;
                        AdLogger.p(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        if (onShowAdCompleteListener != null) {
                            onShowAdCompleteListener.onShowAdComplete();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                        AdLogger.p(TAG, "onAdShowedFullScreenContent.");
                        // IDOSplashAdvertise writes these same keys, so a display from either
                        // splash source updates the shared throttle and shown flag.
                        SPUtils.put("OPEN_AD_SHOWN", true);
                        SPUtils.put("OPEN_AD_LAST_SHOW_TIME", System.currentTimeMillis());

                        BuriedManager.addAdvertiseViewEvent(AdType.SPLASH, 1);
                    }
                }
        );
        appOpenAd.setOnPaidEventListener(
                new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        // Revenue details are gathered into a map and only logged.
                        Map<String, String> map = new HashMap<>();
                        //价值，以微单位表示
                        map.put("valuemicros", adValue.getValueMicros() + "" );
                        //货币种类
                        map.put("currency", adValue.getCurrencyCode());
                        //精度，枚举值表示可信度，例如：PRECISION_ESTIMATED 表示估算值
                        map.put("precision", adValue.getPrecisionType() + "");
                        //广告Id
                        map.put("adUnitid", AD_UNIT_ID);
                        //表示展示该广告对应的适配器类名
                        map.put("network",
                                appOpenAd
                                        .getResponseInfo()
                                        .getMediationAdapterClassName()
                        );
                        AdLogger.p(TAG, "onPaidEvent: " + map);
                    }
                });
        appOpenAd.show(activity);

    }

    @Override
    public int getAdType() {
        return AdType.SPLASH;
    }

    @Override
    public boolean hasShown() {
        // Defaults to false when the key has never been written.
        return (boolean) SPUtils.get("OPEN_AD_SHOWN", false);
    }

    @Override
    public long getLastShowTime() {
        return (long) SPUtils.get("OPEN_AD_LAST_SHOW_TIME", 0L);
    }


}
