package com.vallelia.veryfitpro.common.location;

import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.common.bean.LatLngBean;

/**
 * A location fix posted on the EventBus (type 202), with the accuracy, altitude and speed of the
 * fix and the place it lies in.
 */
public class LocationMessage extends BaseMessage<LatLngBean> {

    /**
     * Radius of the fix in metres.
     */
    public float accurac;
    public double altitude;
    /**
     * 1 good, 2 weak, 0 bad.
     */
    public int gpsAccuracyStatus;
    /**
     * Metres per second, as text with two decimals.
     */
    public String speed;
    public String city;
    public String country;

    public LocationMessage(int type, LatLngBean data) {
        super(type, data);
    }

    @Override
    public String toString() {
        return "LocationMessage{type=" + getType() + ", data=" + getData() + ", accurac=" + accurac
                + ", altitude=" + altitude + ", gpsAccuracyStatus=" + gpsAccuracyStatus + ", speed=" + speed
                + ", city=" + city + ", country=" + country + "}";
    }
}
