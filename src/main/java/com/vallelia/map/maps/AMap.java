/*
 * Map facade exposing map-type constants, overlay and camera calls, listener registration and the
 * callback interfaces those listeners implement. Drawing, camera and listener methods have empty
 * bodies, so nothing is stored or invoked, and the getters return fixed values. The only state is
 * a lazily created UiSettings, which getUiSettings builds on its first call and returns on later
 * calls.
 */
package com.vallelia.map.maps;

import android.graphics.Bitmap;

import com.vallelia.map.maps.model.CameraPosition;
import com.vallelia.map.maps.model.CameraUpdate;
import com.vallelia.map.maps.model.CircleOptions;
import com.vallelia.map.maps.model.GroundOverlayOptions;
import com.vallelia.map.maps.model.MarkerOptions;
import com.vallelia.map.maps.model.PolylineOptions;

public final class AMap {
    /**
     * Integer codes for map types; getMapType always returns MAP_TYPE_NORMAL (1) whatever
     * setMapType receives, because setMapType keeps nothing.
     */
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;
    public static final int MAP_TYPE_NAVI = 4;
    public static final int MAP_TYPE_BUS = 5;


    public final void addMarker(MarkerOptions markerOptions) {
    }

    public final void addPolyline(PolylineOptions polylineOptions) {
    }

    public final void moveCamera(CameraUpdate its) {

    }

    public final void addCircle(CircleOptions circleOptions) {
    }

    /**
     * Cached settings object, package-private and null until getUiSettings first runs.
     */
    UiSettings uiSettings = null;

    /**
     * Creates the settings on the first call and returns that same instance afterwards; any
     * Throwable raised during creation is printed and null is returned instead.
     */
    public final UiSettings getUiSettings() {
        try {
            if (uiSettings == null) {
                uiSettings = new UiSettings();
            }
            return uiSettings;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both zoom bounds return 0, so the minimum and maximum are equal.
     */
    public final float getMinZoomLevel() {
        return 0;
    }

    public final float getMaxZoomLevel() {
        return 0;
    }

    public final void setOnMapLoadedListener(OnMapLoadedListener onMapLoadedListener) {

    }

    public interface OnMapLoadedListener {
        public abstract void onMapLoaded();
    }

    public final void setLocationSource(LocationSource locationSource) {

    }

    public final void addGroundOverlay(GroundOverlayOptions groundOverlayOptions) {
    }

    public final void setMapType(int mapTypeNavi) {

    }

    public final int getMapType() {
        return MAP_TYPE_NORMAL;
    }

    public final float getScalePerPixel() {
        return 0;
    }

    public final void clear() {

    }

    public final void getMapScreenShot(OnMapScreenShotListener onMapScreenShotListener) {

    }

    /**
     * Implementers must provide both overloads; the second also receives an int status.
     */
    public interface OnMapScreenShotListener {
        public void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap mapScreenShot, int status);
    }

    public final void animateCamera(CameraUpdate cameraUpdate) {

    }

    public final void animateCamera(CameraUpdate camerUpdate, long duration, CancelableCallback cancelableCallback) {

    }

    public final void animateCamera(CameraUpdate camerUpdate, CancelableCallback cancelableCallback) {

    }

    public interface CancelableCallback {

        public abstract void onCancel();

        public abstract void onFinish();
    }

    public final void setOnCameraChangeListener(AMap.OnCameraChangeListener onCameraChangeListener) {

    }

    public static abstract class OnCameraChangeListener {
        public abstract void onCameraChange(CameraPosition cameraPosition);

        public abstract void onCameraChangeFinish(CameraPosition cameraPosition);
    }
}
