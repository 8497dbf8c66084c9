package com.vallelia.veryfitpro.common.map;

import android.graphics.Bitmap;

/**
 * Receives a picture of the map, or null when none could be taken.
 */
public interface MapScreenShotCallback {

    void shotComplet(Bitmap bitmap);
}
