/*
 * Marker option builder in which each setter ignores its argument and returns this. Calls chain as
 * in new MarkerOptions().position(p).icon(i) and leave the object unchanged.
 */
package com.vallelia.map.maps.model;

public class MarkerOptions {
    public final MarkerOptions position(LatLng markerLatLng) {
        return this;
    }

    public final MarkerOptions zIndex(float pathInitZIndex) {
        return this;
    }

    public final MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public final MarkerOptions anchor(float v, float v1) {
        return this;
    }

    public final MarkerOptions icon(BitmapDescriptor markerIcon) {
        return this;
    }
}
