package com.vallelia.veryfitpro.base;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.id.app.comm.lib.utils.DateUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.common.map.MapHelper;
import com.vallelia.veryfitpro.common.map.MapScreenShotCallback;
import com.vallelia.veryfitpro.util.GpsCoordinateUtils;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A workout map of one map SDK: V is the SDK's map view, L its point type. It keeps the track of
 * a workout (getLatLngBeanList), draws it as a line coloured by speed with start and end markers
 * and, when isMarker, a marker at every kilometre (or mile), and takes a picture of the map.
 * drawAllAndShot saves that picture as the workout's thumbnail, PIC_PATH/<start time>.png.
 */
public abstract class BaseMap<V extends View, L> {

    /**
     * How long a map picture may take before endAndShot goes on without one.
     */
    private static final long SHOT_TIMEOUT = 5000;
    private static final long LOADED_CHECK_INTERVAL = 300;

    protected Activity activity;
    protected V mapView;
    /**
     * Set by implementations whose points must be converted to the Baidu coordinates.
     */
    protected boolean isBaidu;
    protected float zoomLevel = 17f;
    /**
     * Set by implementations once the map has drawn its tiles; a picture waits for it.
     */
    protected boolean onMapLoaded;
    /**
     * True while the map itself is covered and only the track shows.
     */
    public boolean isHideMapView;
    protected boolean isMarker = true;
    protected boolean isAddCircle = true;
    protected long startTime;
    protected int sporType;
    /**
     * Extra space in pixels below the track when the camera fits it.
     */
    protected int paddingButtom;

    /**
     * The track in the SDK's point type, and the colour of each segment between two points.
     */
    protected List<L> latLngList = new ArrayList<>();
    protected List<Integer> colorList = new ArrayList<>();
    /**
     * Indices into getLatLngBeanList where each whole kilometre (or mile) is reached.
     */
    protected List<Integer> mileMarkList = new ArrayList<>();

    protected LatLngBean centerLatlng;
    protected LatLngBean lastLatLng;
    protected LatLngBean currentLatLng;

    private final List<LatLngBean> latLngBeanList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable timeOutRunnable;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void initMapView(V mapView) {
        this.mapView = mapView;
    }

    public V getMapView() {
        return mapView;
    }

    public List<LatLngBean> getLatLngBeanList() {
        return latLngBeanList;
    }

    /**
     * The stored track of a workout, to be drawn by drawAllAndShot.
     */
    public abstract void setLatLngBeanList(List<LatLngBean> latLngBeanList);

    public void onCreate(Bundle savedInstanceState) {
    }

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Normal map when isNormalMode, satellite pictures otherwise.
     */
    public abstract void setMapType(boolean isNormalMode);

    protected abstract L fromLatLngBean(LatLngBean latLngBean);

    /**
     * Draws latLngList with colorList.
     */
    protected abstract void drawPolyline();

    public abstract void addMarker(LatLngBean latLngBean, int resId);

    /**
     * Adds a marker, then with isMove moves the camera to it.
     */
    public void addMarker(LatLngBean latLngBean, int resId, boolean isMove) {
        addMarker(latLngBean, resId);
        if (isMove) {
            animateCamera(latLngBean);
        }
    }

    /**
     * Covers the map (or uncovers it), leaving the track readable.
     */
    public void setIsHideMapView(boolean isHideView) {
        isHideMapView = isHideView;
    }

    /**
     * Whether drawAllAndShot dims the map around the track.
     */
    public void setAddCircle(boolean isAddCircle) {
        this.isAddCircle = isAddCircle;
    }

    /**
     * Shows or hides the kilometre markers; the track is drawn again.
     */
    public void setIsMarker(boolean isMarker) {
        this.isMarker = isMarker;
        if (!latLngBeanList.isEmpty()) {
            drawAllAndShot(startTime, sporType);
        }
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Moves the camera so that the whole track shows.
     */
    public abstract void ajustMapView();

    /**
     * Adds a live point to the line being drawn.
     */
    public abstract void addPolyline(LatLngBean currentLatLng);

    /**
     * Adds a live point of a running workout to its track and line, then with isMove moves the
     * camera to it.
     */
    public void addPolylineAndMove(LatLngBean currentLatLng, boolean isMove) {
        latLngBeanList.add(currentLatLng);
        addPolyline(currentLatLng);
        if (isMove) {
            animateCamera(currentLatLng);
        }
    }

    public abstract void animateCamera(LatLngBean latLngBean);

    /**
     * Moves the camera to the last point of the workout.
     */
    public void move2CurrentLocation() {
        LatLngBean target = centerLatlng != null ? centerLatlng
                : (latLngBeanList.isEmpty() ? null : latLngBeanList.get(latLngBeanList.size() - 1));
        if (target != null) {
            animateCamera(target);
        }
    }

    /**
     * Draws the markers of mileMarkList when isMarker.
     */
    public abstract void addMileMark();

    /**
     * Covers or dims the map around latLngBean.
     */
    protected abstract void showOrHideMap(LatLngBean latLngBean);

    /**
     * Clears what was drawn before a full drawing.
     */
    protected abstract void preDrawAllAndShot();

    /**
     * Takes a picture of the map, saves it at getShotFilePath and hands it to
     * mapScreenShotCallback; implementations call removeTimeOut when the picture arrives.
     */
    public abstract void onMapScreenShot(MapScreenShotCallback mapScreenShotCallback);

    /**
     * Draws the whole track of a workout that started at startTime, and saves a picture of it as the
     * workout's thumbnail.
     */
    public void drawAllAndShot(long startTime, int sportType) {
        this.startTime = startTime;
        this.sporType = sportType;
        drawAll();
        shotWhenLoaded(null);
    }

    /**
     * At the end of a workout: draws its whole track and hands the map picture to callback, or null
     * when no picture came within SHOT_TIMEOUT.
     */
    public void endAndShot(final MapScreenShotCallback callback) {
        drawAll();
        shotWhenLoaded(callback);
    }

    /**
     * Cancels the wait for a map picture.
     */
    protected void removeTimeOut() {
        if (timeOutRunnable != null) {
            handler.removeCallbacks(timeOutRunnable);
            timeOutRunnable = null;
        }
    }

    /**
     * The thumbnail file of the workout that started at startTime.
     */
    protected String getShotFilePath() {
        File dir = new File(Constants.PIC_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return Constants.PIC_PATH + "/" + startTime + ".png";
    }

    /**
     * Converts a GPS (WGS-84) point in place to the coordinates the maps of China use.
     */
    protected void convert(LatLngBean latLngBean) {
        double[] converted = GpsCoordinateUtils.calWGS84toGCJ02(latLngBean.latitude, latLngBean.longitude);
        latLngBean.latitude = converted[0];
        latLngBean.longitude = converted[1];
        latLngBean.isGps = false;
    }

    /**
     * True when the workout takes place in mainland China.
     */
    protected boolean isLocationChina() {
        LatLngBean point = centerLatlng != null ? centerLatlng
                : (latLngBeanList.isEmpty() ? null : latLngBeanList.get(0));
        return point != null && !GpsCoordinateUtils.isOutOfChina(point.latitude, point.longitude, true);
    }

    /**
     * The colour of the segment from start to end, by the speed on it: red below 1.5 m/s, through
     * yellow, to green from 4 m/s. Green when the times of the points are unknown.
     */
    protected Integer getColorList(LatLngBean start, LatLngBean end) {
        long startMillis = parseTime(start);
        long endMillis = parseTime(end);
        if (startMillis <= 0 || endMillis <= startMillis) {
            return Color.GREEN;
        }
        double speed = MapHelper.getDistance(start, end) / ((endMillis - startMillis) / 1000.0);
        float ratio = (float) Math.max(0, Math.min(1, (speed - 1.5) / 2.5));
        int red = ratio < 0.5f ? 255 : (int) (255 * (1 - ratio) * 2);
        int green = ratio < 0.5f ? (int) (255 * ratio * 2) : 255;
        return Color.rgb(red, green, 0);
    }

    private static long parseTime(LatLngBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.currentTimeMillis)) {
            return 0;
        }
        return DateUtil.getLongFromDateStr(bean.currentTimeMillis);
    }

    private void drawAll() {
        preDrawAllAndShot();
        latLngList.clear();
        colorList.clear();
        mileMarkList.clear();
        if (latLngBeanList.isEmpty()) {
            return;
        }
        float unitMeters = UnitUtil.getMode() == 2 ? 1609.344f : 1000f;
        double distance = 0;
        int nextMark = 1;
        LatLngBean previous = null;
        for (int i = 0; i < latLngBeanList.size(); i++) {
            LatLngBean bean = latLngBeanList.get(i);
            latLngList.add(fromLatLngBean(bean));
            if (previous != null) {
                colorList.add(getColorList(previous, bean));
                distance += MapHelper.getDistance(previous, bean);
                if (distance >= nextMark * unitMeters) {
                    mileMarkList.add(i);
                    nextMark++;
                }
            }
            previous = bean;
        }
        LatLngBean first = latLngBeanList.get(0);
        LatLngBean last = latLngBeanList.get(latLngBeanList.size() - 1);
        centerLatlng = last;
        lastLatLng = last;
        if (isAddCircle || isHideMapView) {
            showOrHideMap(first);
        }
        drawPolyline();
        addMarker(first, R.drawable.run_go);
        addMarker(last, R.drawable.run_stop);
        if (isMarker) {
            addMileMark();
        }
        ajustMapView();
    }

    /**
     * Takes the picture once the map has loaded, checking again every LOADED_CHECK_INTERVAL; after
     * SHOT_TIMEOUT callback gets null.
     */
    private void shotWhenLoaded(final MapScreenShotCallback callback) {
        removeTimeOut();
        handler.removeCallbacksAndMessages(null);
        final MapScreenShotCallback shotCallback = new MapScreenShotCallback() {
            @Override
            public void shotComplet(Bitmap bitmap) {
                if (callback != null) {
                    callback.shotComplet(bitmap);
                }
            }
        };
        timeOutRunnable = new Runnable() {
            @Override
            public void run() {
                timeOutRunnable = null;
                handler.removeCallbacksAndMessages(null);
                shotCallback.shotComplet(null);
            }
        };
        handler.postDelayed(timeOutRunnable, SHOT_TIMEOUT);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (timeOutRunnable == null) {
                    return;
                }
                if (onMapLoaded) {
                    onMapScreenShot(shotCallback);
                } else {
                    handler.postDelayed(this, LOADED_CHECK_INTERVAL);
                }
            }
        });
    }
}
