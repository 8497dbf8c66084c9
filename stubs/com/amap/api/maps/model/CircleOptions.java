// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.CircleOptions).
package com.amap.api.maps.model;

/**
 * Holds circle settings; the real class's stroke settings are absent.
 */
public final class CircleOptions {
    LatLng center;
    double radius;
    int fillColor;
    float zIndex;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public CircleOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
