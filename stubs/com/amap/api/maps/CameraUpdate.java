// Stand-in for the AMap 3D map SDK (com.amap.api.maps.CameraUpdate): a camera change, applied by AMap.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    /** pixels left free across and down around the bounds */
    final int paddingX;
    final int paddingY;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int paddingX, int paddingY) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
    }

    /** The camera after this change; a bounds change fits the box into the view, less the padding. */
    CameraPosition apply(CameraPosition current, float minZoom, float maxZoom, int viewWidth, int viewHeight) {
        int width = viewWidth - paddingX;
        int height = viewHeight - paddingY;
        if (bounds == null) {
            return target == null ? current : new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, zoom)));
        }
        LatLng center = new LatLng((bounds.northeast.latitude + bounds.southwest.latitude) / 2,
                (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
        double metresNorthSouth = AMapUtils.calculateLineDistance(bounds.southwest, new LatLng(bounds.northeast.latitude, bounds.southwest.longitude));
        double metresEastWest = AMapUtils.calculateLineDistance(new LatLng(center.latitude, bounds.southwest.longitude), new LatLng(center.latitude, bounds.northeast.longitude));
        double metresPerPixel = Math.max(metresNorthSouth / Math.max(1, height), metresEastWest / Math.max(1, width));
        float fit = metresPerPixel > 0 ? (float) (AMap.zoomForScale(metresPerPixel)) : current.zoom;
        return new CameraPosition(center, Math.max(minZoom, Math.min(maxZoom, fit)));
    }
}
