/*
 * Holds the splash advertise object and the advertise configuration that decides whether ads may
 * load. init first restores the config list saved in SharedPreferences and then requests the list
 * from the server. A successful server reply replaces both the splash advertise's configuration
 * and the saved copy. When the request ends, finishConfigLoad records the outcome and passes it to
 * the registered listener, and a listener registered after that receives the recorded outcome at
 * once. getInstance returns a lazily created single instance, and the query methods delegate to
 * the splash advertise.
 */
package com.vallelia.veryfitpro.advertise;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.ump.FormError;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.advertise.advertises.GoogleMobileAdsConsentManager;
import com.vallelia.veryfitpro.advertise.advertises.IDOSplashAdvertise;
import com.vallelia.veryfitpro.advertise.bean.AdvertiseConfig;
import com.vallelia.veryfitpro.common.http.HttpClient;

import java.util.List;

/**
 * 广告管理器，广告初始化、广告加载起始点入口
 */
public class AppAdManager {

    private static final String TAG = "AppAdManager";

    /**
     * Written only by finishConfigLoad and read when a listener is registered, to decide whether
     * to call it back right away.
     */
    private volatile boolean isConfigLoaded = false;

    public interface OnConfigLoadCompleteListener {
        void onConfigLoadComplete(boolean canLoadAd);
    }

    private final IDOSplashAdvertise openAdvertise;

    /**
     * finishConfigLoad clears this after notifying, so each load notifies the current listener
     * once.
     */
    private OnConfigLoadCompleteListener configLoadListener;

    /**
     * Holds the outcome of the last finished server load, which is false after a failed request.
     */
    private boolean cachedCanLoadAd = false;


    private AppAdManager() {
        openAdvertise = new IDOSplashAdvertise();
    }

    public void setOnConfigLoadCompleteListener(OnConfigLoadCompleteListener listener) {
        this.configLoadListener = listener;
        // The listener is called at once but the field keeps its reference, so a later
        // finishConfigLoad notifies it again.
        if (isConfigLoaded) {
            listener.onConfigLoadComplete(cachedCanLoadAd);
        }
    }

    public void init() {
        // The cache is loaded first so canLoadAd can answer from the saved config before the
        // server replies.
        loadConfigFromCache();
        loadConfigFromServer();
    }

    public IDOSplashAdvertise getOpenAdvertise() {
        return openAdvertise;
    }

    public boolean isAdEnabled() {
        return isOpenAdEnabled();
    }

    public boolean isOpenAdEnabled() {
        return openAdvertise.isEnable();
    }

    public boolean canLoadAd() {
        return openAdvertise.canLoadAd();
    }

    public boolean canLoadBannerAd() {
        return openAdvertise.canLoadBannerAd();
    }

    public boolean canLoadFeedAd() {
        return openAdvertise.canLoadFeedAd();
    }

    public boolean hasSplashAdShown() {
        return openAdvertise.hasShown();
    }

    public int getOpenAdTimeoutInSecond() {
        return openAdvertise.getTimeoutDuration();
    }

    private void loadConfigFromCache() {
        try {
            // An empty string means nothing has been saved; otherwise this is the JSON list
            // written by refreshAdConfig.
            String cachedConfigs = (String) SPUtils.get("AD_CONFIG_LIST", "");
            if (!TextUtils.isEmpty(cachedConfigs)) {
                List<AdvertiseConfig> configs = GsonUtil.analysisJsonArrayToList(cachedConfigs, AdvertiseConfig[].class);
                AdLogger.p(TAG, "loadConfigFromCache, configs = " + configs);
                refreshAdConfig(configs);
            } else {
                AdLogger.p(TAG, "loadConfigFromCache, no cached configs ");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdLogger.p(TAG, "loadConfigFromCache, failed:  " + e);
        }
    }

    public void loadConfigFromServer() {
        AdLogger.p(TAG, "loadConfigFromServer start ");
        loadAdvertiseConfig();
    }

    public void loadAdvertiseConfig() {
        AdLogger.p(TAG, "getAdvertiseConfig start ");
        HttpClient.getInstance().getAdvertiseConfig(new IHttpCallback<List<AdvertiseConfig>>() {
            @Override
            public void onSuccess(List<AdvertiseConfig> data) {
                AdLogger.p(TAG, "getAdvertiseConfig success: " + data);
                refreshAdConfig(data);
                // canLoadAd is checked after the new list has replaced the old config.
                finishConfigLoad(openAdvertise.canLoadAd());
            }

            @Override
            public void onFaild(HttpException e) {
                AdLogger.p(TAG, "getAdvertiseConfig failed: " + e);
                // After a failure the cached config stays loaded, but the listener is told false.
                finishConfigLoad(false);
            }
        });
    }

    private void finishConfigLoad(boolean canLoadAd) {
        isConfigLoaded = true;
        cachedCanLoadAd = canLoadAd;
        if (configLoadListener != null) {
            configLoadListener.onConfigLoadComplete(canLoadAd);
            configLoadListener = null;
        }
    }

    private void refreshAdConfig(List<AdvertiseConfig> infoList) {
        // Clearing first makes the new list replace earlier entries completely, and a null or
        // empty list also blanks the saved copy, so the next start restores nothing from cache.
        openAdvertise.clearConfig();
        if (infoList == null || infoList.isEmpty()) {
            openAdvertise.clearConfig();
            SPUtils.put("AD_CONFIG_LIST", "");
        } else {
            SPUtils.put("AD_CONFIG_LIST", GsonUtil.toJson(infoList));
            for (AdvertiseConfig adInfo : infoList) {
                openAdvertise.addConfig(adInfo);
            }
        }
    }

    public void loadAndShowConsentFormIfRequired(Activity activity) {
        GoogleMobileAdsConsentManager manage = GoogleMobileAdsConsentManager.getInstance(activity.getApplicationContext());
        manage.gatherConsent(activity, new GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener() {
            @Override
            public void consentGatheringComplete(FormError formError) {
                // This callback only logs the consent result and starts no ad loading.
                if (manage.canRequestAds()) {
                    Log.e("UNAD_SDK", "通过");
                }
                if (formError != null) {
                    Log.i("UNAD_SDK", "consentGatheringComplete:" + formError.getMessage());
                }
            }
        });
    }

    public static AppAdManager getInstance() {
        return AppAdManager.Holder.instance;
    }

    /**
     * JVM class initialisation creates the instance once, on the first getInstance call.
     */
    private static class Holder {
        static AppAdManager instance = new AppAdManager();
    }
}
