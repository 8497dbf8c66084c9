/*
 * Map UI switches for the location button, gestures and zoom controls; every setter has an empty
 * body.
 */
package com.vallelia.map.maps;

public class UiSettings {
    public final void setMyLocationButtonEnabled(boolean b) {
    }

    public final void setAllGesturesEnabled(boolean b) {

    }

    public final void setRotateGesturesEnabled(boolean b) {
    }

    public final void setZoomControlsEnabled(boolean b) {

    }
}
