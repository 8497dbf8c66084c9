// Stand-in for the maker's map SDK (com.vallelia.map.maps.model.BitmapDescriptor): the picture of a marker or overlay.
package com.vallelia.map.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
