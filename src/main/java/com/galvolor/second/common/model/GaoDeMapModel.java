/*
 * Wraps an AMap map view and location client to record a route live and to redraw a stored route.
 * setUpMap binds the map and registers this object as its location source, after which AMap calls
 * activate to build the location client whose fixes reach onLocationChanged. Each fix is screened
 * by accuracy and a minimum step, appended to the shared point list from getLatLngList, optionally
 * drawn by addPolyline and forwarded to iLocationChanged. For a stored route, setLatLngList loads
 * the points and addLineToMapView redraws the map, and the ajustMap* methods fit the camera to the
 * points with different screen paddings.
 */
package com.galvolor.second.common.model;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseMapModel;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.FileUtil;
import com.galvolor.second.common.utils.ImageUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.ScreenShot;
import com.galvolor.second.common.utils.ScreenUtils;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.ui.sport.MyLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图的封装类
 */
public class GaoDeMapModel extends BaseMapModel implements LocationSource,
        AMapLocationListener {


    /**
     * Null until setUpMap runs; most drawing methods return early or do nothing while it is null.
     */
    private AMap aMap;
    public MapView mapView;
    public TextureMapView textureMapView;
    /**
     * Gate for the AMap location callback: while false, every fix from the location client is
     * ignored.
     */
    public boolean isResovlOnLocationChanged;
    /**
     * Most recent accepted point; onLocationChanged measures the step to the next fix from it, and
     * addLineToMapView seeds it with the route centre when it is null.
     */
    private MyLatLng currentLatLng;
    private LatLngBounds latLngBounds;
    /**
     * Mile markers are added to this list as they are built.
     */
    private List<MarkerOptions> markerOptionsList = new ArrayList<>();
    /**
     * Running total of accepted steps, each truncated to an int, reset whenever a new start point
     * is chosen.
     */
    private int distance;
    /**
     * Set by activate and cleared by deactivate; the AMap callback handles fixes only while it is
     * non-null.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * Set once addPolyline has placed the start marker; after that, fixes with accuracy above 300
     * are dropped.
     */
    private boolean isSetStartPoint = false;
    private int[] colors = new int[]{Color.argb(255, 255, 0, 0),
            Color.argb(255, 255, 255, 0), Color.argb(255, 0, 255, 0)};
    private LogUtil logUtil = new LogUtil();
    /**
     * Previous point of the live polyline; null means the next call to addPolyline starts a new
     * line.
     */
    private MyLatLng lastLatLng = null;
    /**
     * Polyline that grows during live drawing; it is created on the first point.
     */
    PolylineOptions options;
    /**
     * Overwritten by each fix handled in either onLocationChanged method.
     */
    double lat = 22.67586;
    double lng = 113.97072399999999;
    /**
     * Becomes true on the first fix with accuracy of 300 or less; that fix clears the recorded
     * points so the route starts from a good fix.
     */
    private boolean setStartPoint = false;
    /**
     * Bound to the looper of the thread that builds the model; it runs the delayed screenshot and
     * camera moves.
     */
    private Handler handler = new Handler();

    public GaoDeMapModel(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    private Activity activity;

    /**
     * Converts GPS-tagged points to AMap coordinates only when isLocationChina() is true, then
     * replaces the contents of the model's point list. The conversion writes into the passed
     * MyLatLng objects, so the caller's list sees the new values. coordinateLeft and
     * coordinateRight are set as well because addLineToMapView draws its polyline from those two
     * fields; points that are not converted keep whatever values they carried.
     */
    public void setLatLngList(Context context, boolean isGaodeMap, List<MyLatLng> latLngList) {
        boolean isChina = isLocationChina();
        List<MyLatLng> list = new ArrayList<>();
        for (MyLatLng myLatLng : latLngList) {
            if (myLatLng.isGps && isChina) {
                // gps 转高德
                LatLng sourceLatLng = new LatLng(myLatLng.latitude, myLatLng.longitude);
                // A converter is built per point; each one takes the GPS source type and a single
                // coordinate before convert is called.
                CoordinateConverter converter = new CoordinateConverter(context);
// CoordType.GPS 待转换坐标类型
                converter.from(CoordinateConverter.CoordType.GPS);
// sourceLatLng待转换坐标点 LatLng类型
                converter.coord(sourceLatLng);
// 执行转换操作
                LatLng desLatLng = converter.convert();
                myLatLng.latitude = desLatLng.latitude;
                myLatLng.longitude = desLatLng.longitude;
                myLatLng.coordinateLeft = desLatLng.latitude;
                myLatLng.coordinateRight = desLatLng.longitude;
            }
            list.add(myLatLng);
        }
        getLatLngList().clear();
        getLatLngList().addAll(list);
    }

    /**
     * Does nothing until activate has created the client; it reapplies the stored options before
     * starting.
     */
    @Override
    public void startLocation() {
        // 启动定位
        if(mlocationClient!=null){
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void stopLocation() {
        // The client is only stopped, not destroyed, so startLocation can resume it; deactivate is
        // the call that releases it.
        if(mlocationClient!=null) {
            mlocationClient.stopLocation();
        }
        FileUtil.closeRes();
    }

    @Override
    public void setIsMarker(boolean isMarker) {
        this.isMarker = isMarker;
        isAnimateCamera = false;
        addLineToMapView();
    }

    /**
     * 初始化AMap对象
     */
    public void setUpMap(MapView mapView) {
        // Runs only on the first call per instance; a later call with another view is ignored
        // because aMap is already set.
        if (aMap == null) {
            logUtil.initXYLog();
            this.mapView = mapView;
            aMap = mapView.getMap();
            // Registering this object as the location source makes AMap call activate, which
            // creates and starts the location client.
            aMap.setLocationSource(this);// 设置定位监听
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(isLocation());// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
            d("aMap.getMaxZoomLevel():" + aMap.getMaxZoomLevel()+",getMinZoomLevel:"+aMap.getMinZoomLevel());
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // The zoom level the user last settled on is kept so later animateCamera calls
                    // move to new fixes without changing the zoom.
                    zoomLevel = cameraPosition.zoom;
                    DebugLog.d("zoomLevel:" + zoomLevel+",getScalePerPixel:"+aMap.getScalePerPixel());
                }
            });
        }

    }

    /**
     * 初始化AMap对象
     */
    public void setUpMap(TextureMapView textureMapView) {
        // Same setup as the MapView overload for a TextureMapView; the view kept here is also the
        // one passed to the screenshot helper.
        if (aMap == null) {
            logUtil.initXYLog();
            this.textureMapView = textureMapView;
            aMap = textureMapView.getMap();
            aMap.setLocationSource(this);// 设置定位监听
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(isLocation());// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
            d("aMap.getMaxZoomLevel():" + aMap.getMaxZoomLevel()+",getMinZoomLevel:"+aMap.getMinZoomLevel());
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    zoomLevel = cameraPosition.zoom;
                }
            });
        }

    }

    public float getZoomLevel() {
        return zoomLevel;
    }

    /**
     * Places the finish icon, centred on the last point in the list; zIndex 100 puts it above the
     * dimming layer at 10 and below the route line at 1000.
     */
    public void addEndMarker(){
        DebugLog.d("addEndMarker.............");
        if (!getLatLngList().isEmpty() && aMap != null) {
            DebugLog.d("addEndMarker.............*****************************");
            MyLatLng end = getLatLngList().get(getLatLngList().size() - 1);
            MarkerOptions markerOption2 = new MarkerOptions();
            markerOption2.position(new LatLng(end.latitude,
                    end.longitude));
            markerOption2.draggable(true);
            markerOption2.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.run_end));
            markerOption2.anchor(0.5f, 0.5f);
            markerOption2.zIndex(100);
            aMap.addMarker(markerOption2);
        }
    }

    /**
     * Places the start icon, centred on the first point in the list, at the same layering as the
     * end marker.
     */
    public void addStartMarker(){
        if (!getLatLngList().isEmpty() && aMap != null){
            MyLatLng start = getLatLngList().get(0);
            MarkerOptions markerOption2 = new MarkerOptions();
            markerOption2.position(new LatLng(start.latitude,
                    start.longitude));
            markerOption2.draggable(true);
            markerOption2.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.run_go));
            markerOption2.anchor(0.5f, 0.5f);
            markerOption2.zIndex(100);
            aMap.addMarker(markerOption2);
        }
    }


    @Override
    public void setIsHideMapView(boolean isHideMapView) {
        super.setIsHideMapView(isHideMapView);
        isAnimateCamera = false;
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setAllGesturesEnabled(!isHideMapView);//地图是否全部可手势操作
        addLineToMapView();
    }


    @Override
    public void addLineToMapView() {
        addLineToMapView(-1);
    }

    /**
     * Clears the map and rebuilds the route: start marker, one polyline through every valid point
     * coloured by speed, end marker, camera fit, mile markers and a background layer. A positive
     * tempStr with no existing screenshot file waits for the map to load and then captures it
     * before the mile markers and background layer are added, so the saved image shows only the
     * route and its two end markers.
     */
    public void addLineToMapView(final long tempStr) {
        if (aMap == null) {
            DebugLog.d("ddddaMapddddddddddddddddddddddddddd");
            return;
        }
        final List<MyLatLng> myLatLngs = getLatLngList();
        if (myLatLngs == null || myLatLngs.isEmpty()) {
            return;
        }
        aMap.clear();
        MyLatLng first = myLatLngs.get(0);
        addStartMarker();
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.add(new LatLng(first.latitude, first.longitude));
        List<Integer> numList = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();
        double sumDis = 0;
        float maxDis = 0;
        int tempI = 0;
        double maxLat, minLat, maxLng, minLng;
        // Distances stay metric only when units mode is 1; any other mode or missing units passes
        // each step through UnitUtil.getKm2mile.
        Units units = protocolUtils.getUnits();
        boolean british = true;
        if (units != null && units.getMode() == 1) {//默认国内公制
            british = false;
        }
        maxLat = minLat = first.latitude;
        maxLng = minLng = first.longitude;
        double totalDis = 0;
        MyLatLng indexLng = first;
        // Starts at index 1 because the first point is already added to the polyline and the
        // bounds.
        for (int i = 1, size = myLatLngs.size(); i < size; i++) {
            MyLatLng myLatLng = myLatLngs.get(i);
            //过滤经纬度最大最小值在正常坐标系
            if ((myLatLng.latitude > 90 || myLatLng.latitude < -90 || myLatLng.longitude > 180 || myLatLng.longitude < -180) ||
                    (myLatLng.latitude == 0 && myLatLng.longitude == 0)) {
                continue;
            }
            double dis = Math.abs(getDistance(myLatLng, indexLng));
            double disLat = Math.abs(myLatLng.latitude - first.latitude);
            double disLng = Math.abs(myLatLng.longitude - first.longitude);
            if (british) {
                dis = UnitUtil.getKm2mile((float) dis);
            }
            totalDis += dis;
            // Tracks which point lies farthest from the start, by straight distance from the first
            // point and not along the track.
            double tempDis = Math.abs(getDistance(first, myLatLng));
            maxLat = Math.max(maxLat, myLatLng.latitude);
            maxLng = Math.max(maxLng, myLatLng.longitude);
            minLat = Math.min(minLat, myLatLng.latitude);
            minLng = Math.min(minLng, myLatLng.longitude);
            if (maxDis < tempDis) {
                maxDis = (float) tempDis;
                tempI = i;
            }
            // Point times are in seconds, since onLocationChanged stores milliseconds divided by
            // 1000; a zero gap is raised to 1 so the division below is defined.
            long t = myLatLng.currentTimeMillis - indexLng.currentTimeMillis;
            if (t == 0)
                t = 1;
            // Multiplying by 3.6 turns metres per second into kilometres per hour; for example 50
            // over 10 s gives 5 × 3.6 = 18. getColorList appends one colour for this segment,
            // giving one colour per added vertex after the first.
            double speed = (Math.abs(getDistance(myLatLng, indexLng)) / t) * 3.6;
            colorList = getColorList(speed, colorList);
            sumDis += dis;
            LatLng latLng = new LatLng(myLatLng.coordinateLeft,
                    myLatLng.coordinateRight);
            polylineOptions.add(latLng);
            // Each time the running sum passes 1000 the index is recorded for a distance marker
            // and 1000 is carried off. For example, steps of 600 and 500 reach 1100, record the
            // index and leave 100.
            if (sumDis > 1000) {
                sumDis -= 1000;
                numList.add(i);
            }
            indexLng = myLatLng;
        }
        DebugLog.d("maxDis:" + maxDis);
        DebugLog.d("totalDis:" + totalDis);
        polylineOptions.width(12f);
        polylineOptions.zIndex(1000);
        // A visible map gets the gradient speed colours; the hidden-map view draws a single green
        // line instead.
        if (!isHideMapView) {
            polylineOptions.useGradient(true);
            polylineOptions.colorValues(colorList);
        } else {
            polylineOptions.color(Color.GREEN);
        }
        DebugLog.d("tempI:" + tempI + ",size:" + myLatLngs.size());
        DebugLog.d("getScalePerPixel:" + aMap.getScalePerPixel());
        addEndMarker();
        // Centre of the bounding box of the kept points, used as the default current point and as
        // the centre of the background layer.
        final LatLng center = new LatLng((maxLat + minLat) / 2,
                (maxLng + minLng) / 2);
        aMap.addPolyline(polylineOptions);
        if (currentLatLng == null) {
            currentLatLng = new MyLatLng(center.latitude, center.longitude);
        }
        ajustMap(maxDis, center);
        // Skips the screenshot when tempStr is not positive or a file for it already exists, and
        // then adds the markers and background straight away.
        if (tempStr > 0 && !ScreenShot.fileExists(tempStr)) {
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {

                @Override
                public void onMapLoaded() {
                    final long start = System.currentTimeMillis();
                    DebugLog.d("截图..........tempStr:" + tempStr);
                    // 地图加载完成后延时截屏保存本地
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ImageUtil.saveMapViewToSdcard(textureMapView,
                                    mapView,
                                    tempStr, new ImageUtil.IMapScreenShotCompletCallBack() {
                                        @Override
                                        public void shotComplet() {
                                            DebugLog.d("截图耗时:" + (System.currentTimeMillis() - start) + "ms");
                                            addMileMark(numList);
                                            showOrHideMap(center);
                                        }
                                    });
                        }
                    }, 1000);
                }
            });
        } else {
            addMileMark(numList);
            showOrHideMap(center);
        }

    }

    /**
     * Finds the point farthest from the start and takes the point halfway along the list up to it
     * as the centre. For example, if index 10 is farthest, point 5 becomes the centre. The camera
     * then fits all points.
     */
    public void ajustMap() {
        List<MyLatLng> myLatLngs = getLatLngList();
        if (myLatLngs == null || myLatLngs.size() <= 0) {
            return;
        }
        MyLatLng first = myLatLngs.get(0);
        int tempI = 0;
        float maxDis = 0;
        for (int i = 1, size = myLatLngs.size(); i < size; i++) {
            MyLatLng myLatLng = myLatLngs.get(i);
            double tempDis = Math.abs(getDistance(first, myLatLng));
            if (maxDis < tempDis) {
                maxDis = (float) tempDis;
                tempI = i;
            }
        }
        LatLng center = new LatLng(myLatLngs.get(tempI / 2).latitude,
                myLatLngs.get(tempI / 2).longitude);
        ajustMap(maxDis, center);

    }

    /**
     * Fits every stored point into the view with a padding of a quarter of the screen on each
     * side. For example, on a 1080 × 1920 screen that is 270 px left and right and 480 px top and
     * bottom. The list must not be empty, since the builder needs at least one point.
     */
    public void ajustMap(float maxDis, LatLng center) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MyLatLng myLatLng : getLatLngList()) {
            builder.include(new LatLng(myLatLng.latitude, myLatLng.longitude));
        }
        latLngBounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds,
                ScreenUtils.getScreenW() / 4, ScreenUtils.getScreenW() / 4,
                ScreenUtils.getScreenH() / 4, ScreenUtils.getScreenH() / 4));

    }

    /**
     * The hidden view covers the route area with an image ground overlay. Otherwise a black circle
     * at alpha 125 with a ten-million-metre radius dims the whole map. Both sit at zIndex 10,
     * under the markers at 100 and the route at 1000, so the route stays bright on top.
     */
    private void showOrHideMap(LatLng centerLatlgn) {
        DebugLog.d("isHideMapView:" + isHideMapView);
        if (isHideMapView) {
            GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
            groundOverlayOptions.image(BitmapDescriptorFactory.fromResource(R.drawable.hide_map_bg));
            DebugLog.d("showOrHideMap.....aMap.getScalePerPixel():"+aMap.getScalePerPixel());
            // The overlay grows with the map scale. For example, with getScalePerPixel of 2 the
            // factor is 2.5, so a width of 1080 gives an overlay 2700 wide.
            float tempScale = 0.5f+aMap.getScalePerPixel();
            groundOverlayOptions.position(centerLatlgn,(float) screenWidth* tempScale , (float) screeHeight* tempScale);
            groundOverlayOptions.zIndex(10);
            aMap.addGroundOverlay(groundOverlayOptions);
        } else {
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.zIndex(10);
            circleOptions.radius(10000000);
            circleOptions.center(centerLatlgn);
            circleOptions.fillColor(Color.argb(125, 0, 0, 0));
            aMap.addCircle(circleOptions);
        }
    }

    /**
     * Draws a numbered marker at each index recorded by addLineToMapView, numbering 1, 2, 3 in
     * list order, and only when isMarker is set. The indices point into the same list the route
     * was built from, so the list must not change between drawing and marking.
     */
    private void addMileMark(List<Integer> numList) {
        if (isMarker) {
            int mile = 1;
            LatLng latLng;
            for (Integer i : numList) {
                latLng = new LatLng(getLatLngList().get(i).latitude,
                        getLatLngList().get(i).longitude);
                DebugLog.d("latitude:" + latLng.latitude + ",longitude:"
                        + latLng.longitude);
                MarkerOptions markerOption2 = new MarkerOptions();
                markerOptionsList.add(markerOption2);
                markerOption2.position(latLng);
                markerOption2.draggable(true);
                markerOption2.zIndex(100);

                // decodeResource gives a bitmap that Canvas cannot draw on, so a mutable ARGB_8888
                // copy is made for each marker.
                Bitmap bmp = BitmapFactory
                        .decodeResource(activity.getResources(),
                                R.drawable.mark_bg)
                        .copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bmp);
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setTextSize(40f);
                String mileStr = mile + "";
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // Centres the label. x leaves equal space on both sides of the text width. Because
                // ascent is negative, y = (height − descent − ascent) / 2 places the baseline so
                // the glyphs are centred vertically. For example, height 80, ascent −37 and
                // descent 10 give y = 53.
                int x = (int) ((bmp.getWidth() - paint.measureText(mileStr)) / 2f);
                int y = (int) ((bmp.getHeight() - fontMetrics.descent - fontMetrics.ascent) / 2f);
                canvas.drawText(mileStr, x, y, paint);
                markerOption2.icon(BitmapDescriptorFactory.fromBitmap(bmp));
                markerOption2.anchor(0.5f, 0.5f);
                aMap.addMarker(markerOption2);
                mile++;
            }

        }
    }

    /**
     * Draws the route live during recording. The first point clears the map, places the start
     * marker and opens a new gradient polyline. Each later point with a different latitude appends
     * a speed colour and a vertex, then adds a polyline built from all points so far.
     */
    private void addPolyline(MyLatLng newLatLng) {
        if (lastLatLng == null) {
            isSetStartPoint = true;
            lastLatLng = newLatLng;
            aMap.clear();
            DebugLog.d("设置起点");
            MarkerOptions markerOption = new MarkerOptions();
            LatLng latLng = new LatLng(newLatLng.latitude,
                    newLatLng.longitude);
            markerOption.position(latLng);
            markerOption.draggable(true);
            markerOption.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.run_go));
            markerOption.anchor(0.5f, 0.5f);
            aMap.addMarker(markerOption);
            options = new PolylineOptions();
            options.useGradient(true);
            options.width(12f);
            options.zIndex(100);
            options.add(latLng);
        } else {
            // A point that only moves in longitude, keeping the same latitude, is not drawn.
            if (newLatLng.latitude != lastLatLng.latitude) {
                double dis = Math.abs(getDistance(lastLatLng, newLatLng));
                // The absolute time gap is used, in seconds as stored by onLocationChanged; a zero
                // gap becomes 1 to avoid dividing by zero.
                long t = Math.abs(newLatLng.currentTimeMillis - lastLatLng.currentTimeMillis);
                if (t == 0)
                    t = 1;
                double speed = (dis / t) * 3.6;
                colorList = getColorList(speed, colorList);
                options.colorValues(colorList);
                options.add(new LatLng(newLatLng.latitude,
                        newLatLng.longitude));
                lastLatLng = newLatLng;
                aMap.addPolyline(options);
            }
        }

    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Handles AMap fixes in order: accuracy gate and start reset, camera follow, minimum-step
        // filter, field filling, live drawing, storage, then the listener. A failed fix, with a
        // non-zero error code, only logs and reports onLocationFailed.
        if(!isResovlOnLocationChanged){
            return;
        }
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                long startTime = System.currentTimeMillis();
                StringBuilder sb = new StringBuilder();
                sb.append("Lat=").append(amapLocation.getLatitude())
                        .append(",").append("Long=")
                        .append(amapLocation.getLongitude()).append(",")
                        .append("LocationType=")
                        .append(amapLocation.getLocationType()).append(",")
                        .append("Provider=").append(amapLocation.getProvider())
                        .append(",").append("Accurac =")
                        .append(amapLocation.getAccuracy());
                String message = sb.toString();
                DebugLog.d(message);
                FileUtil.writeLocationInfoToSdCard(message);
                long endTime = System.currentTimeMillis();
                DebugLog.d("定位时候打印信息所花时间="+(endTime-startTime));
                float accuracy = amapLocation.getAccuracy();
                lat = amapLocation.getLatitude();
                lng = amapLocation.getLongitude();
                LatLng newLatLng = new LatLng(lat, lng);
                // Speed is formatted to two decimals with the default locale for the MyLatLng
                // constructor, then overwritten below with the raw value as a string.
                MyLatLng myLatLng = new MyLatLng(newLatLng, String.format("%.2f", amapLocation.getSpeed()));
                // Accuracy above 300 is dropped only once a start point exists; before that, poor
                // fixes are still used so a line can begin.
                if (accuracy > 300) {
                    if (isSetStartPoint) {
                        return;
                    }
                } else {
                    // The first fix with accuracy of 300 or less discards everything recorded
                    // before it and restarts the distance and the polyline, so the route starts at
                    // an accurate point.
                    if (!setStartPoint) {
                        getLatLngList().clear();
                        distance = 0;
                        lastLatLng = null;
                        FileUtil.writeLocationInfoToSdCard("重新设置起点");
                        DebugLog.d("重新设置起点");
                    }
                    setStartPoint = true;
                }
                // The camera follows every accepted-accuracy fix at the last zoom the user chose,
                // even when the step filter below then drops the point.
                aMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                newLatLng, getZoomLevel()), 1000, null);

                if (currentLatLng != null) {
                    // Steps under 1 are dropped, since the int cast truncates them to 0. Accepted
                    // steps accumulate into distance, which is added to the new point. For
                    // example, steps of 5 and 7 give the two points 5 and 12.
                    int des = (int) getDistance(currentLatLng, myLatLng);
                    DebugLog.d("des:" + des);
                    FileUtil.writeLocationInfoToSdCard("des:" + des);
                    if (des < 1) {
                        DebugLog.d("轨迹点过滤");
                        return;
                    }
                    distance += des;
                    myLatLng.distance += distance;
                }
                currentLatLng = myLatLng;
                myLatLng.coordinateDate = DateUtil.getDate();
                myLatLng.time = DateUtil.getDate();
                myLatLng.speed = amapLocation.getSpeed() + "";
                myLatLng.signalValue = amapLocation.getGpsAccuracyStatus();
                // Stored in seconds; the speed calculations in addPolyline and addLineToMapView
                // divide distances by gaps between these values.
                myLatLng.currentTimeMillis = System.currentTimeMillis() / 1000;
                if (isDraw) {
                    addPolyline(myLatLng);
                }
                d("onLocationChanged 定位成功,getLatitude:"
                        + amapLocation.getLatitude() + ",getLongitude:"
                        + amapLocation.getLongitude()+",amapLocation.getGpsAccuracyStatus()="+amapLocation.getGpsAccuracyStatus());
                // While the model is showing stored data, new fixes are not appended, so the
                // displayed route is not altered. The append is synchronized on this model.
                if (!isShowData) {
                    synchronized (this) {
                        getLatLngList().add(myLatLng);
                    }
                }
                if (iLocationChanged != null) {
                    iLocationChanged.onLocationChanged(myLatLng);
                }
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": "
                        + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
                d("onLocationChanged 定位失败:" + errText);
                if (iLocationChanged != null) {
                    iLocationChanged.onLocationFailed();
                }
            }
        }
    }

    /**
     * Runs the same pipeline for a point supplied by the caller instead of the AMap client, but it
     * is not gated by isResovlOnLocationChanged or the AMap listener. It leaves the point's time
     * fields as given and does not write the location log.
     */
    public void onLocationChanged(MyLatLng myLatLng) {
        if (myLatLng != null) {
            float accuracy = myLatLng.getAccuracy();
            lat = myLatLng.getLatitude();
            lng = myLatLng.getLongitude();
            final LatLng newLatLng = new LatLng(lat, lng);
            if (accuracy > 300) {
                if (isSetStartPoint) {
                    return;
                }
            } else {
                if (!setStartPoint) {
                    getLatLngList().clear();
                    distance = 0;
                    lastLatLng = null;
                    DebugLog.d("重新设置起点");
                }
                setStartPoint = true;
            }
            // The camera move is posted one second later instead of run at once; the point
            // handling below does not wait for it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    aMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                    newLatLng, getZoomLevel()), 1000, null);
                }
            }, 1000);

            // A step is counted only when the previous point had accuracy below 300. Otherwise the
            // new point is accepted without adding to the distance and without the under-1 filter.
            if (currentLatLng != null && currentLatLng.getAccuracy() < 300) {
                int des = (int) getDistance(currentLatLng, myLatLng);
                DebugLog.d("des:" + des);
                FileUtil.writeLocationInfoToSdCard("des:" + des);
                if (des < 1) {
                    DebugLog.d("轨迹点过滤");
                    return;
                }
                distance += des;
                myLatLng.distance += distance;
            }
            currentLatLng = myLatLng;
            if (isDraw) {
                addPolyline(myLatLng);
            }
            d("onLocationChanged 定位成功");
            if (!isShowData) {
                synchronized (this) {
                    getLatLngList().add(myLatLng);
                }
            }
            if (iLocationChanged != null) {
                iLocationChanged.onLocationChanged(myLatLng);
            }
        } else {
            String errText = "定位失败";
            Log.e("AmapErr", errText);
            d("onLocationChanged 定位失败:" + errText);
            if (iLocationChanged != null) {
                iLocationChanged.onLocationFailed();
            }
        }
    }

    /**
     * Jumps without animation to the last accepted point at the current zoom; it does nothing
     * before setUpMap or before any point exists.
     */
    public void setCurrentCenterLocation() {
        DebugLog.d("aMapnull=" + (aMap == null) + ",currentLatLng="
                + (currentLatLng == null));
        if (aMap != null && currentLatLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLatLng.latitude,
                    currentLatLng.longitude), getZoomLevel()));
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Called by AMap after setLocationSource. The client is created only once, and only when
        // isLocation() allows it. It runs in high-accuracy mode with mock locations allowed,
        // reports every UPDATE_INTERVAL, and starts the location log file.
        LogUtil.d(this, "activate  onLocationChangedListener:" + listener);
        mListener = listener;
        if (mlocationClient == null && isLocation()) {
            mlocationClient = new AMapLocationClient(activity);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setMockEnable(true);
            mLocationOption.setInterval(UPDATE_INTERVAL);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
            FileUtil.initLocationLog();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client and nulls it, so the next activate builds a fresh one;
        // clearing mListener makes later AMap callbacks do nothing.
        d("deactivate");
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        FileUtil.closeRes();
        mlocationClient = null;
    }


    public MyLatLng getCurrentLatLng() {
        return currentLatLng;
    }

    @Override
    public void setCurrentLatLng(MyLatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }

    @Override
    public void setMapType(boolean normal) {
        // True selects the normal map, false the satellite map; the call is ignored before
        // setUpMap.
        if(aMap!=null){
            aMap.setMapType(normal?AMap.MAP_TYPE_NORMAL:AMap.MAP_TYPE_SATELLITE);//普通地图或卫星地图
        }
    }

    /**
     * Uses the same centre search as ajustMap, but fits the points with the padding used after a
     * run ends.
     */
    public void ajustMapEndRun() {
        List<MyLatLng> myLatLngs = getLatLngList();
        if (myLatLngs == null || myLatLngs.size() <= 0) {
            return;
        }
        MyLatLng first = myLatLngs.get(0);
        int tempI = 0;
        float maxDis = 0;
        for (int i = 1, size = myLatLngs.size(); i < size; i++) {
            MyLatLng myLatLng = myLatLngs.get(i);
            double tempDis = Math.abs(getDistance(first, myLatLng));
            if (maxDis < tempDis) {
                maxDis = (float) tempDis;
                tempI = i;
            }
        }
        LatLng center = new LatLng(myLatLngs.get(tempI / 2).latitude,
                myLatLngs.get(tempI / 2).longitude);
        ajustMapEndRun(maxDis, center);
    }

    /**
     * Uses the same centre search as ajustMap, but fits the points with the padding used by the
     * show screen, passing the resources along.
     */
    public void ajustMapShow(Resources resources) {
        List<MyLatLng> myLatLngs = getLatLngList();
        if (myLatLngs == null || myLatLngs.size() <= 0) {
            return;
        }
        MyLatLng first = myLatLngs.get(0);
        int tempI = 0;
        float maxDis = 0;
        for (int i = 1, size = myLatLngs.size(); i < size; i++) {
            MyLatLng myLatLng = myLatLngs.get(i);
            double tempDis = Math.abs(getDistance(first, myLatLng));
            if (maxDis < tempDis) {
                maxDis = (float) tempDis;
                tempI = i;
            }
        }
        LatLng center = new LatLng(myLatLngs.get(tempI / 2).latitude,
                myLatLngs.get(tempI / 2).longitude);
        ajustMapShow(resources, maxDis, center);
    }

    /**
     * Keeps a quarter of the screen width at each side and half the height minus 100 dp at top and
     * bottom. For example, on a 1920 px-tall screen where 100 dp is 300 px, that leaves 660 px
     * above and below the route.
     */
    public void ajustMapEndRun(float maxDis, LatLng center) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MyLatLng myLatLng : getLatLngList()) {
            builder.include(new LatLng(myLatLng.latitude, myLatLng.longitude));
        }
        latLngBounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds,
                ScreenUtils.getScreenW() / 4, ScreenUtils.getScreenW() / 4,
                ScreenUtils.getScreenH() / 2-ScreenUtils.dp2px(100), ScreenUtils.getScreenH() / 2-ScreenUtils.dp2px(100)));
    }


    /**
     * Keeps a quarter of the screen width at each side, half the height minus 235 dp at the top
     * and half the height minus 150 dp at the bottom, so the fitted route sits lower than in
     * ajustMapEndRun; the resources argument is not read here.
     */
    public void ajustMapShow(Resources resources, float maxDis, LatLng center) {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MyLatLng myLatLng : getLatLngList()) {
            builder.include(new LatLng(myLatLng.latitude, myLatLng.longitude));
        }
        latLngBounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds,
                ScreenUtils.getScreenW() / 4, ScreenUtils.getScreenW() / 4,
                ScreenUtils.getScreenH() / 2-ScreenUtils.dp2px(235), ScreenUtils.getScreenH() / 2-ScreenUtils.dp2px(150)));
    }
}
