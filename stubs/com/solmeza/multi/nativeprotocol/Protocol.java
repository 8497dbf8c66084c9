// Stand-in for the native protocol library: the GPS point filter of workouts the app records
package com.solmeza.multi.nativeprotocol;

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
}
