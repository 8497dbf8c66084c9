/*
 * Draws a workout route on a com.vallelia.map.maps TextureMapView, implementing the same BaseMap
 * hooks as the other map class. initMapView binds aMap once, turns off the zoom controls, rotate
 * gestures and location button, and records zoomLevel after every camera move. Points pass through
 * setLatLngBeanList, where GPS-flagged beans may be converted. They are then rendered by
 * drawPolyline, the markers and the hide/dim overlay, ordered by z-index (overlay 10, route and
 * mile marks 100). Live tracking grows one shared PolylineOptions point by point.
 */
package com.vallelia.veryfitpro.common.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.BitmapUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.map.maps.AMap;
import com.vallelia.map.maps.CameraUpdateFactory;
import com.vallelia.map.maps.LocationSource;
import com.vallelia.map.maps.TextureMapView;
import com.vallelia.map.maps.model.BitmapDescriptorFactory;
import com.vallelia.map.maps.model.CameraPosition;
import com.vallelia.map.maps.model.CircleOptions;
import com.vallelia.map.maps.model.GroundOverlayOptions;
import com.vallelia.map.maps.model.LatLng;
import com.vallelia.map.maps.model.LatLngBounds;
import com.vallelia.map.maps.model.MarkerOptions;
import com.vallelia.map.maps.model.PolylineOptions;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseMap;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.GpsCoordinateUtils;

import java.util.List;

/**
 * Map backed by com.vallelia.map.maps. It acts as its own LocationSource, whose activate and deactivate
 * only log.
 */
public class GaoDeMap extends BaseMap<TextureMapView, LatLng> implements LocationSource {
    /**
     * Null until initMapView; several methods check it and return early.
     */
    private AMap aMap;

    /**
     * Live-tracking options built by initPolylineOptions and kept across addPolyline calls, so
     * their point list only grows.
     */
    private PolylineOptions options;

    /**
     * Bounds from the most recent ajustMapView call.
     */
    private LatLngBounds latLngBounds;

    @Override
    public void setLatLngBeanList(List<LatLngBean> latLngBeanList) {
        getLatLngBeanList().clear();
        for (LatLngBean latLngBean : latLngBeanList){
            LatLngBean latLngBean1 = latLngBean.clone();
            if (latLngBean1.isGps){
                boolean isLocationChina = isLocationChina();
                if (isLocationChina || !GpsCoordinateUtils.isOutOfChina(latLngBean1.latitude, latLngBean1.longitude, true)){
                    convert(latLngBean1);
                }
            }

            getLatLngBeanList().add(latLngBean1);
        }
    }

    @Override
    public void initMapView(TextureMapView mapView) {
        super.initMapView(mapView);
        // The guard makes later calls leave the existing map and listeners in place.
        if (aMap == null) {
            aMap = mapView.getAMap();
            if (aMap.getUiSettings() != null) {
                aMap.getUiSettings().setZoomControlsEnabled(false);
                aMap.getUiSettings().setRotateGesturesEnabled(false);
                aMap.getUiSettings().setMyLocationButtonEnabled(false);
            }
            aMap.setLocationSource(this);// 设置定位监听
            DebugLog.d("aMap.getMaxZoomLevel():" + aMap.getMaxZoomLevel()+",getMinZoomLevel:" + aMap.getMinZoomLevel());

            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // Runs after every camera move, including animateCamera, so zoomLevel always
                    // follows the current view.
                    zoomLevel = cameraPosition.zoom;
                    DebugLog.d("zoomLevel:" + zoomLevel+",getScalePerPixel:"+aMap.getScalePerPixel());
                }
            });

            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    LogUtil.d("onMapLoaded");
                    onMapLoaded = true;
                }
            });
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        DebugLog.d("activate");
    }

    @Override
    public void deactivate() {
        DebugLog.d("deactivate");
    }

    @Override
    public void onResume() {
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void setMapType(boolean isNormalMode) {
        // 1: normal map, 2: satellite map
        aMap.setMapType((isNormalMode ? 1 : 2));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void setIsHideMapView(boolean isHideView) {
        super.setIsHideMapView(isHideView);
        aMap.getUiSettings().setAllGesturesEnabled(!isHideView);
        drawAllAndShot(startTime, sporType);
    }


    @Override
    public void addMarker(LatLngBean latLngBean, int resId) {
        if (aMap == null) return;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(fromLatLngBean(latLngBean));
        markerOptions.draggable(true);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(resId));
        markerOptions.anchor(0.5f, 0.5f);
        aMap.addMarker(markerOptions);
    }

    @Override
    public void addMileMark() {
        if (aMap == null) return;
        if (isMarker){
            int markerCount = 1;
            for (int index : mileMarkList){
                LatLng latLng = fromLatLngBean(getLatLngBeanList().get(index));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.draggable(true);
                markerOptions.zIndex(100f);
                Resources resources = IdoApp.getAppContext().getResources();
                Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.mark_bg).copy( Bitmap.Config.ARGB_8888 , true);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);//设置画笔颜色
                paint.setTextSize(40f);//设置字体大小
                String shotText = String.valueOf(markerCount++);
                float bounds = paint.measureText(shotText);
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                int textY = (int) ((bitmap.getHeight() - fontMetrics.descent - fontMetrics.ascent) / 2);
                int textX = (int) ((bitmap.getWidth() - bounds) / 2 );
                canvas.drawText(shotText, textX, textY, paint);//画文字
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                markerOptions.anchor(0.5f, 0.5f);
                aMap.addMarker(markerOptions);
            }
        }
    }

    @Override
    public void ajustMapView() {
        if (aMap == null) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for ( LatLngBean latLngBean: getLatLngBeanList()) {
            builder.include(fromLatLngBean(latLngBean));
        }
        latLngBounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, ScreenUtil.getScreenW()/4, ScreenUtil.getScreenW()/4, ScreenUtil.getScreenH()/4, ScreenUtil.getScreenH()/4+paddingButtom));
    }

    @Override
    public void addPolyline(LatLngBean currentLatLng) {
        if (aMap == null) return;
        initPolylineOptions();
        options.add(fromLatLngBean(currentLatLng));
        this.currentLatLng = currentLatLng;
        if (lastLatLng != null) {
            colorList.add(getColorList(lastLatLng, this.currentLatLng));
            options.colorValues(colorList);
        }
        aMap.addPolyline(options);
        lastLatLng = this.currentLatLng;
    }

    @Override
    protected void preDrawAllAndShot() {
        aMap.clear();
    }

    @Override
    protected LatLng fromLatLngBean(LatLngBean latLngBean) {
        return new LatLng(latLngBean.latitude, latLngBean.longitude);
    }

    @Override
    protected void drawPolyline() {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(latLngList);
        if (!isHideMapView) {
            polylineOptions.useGradient(true);
            polylineOptions.colorValues(colorList);
        }else {
            polylineOptions.color(0xff00ff00);
        }
        polylineOptions.zIndex(100f);
        aMap.addPolyline(polylineOptions);
    }

    @Override
    public void onMapScreenShot(MapScreenShotCallback mapScreenShotCallback) {
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {

            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {
                LogUtil.d("onMapScreenShot");
                removeTimeOut();
                BitmapUtil.saveBitmap(bitmap, getShotFilePath());
                mapScreenShotCallback.shotComplet(bitmap);
            }
        });
    }

    @Override
    protected void showOrHideMap(LatLngBean latLngBean) {
        DebugLog.d("isHideMapView:"+isHideMapView);
        LatLng center = fromLatLngBean(latLngBean);
        if (isHideMapView){
            GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
            groundOverlayOptions.image(BitmapDescriptorFactory.fromResource(R.drawable.hide_map_bg));
            float add = aMap.getScalePerPixel() + 0.5f;
            groundOverlayOptions.position(center, ScreenUtil.getScreenW()*add, ScreenUtil.getScreenH()*add);
            groundOverlayOptions.zIndex(10);
            aMap.addGroundOverlay(groundOverlayOptions);
        }else {
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.zIndex(10);
            circleOptions.radius(10000000);
            circleOptions.center(center);
            circleOptions.fillColor(Color.argb(125, 0, 0, 0));
            aMap.addCircle(circleOptions);
        }
    }

    private void initPolylineOptions(){
        // Lazily sets gradient, z-index 100 and width 18 once; later calls reuse the same options.
        if (options == null){
            options = new PolylineOptions();
            options.useGradient(true);
            options.zIndex(100);
            options.width(18);
        }
    }

    @Override
    public void animateCamera(LatLngBean latLngBean) {
        if (aMap == null) return;
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(fromLatLngBean(latLngBean), zoomLevel), 1000, null);
    }
}
