// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapStatusUpdate): a camera change, applied by BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int width;
    final int height;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    /** The status after this change, from the current one. */
    MapStatus apply(MapStatus current, float minZoom, float maxZoom) {
        if (bounds == null) {
            if (target == null) {
                return current;
            }
            return new MapStatus(target, Math.max(minZoom, Math.min(maxZoom, zoom)));
        }
        LatLng center = bounds.getCenter();
        // Baidu's level 18 shows about one metre per pixel; each level halves or doubles that.
        double metresNorthSouth = (bounds.northeast.latitude - bounds.southwest.latitude) * 111320;
        double metresEastWest = (bounds.northeast.longitude - bounds.southwest.longitude) * 111320
                * Math.cos(Math.toRadians(center.latitude));
        double metresPerPixel = Math.max(metresNorthSouth / Math.max(1, height), metresEastWest / Math.max(1, width));
        float fit = metresPerPixel > 0 ? (float) (18 - Math.log(metresPerPixel) / Math.log(2)) : current.zoom;
        return new MapStatus(center, Math.max(minZoom, Math.min(maxZoom, fit)));
    }
}
