/*
 * Shows a route on a Google Map, either as a live track or as a full redraw of a stored route.
 * Each live fix, from LocationModel or from onLocationChanged, is filtered by distance and
 * accuracy. Accepted fixes are appended to the shared list from getLatLngList() and extend the
 * polyline one point at a time. addLineToMapView instead clears the map and redraws the whole list
 * with start, end and mile markers, optionally saving a snapshot first. The GoogleMap arrives
 * asynchronously through the MapFragment callback set up in initGoogleMap, so methods that need it
 * either check for null or repost themselves on the handler until it is set.
 */
package com.galvolor.second.common.model;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.amap.api.maps.CoordinateConverter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseMapModel;
import com.galvolor.second.common.utils.FileUtil;
import com.galvolor.second.common.utils.ImageUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.NetUtils;
import com.galvolor.second.common.utils.ScreenShot;
import com.galvolor.second.common.utils.ScreenUtils;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.ui.sport.MyLatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The fields currentLatLng, lastLatLng, distance and options are shared between the live-tracking
 * path and the redraw path, so a redraw changes the reference point that later fixes are measured
 * against.
 */
public class GoogleMapModel extends BaseMapModel {

    /**
     * Stays null until onMapReady runs after initGoogleMap; the retrying methods poll this field.
     */
    public GoogleMap mGoogleMap;
    public MapFragment mapFragment;
    /**
     * Holds the last value passed to setMapType; true selects the normal map and false the
     * satellite map.
     */
    boolean mapType = true;
    public MyLatLng currentLatLng;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * this model; it runs the delayed retries, the camera animation and the snapshot.
     */
    private Handler handler = new Handler();
    /**
     * Static, so it is shared by all instances in the process: only the first snapshot taken after
     * the process starts waits 3000 ms, and every later one waits 1500 ms.
     */
    private static boolean isFirst = true;
    /**
     * addMileMark appends each mile-marker option here as it creates it.
     */
    List<MarkerOptions> markerOptionsList = new ArrayList<>();
    /**
     * Running distance for live tracking; onLocationChanged adds truncated metre values to it, and
     * it is reset when a new start point or a new incremental polyline begins. addLineToMapView
     * uses its own local variable of the same name instead.
     */
    private int distance;
    /**
     * Previous point of the incremental polyline; null means the next addPolyline call starts a
     * new line and a new start marker.
     */
    private MyLatLng lastLatLng;

    /**
     * Set by addPolyline when it starts a line; once true, onLocationChanged drops fixes whose
     * accuracy is worse than 300.
     */
    private boolean isSetStartPoint;
    /**
     * Becomes true at the first fix with accuracy of 300 or better, so the reset of the list and
     * the distance happens only once.
     */
    private boolean setStartPoint;

    /**
     * Coordinates of the most recent fix read in onLocationChanged, after conversion.
     */
    private double lat;
    private double lng;
    /**
     * Built lazily and connected only once by buildFitnessClient.
     */
    private GoogleApiClient client = null;

    /**
     * Both callbacks only write log entries; no other code here waits on the connection.
     */
    private GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            DebugLog.d("onConnected..........");
            LogUtil.writeWeatherLogInfotoFile("LocationServices onConnected");
        }

        @Override
        public void onConnectionSuspended(int i) {
            DebugLog.d("onConnectionSuspended..........");
            LogUtil.writeWeatherLogInfotoFile("LocationServices onConnectionSuspended");
        }
    };

    /**
     * Logs the failure result only; no retry or resolution is attempted.
     */
    private GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            DebugLog.d("onConnectionSuspended.........." + connectionResult.toString());
            LogUtil.writeWeatherLogInfotoFile("LocationServices onConnectionFailed:" + connectionResult.toString());
        }
    };


    /**
     * The client is built on the application context, so it does not hold the activity. The null
     * check makes repeated calls harmless, and connect() returns at once while the result reaches
     * the callbacks above.
     */
    public void buildFitnessClient() {
        if (client == null) {
            client = new GoogleApiClient.Builder(MyApplication.getInstance())
                    .addConnectionCallbacks(connectionCallbacks)
                    .addOnConnectionFailedListener(onConnectionFailedListener)
                    .addApi(LocationServices.API)
                    .build();
            client.connect();
        }
    }

    /**
     * The activity is kept by the base class and used here for resources, the fragment manager and
     * the coordinate converter.
     */
    public GoogleMapModel(Activity activity) {
        super(activity);
    }

    /**
     * Location source that startLocation configures and that stopLocation stops.
     */
    private LocationModel locationModel = new LocationModel(false);

    /**
     * Dereferences mGoogleMap directly, so it expects the map to be ready already. Gestures are
     * turned off while the map is hidden, and the route is redrawn with time -1 so that no
     * coordinate conversion or snapshot takes place.
     */
    @Override
    public void setIsHideMapView(boolean isHideMapView) {
        super.setIsHideMapView(isHideMapView);
        isAnimateCamera = false;
        mGoogleMap.getUiSettings().setAllGesturesEnabled(!isHideMapView);
        addLineToMapView();
    }

    /**
     * Returns true only for a non-null context whose Play services status is
     * ConnectionResult.SUCCESS; every other status, and a null context, give false.
     */
    public static boolean checkPlayServices(Context context) {
        boolean result = false;
        if (context != null) {
            final int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
            if (status == ConnectionResult.SUCCESS) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Redraws the route so that addMileMark either adds or leaves out the mile markers according
     * to the new flag.
     */
    @Override
    public void setIsMarker(boolean isMarker) {
        this.isMarker = isMarker;
        isAnimateCamera = false;
        addLineToMapView();
    }

    /**
     * When Play services are missing it only logs, so mGoogleMap stays null and the retrying
     * methods keep polling. Otherwise each call replaces the fl_googlemap container with a new
     * MapFragment, and the map is stored once it is ready.
     */
    public void initGoogleMap() {
        DebugLog.d("是否支持google地图显示:" + checkPlayServices(activity));
        if (!checkPlayServices(activity)) {
            LogUtil.writeLocationInfo("GooglePlayServices 不可用");
        } else {
            buildFitnessClient();
            FragmentManager fm = activity.getFragmentManager();
            mapFragment = new MapFragment();
            fm.beginTransaction().replace(R.id.fl_googlemap, mapFragment).commit();
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    setGoogMap(googleMap);
                }
            });
        }

    }

    /**
     * The my-location layer is enabled but its button is hidden. The LocationSource does not keep
     * the listener it receives; positions come from the callback installed by startLocation
     * instead.
     */
    private void setGoogMap(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.setMyLocationEnabled(true);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);

        // When the map activates this source, LocationModel starts only if isLocation() is true.
        mGoogleMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                d("............activate");
                if (isLocation())
                    startLocation();
            }

            @Override
            public void deactivate() {
                d("............deactivate");
            }
        });

        // Logs network state before the tiles load; the callback below logs it again once they
        // have loaded.
        LogUtil.writeWeatherLogInfotoFile("GoogleMapModel..........onMapLoaded false,NetUtils.isConnected():" + NetUtils.isConnected());
        mGoogleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                LogUtil.writeWeatherLogInfotoFile("GoogleMapModel..........onMapLoaded true ,NetUtils.isConnected():" + NetUtils.isConnected());
            }
        });
        // Every camera move stores its zoom in zoomLevel, so later moveCamera and animateCamera
        // calls keep the zoom the user chose.
        mGoogleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                zoomLevel = cameraPosition.zoom;
            }
        });
    }

    /**
     * Every fix moves the camera. A fix is recorded only when there is no previous point or it
     * lies between 1 and 100 m from currentLatLng. For example, 0.6 m truncates to 0 and is
     * dropped with the reference unchanged. 150 m is dropped but becomes the new reference, so the
     * next fix is measured from it. 30 m is appended, drawn and forwarded.
     */
    @Override
    public void startLocation() {
        locationModel.setiLocationChanged(new ILocationChanged() {
            @Override
            public void onLocationChanged(MyLatLng myLatLng) {
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLatLng.latitude, myLatLng.longitude), zoomLevel));
                if (currentLatLng != null) {
                    // The cast truncates, so any distance under 1 m becomes 0 and is caught by the
                    // des < 1 test.
                    int des = (int) BaseMapModel.getDistance(currentLatLng, myLatLng);
                    DebugLog.d("des" + des);
                    if (des < 1 || des > 100) {//过滤原地点和距离过远的点
                        if (des > 100)
                            currentLatLng = myLatLng;
                        return;
                    }
                }
                currentLatLng = myLatLng;
                getLatLngList().add(myLatLng);
                addPolyline(myLatLng);
                if (iLocationChanged != null)
                    iLocationChanged.onLocationChanged(myLatLng);
            }

            @Override
            public void onLocationFailed() {

            }
        });
        // Uses the base class UPDATE_INTERVAL for the fix interval before starting.
        locationModel.setIntervalTime(UPDATE_INTERVAL);
        locationModel.startLocation(activity);
    }

    @Override
    public void stopLocation() {
        d("stopLocation");
        locationModel.stopLocation();
    }

    /**
     * Passing -1 fails both time > 0 tests in the overload, so it neither converts points nor
     * saves a snapshot.
     */
    @Override
    public void addLineToMapView() {
        addLineToMapView(-1);
    }

    /**
     * Each index in numList points into getLatLngList(), and the marker for the k-th index is
     * labelled k. Nothing is drawn unless isMarker is set. The label is painted in white, centred
     * on a copy of mark_bg.
     */
    private void addMileMark(List<Integer> numList) {
        if (isMarker) {
            int index;
            int mile = 1;
            for (Iterator<Integer> iterator = numList.iterator(); iterator.hasNext(); ) {
                index = iterator.next();
                DebugLog.d("index:" + index);
                LatLng latLng = new LatLng(getLatLngList().get(index).latitude, getLatLngList().get(index).longitude);
                MarkerOptions markerOption = new MarkerOptions();
                markerOptionsList.add(markerOption);
                markerOption.position(latLng);
                markerOption.draggable(true);
                markerOption.anchor(0.5f, 0.5f);//marker的中心为圆点
                // The copy is needed because Canvas can only draw on a mutable bitmap, and the one
                // decoded from resources is not mutable.
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.mark_bg)
                        .copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setTextSize(40);
                String milestr = String.valueOf(mile);
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // 文字在图片中居中绘制
                int x = (int) ((bitmap.getWidth() - paint.measureText(milestr)) / 2);
                // Ascent is negative, so this puts the text's vertical middle at the bitmap's
                // middle. For example, height 100, ascent -37 and descent 10 give (100 - 10 + 37)
                // / 2 = 63 as the baseline.
                int y = (int) ((bitmap.getHeight() - fontMetrics.descent - fontMetrics.ascent) / 2);
                DebugLog.d("ascent:" + fontMetrics.ascent + ",descent:" + fontMetrics.descent);
                canvas.drawText(milestr, x, y, paint);
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                mGoogleMap.addMarker(markerOption);
                mile++;
            }
        }
    }


    /**
     * Hidden mode lays the hide_map_bg image over the route centre, sized in metres from the
     * screen size, at z-index 10. Otherwise it adds a translucent black circle of 10,000 km radius
     * at z-index 100. Either layer sits under the route polyline, which is drawn at z-index 1000.
     */
    private void showOrHideMap(LatLng center) {
        DebugLog.d("isHideMapView:" + isHideMapView);
        if (isHideMapView) {
            GroundOverlayOptions overlay = new GroundOverlayOptions();
            overlay.image(BitmapDescriptorFactory.fromResource(R.drawable.hide_map_bg));
            overlay.position(center, screenWidth * 3, screeHeight * 3);
            overlay.zIndex(10f);
            mGoogleMap.addGroundOverlay(overlay);
        } else {
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.zIndex(100f);
            circleOptions.radius(10000 * 1000);
            circleOptions.center(center);
            circleOptions.fillColor(Color.argb(125, 0, 0, 0));
            mGoogleMap.addCircle(circleOptions);
        }
    }

    /**
     * While the map is null the method reposts itself every 200 ms without limit. An empty list
     * returns without touching the map, and clear() removes all markers, lines and overlays before
     * the route is redrawn. Conversion runs when time is positive and its decimal text ends in 1:
     * 1234561 converts, while 1234562 and -1 do not.
     */
    public void addLineToMapView(final long time) {
        DebugLog.d("是否支持google地图显示:" + checkPlayServices(activity));
        if (!checkPlayServices(activity))
            return;

        if (mGoogleMap == null) {
            DebugLog.d("ddddaMapddddddddddddddddddddddddddd");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    addLineToMapView(time);
                }
            }, 200);
        } else {
            final List<MyLatLng> myLatLngs = getLatLngList();
            if (myLatLngs.isEmpty())
                return;

            mGoogleMap.clear();

            MyLatLng myLatLng = getLatLngList().get(0);
            // The first point is converted like the others below.
            if (time > 0 && String.valueOf(time).endsWith(String.valueOf(1))) {
                com.amap.api.maps.model.LatLng source = new com.amap.api.maps.model.LatLng(myLatLng.latitude, myLatLng.longitude);
                CoordinateConverter converter = new CoordinateConverter(activity);
                converter.from(CoordinateConverter.CoordType.GPS);
                converter.coord(source);
                com.amap.api.maps.model.LatLng convertLatLng = converter.convert();
                myLatLng.latitude = convertLatLng.latitude;
                myLatLng.longitude = convertLatLng.longitude;
                myLatLng.coordinateLeft = convertLatLng.latitude;
                myLatLng.coordinateRight = convertLatLng.longitude;
            }
            final PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.add(new LatLng(myLatLng.latitude, myLatLng.longitude));

            // Running distance since the last mile mark; it is local to this method and separate
            // from the field of the same name.
            double distance = 0;
            MyLatLng lastMyLatLng = myLatLng;
            final List<Integer> numList = new ArrayList<>();
            List<Integer> colorList = new ArrayList<>();
            Units userUnit = ProtocolUtils.getInstance().getUnits();
            // The mode defaults to true and becomes false only when the stored units report mode
            // 1; when true, each segment is passed through UnitUtil.getKm2mile.
            boolean isEnMode = true;
            if (userUnit != null && userUnit.getMode() == 1) {
                isEnMode = false;
            }
            // The bounding box starts at the first point, which is not range-checked, and grows
            // with each valid point in the loop.
            double maxLatitude = myLatLng.latitude;
            double minLatitude = myLatLng.latitude;
            double maxLongitude = myLatLng.longitude;
            double minLongitude = myLatLng.longitude;
            double latitude;
            double longitude;
            for (int i = 1, size = myLatLngs.size(); i < size; i++) {
                myLatLng = myLatLngs.get(i);
                latitude = myLatLng.latitude;
                longitude = myLatLng.longitude;
                // A point that is out of range or exactly (0, 0) is skipped entirely: it adds no
                // line, bounds or distance, and does not become lastMyLatLng. Indices of later
                // points still count it, so numList stays aligned with the full list.
                if (latitude > 90 || latitude < -90 || longitude > 180 || longitude < -180
                        || (latitude == 0 && longitude == 0)) {
                    continue;
                }

                // Coordinate conversion runs when time is positive and its decimal text ends in
                // "1". The conversion overwrites latitude, longitude, coordinateLeft and
                // coordinateRight on the stored point itself, so the redraws of the no-argument
                // overload (time -1) draw the points as they are and do not convert them again.
                if (time > 0 && String.valueOf(time).endsWith(String.valueOf(1))) {
                    com.amap.api.maps.model.LatLng source = new com.amap.api.maps.model.LatLng(myLatLng.latitude, myLatLng.longitude); //老坐标
                    CoordinateConverter converter = new CoordinateConverter(activity);
                    converter.from(CoordinateConverter.CoordType.GPS);
                    converter.coord(source);
                    com.amap.api.maps.model.LatLng convertLatLng = converter.convert();//转换后坐标
                    myLatLng.latitude = convertLatLng.latitude;
                    myLatLng.longitude = convertLatLng.longitude;
                    myLatLng.coordinateLeft = convertLatLng.latitude;
                    myLatLng.coordinateRight = convertLatLng.longitude;
                }
                double tmpDistance = Math.abs(BaseMapModel.getDistance(myLatLng, lastMyLatLng));
                if (isEnMode)
                    tmpDistance = UnitUtil.getKm2mile((float) tmpDistance);
                // Zero elapsed time is replaced by 1 so that the speed division below never
                // divides by zero.
                long time2 = myLatLng.currentTimeMillis - lastMyLatLng.currentTimeMillis;
                time2 = time2 == 0 ? 1 : time2;
                maxLatitude = Math.max(maxLatitude, myLatLng.latitude);
                maxLongitude = Math.max(maxLongitude, myLatLng.longitude);
                minLatitude = Math.min(minLatitude, myLatLng.latitude);
                minLongitude = Math.min(minLongitude, myLatLng.longitude);
                double tempSpeed = (tmpDistance / time2) * 3.6;
                colorList = getColorList(tempSpeed, colorList);
                distance = distance + tmpDistance;
                polylineOptions.add(new LatLng(myLatLng.latitude, myLatLng.longitude));
                lastMyLatLng = myLatLng;
                // Only one mark is recorded per point, with the remainder carried over. For
                // example, segments of 400, 400 and 300 reach 1100 at the third point, which
                // records its index and carries 100; a single 2500 segment records one index and
                // carries 1500.
                if (distance > 1000) {//判断当前距离是否超过1000 米
                    distance = distance - 1000;
                    numList.add(i);
                }
            }

            // The centre of the box is stored as currentLatLng, so setCurrentCenterLocation then
            // centres on the route rather than on the last fix.
            LatLng center = new LatLng((maxLatitude + minLatitude) / 2, (maxLongitude + minLongitude) / 2);
            currentLatLng = new MyLatLng(center.latitude, center.longitude);
            polylineOptions.width(12);
            polylineOptions.zIndex(1000);//最上层
            polylineOptions.color(Color.GREEN);
            mGoogleMap.addPolyline(polylineOptions);

            // Start and end markers are added before any snapshot, so they appear in the saved
            // image.
            addStartPoint();
            addEndMarker();
            // A snapshot is taken only for a positive time that has no existing file. The mask and
            // mile marks are added after the capture, so the saved image shows only the line and
            // the start and end markers.
            if (time > 0 && !ScreenShot.fileExists(time)) {
                DebugLog.d("截图..........tempStr:" + time);
                long delay = isFirst ? 3000 : 1500;
                isFirst = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mGoogleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
                            @Override
                            public void onSnapshotReady(Bitmap bitmap) {
                                ImageUtil.save(bitmap, null, true, time);
                                showOrHideMap(center);
                                addMileMark(numList);
                            }
                        });
                    }
                }, delay);
            } else {
                showOrHideMap(center);
                addMileMark(numList);
            }
        }
    }

    /**
     * Polls every 200 ms until the map exists, then fits the camera to all stored points, with
     * padding of a quarter of the screen width, or 100 when that is 0. Both an empty list, whose
     * bounds build throws, and a map that has not yet been laid out end in the catch and leave the
     * camera unchanged.
     */
    public void ajustMap() {
        if (mGoogleMap == null) {
            DebugLog.d("nullllllllllllllllll");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ajustMap();
                }
            }, 200);
        } else {
            try {
                //需要所有的坐标点，来调整地图的可视区域大小 ,第二个参数为四周留空宽度.
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                for (MyLatLng myLatLng : getLatLngList()) {
                    boundsBuilder.include(new LatLng(myLatLng.latitude, myLatLng.longitude));
                }
                LatLngBounds tmpBounds = boundsBuilder.build();
                int padding = ScreenUtils.getScreenW() / 4;
                padding = padding == 0 ? 100 : padding;
                DebugLog.d("padding:" + padding);
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(tmpBounds, padding));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts the fix in place from GOOGLE coordinates, changing only latitude and longitude,
     * even when the map is null; without a map nothing else happens. Fixes less accurate than 300
     * are dropped once a line has started. The first fix of 300 or better resets the list, the
     * distance and the line, so the track restarts there.
     */
    public void onLocationChanged(MyLatLng myLatLng) {
        if (myLatLng != null) {
        com.amap.api.maps2d.model.LatLng source = new com.amap.api.maps2d.model.LatLng(myLatLng.latitude, myLatLng.longitude); //老坐标
        com.amap.api.maps2d.CoordinateConverter converter = new com.amap.api.maps2d.CoordinateConverter();
        converter.from(com.amap.api.maps2d.CoordinateConverter.CoordType.GOOGLE);
        converter.coord(source);
        com.amap.api.maps2d.model.LatLng convertLatLng = converter.convert();//转换后坐标
        myLatLng.latitude = convertLatLng.latitude;
        myLatLng.longitude = convertLatLng.longitude;
        }
        if (mGoogleMap != null) {
            if (myLatLng != null) {
                float accuracy = myLatLng.getAccuracy();//范围
                lat = myLatLng.getLatitude();//纬度
                lng = myLatLng.getLongitude();//经度
                final LatLng newLatLng = new LatLng(lat, lng);
                if (accuracy > 300) {
                    if(isSetStartPoint){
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
                // The camera move is posted one second later and then animated over one second.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newLatLng, zoomLevel), 1000, null);
                    }
                }, 1000);
                // The filter applies only when the previous fix had accuracy under 300. Within it,
                // a move under 1 m is dropped and the running total grows: with a total of 50 and
                // des 20, the total becomes 70 and 70 is added to this point's distance.
                if (currentLatLng != null && currentLatLng.getAccuracy() < 300) {
                    int des = (int) BaseMapModel.getDistance(currentLatLng, myLatLng);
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
                d("onLocationChanged 定位成功");
                if (iLocationChanged != null) {
                    iLocationChanged.onLocationChanged(myLatLng);
                }
                // The list is changed under this object's lock and only when isShowData is false;
                // the line is extended only when isDraw is true.
                if (!isShowData) {
                    synchronized (this) {
                        getLatLngList().add(myLatLng);
                    }
                }
                if (isDraw) {
                    addPolyline(myLatLng);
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
    }

    /**
     * Places the run_go marker on the first stored point, which may differ from the point that
     * addPolyline has just started from.
     */
    private void addStartPoint() {
        if (mGoogleMap != null && getLatLngList().size() > 0) {
            MarkerOptions markerOption = new MarkerOptions();
            LatLng latLng = new LatLng(getLatLngList().get(0).latitude, getLatLngList().get(0).longitude);
            markerOption.position(latLng);
            markerOption.draggable(true);
            markerOption.anchor(0.5f, 0.5f);//marker的中心为圆点
            BitmapDescriptor bitmapDescript = BitmapDescriptorFactory.fromResource(R.drawable.run_go);
            LogUtil.writeGPSLineColorInfo("添加起点");
            if (bitmapDescript != null) {
                markerOption.icon(bitmapDescript);
            }
            mGoogleMap.addMarker(markerOption);
        }
    }

    /**
     * Points of the incremental live-tracking line; it is recreated whenever lastLatLng is null.
     */
    PolylineOptions options;

    /**
     * The first call after a reset starts new options and a start marker without drawing a line.
     * Each later call appends the point and adds another Polyline from all the points so far, and
     * earlier ones stay on the map until clear() is called. The z-index is 100 here, against 1000
     * in addLineToMapView.
     */
    private void addPolyline(MyLatLng myLatLng) {
        DebugLog.d("是否支持google地图显示:" + checkPlayServices(activity));
        if (!checkPlayServices(activity))
            return;

        if (mGoogleMap != null) {
            if (lastLatLng == null) {
                lastLatLng = myLatLng;
                isSetStartPoint = true;
                LatLng latLng = new LatLng(myLatLng.latitude, myLatLng.longitude);
                addStartPoint();
                options = new PolylineOptions();

                options.width(12);
                distance = 0;
                options.zIndex(100);
                options.add(latLng);
            } else {
                double distanceT = Math.abs(BaseMapModel.getDistance(lastLatLng, myLatLng));
                // The absolute value and the replacement of 0 by 1 keep the speed finite and
                // non-negative even when timestamps are equal or out of order.
                long time2 = Math.abs(myLatLng.currentTimeMillis - lastLatLng.currentTimeMillis);
                time2 = time2 == 0 ? 1 : time2;
                double tempSpeed = (distanceT / time2) * 3.6;
                colorList = getColorList(tempSpeed, colorList);
                options.color(Color.GREEN);
                LogUtil.writeGPSLineColorInfo("设置地图线条颜色,Color.GREEN:" + Color.GREEN);
                LogUtil.writeGPSLineColorInfo("设置地图线条颜色:" + options.getColor());
                options.add(new LatLng(myLatLng.latitude, myLatLng.longitude));

                lastLatLng = myLatLng;
                mGoogleMap.addPolyline(options);
            }
        }

    }

    /**
     * The value is stored even when the map is not ready yet; the camera moves only when both the
     * map and the point are present.
     */
    @Override
    public void setCurrentLatLng(MyLatLng currentLatLng) {
        DebugLog.d("aMapnull=" + (mGoogleMap == null) + ",currentLatLng=" + (this.currentLatLng == null));
        this.currentLatLng = currentLatLng;
        if (mGoogleMap != null && this.currentLatLng != null)
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.currentLatLng.latitude, this.currentLatLng.longitude), zoomLevel));
    }

    /**
     * The value is stored at once, and the call reposts itself every 500 ms until the map exists.
     */
    @Override
    public void setMapType(final boolean normal) {
        mapType = normal;
        if (mGoogleMap == null) {
            DebugLog.d("nullllllllllllllllll");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setMapType(normal);
                }
            }, 500);
        } else {
            mGoogleMap.setMapType(normal ? GoogleMap.MAP_TYPE_NORMAL : GoogleMap.MAP_TYPE_SATELLITE);
        }
    }


    /**
     * Only stops location updates; the LocationSource's own deactivate callback just logs.
     */
    public void deactivate() {
        stopLocation();
    }

    /**
     * Places the run_end marker on the last stored point; nothing is added when the list is empty,
     * the map is null or Play services are unavailable.
     */
    public void addEndMarker() {
        DebugLog.d("是否支持google地图显示:" + checkPlayServices(activity));
        if (!checkPlayServices(activity))
            return;

        if (!getLatLngList().isEmpty() && mGoogleMap != null) {
            MyLatLng myLatLng = getLatLngList().get(getLatLngList().size() - 1);
            MarkerOptions markerOption = new MarkerOptions();
            LatLng latLng = new LatLng(myLatLng.latitude, myLatLng.longitude);
            markerOption.position(latLng);
            markerOption.draggable(true);
            markerOption.anchor(0.5f, 0.5f);//marker的中心为圆点
            BitmapDescriptor bitmapDescript = BitmapDescriptorFactory.fromResource(R.drawable.run_end);
            LogUtil.writeGPSLineColorInfo("添加结束点");
            if (bitmapDescript != null) {
                markerOption.icon(bitmapDescript);
            }
            mGoogleMap.addMarker(markerOption);
        }
    }

    /**
     * Replaces the contents of the list from getLatLngList() rather than the list object, so the
     * base class keeps its own list.
     */
    @Override
    public void setLatLngList(List<MyLatLng> latLngList) {
        getLatLngList().clear();
        getLatLngList().addAll(latLngList);
    }

    /**
     * Recentres the camera on currentLatLng at the current zoom; after addLineToMapView this is
     * the centre of the route's bounding box.
     */
    public void setCurrentCenterLocation() {
        DebugLog.d("aMapnull=" + (mGoogleMap == null) + ",currentLatLng=" + (this.currentLatLng == null));
        if (mGoogleMap != null && this.currentLatLng != null)
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.currentLatLng.latitude, this.currentLatLng.longitude), zoomLevel));
    }

}
