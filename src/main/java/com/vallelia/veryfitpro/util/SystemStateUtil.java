package com.vallelia.veryfitpro.util;

import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;

import com.id.app.comm.lib.IdoApp;

/**
 * State of the phone the screens adapt to.
 */
public class SystemStateUtil {

    /**
     * Height of the status bar in pixels, 0 when the system does not say.
     */
    public static int getStateBarHeight() {
        Resources resources = IdoApp.getAppContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * True while the GPS location provider is switched on.
     */
    public static boolean isOpenGPS(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
