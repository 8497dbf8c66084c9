// Stand-in for the UnAd SDK (com.unad.sdk.UNAD): initialising needs no server here and succeeds; ads never fill.
package com.unad.sdk;

import android.content.Context;

import com.unad.sdk.dto.AdError;

public final class UNAD {
    private static boolean initSuccess;

    private UNAD() {
    }

    public static void initialize(String appId, Context context, InitCallback callback,
                                  int ccpa, int gdpr, int coppa, int appLogoResId) {
        initSuccess = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public interface InitCallback {
        void onSuccess();

        void onError(AdError adError);
    }
}
