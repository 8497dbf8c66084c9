/*
 * Shows a sport route on a Baidu map, both live and from stored points. Live fixes enter through
 * onLocationChanged, which converts them to Baidu coordinates when isLocationChina() is true, adds
 * up distance, appends them to the shared list from getLatLngList() and, when isDraw is set,
 * extends a speed-coloured polyline through addPolyline. A stored route goes through setLatLngList
 * and then addLineToMapView, which clears the map and draws start and end markers, the coloured
 * line, kilometre marks and a background overlay. Most drawing methods do nothing while aMap is
 * null, so setUpMap must run before any route is drawn. With a snapshot time and no saved file,
 * the map-loaded callback fits the route, waits 2 seconds, saves a screenshot and only then adds
 * the marks and overlay.
 */
package com.galvolor.second.common.model;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ZoomControls;

import com.amap.api.maps.CoordinateConverter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.GroundOverlayOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseMapModel;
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
 * 百度地图实现
 */
public class BaiduMapModel extends BaseMapModel {
    /**
     * Receives every marker that addMileMark builds.
     */
    private List<MarkerOptions> markerOptionsList = new ArrayList<>();
    /**
     * Map points of the current polyline: addLineToMapView clears and refills it, while
     * addPolyline appends to it during live tracking.
     */
    private List<LatLng> points = new ArrayList<>();
    /**
     * Becomes true when addPolyline places the first live point; from then on onLocationChanged
     * drops fixes whose accuracy is over 300.
     */
    private boolean isSetStartPoint = false;
    private int[] colors = new int[]{Color.argb(255, 255, 0, 0),
            Color.argb(255, 255, 255, 0), Color.argb(255, 0, 255, 0)};
    private LogUtil logUtil = new LogUtil();
    /**
     * Bounds last computed by ajustMapShow over all route points.
     */
    private LatLngBounds latLngBounds;
    /**
     * Previous point drawn by addPolyline; null means the next fix starts a new live line.
     */
    private MyLatLng lastLatLng = null;
    private BaiduMap aMap;
    /**
     * Overwritten by each fix in onLocationChanged before it is read.
     */
    double lat = 22.67586;
    double lng = 113.97072399999999;
    /**
     * Becomes true at the first fix with accuracy of 300 or less; that fix resets the route so
     * less accurate earlier fixes are dropped.
     */
    private boolean setStartPoint = false;
    private Activity activity;
    StringBuilder sb = new StringBuilder("");
    /**
     * Snapshot time kept by addLineToMapView for the screenshot that is taken after the map loads.
     */
    private long startTime = 0;
    private boolean isSnapshot = false;
    /**
     * Middle of the route's bounding box, where showOrHideMap places its overlay.
     */
    private LatLng center;
    /**
     * Last fix, or the last valid point of a drawn route; onLocationChanged measures the next step
     * from it.
     */
    private MyLatLng currentLatLng;
    /**
     * Running sum of the per-fix distances, each cut to an int before it is added.
     */
    private int distance;
    /**
     * Indices into getLatLngList() at which a kilometre mark is drawn.
     */
    private List<Integer> numList;
    public MapView mapView;
    public BaiduMapModel(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void startLocation() {

    }

    @Override
    public void stopLocation() {
        FileUtil.closeRes();
    }

    @Override
    public void setIsMarker(boolean isMarker) {
        // Redraws the whole route so that the kilometre marks appear or disappear.
        this.isMarker = isMarker;
        isAnimateCamera = false;
        addLineToMapView();
    }

    /**
     * 设置一些amap的属性
     */
    public void setUpMap(MapView mapView) {
        // Only the first call sets up the map; later calls, even with another view, change
        // nothing.
        if (aMap == null) {
            logUtil.initXYLog();
            this.mapView = mapView;
            mapView.showZoomControls(false);
            aMap = mapView.getMap();
            aMap.setMyLocationEnabled(isLocation());// 设置为true表示启动显示定位蓝点，false隐藏定位蓝点并不进行定位，默认是false。

            d("aMap.getMaxZoomLevel():" + aMap.getMaxZoomLevel() + ",getMinZoomLevel:" + aMap.getMinZoomLevel());

            // Keeps the zoom the user last settled on, so the camera moves in onLocationChanged
            // keep that zoom.
            aMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChange(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                    zoomLevel = mapStatus.zoom;
                }
            });
        }
    }

    public void setUpMap(TextureMapView textureMapView) {
        // Runs on every call, even when aMap is already set.
        initBaiduMapSetting(textureMapView);
        if(aMap == null){
            logUtil.initXYLog();
            this.textureMapView = textureMapView;
            aMap = textureMapView.getMap();
            aMap.setMyLocationEnabled(isLocation());
            d("aMap.getMaxZoomLevel():" + aMap.getMaxZoomLevel() + ",getMinZoomLevel:" + aMap.getMinZoomLevel());
            aMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) {
                    DebugLog.d("onMapStatusChangeStart:"+mapStatus.toString());
                }

                @Override
                public void onMapStatusChange(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                    DebugLog.d("onMapStatusChangeFinish:"+mapStatus.toString());
                    zoomLevel = mapStatus.zoom;
                }
            });
        }
    }

    public TextureMapView textureMapView;



    public float getZoomLevel() {
        return zoomLevel;
    }


    public void addEndMarker() {
        DebugLog.d("addEndMarker.............");
        // Returns when there are no points yet or before setUpMap has run.
        if (getLatLngList().isEmpty() || aMap == null) {
            return;
        } else {
            DebugLog.d("addEndMarker.............*****************************");
        }
        // The end marker sits on the last stored point, centred on it and drawn above the line
        // with zIndex 100.
        MyLatLng end = getLatLngList().get(getLatLngList().size()-1);
        MarkerOptions markerOption2 = new MarkerOptions();
        markerOption2.position(new LatLng(end.latitude, end.longitude));
        markerOption2.draggable(true);

        markerOption2.icon(BitmapDescriptorFactory.fromResource(R.drawable.run_end));
        markerOption2.anchor(0.5f, 0.5f);
        markerOption2.zIndex(100);
        aMap.addOverlay(markerOption2);
    }

    public void addStartMarker() {
        if (getLatLngList().isEmpty() || aMap == null) {
            return;
        }
        // The start marker sits on the first stored point, centred on it with zIndex 100.
        MyLatLng start = getLatLngList().get(0);
        MarkerOptions markerOption2 = new MarkerOptions();
        markerOption2.position(new LatLng(start.latitude, start.longitude));
        markerOption2.draggable(true);

        markerOption2.icon(BitmapDescriptorFactory.fromResource(R.drawable.run_go));
        markerOption2.anchor(0.5f, 0.5f);
        markerOption2.zIndex(100);
        aMap.addOverlay(markerOption2);
    }

    @Override
    public void setIsHideMapView(boolean isHideMapView) {
        super.setIsHideMapView(isHideMapView);
        isAnimateCamera = false;
        // Gestures are turned off while the map is hidden, then the route is redrawn with the
        // matching overlay.
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setAllGesturesEnabled(!isHideMapView);
        addLineToMapView();
    }

    @Override
    public void addLineToMapView() {
       // -1 means no snapshot: the snapshotTime > 0 branch is skipped, so marks and overlay are
       // drawn at once.
       addLineToMapView(-1);
    }

    /**
     * 在国内时把坐标转换为百度坐标后替换轨迹点
     */
    @Override
    public void setLatLngList(List<MyLatLng> latLngList) {
        // Checked once and applied to every point. Points are changed in place, so the caller's
        // objects also hold Baidu coordinates afterwards.
        boolean isChina = isLocationChina();
        for (MyLatLng myLatLng : latLngList) {
            if (isChina) {
                // GPS-flagged points are first turned into AMap coordinates with the AMap
                // converter; after that, every point in China goes from AMap to Baidu.
                if (myLatLng.isGps) {
                    com.amap.api.maps.model.LatLng sourceLatLng = new com.amap.api.maps.model.LatLng(myLatLng.latitude, myLatLng.longitude);
                    CoordinateConverter converter = new CoordinateConverter(activity);
                    // CoordType.GPS 待转换坐标类型
                    converter.from(CoordinateConverter.CoordType.GPS);
                    // sourceLatLng待转换坐标
                    converter.coord(sourceLatLng);
                    converter.coord(sourceLatLng);
                    com.amap.api.maps.model.LatLng desLatLng = converter.convert();

                    myLatLng.latitude = desLatLng.latitude;
                    myLatLng.longitude = desLatLng.longitude;

                    myLatLng.coordinateLeft = desLatLng.latitude;
                    myLatLng.coordinateRight = desLatLng.longitude;
                }
                // gaoDeToBaidu takes longitude first and returns [longitude, latitude];
                // coordinateLeft and coordinateRight get the same values because addLineToMapView
                // builds the polyline from them.
                double[] latlogs = gaoDeToBaidu(myLatLng.longitude, myLatLng.latitude);
                myLatLng.longitude = latlogs[0];
                myLatLng.latitude = latlogs[1];

                myLatLng.coordinateLeft = latlogs[1];
                myLatLng.coordinateRight = latlogs[0];

            }
        }
        // Clearing first keeps repeated calls from doubling the route.
        getLatLngList().clear();
        getLatLngList().addAll(latLngList);
    }

    public void addLineToMapView(long snapshotTime) {
        // Before setUpMap there is no map to draw on.
        if (aMap == null) {
            DebugLog.d("ddddaMapddddddddddddddddddddddddddd");
            return;
        }
        List<MyLatLng> myLatLngs = getLatLngList();
        if (isEmptyPoints()) {
            return;
        }
        // Removes every overlay, so each redraw rebuilds markers, line, marks and background from
        // scratch.
        aMap.clear();

        MyLatLng first = myLatLngs.get(0);
        addStartMarker();
        PolylineOptions polylineOptions1 = new PolylineOptions();

        numList = new ArrayList<>();
        points.clear();
        List<Integer> colorList = new ArrayList<>();
        double tempDis = 0;
        double sumDis = 0;
        float maxDis = 0;
        int tempI = 0;
        Units units = protocolUtils.getUnits();
        // With no Units available the distance defaults to British; only mode 1 selects metric.
        boolean british = true;
        if (null != units) {
            int mode = units.getMode();
            if (mode == 1) {
                british = false;
            } else {
                british = true;
            }
        }

        double maxLat = first.latitude;
        double minLat = maxLat;

        double maxLng = first.longitude;
        double minLng = maxLng;

        double dif = 0;
        double totalDis = 0;
        int size = myLatLngs.size();
        MyLatLng prevLng = first;
        // Starts at index 1 because the first point is the reference for bounds and distance from
        // the start.
        for (int i = 1; i < size; i++) {
            MyLatLng myLatLng = myLatLngs.get(i);
            MyLatLng indexLng = prevLng;
            // Points out of range or at exactly 0,0 are skipped and do not become prevLng, so the
            // next segment is measured from the last valid point.
            if (myLatLng.latitude > 90 || myLatLng.latitude < -90 || myLatLng.longitude > 180 || myLatLng.longitude < -180 || (myLatLng.latitude == 0 && myLatLng.longitude == 0)
                    ) {
                continue;
            }
            prevLng = myLatLng;
            if (String.valueOf(snapshotTime).endsWith(String.valueOf(1))) {
            }
            // Length of the segment from the previous valid point; in British mode it goes through
            // getKm2mile before being summed.
            dif = Math.abs(getDistance(myLatLng, indexLng));
            double abs = Math.abs(myLatLng.latitude - first.latitude);
            double abs1 = Math.abs(myLatLng.longitude - first.longitude);
            if (british) {
                dif = UnitUtil.getKm2mile((float) dif);
            }
            totalDis += dif;
            // Straight-line distance from the start; its maximum and index are tracked only for
            // logging.
            tempDis = Math.abs(getDistance(first, myLatLng));
            maxLat = Math.max(maxLat, myLatLng.latitude);
            maxLng = Math.max(maxLng, myLatLng.longitude);
            minLat = Math.min(minLat, myLatLng.latitude);
            minLng = Math.min(minLng, myLatLng.longitude);
            if (maxDis < tempDis) {
                maxDis = (float) tempDis;
                tempI = i;
            }

            // Time gap between the two fixes; a gap of 0 becomes 1 so the speed division cannot
            // divide by zero.
            long t = (myLatLng.currentTimeMillis - indexLng.currentTimeMillis);
            if (t == 0) {
                t = 1;
            }
            // For example, a distance of 5 over t = 1000 gives 0.005 × 3.6 = 0.018. getColorList
            // appends one colour per valid point, so colorList stays the same length as points.
            double speed = (Math.abs(getDistance(myLatLng, indexLng)) / t) * 3.6;
            colorList = getColorList(speed, colorList);

            sumDis += dif;
            // Uses coordinateLeft and coordinateRight, which setLatLngList set to the converted
            // latitude and longitude.
            LatLng latLng = new LatLng(myLatLng.coordinateLeft,myLatLng.coordinateRight);

            points.add(latLng);

            // 每累计1000记录一个里程标记点
            if (sumDis > 1000) {
                sumDis -= 1000;
                numList.add(i);
            }
        }
        DebugLog.d("maxDis:" + maxDis);
        DebugLog.d("totalDis:" + totalDis);

        polylineOptions1.width(12);
        polylineOptions1.zIndex(1000);

        // Per-segment speed colours on the visible map, one solid green on the hidden background.
        if (!isHideMapView){

            polylineOptions1.colorsValues(colorList);
        }else{
            polylineOptions1.color(Color.GREEN);
        }


        DebugLog.d("tempI:" + tempI + ",size:" + myLatLngs.size());

        addEndMarker();

        // Middle of the bounding box, e.g. latitudes 22.6 and 22.8 give 22.7.
        center = new LatLng((maxLat + minLat) / 2, (maxLng + minLng) / 2);

        polylineOptions1.points(points);
        aMap.addOverlay(polylineOptions1);
        currentLatLng = prevLng;
        // With a snapshot whose file already exists, marks and overlay are drawn at once.
        // Otherwise they are held back until the callback has taken the screenshot, so the picture
        // is taken without them.
        if (snapshotTime > 0) {
            if (ScreenShot.fileExists(snapshotTime)) {// 文件存在，直接显示   
                addMileMark(numList);
                showOrHideMap(center);
            } else {// 文件不存在，启动截屏
                this.startTime = snapshotTime;
                isSnapshot = true;
            }
        } else {

            addMileMark(numList);
            showOrHideMap(center);
        }
        // Set again on every redraw, so the fit-and-snapshot logic runs when the map finishes
        // loading.
        aMap.setOnMapLoadedCallback(onMapLoadedCallback);

    }


    /**
     * 定位到中间
     */
    public void ajustMap() {
        ajustMapShow();
    }

    /**
     * After loading, it fits the map to the route. In snapshot mode it waits 2000 ms, saves the
     * map view under startTime, and then adds the marks and overlay in the completion callback.
     */
    private BaiduMap.OnMapLoadedCallback onMapLoadedCallback = new BaiduMap.OnMapLoadedCallback() {
        @Override
        public void onMapLoaded() {
            DebugLog.d("onMapLoaded.........");
            ajustMap();
            if (isSnapshot) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ImageUtil.saveBaiduMapViewToSdcard(textureMapView, mapView,startTime, new ImageUtil.IMapScreenShotCompletCallBack() {
                            @Override
                            public void shotComplet() {
                                addMileMark(numList);
                                showOrHideMap(center);
                            }
                        });
                    }
                }, 2000);

            }
        }
    };
    private Handler handler = new Handler();

    /**
     * Hidden mode covers the route area with a background image twice the screen size. Otherwise a
     * circle of radius 10000000 with alpha 125 of 255 dims the map under the route, which has
     * zIndex 1000.
     */
    private void showOrHideMap(LatLng centerLatlgn) {
        DebugLog.d("isHideMapView:" + isHideMapView);
        if (isHideMapView) {
            GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
            groundOverlayOptions.image(BitmapDescriptorFactory.fromResource(R.drawable.hide_map_bg));
            groundOverlayOptions.position(centerLatlgn);
            groundOverlayOptions.zIndex(100);
            groundOverlayOptions.visible(true);
            groundOverlayOptions.dimensions(screenWidth * 2, screeHeight * 2);
            aMap.addOverlay(groundOverlayOptions);
        } else {
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.zIndex(10);
            circleOptions.radius(10000000);
            circleOptions.center(centerLatlgn);
            circleOptions.fillColor(Color.argb(125, 0, 0, 0));
            aMap.addOverlay(circleOptions);
        }
    }

    private void addMileMark(List<Integer> numList) {
        // Labels start at 1 and go up by one for each index in numList.
        if (isMarker) {
            int mile = 1;
            for (Integer integer : numList) {
                int i = integer;
                // Indices refer to getLatLngList(), the same list addLineToMapView walked when it
                // recorded them.
                LatLng latLng = new LatLng(getLatLngList().get(i).latitude, getLatLngList().get(i).longitude);
                DebugLog.d("latitude:" + latLng.latitude + ",longitude:" + latLng.longitude);
                MarkerOptions markerOption2 = new MarkerOptions();
                markerOptionsList.add(markerOption2);
                markerOption2.position(latLng);
                markerOption2.draggable(true);
                markerOption2.zIndex(100);
                // The decoded resource is copied as a mutable ARGB_8888 bitmap so that Canvas can
                // draw the number on it.
                Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.mark_bg).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bmp);
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setTextSize(40.0f);
                String mileStr = String.valueOf(mile);

                Paint.FontMetrics fontMetrics = paint.getFontMetrics(); // 获取字体设置信息

                // Centres the text: x = (width − text width) / 2, and y is the baseline. Ascent is
                // negative, so for height 100, ascent −37 and descent 10 this gives (100 − 10 +
                // 37) / 2 = 63.
                int x = (int) ((bmp.getWidth() - paint.measureText(mileStr)) / 2);
                int y = (int) ((bmp.getHeight() - fontMetrics.descent - fontMetrics.ascent) / 2);

                canvas.drawText(mileStr, x, y, paint);
                markerOption2.icon(BitmapDescriptorFactory.fromBitmap(bmp));

                markerOption2.anchor(0.5f, 0.5f);
                aMap.addOverlay(markerOption2);
                mile++;
            }
        }
    }

    PolylineOptions options;

    /**
     * First call: clears the map, sets the start marker and creates the line options. Later calls
     * add a point only when the latitude changed, and add the line once there are more than 2
     * points.
     */
    private void addPolyline(MyLatLng newLatLng) {
        if (lastLatLng == null) {
            isSetStartPoint = true;
            lastLatLng = newLatLng;
            aMap.clear();
            DebugLog.d("设置起点");
            MarkerOptions markerOption = new MarkerOptions();

            LatLng latLng = new LatLng(newLatLng.latitude, newLatLng.longitude);
            points.add(latLng);

            markerOption.position(latLng);
            markerOption.draggable(true);

            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.run_go));
            markerOption.anchor(0.5f, 0.5f);
            aMap.addOverlay(markerOption);
            options = new PolylineOptions();
            options.width(12);
            options.zIndex(100);
        } else {
            // A fix with the same latitude as the last drawn one is not added to the line.
            if (newLatLng.latitude != lastLatLng.latitude) {
                double dif = Math.abs(getDistance(lastLatLng, newLatLng));
                // Absolute time gap, set to 1 when it is 0, gives the speed used for this
                // segment's colour.
                long t = Math.abs(newLatLng.currentTimeMillis - lastLatLng.currentTimeMillis);
                if (t == 0) {
                    t = 1;
                }
                double speed = (dif / t) * 3.6;
                colorList = getColorList(speed, colorList);
                options.colorsValues(colorList);
                points.add(new LatLng(newLatLng.latitude, newLatLng.longitude));
                lastLatLng = newLatLng;
                if (points.size() > 2) {
                    // Each accepted fix adds another polyline overlay holding all points so far;
                    // the earlier overlays stay on the map.
                    options.points(points);
                    aMap.addOverlay(options);
                }
            }
        }
    }

    public void onLocationChanged(MyLatLng myLatLng) {
        if (myLatLng != null) {
            // Raw coordinates are kept so the offset caused by the conversion can be logged.
            double templon = myLatLng.longitude;
            double templat = myLatLng.latitude;
            DebugLog.d(myLatLng.longitude + "," + myLatLng.latitude);
            if (isLocationChina()) {
                double[] latlogs = gaoDeToBaidu(myLatLng.longitude, myLatLng.latitude);
                myLatLng.longitude = latlogs[0];
                myLatLng.latitude = latlogs[1];
            }
            DebugLog.d(myLatLng.longitude + "," + myLatLng.latitude);
            DebugLog.d("纠正后偏差:" + Math.abs(getDistance(myLatLng, new MyLatLng(templat, templon))));
            float accuracy = myLatLng.getAccuracy();
            lat = myLatLng.getLatitude();
            lng = myLatLng.getLongitude();
            LatLng newLatLng = new LatLng(lat, lng);
            // Inaccurate fixes (over 300) are ignored only once live drawing has placed its start
            // point; before that they are still processed.
            if (accuracy > 300) {
                if (isSetStartPoint) {
                    return;
                }
            } else {
                // The first accurate fix clears the stored route, distance and lastLatLng, so the
                // track restarts at this fix.
                if (!setStartPoint) {
                    getLatLngList().clear();
                    distance = 0;
                    lastLatLng = null;
                    DebugLog.d("重新设置起点");
                }
                setStartPoint = true;
            }

            // The camera follows with a 1 s delay and a 1 s animation, keeping the zoom saved by
            // the status listener.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    aMap.animateMapStatus(
                            MapStatusUpdateFactory.newLatLngZoom(newLatLng, getZoomLevel()), 1000);

                }
            }, 1000);
            // Distance is added only when the previous fix was accurate (under 300). Each step is
            // cut to an int, and the fix stores the running total.
            if (currentLatLng != null && currentLatLng.getAccuracy() < 300) {
                int des = (int) getDistance(currentLatLng, myLatLng);
                DebugLog.d("des:" + des);
                FileUtil.writeLocationInfoToSdCard("des:" + des);
                distance = distance + des;
                myLatLng.distance = myLatLng.distance + distance;
            }
            currentLatLng = myLatLng;
            if (isDraw) {
                addPolyline(myLatLng);
            }
            d("onLocationChanged 定位成功");
            // While stored data is being shown, live fixes are not added to the route list;
            // appending holds this object's lock.
            if (!isShowData) {
                synchronized (this) {
                    getLatLngList().add(myLatLng);
                }
            }


            // The listener is told about every fix that was not dropped above.
            if (iLocationChanged != null) {
                iLocationChanged.onLocationChanged(myLatLng);
            }

        } else {

            String errText = "定位失败";
            Log.e("AmapErr", errText);

            d("onLocationChanged 定位失败:" + errText);
           
            // A null fix is reported to the listener as a failure.
            if (iLocationChanged != null) {
                iLocationChanged.onLocationFailed();
            }
        }
    }


    @Override
    public void setCurrentLatLng(MyLatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }

    @Override
    public void setMapType(boolean normal) {
        // Ignored before setUpMap; otherwise switches between the normal and satellite map.
        if (aMap != null) {
            aMap.setMapType(normal ? BaiduMap.MAP_TYPE_NORMAL : BaiduMap.MAP_TYPE_SATELLITE);
        }
    }


    public void ajustMapEndRun() {
        if (isEmptyPoints()) {
            return;
        }
        ajustMapShow();
    }

    public void ajustMapShow() {
        if (isEmptyPoints()) {
            return;
        }
        // Builds bounds from every stored point, including ones addLineToMapView skips as invalid.
        // The padding is a quarter of the screen width on both axes, e.g. 270 px on a 1080 px
        // screen.
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (MyLatLng myLatLng : getLatLngList()) {
            bounds.include(new LatLng(myLatLng.latitude, myLatLng.longitude));
        }
        latLngBounds = bounds.build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(latLngBounds, ScreenUtils.getScreenW()/4, ScreenUtils.getScreenW()/4);
        DebugLog.d(",ScreenUtils.getScreenW():"+ ScreenUtils.getScreenW()+",ScreenUtils.getScreenW():"+ScreenUtils.getScreenW());
        aMap.setMapStatus(mapStatusUpdate);

    }

    public void deactivate() {

    }

    /**
     * Hides the built-in zoom buttons and rotation gestures, and also hides any ZoomControls child
     * view left in the map view.
     */
    private void initBaiduMapSetting(TextureMapView mapView) {
        if (null != mapView) {
            mapView.showZoomControls(false);
            mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);

            int count = mapView.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = mapView.getChildAt(i);
                if (child instanceof ZoomControls) {
                    child.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

}
