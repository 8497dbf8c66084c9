package com.vallelia.veryfitpro.common.location;

import com.id.app.comm.lib.IdoApp;
import com.vallelia.veryfitpro.base.IBaseLocation;
import com.vallelia.veryfitpro.util.HmsGmsUtil;

/**
 * Picks the location source: Gaode (AMap) when isGaoDeLocation is set (the test page switches
 * it), else Google's fused location where Google Play services are present, else the phone's own
 * location manager.
 */
public class LocationFactory {

    public static boolean isGaoDeLocation = false;

    /**
     * A new source each call; type is the caller's use (every caller asks for 0).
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
