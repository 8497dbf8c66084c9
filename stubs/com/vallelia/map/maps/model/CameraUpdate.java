// Stand-in for the maker's map SDK (com.vallelia.map.maps.model.CameraUpdate): where a camera move goes.
package com.vallelia.map.maps.model;

public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;
    public final LatLngBounds bounds;

    public CameraUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }
}
