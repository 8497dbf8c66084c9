/*
 * Loads and shows a splash ad through IDOSplash, set up from the base class's splash pick. The
 * listener callbacks are the only places where load, show and close state changes. onAdShow writes
 * the same SPUtils keys as AppOpenAdvertise, so both sources share the splash throttle and shown
 * flag.
 */
package com.vallelia.veryfitpro.advertise.advertises;

import android.app.Activity;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.idoad.IDOSplash;
import com.vallelia.idoad.dto.AdError;
import com.vallelia.idoad.dto.AdSource;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.advertise.AdLogger;
import com.vallelia.veryfitpro.advertise.OnShowAdCompleteListener;
import com.vallelia.veryfitpro.advertise.buried.BuriedManager;

public class IDOSplashAdvertise extends Advertise {

    private boolean isLoadingAd = false;
    boolean isShowingAd = false;
    private long loadTime = 0;

    public void loadAd(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        // Returns without calling the listener when the activity is null, a load is in flight or
        // ads are disabled, so a caller waiting on onShowAdComplete must handle those cases
        // itself.
        if (activity == null || isLoadingAd) {
            AdLogger.p(TAG, "loadAd -> isLoading... .");
            return;
        }
        if (!enable) {
            AdLogger.p(TAG, "loadAd -> can not load ad!");
            return;
        }
        isLoadingAd = true;
        AdLogger.p(TAG, "loadAd -> start.");

        loadTime = System.currentTimeMillis();

        IDOSplash idoSplash = new IDOSplash(activity.getApplication());
        idoSplash.setDurationTimeInSecond(5);//广告展示时长5s
        idoSplash.setLogoPicture(R.drawable.ic_launcher);
        // Timeout and interval come from the splash pick, and getLimitTime has already turned
        // minutes into seconds. The source list comes from validConfigs, so canLoadAd should run
        // first or the list may be empty or out of date.
        idoSplash.setTimeoutTimeInSecond(getTimeoutDuration());
        idoSplash.setIntervalsInSecond(getLimitTime());
        idoSplash.setAdList(getAdSource());
        idoSplash.setAdViewListener(new IDOSplash.AdViewListener() {
            @Override
            public void onAdLoaded(AdSource adSource) {
                AdLogger.p(TAG, "onAdLoaded, loadTime = " + (System.currentTimeMillis() - loadTime) + "ms");
                // The loading flag clears on both success and failure, which lets the next loadAd
                // proceed.
                isLoadingAd = false;
            }


            @Override
            public void onAdFailed(AdError error) {
                AdLogger.p(TAG, "onAdFailed: " + error);
                isLoadingAd = false;
            }

            @Override
            public void onAdClose() {
                AdLogger.p(TAG, "onAdClose");
                isShowingAd = false;
                // The completion listener fires only here, on close.
                if(onShowAdCompleteListener != null){
                    onShowAdCompleteListener.onShowAdComplete();
                }
            }

            @Override
            public void onAdShow(AdSource adSource) {
                AdLogger.p(TAG, "onAdShow");
                isShowingAd = true;
                SPUtils.put("OPEN_AD_SHOWN", true);
                SPUtils.put("OPEN_AD_LAST_SHOW_TIME", System.currentTimeMillis());
                // Reports the source type of the ad that was actually shown.
                BuriedManager.addAdvertiseViewEvent(AdType.SPLASH, adSource.getSourceType());
            }

            @Override
            public void onAdClicked(AdSource adSource) {
                AdLogger.p(TAG, "onAdClicked");
                BuriedManager.addAdvertiseClickEvent(AdType.SPLASH, adSource.getSourceType());
            }
        });
        idoSplash.loadAd(activity);
    }

    public boolean isAdShowing() {
        return isShowingAd;
    }

    @Override
    public int getAdType() {
        return AdType.SPLASH;
    }

    @Override
    public boolean hasShown() {
        return (boolean)SPUtils.get("OPEN_AD_SHOWN", false);
    }

    @Override
    public long getLastShowTime() {
        return (long)SPUtils.get("OPEN_AD_LAST_SHOW_TIME", 0L);
    }
}
