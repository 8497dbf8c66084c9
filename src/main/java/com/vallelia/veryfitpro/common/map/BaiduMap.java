/*
 * Draws a workout route on a com.baidu.mapapi TextureMapView, implementing the BaseMap hooks for
 * this SDK. initMapView must run first: it binds aMap, and most methods return early while aMap is
 * null. Route points come in through setLatLngBeanList or one at a time through
 * addPolylineAndMove/addPolyline, and each incoming point may be converted before use.
 * drawPolyline, addMileMark, showOrHideMap and onMapScreenShot then render the stored list with
 * z-indices (dim layer 50, route 102, markers 200) that keep markers above the route and the route
 * above the dimming layer. A touch listener and a status listener share the isTouch flag so that
 * only user gestures change zoomLevel.
 */
package com.vallelia.veryfitpro.common.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.GroundOverlayOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.BitmapUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseMap;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.GpsCoordinateUtils;

import java.util.List;

public class BaiduMap extends BaseMap<TextureMapView, LatLng>{
    /**
     * Null until the first initMapView; the guarded methods do nothing before then.
     */
    com.baidu.mapapi.map.BaiduMap aMap;
    /**
     * Live-tracking polyline options, created lazily by addPolyline and reused, so every overlay
     * it adds carries the full point and color lists gathered so far.
     */
    private PolylineOptions options;

    /**
     * Set by the touch listener and cleared by onMapStatusChangeFinish, so a camera move started
     * by animateCamera leaves zoomLevel unchanged.
     */
    boolean isTouch = false;
    /**
     * One instance reused by every drawPolyline call, so each call overwrites its width, colors
     * and points rather than starting fresh.
     */
    PolylineOptions polylineOptions = new PolylineOptions();

    public BaiduMap(){
        isBaidu = true;
    }
    @Override
    public void setLatLngBeanList(List<LatLngBean> latLngBeanList) {
        getLatLngBeanList().clear();
        if (latLngBeanList == null || latLngBeanList.size() == 0) return;
        for (LatLngBean latLngBean : latLngBeanList){
            LatLngBean latLngBean1 = latLngBean.clone();
            if (latLngBean1.isGps){
                convert(latLngBean1);
            }
            // The test uses the point's own coordinates after any convert step, so each point is
            // judged individually; addPolylineAndMove instead uses the map-wide isLocationChina().
            boolean isLocationChina = !GpsCoordinateUtils.isOutOfChina(latLngBean1.latitude, latLngBean1.longitude, true);
            if (isLocationChina){
                //需要转为百度坐标
                MapHelper.gaoDeToBaidu(latLngBean1);
            }
            getLatLngBeanList().add(latLngBean1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(mapView.getContext(), savedInstanceState);
    }

    @Override
    public void onPause() {
        mapView.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
    }

    @Override
    protected void showOrHideMap(LatLngBean latLngBean) {
        if (isHideMapView){
            GroundOverlayOptions circleOptions = new GroundOverlayOptions();
            circleOptions.image(BitmapDescriptorFactory.fromResource(R.drawable.hide_map_bg));
            circleOptions.position(fromLatLngBean(latLngBean));
            circleOptions.zIndex(50);
            circleOptions.visible(true);
            circleOptions.dimensions(ScreenUtil.getScreenWidth(IdoApp.getAppContext())*2, ScreenUtil.getScreenHeight(IdoApp.getAppContext())*2);
            aMap.addOverlay(circleOptions);
        }else {
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.zIndex(50);
            circleOptions.radius(10000000);
            circleOptions.center(fromLatLngBean(latLngBean));
            circleOptions.fillColor(Color.argb(125, 0, 0, 0));
            aMap.addOverlay(circleOptions);
        }
    }

    @Override
    public void initMapView(TextureMapView mapView) {
        super.initMapView(mapView);
        if (aMap != null){
            return;
        }
        this.mapView = mapView;
        aMap = mapView.getMap();
        DebugLog.d("initMapView");
        aMap.setOnMapLoadedCallback(mapLoadedCallback);
        aMap.setOnMapStatusChangeListener(new com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Only a status change that follows a touch records the new zoom.
                if (isTouch){
                    zoomLevel = mapStatus.zoom;
                    isTouch = false;
                }
            }
        });
        aMap.setOnMapTouchListener(new com.baidu.mapapi.map.BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                isTouch = true;
            }
        });
    }

    @Override
    public void setMapType(boolean isNormalMode) {
        if (aMap == null) return;
        aMap.setMapType(isNormalMode ? com.baidu.mapapi.map.BaiduMap.MAP_TYPE_NORMAL: com.baidu.mapapi.map.BaiduMap.MAP_TYPE_SATELLITE);
    }

    @Override
    protected LatLng fromLatLngBean(LatLngBean latLngBean) {
        return new LatLng(latLngBean.latitude, latLngBean.longitude);
    }

    @Override
    protected void drawPolyline() {
        polylineOptions.width(18);
        if (!isHideMapView) {
            polylineOptions.colorsValues(colorList);
        }else {
            polylineOptions.color(0xff00ff00);
        }
        polylineOptions.points(latLngList);
        polylineOptions.zIndex(102);
        aMap.addOverlay(polylineOptions);
    }

    @Override
    public void addMarker(LatLngBean latLngBean, int resId) {
        if (aMap == null) return;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latLngBean.latitude, latLngBean.longitude));
        markerOptions.draggable(true);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(resId));
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.zIndex(200);
        aMap.addOverlay(markerOptions);
    }

    @Override
    public void setIsHideMapView(boolean isHideView) {
        super.setIsHideMapView(isHideView);
        aMap.getUiSettings().setAllGesturesEnabled(!isHideView);
        drawAllAndShot(startTime, sporType);
    }

    @Override
    public void ajustMapView() {
        if (aMap == null) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLngBounds bounds = null;
        for ( LatLngBean latLngBean: getLatLngBeanList()) {
            bounds = builder.include(fromLatLngBean(latLngBean)).build();
        }
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngBounds(bounds, ScreenUtil.getScreenWidth(IdoApp.getAppContext()) / 2, ScreenUtil.getScreenHeight(IdoApp.getAppContext()) / 2 + paddingButtom);
        aMap.setMapStatus(msu);
    }

    @Override
    public void addPolyline(LatLngBean currentLatLng) {
        if (aMap == null) return;
        centerLatlng = currentLatLng;
        if (options == null){
            options = new PolylineOptions();
            options.width(18);
            options.zIndex(102);
        }
        if (lastLatLng != null){
            colorList.add(getColorList(centerLatlng, lastLatLng));
            options.colorsValues(colorList);
        }
        latLngList.add(fromLatLngBean(currentLatLng));
        lastLatLng = currentLatLng;
        if ( latLngList.size() > 2) {
            options.points(latLngList);
            aMap.addOverlay(options);
        }
    }

    @Override
    public void addPolylineAndMove(LatLngBean currentLatLng, boolean isMove) {
        LatLngBean tmp = currentLatLng.clone();
        boolean isLocationChina = isLocationChina();
        if (isLocationChina){
            //需要转为百度坐标
            MapHelper.gaoDeToBaidu(tmp);
        }
        LogUtil.d(tmp.toString());
        super.addPolylineAndMove(tmp, isMove);
    }

    @Override
    protected void preDrawAllAndShot() {
        latLngList.clear();
        aMap.clear();
    }

    @Override
    public void onMapScreenShot(MapScreenShotCallback mapScreenShotCallback) {
        if (aMap == null) return;
        aMap.snapshot(new com.baidu.mapapi.map.BaiduMap.SnapshotReadyCallback() {

            /**
             * 截图结果回调接口
             */
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                removeTimeOut();
                new AsyncTaskUtil(new AsyncTaskUtil.AsyncTaskCallBackAdapter(){

                    @Override
                    public Object doInBackground(String... params) {
                        BitmapUtil.saveBitmap(bitmap, getShotFilePath());
                        return null;
                    }

                    @Override
                    public void onPostExecute(Object obj) {
                        if (mapScreenShotCallback != null) mapScreenShotCallback.shotComplet(bitmap);
                    }
                }).execute("");
            }

        });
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
                markerOptions.zIndex(200);
                Resources resources = IdoApp.getAppContext().getResources();
                Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.mark_bg).copy( Bitmap.Config.ARGB_8888 , true);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);//设置画笔颜色
                paint.setTextSize(40f);//设置字体大小
                String shotText = String.valueOf(markerCount++);
                float bounds = paint.measureText(shotText);
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // Because ascent is negative, this baseline centers the text vertically: a 100 px
                // tall bitmap with ascent -37 and descent 10 gives (100-10+37)/2 = 63.
                int textY = (int) ((bitmap.getHeight() - fontMetrics.descent - fontMetrics.ascent) / 2);
                int textX = (int) ((bitmap.getWidth() - bounds) / 2 );
                canvas.drawText(shotText, textX, textY, paint);//画文字
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                markerOptions.anchor(0.5f, 0.5f);
                aMap.addOverlay(markerOptions);
            }
        }
    }

    @Override
    public void animateCamera(LatLngBean latLngBean) {
        if (aMap == null) return;
        LogUtil.dAndSave("animateCamera  zoomLevel:" + zoomLevel, LogPath.LOCATION_PATH);
        aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(fromLatLngBean(latLngBean), zoomLevel));
    }


    /**
     * Created with the object and registered in initMapView. It only raises onMapLoaded.
     */
    private com.baidu.mapapi.map.BaiduMap.OnMapLoadedCallback mapLoadedCallback = new com.baidu.mapapi.map.BaiduMap.OnMapLoadedCallback() {
        @Override
        public void onMapLoaded() {
            onMapLoaded = true;
        }
    };
}
