// Stand-in for the native protocol library: the GPS point filter of workouts the app records, and for the other app the
// command framing and the callback lists (the band's replies are decoded by the native library, which is not here)
package com.solmeza.multi.nativeprotocol;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.ble.CommissionCallBack;
import com.solmeza.multi.ble.ProtocalCallBack;
import com.solmeza.multi.inter.IActivityCallBack;
import com.solmeza.multi.inter.IBindCodeCallBack;
import com.solmeza.multi.inter.IGetHidInfoCallback;
import com.solmeza.multi.inter.IShortCutCallBack;
import com.solmeza.multi.inter.ISynConfigCallBack;
import com.solmeza.multi.inter.IWatchDialCallBack;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filters the phone's GPS points of one workout. A point is dropped (returned with latitude 180)
 * when its accuracy is worse than 50 m, or when reaching it from the last kept point would need a
 * speed the sport can't have.
 */
public class Protocol {
    private static final double MAX_ACCURACY = 50;
    private static final double EARTH_RADIUS = 6371000;

    private static Protocol instance;

    private int type;
    private boolean hasLast;
    private double lastLat;
    private double lastLon;
    private long lastTimestamp;

    public static synchronized Protocol getInstance() {
        if (instance == null) {
            instance = new Protocol();
        }
        return instance;
    }

    /** The sport type of the workout starting. */
    public void initType(int type) {
        this.type = type;
    }

    /** Forgets the points of the last workout. */
    public void initParameter() {
        hasLast = false;
    }

    /**
     * In: {"lat", "lon", "accuracy", "gpsaccuracystatus", "timestamp" (seconds)}. Out: {"lat",
     * "lon"} of the kept point, or latitude 180 for a dropped one.
     */
    public synchronized String appGpsAlgProcessRealtime(String gpsJson) {
        JSONObject out = new JSONObject();
        try {
            JSONObject in = new JSONObject(gpsJson);
            double lat = in.getDouble("lat");
            double lon = in.getDouble("lon");
            double accuracy = in.optDouble("accuracy", 0);
            long timestamp = in.optLong("timestamp", 0);
            boolean keep = accuracy <= MAX_ACCURACY;
            if (keep && hasLast && timestamp > lastTimestamp) {
                double speed = distance(lastLat, lastLon, lat, lon) / (timestamp - lastTimestamp);
                keep = speed <= maxSpeed();
            }
            if (keep) {
                hasLast = true;
                lastLat = lat;
                lastLon = lon;
                lastTimestamp = timestamp;
                out.put("lat", lat);
                out.put("lon", lon);
            } else {
                out.put("lat", 180);
                out.put("lon", 180);
            }
        } catch (JSONException e) {
            return "{\"lat\":180,\"lon\":180}";
        }
        return out.toString();
    }

    /** Metres per second: cycling 25, running 12, anything else 8. */
    private double maxSpeed() {
        if (type == 3 || type == 50 || type == 51) {
            return 25;
        } else if (type == 2 || type == 48 || type == 49) {
            return 12;
        }
        return 8;
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }

    // ---- the band protocol of the other app (com.galvolor.second) ----

    /** The result when no band is connected (ProtocolUtils.DEVICE_NOT_CONNECT). */
    private static final int NOT_CONNECTED = -2;

    public boolean isSyncHealth;
    public boolean sysConfi;
    public boolean getDeviceSuccess;
    private boolean syncingActivity;
    private boolean callBackEnabled;
    private int mode;
    private final CopyOnWriteArrayList<ProtocalCallBack> protocalCallBacks = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<IActivityCallBack> activityCallBacks = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<CommissionCallBack> commissionCallBacks = new CopyOnWriteArrayList<>();
    private IBindCodeCallBack bindCodeCallBack;
    private IShortCutCallBack shortCutCallBack;
    private IWatchDialCallBack watchDialCallBack;
    private ISynConfigCallBack synConfigCallBack;
    private IGetHidInfoCallback getHidInfoCallback;

    /** A command frame, [type low, type high, data...], to the connected band; 0 or NOT_CONNECTED. */
    private int send(int type, byte[] data) {
        BleManager ble = BleManager.getInstance();
        if (ble == null || !ble.isDeviceConnected()) {
            return NOT_CONNECTED;
        }
        byte[] frame = new byte[2 + (data == null ? 0 : data.length)];
        frame[0] = (byte) type;
        frame[1] = (byte) (type >> 8);
        if (data != null) {
            System.arraycopy(data, 0, frame, 2, data.length);
        }
        ble.write(frame);
        return 0;
    }

    public int WriteJsonData(byte[] json, int type) {
        return send(type, json);
    }

    public int SysEvtSet(int evtBase, int evtType, int arg1, int arg2) {
        return send(evtType, new byte[] {(byte) evtBase, (byte) arg1, (byte) arg2});
    }

    public int SetSyncHealthOffset(int type, int offsetIndex) {
        return send(type, new byte[] {(byte) offsetIndex, (byte) (offsetIndex >> 8)});
    }

    public int StartSyncConfigInfo() {
        return send(ProtocolEvt.SYNC_EVT_CONFIG_SYNC_COMPLETE.toIndex(), null);
    }

    public int StartSyncHealthData() {
        return send(ProtocolEvt.SYNC_EVT_HEALTH_PROGRESS.toIndex(), null);
    }

    public int startSyncActivityData() {
        int r = send(ProtocolEvt.SYNC_EVT_ACTIVITY_PROCESSING.toIndex(), null);
        syncingActivity = r == 0;
        return r;
    }

    public void stopSyncActivityData() {
        syncingActivity = false;
    }

    public boolean getSyncActivityDataStatus() {
        return syncingActivity;
    }

    public int startSyncGpsData() {
        return send(ProtocolEvt.SYNC_EVT_GPS_PROCESSING.toIndex(), null);
    }

    public void SetMode(int mode) {
        this.mode = mode;
    }

    public void SetPatch(int patch, boolean on) {
    }

    public void EnableLog(boolean enable, boolean toFile, byte[] path) {
    }

    public void callBackEnable() {
        callBackEnabled = true;
    }

    public void setIsSyncHealth(boolean isSyncHealth) {
        this.isSyncHealth = isSyncHealth;
    }

    /** Data from the band: decoded by the native library, which is not here. */
    public void ReceiveDatafromBle(byte[] data) {
    }

    public void callBackHealth(byte[] data) {
    }

    public void callBackMaxHeartRateEarlyWarning() {
    }

    public void callBackSetCustomAntLiLostPara(byte[] data) {
    }

    public void callBackSetCustomAntLiLostSwitch(byte[] data) {
    }

    public void tranDataSendComplete() {
    }

    public CopyOnWriteArrayList<ProtocalCallBack> getProtocalCallBack() {
        return protocalCallBacks;
    }

    public void setProtocalCallBack(ProtocalCallBack callBack, BleManager bleManager) {
        if (callBack != null && !protocalCallBacks.contains(callBack)) {
            protocalCallBacks.add(callBack);
        }
    }

    public void setProtocalCallBack(ProtocalCallBack callBack) {
        setProtocalCallBack(callBack, null);
    }

    public void removeCallBack(ProtocalCallBack callBack) {
        protocalCallBacks.remove(callBack);
    }

    public void clearCallBack() {
        protocalCallBacks.clear();
    }

    public void setCommissionCallBack(CommissionCallBack callBack, BleManager bleManager) {
        if (callBack != null && !commissionCallBacks.contains(callBack)) {
            commissionCallBacks.add(callBack);
        }
    }

    public void removeCommissionCallBack(CommissionCallBack callBack) {
        commissionCallBacks.remove(callBack);
    }

    public void clearCommissionCallBack() {
        commissionCallBacks.clear();
    }

    public CopyOnWriteArrayList<IActivityCallBack> getIActivityCallBack() {
        return activityCallBacks;
    }

    public void setIActivityCallBack(IActivityCallBack callBack) {
        if (callBack != null && !activityCallBacks.contains(callBack)) {
            activityCallBacks.add(callBack);
        }
    }

    public void removeIActivityCallBack(IActivityCallBack callBack) {
        activityCallBacks.remove(callBack);
    }

    public IBindCodeCallBack getIBindCodeCallBack() {
        return bindCodeCallBack;
    }

    public void setIBindCodeCallBack(IBindCodeCallBack callBack) {
        bindCodeCallBack = callBack;
    }

    public void removeIBindCodeCallBack() {
        bindCodeCallBack = null;
    }

    public IShortCutCallBack getIShortCutCallBack() {
        return shortCutCallBack;
    }

    public void setIShortCutCallBack(IShortCutCallBack callBack) {
        shortCutCallBack = callBack;
    }

    public void removeIShortCutCallBack() {
        shortCutCallBack = null;
    }

    public IWatchDialCallBack getIWatchDialCallBack() {
        return watchDialCallBack;
    }

    public void setIWatchDialCallBack(IWatchDialCallBack callBack) {
        watchDialCallBack = callBack;
    }

    public void removeIWatchDialCallBack() {
        watchDialCallBack = null;
    }

    public ISynConfigCallBack getISynConfigCallBack() {
        return synConfigCallBack;
    }

    public void setISynConfigCallBack(ISynConfigCallBack callBack) {
        synConfigCallBack = callBack;
    }

    public IGetHidInfoCallback getIGetHidInfoCallback() {
        return getHidInfoCallback;
    }
}
