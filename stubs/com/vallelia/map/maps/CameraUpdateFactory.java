// Stand-in for the maker's map SDK (com.vallelia.map.maps.CameraUpdateFactory).
package com.vallelia.map.maps;

import com.vallelia.map.maps.model.CameraUpdate;
import com.vallelia.map.maps.model.LatLng;
import com.vallelia.map.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom, null);
    }

    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        return new CameraUpdate(null, 0, bounds);
    }
}
