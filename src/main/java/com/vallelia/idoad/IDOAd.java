/*
 * Holds the process-wide setup for the splash ad library. initialize stores the log callback and
 * options, reports the start to BuriedAgent, checks the input and then starts UNAD initialization
 * with the app id and the privacy flags. The asynchronous result sets two static flags, which
 * IDOSplash polls before loading. getAdOptions is read again at load time for the splash unit id.
 */
package com.vallelia.idoad;

import android.content.Context;
import android.text.TextUtils;

import com.vallelia.idoad.buried.BuriedAgent;
import com.vallelia.idoad.log.Logger;
import com.unad.sdk.UNAD;
import com.unad.sdk.dto.AdError;

public class IDOAd {

    private static final String TAG = "IDOAd";

    /**
     * Options from the latest initialize call. They are stored even when the check below then
     * fails, so getAdOptions can return options that never reached the SDK.
     */
    private static AdOptions adOptions;
    /**
     * Both flags start false, which reads as "still initializing". onSuccess and onError each set
     * one flag true and the other false.
     */
    private static boolean isInitSuccess;
    private static boolean isConfigurationError;

    public static void initialize(Context context, AdOptions adOptions, InitCallback callback) {
        IDOAd.initialize(context, adOptions, callback, null);
    }

    public static void initialize(Context context, AdOptions adOptions, InitCallback callback, Logger.LogCallback logCallback) {
        // Set first so that the failure log below already goes to the caller's log callback.
        Logger.logCallback = logCallback;
        IDOAd.adOptions = adOptions;
        BuriedAgent.onInitStart();
        // On bad input only the BuriedAgent failure event fires. The InitCallback is not called
        // and both flags keep their previous values.
        if (context == null || adOptions == null || TextUtils.isEmpty(adOptions.unAdAppId)) {
            Logger.p(TAG, "initialize failed params wrong!");
            BuriedAgent.onInitFailed("initialize failed params wrong!");
            return;
        }
        // The SDK receives the application context rather than the given context. The two booleans
        // become 1 or 0 for the SDK's int parameters.
        UNAD.initialize(adOptions.unAdAppId, context.getApplicationContext(),
                new UNAD.InitCallback() {
                    @Override
                    public void onSuccess() {
                        Logger.p(TAG, "Adgo initialize success!");
                        isConfigurationError = false;
                        isInitSuccess = true;
                        BuriedAgent.onInitSuccess();
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(AdError adError) {
                        Logger.p(TAG, "adgo initialize error:" + adError.getMessage());
                        isInitSuccess = false;
                        isConfigurationError = true;
                        BuriedAgent.onInitFailed(adError.getCode(), adError.getMessage());
                        if (callback != null) {
                            // Converts the SDK's error into the library's own AdError type before
                            // handing it to the caller.
                            callback.onFailed(com.vallelia.idoad.dto.AdError.fromAdGoError(adError));
                        }
                    }
                },
                adOptions.supportCCPA ? 1 : 0,
                adOptions.supportGDPR ? 1 : 0,
                0, adOptions.appLogoResId);
    }

    public interface InitCallback {
        void onSuccess();

        void onFailed(com.vallelia.idoad.dto.AdError error);
    }

    public static class AdOptions {
        public String unAdAppId;
        public String unAdSplashUnitId;
        public int appLogoResId;
        public boolean supportGDPR;
        public boolean supportCCPA;
    }

    /**
     * Polled by IDOSplash together with isConfigurationError to decide between waiting, loading
     * and failing.
     */
    public static boolean isInitSuccess() {
        return isInitSuccess;
    }

    public static boolean isConfigurationError() {
        return isConfigurationError;
    }

    public static AdOptions getAdOptions() {
        return adOptions;
    }

    public static void setBuriedCallback(BuriedAgent.BuriedCallback callback) {
        BuriedAgent.setBuriedCallback(callback);
    }
}
