/*
 * Turns the base class's points into Google LatLng and draws them once the map arrives
 * asynchronously. initMapView reuses or creates the SupportMapFragment and asks for the map.
 * onMapReady stores the map, sets gestures and listeners, and replays drawAllAndShot when points
 * were set earlier. A full redraw clears the map first in preDrawAllAndShot. Live tracking instead
 * adds one segment per addPolyline call. Snapshots are saved to the shot path before the callback
 * gets them.
 */
package com.vallelia.veryfitpro.common.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.BitmapUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseMap;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.util.GpsCoordinateUtils;

import java.util.List;

/**
 * Map backed by Google Maps: a SupportMapFragment put into the layout's fl_googlemap. Until the
 * map is ready (never, without Google Play services) nothing is drawn. Google's lines have one
 * colour each, so the track is drawn segment by segment.
 */
public class GoogleMap extends BaseMap<FrameLayout, LatLng> implements OnMapReadyCallback {

    /**
     * Null until onMapReady. Each method here that draws, moves or snapshots the map checks it
     * first and skips its work while it is null.
     */
    private com.google.android.gms.maps.GoogleMap googleMap;

    @Override
    public void setLatLngBeanList(List<LatLngBean> latLngBeanList) {
        // Each point is added as latLngBean.clone(), and only that clone is converted. A GPS point
        // is shifted when isLocationChina() holds, or when the point itself lies in China, that is
        // when isOutOfChina returns false.
        getLatLngBeanList().clear();
        for (LatLngBean latLngBean : latLngBeanList) {
            LatLngBean latLngBean1 = latLngBean.clone();
            // As on Gaode: GPS points in China are shown in the shifted coordinates of its maps.
            if (latLngBean1.isGps) {
                if (isLocationChina() || !GpsCoordinateUtils.isOutOfChina(latLngBean1.latitude, latLngBean1.longitude, true)) {
                    convert(latLngBean1);
                }
            }
            getLatLngBeanList().add(latLngBean1);
        }
    }

    @Override
    public void initMapView(FrameLayout mapView) {
        super.initMapView(mapView);
        // Without a FragmentActivity no map is requested, so googleMap stays null and every draw
        // is skipped.
        if (mapView == null || !(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        // A SupportMapFragment already in the container is reused, so calling initMapView again
        // does not add a second map. commitAllowingStateLoss lets the replace go through even
        // after the activity has saved its state.
        Fragment fragment = fragmentManager.findFragmentById(mapView.getId());
        SupportMapFragment mapFragment;
        if (fragment instanceof SupportMapFragment) {
            mapFragment = (SupportMapFragment) fragment;
        } else {
            mapFragment = SupportMapFragment.newInstance();
            fragmentManager.beginTransaction().replace(mapView.getId(), mapFragment).commitAllowingStateLoss();
        }
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap map) {
        LogUtil.dAndSave("google onMapReady", LogPath.GOOGLE_MAP_PATH);
        googleMap = map;
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Gestures follow isHideMapView here and again in setIsHideMapView.
        googleMap.getUiSettings().setAllGesturesEnabled(!isHideMapView);
        googleMap.setOnCameraIdleListener(new com.google.android.gms.maps.GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // Keeps the zoom the camera last settled on, which animateCamera and the cover
                // size in showOrHideMap both use.
                zoomLevel = googleMap.getCameraPosition().zoom;
            }
        });
        googleMap.setOnMapLoadedCallback(new com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Set once the map's tiles have finished loading.
                onMapLoaded = true;
            }
        });
        // A track set before the map was ready is drawn now.
        if (!getLatLngBeanList().isEmpty()) {
            drawAllAndShot(startTime, sporType);
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void setMapType(boolean isNormalMode) {
        if (googleMap == null) return;
        googleMap.setMapType(isNormalMode ? com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL
                : com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE);
    }

    @Override
    public void setIsHideMapView(boolean isHideView) {
        super.setIsHideMapView(isHideView);
        if (googleMap == null) return;
        googleMap.getUiSettings().setAllGesturesEnabled(!isHideView);
        // Redraws everything so the cover or shade and the line colours match the new mode.
        drawAllAndShot(startTime, sporType);
    }

    @Override
    protected LatLng fromLatLngBean(LatLngBean latLngBean) {
        return new LatLng(latLngBean.latitude, latLngBean.longitude);
    }

    @Override
    protected void drawPolyline() {
        if (googleMap == null) return;
        for (int i = 1; i < latLngList.size(); i++) {
            // Segment i joins points i-1 and i and takes colour i-1, so 5 points give 4 segments
            // with colours 0 to 3. While the map is hidden, or when colorList is shorter than
            // that, the segment is plain green.
            int color = isHideMapView || i - 1 >= colorList.size() ? 0xff00ff00 : colorList.get(i - 1);
            googleMap.addPolyline(new PolylineOptions().add(latLngList.get(i - 1), latLngList.get(i))
                    .color(color).width(18).zIndex(100f));
        }
    }

    @Override
    public void addMarker(LatLngBean latLngBean, int resId) {
        if (googleMap == null) return;
        googleMap.addMarker(new MarkerOptions().position(fromLatLngBean(latLngBean))
                .icon(BitmapDescriptorFactory.fromResource(resId)).anchor(0.5f, 0.5f).zIndex(200f));
    }

    @Override
    public void addMileMark() {
        if (googleMap == null || !isMarker) return;
        int markerCount = 1;
        Resources resources = IdoApp.getAppContext().getResources();
        for (int index : mileMarkList) {
            // decodeResource returns an immutable bitmap, so a mutable ARGB_8888 copy is made for
            // the Canvas, one per mark.
            Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.mark_bg).copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setTextSize(40f);
            // Marks are numbered 1, 2, 3 in mileMarkList order, and each entry is an index into
            // getLatLngBeanList.
            String shotText = String.valueOf(markerCount++);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Centres the text vertically: ascent is negative, so with a 100 px bitmap, ascent -37
            // and descent 10 the baseline is (100 - 10 + 37) / 2 = 63.
            int textY = (int) ((bitmap.getHeight() - fontMetrics.descent - fontMetrics.ascent) / 2);
            int textX = (int) ((bitmap.getWidth() - paint.measureText(shotText)) / 2);
            canvas.drawText(shotText, textX, textY, paint);
            googleMap.addMarker(new MarkerOptions().position(fromLatLngBean(getLatLngBeanList().get(index)))
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5f, 0.5f).zIndex(100f));
        }
    }

    @Override
    public void ajustMapView() {
        if (googleMap == null || getLatLngBeanList().isEmpty()) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLngBean latLngBean : getLatLngBeanList()) {
            builder.include(fromLatLngBean(latLngBean));
        }
        // Falls back to the screen size while the view has no layout yet, that is width or height
        // 0, because newLatLngBounds with a size needs non-zero dimensions.
        int width = mapView != null && mapView.getWidth() > 0 ? mapView.getWidth() : ScreenUtil.getScreenW();
        int height = mapView != null && mapView.getHeight() > 0 ? mapView.getHeight() : ScreenUtil.getScreenH();
        // The bounds are fitted into the height above paddingButtom, never below 1 px. The padding
        // is a quarter of the width on each side, for example 270 px for a width of 1080.
        height = Math.max(1, height - paddingButtom);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, width / 4));
    }

    @Override
    public void addPolyline(LatLngBean currentLatLng) {
        this.currentLatLng = currentLatLng;
        // The first call only records the point. Each later call draws one segment from the
        // previous point, coloured by getColorList for that pair.
        if (googleMap != null && lastLatLng != null) {
            googleMap.addPolyline(new PolylineOptions().add(fromLatLngBean(lastLatLng), fromLatLngBean(currentLatLng))
                    .color(getColorList(lastLatLng, currentLatLng)).width(18).zIndex(100f));
        }
        lastLatLng = currentLatLng;
    }

    @Override
    public void animateCamera(LatLngBean latLngBean) {
        if (googleMap == null) return;
        // A one-second animation to the point, at the last zoom the camera settled on.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(fromLatLngBean(latLngBean), zoomLevel), 1000, null);
    }

    @Override
    protected void showOrHideMap(LatLngBean latLngBean) {
        if (googleMap == null) return;
        LatLng center = fromLatLngBean(latLngBean);
        if (isHideMapView) {
            // Metres per pixel at this zoom, so the cover spans twice the screen.
            double metersPerPixel = 156543.03392 * Math.cos(Math.toRadians(center.latitude)) / Math.pow(2, zoomLevel);
            googleMap.addGroundOverlay(new GroundOverlayOptions()
                    .image(BitmapDescriptorFactory.fromResource(R.drawable.hide_map_bg))
                    .position(center, (float) (ScreenUtil.getScreenW() * metersPerPixel * 2), (float) (ScreenUtil.getScreenH() * metersPerPixel * 2))
                    .zIndex(10));
        } else {
            // When the map is not hidden, a half-transparent black circle with a 10,000 km radius
            // shades the map. At zIndex 10 it sits below the lines (100) and markers (200).
            googleMap.addCircle(new CircleOptions().center(center).radius(10000000)
                    .fillColor(Color.argb(125, 0, 0, 0)).strokeWidth(0).zIndex(10));
        }
    }

    @Override
    protected void preDrawAllAndShot() {
        if (googleMap != null) {
            // clear removes all polylines, markers, overlays and circles, so a full redraw does
            // not stack on the last one.
            googleMap.clear();
        }
    }

    @Override
    public void onMapScreenShot(final MapScreenShotCallback mapScreenShotCallback) {
        if (googleMap == null) {
            // No map ready: the share goes on without a map image.
            mapScreenShotCallback.shotComplet(null);
            return;
        }
        googleMap.snapshot(new com.google.android.gms.maps.GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                // The base class's timeout is removed first, whether or not a bitmap came back.
                removeTimeOut();
                if (bitmap != null) {
                    // A null snapshot is passed on without saving, so the callback must accept
                    // null.
                    BitmapUtil.saveBitmap(bitmap, getShotFilePath());
                }
                mapScreenShotCallback.shotComplet(bitmap);
            }
        });
    }
}
