// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapStatus): where the camera looks and how near.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target lat: " + (target == null ? 0 : target.latitude) + "\n"
                + "target lng: " + (target == null ? 0 : target.longitude) + "\n"
                + "zoom: " + zoom + "\n";
    }
}
