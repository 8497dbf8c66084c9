// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.GroundOverlayOptions): a picture laid on the ground.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stores the image, position and dimensions for BaiduMap.addOverlay; nothing checks or draws them.
 */
public final class GroundOverlayOptions extends OverlayOptions {
    BitmapDescriptor image;
    LatLng position;
    int width;
    int height;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public GroundOverlayOptions dimensions(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public GroundOverlayOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public GroundOverlayOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
