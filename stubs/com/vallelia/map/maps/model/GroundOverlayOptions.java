// Stand-in for the maker's map SDK (com.vallelia.map.maps.model.GroundOverlayOptions): a picture laid on the ground.
package com.vallelia.map.maps.model;

public class GroundOverlayOptions {
    private BitmapDescriptor image;
    private LatLng position;
    private float width;
    private float height;
    private float zIndex;

    public final GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public final GroundOverlayOptions position(LatLng position, float width, float height) {
        this.position = position;
        this.width = width;
        this.height = height;
        return this;
    }

    public final GroundOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
