// Stand-in for the maker's map SDK (com.vallelia.map.maps.model.CameraPosition): where the camera looks and how near.
package com.vallelia.map.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
