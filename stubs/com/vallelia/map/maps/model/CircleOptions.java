// Stand-in for the maker's map SDK (com.vallelia.map.maps.model.CircleOptions).
package com.vallelia.map.maps.model;

public class CircleOptions {
    private LatLng center;
    private double radius;
    private int fillColor;
    private float zIndex;

    public final CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public final CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public final CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public final CircleOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
