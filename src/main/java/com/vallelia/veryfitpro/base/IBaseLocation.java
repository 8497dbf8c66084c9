package com.vallelia.veryfitpro.base;

import android.content.Context;

import com.vallelia.veryfitpro.common.location.LocationMessage;

/**
 * A location source: set up with init, then started once or continuously. Each fix comes to
 * onLocationChanged, null when locating failed.
 */
public interface IBaseLocation {

    void init(Context context);

    /**
     * With isOnce the source stops after the first fix.
     */
    void startLocation(boolean isOnce);

    void stopLocation();

    void onDestory();

    void onLocationChanged(LocationMessage locationMessage);
}
