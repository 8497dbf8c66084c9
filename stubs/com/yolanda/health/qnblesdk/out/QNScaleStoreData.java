// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.out.QNScaleStoreData): a reading the scale kept while no phone was connected.
package com.yolanda.health.qnblesdk.out;

import com.dravanex.scale.model.BleScaleData;

import java.util.Date;

public class QNScaleStoreData {
    private QNUser user;
    private boolean hasUser;
    private double weight;
    private int resistance;
    private Date measureTime;
    private String mac;

    public void setUser(QNUser user) {
        this.user = user;
    }

    public void setHasUser(boolean hasUser) {
        this.hasUser = hasUser;
    }

    public QNScaleStoreData buildData(BleScaleData data, QNBleDevice device) {
        weight = data.getWeight();
        resistance = data.getResistance();
        measureTime = data.getMeasureTime();
        mac = device.getMac();
        return this;
    }

    @Override
    public String toString() {
        return "QNScaleStoreData{mac=" + mac + ", weight=" + weight + ", resistance=" + resistance + ", time=" + measureTime
                + ", hasUser=" + hasUser + ", user=" + user + "}";
    }
}
