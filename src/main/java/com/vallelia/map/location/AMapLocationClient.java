/*
 * Location client API in which the constructor and every method have empty bodies. Options,
 * listener, start, stop and destroy calls accept their arguments and return without effect. The
 * constructor declares Exception but never throws it.
 */
package com.vallelia.map.location;

import android.content.Context;

public class AMapLocationClient {
    public AMapLocationClient(Context applicationContext) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean d, boolean isContains) {
    }

    public static void updatePrivacyAgree(Context context, boolean isContains) {
    }

    public void setLocationOption(AMapLocationClientOption mLocationOption) {
    }

    public void setLocationListener(AMapLocationListener mLocationListener) {
    }

    public void startLocation() {
    }

    public void stopLocation() {
    }

    public void onDestroy() {
    }
}
