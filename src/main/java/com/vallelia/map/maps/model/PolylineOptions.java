/*
 * Polyline option builder whose methods all ignore their arguments and return this for chaining,
 * so the object holds no width, color, z-index or points.
 */
package com.vallelia.map.maps.model;

import java.util.List;

public class PolylineOptions {
    public final PolylineOptions width(float pathInitWidth) {
        return this;
    }

    public final PolylineOptions zIndex(float pathInitZIndex) {
        return this;
    }

    public final PolylineOptions color(int strokeColor) {
        return this;
    }

    public final PolylineOptions add(LatLng latLngArray) {
        return this;
    }

    public final PolylineOptions useGradient(boolean useGradient) {
        return this;
    }

    /**
     * Accepts any Iterable of LatLng but never reads it, so even null passes without error.
     */
    public final PolylineOptions addAll(Iterable<LatLng> latLngArray) {
        return this;
    }

    public final PolylineOptions colorValues(List<Integer>multiColorList) {
        return this;
    }
}
