package com.vallelia.veryfitpro.common.location;

import com.id.app.comm.lib.IdoApp;
import com.vallelia.veryfitpro.base.IBaseLocation;
import com.vallelia.veryfitpro.util.HmsGmsUtil;

/**
 * Picks the location source: Gaode when isGaoDeLocation (switched in the test screen), otherwise
 * Google's fused location where Google Play services are there, else the phone's LocationManager.
 */
public class LocationFactory {

    public static boolean isGaoDeLocation = false;

    /**
     * A new presenter on each call; the caller inits and starts it. type is 0 for every caller.
     */
    public static IBaseLocation getLocationPresenter(int type) {
        if (isGaoDeLocation) {
            return new LocationGaodePresenter();
        }
        if (HmsGmsUtil.isGmsAvailable(IdoApp.getAppContext())) {
            return new FusedLocationPresenter();
        }
        return new LocationSystemPresenter();
    }
}
