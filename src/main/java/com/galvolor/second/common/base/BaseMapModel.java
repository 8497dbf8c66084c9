/*
 * Shared state and helpers for maps that track a sport route. The constructor chooses a map
 * provider, sets the update interval and speed thresholds from the saved sport type, and records
 * the screen size. Subclasses implement location start and stop, the map type and line drawing,
 * report positions through ILocationChanged and keep route points in latLngList. Speeds are
 * bucketed against the selected thresholds to pick segment colours. Static helpers measure
 * distance and convert a Gaode point to Baidu coordinates.
 */
package com.galvolor.second.common.base;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.solmeza.multi.config.Constants;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.model.GoogleMapModel;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.LogUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.ui.sport.MyLatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseMapModel {
    /**
     * This field is static, so setPeriod in every constructor overwrites it for all instances. The
     * initial 6000 holds only until the first model is built.
     */
    protected static int UPDATE_INTERVAL = 6000;// 坐标点间隔更新时间
    private boolean isLocation = true;// 是否需要定位
    protected Activity activity;
    protected ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

    public ILocationChanged iLocationChanged;
    private List<MyLatLng> latLngList = new ArrayList<MyLatLng>();

    public boolean isShowData;

    public boolean isAnimateCamera = true;

    /**
     * Each array is an ascending list of speed band limits. setPeriod copies one of them into
     * speeds, and getColorList maps band i to colorList2[i].
     */
    protected float[] runSpeed = {3f, 5f, 6f, 7f, 8f, 9f, 10f};
    protected float[] bikeSpeed = {21f, 22f, 23f, 24f, 25f, 26f, 30f};
    protected float[] walkSpeed = {3f, 4f, 5f, 6f, 7f, 7.5f, 8f};
    protected float[] speeds;
    protected List<Integer> colorList = new ArrayList<Integer>();
    protected boolean isDraw = true;

    protected boolean isMarker = true;

    protected int mapSource = 0;
    public static final String MAP_SOUCRE = "MAP_SOUCRE";
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();

    public BaseMapModel(Activity activity) {
        this.activity = activity;
        DebugLog.d("Locale.getDefault().getCountry():" + Locale.getDefault().getCountry());
        // The map source is resolved before setPeriod; the screen size is read from the
        // application context rather than the passed activity.
        mapSource = resolverMapSource();
        setPeriod();
        screeHeight = ScreenUtil.getScreenHeight(MyApplication.getInstance());
        screenWidth = ScreenUtil.getScreenWidth(MyApplication.getInstance());
    }

    protected float zoomLevel = 17;

    public abstract void startLocation();

    public abstract void stopLocation();

    public abstract void setMapType(boolean isAutoSport);

    public abstract void addLineToMapView();

    public void setCurrentLatLng(MyLatLng currentLatLng) {
    }

    /**
     * 是否在中国
     */
    protected boolean isLocationChina() {
        // POINT_KEY is stored as "longitude,latitude", and the open box of latitude 3–53 and
        // longitude 73–135 counts as China. For example, "116.4,39.9" gives true, and an empty key
        // gives false.
        String pointKey = (String) SPUtils.get("POINT_KEY", "");
        boolean isChina = false;
        if (!TextUtils.isEmpty(pointKey)) {
            float latitue = NumUtil.parseFloat(pointKey.split(",")[1]);
            float longitude = NumUtil.parseFloat(pointKey.split(",")[0]);
            if (latitue > 3 && latitue < 53 && longitude > 73 && longitude < 135) {
                isChina = true;
            }
        }
        return isChina;
    }

    public boolean isHideMapView = false;

    /**
     * Converts a Gaode point to Baidu coordinates with a small position-dependent rotation and
     * scaling about the origin, then adds fixed offsets of 0.0065 and 0.006. Element 0 of the
     * result holds the longitude and element 1 the latitude.
     */
    public static double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        double[] bd_lat_lon = new double[2];
        double PI = 52.35987755982988;
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    public static int resolverMapSource() {
        // A stored MAP_SOUCE_KEY other than -1 is used as it is. Otherwise the stored country name
        // decides first, then the stored point, then the device locale. A location judged to be in
        // China gives 1; anywhere else gives 2 when Google Play services are available and 0 when
        // they are not.
        int mapSource = (int) SPUtils.get("MAP_SOUCE_KEY", -1);
        String county = (String) SPUtils.get("COUNTRY_KEY", "");
        String pointKey = (String) SPUtils.get("POINT_KEY", "");
        DebugLog.d("county:" + county + ",pointKey:" + pointKey);
        LogUtil.writeLocationInfo("county:" + county + ",pointKey:" + pointKey);
        boolean isGaode = false;
        if (mapSource == -1) {
            if (TextUtils.isEmpty(county)) {
                if (TextUtils.isEmpty(pointKey)) {
                    if (Locale.getDefault().getCountry().equals("CN")) {
                        isGaode = true;
                    } else {
                        isGaode = false;
                    }
                } else {
                    float latitue = NumUtil.parseFloat(pointKey.split(",")[1]);
                    float longitude = NumUtil.parseFloat(pointKey.split(",")[0]);
                    if (latitue > 3 && latitue < 53 && longitude > 73 && longitude < 135) {
                        isGaode = true;
                    } else {
                        isGaode = false;
                    }
                }
            } else {
                // Matches only the exact Chinese name of China; any other stored country name
                // takes the non-China path.
                if (county.equals("中国")) {
                    isGaode = true;
                } else {
                    isGaode = false;
                }
            }

            if (!isGaode) {
                if (GoogleMapModel.checkPlayServices(MyApplication.getInstance())) {
                    mapSource = 2;
                } else {
                    mapSource = 0;
                }
            } else {
                mapSource = 1;
            }
        }
        DebugLog.d("mapSource:" + mapSource);
        // Whatever was decided above, the result becomes 2 when MyApplication.isGaoDe is false.
        if (!MyApplication.isGaoDe) {
            mapSource = 2;
        }
        return mapSource;
    }

    public void setIsHideMapView(boolean hide) {
        isHideMapView = hide;
    }

    public int screeHeight, screenWidth;

    public void setIsMarker(boolean addMarker) {
        // Choosing whether to add markers also switches off camera animation, whichever value is
        // passed.
        isMarker = addMarker;
        isAnimateCamera = false;
    }

    public static double getDistance(MyLatLng start, MyLatLng end) {
        LatLng latLng = new LatLng(start.latitude, start.longitude);
        LatLng latLng2 = new LatLng(end.latitude, end.longitude);
        // Uses AMap's straight-line distance between the two points, which AMap reports in metres.
        double distance = AMapUtils.calculateLineDistance(latLng, latLng2);
        return distance;
    }

    public static double getDistance(LatLng point1, LatLng point2) {
        double lat1 = (Math.PI / 180) * point1.latitude;
        double lat2 = (Math.PI / 180) * point2.latitude;

        double lon1 = (Math.PI / 180) * point1.longitude;
        double lon2 = (Math.PI / 180) * point2.longitude;

        double R = 6371;

        // Spherical law of cosines on a 6371 km sphere, multiplied by 1000 to give metres. For
        // example, two points on the equator one degree apart give acos(cos 1°) = 0.017453 rad,
        // which is about 111.19 km, so the method returns about 111195.
        double d = Math.acos(Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2)
                * Math.cos(lon2 - lon1))
                * R;
        return d * 1000;
    }

    public void setiLocationChanged(BaseMapModel.ILocationChanged iLocationChanged) {
        this.iLocationChanged = iLocationChanged;
    }

    public List<MyLatLng> getLatLngList() {
        return latLngList;
    }

    protected boolean isEmptyPoints() {
        return latLngList == null || latLngList.isEmpty();
    }

    public void setLatLngList(List<MyLatLng> latLngList) {
        // Replaces the contents of the existing list rather than the reference, so a list obtained
        // earlier from getLatLngList also sees the new points.
        this.latLngList.clear();
        this.latLngList.addAll(latLngList);
    }

    public interface ILocationChanged {
        void onLocationFailed();

        void onLocationChanged(MyLatLng latLng);
    }

    public void d(String str) {
        LogUtil.d(this, str);
    }

    public int mapSouce() {
        return mapSource;
    }

    public void setMapSouce(int mapSource) {
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void setIsLocation(boolean isLocation) {
        this.isLocation = isLocation;
    }

    private void setPeriod() {
        // Cycling gets 3000 with the bike thresholds and running gets 4000 with the run
        // thresholds. Walking, on-foot and any other type get 5000 with the walk thresholds.
        int type = share.getSportType();
        if (type == Constants.SPORT_TYPE_WALK) {
            UPDATE_INTERVAL = 5000;
            speeds = walkSpeed;
        } else if (type == Constants.SPORT_TYPE_RUN) {
            UPDATE_INTERVAL = 4000;
            speeds = runSpeed;
        } else if (type == Constants.SPORT_TYPE_CYCLING) {
            UPDATE_INTERVAL = 3000;
            speeds = bikeSpeed;
        } else if (type == Constants.SPORT_TYPE_ONFOOT) {
            UPDATE_INTERVAL = 5000;
            speeds = walkSpeed;
        } else {
            UPDATE_INTERVAL = 5000;
            speeds = walkSpeed;
        }

    }

    /**
     * Eight colours from red to green, one more than the seven thresholds in each speed array. The
     * last entry is used for speeds at or above the top threshold.
     */
    protected int[] colorList2 = {Color.RED, 0xFFFF5511, 0xFFFF8800, 0xFFFFBB00, 0xFFFFFF00,
            0xFFBBFF00, 0xFF77FF00, 0xFF00FF00};

    protected List<Integer> getColorList(double speed, List<Integer> tempcolorList) {
        // Appends one colour to tempcolorList and returns that same list. The first threshold the
        // speed is below decides the index: with runSpeed, 5.5 is below 6 at index 2 and gets
        // 0xFFFF8800, while 12 passes all seven and gets green. speeds is always set by setPeriod
        // in the constructor.
        boolean isFind = false;
        for (int i = 0; i < speeds.length; i++) {
            if (speed < speeds[i]) {
                tempcolorList.add(tempcolorList.size(), colorList2[i]);
                isFind = true;
                break;
            }
        }
        if (!isFind) {
            tempcolorList.add(tempcolorList.size(), colorList2[colorList2.length - 1]);
        }
        return tempcolorList;
    }
}
