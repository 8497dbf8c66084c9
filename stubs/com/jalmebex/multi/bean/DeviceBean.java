// Stand-in for the missing part of the REST client library com.jalmebex.multi: a band of a user of the REST service
package com.jalmebex.multi.bean;

import java.io.Serializable;

public class DeviceBean implements Serializable {
    public String deviceId;
    public String userId;
    public String macAddress;
    public String deviceName;

    public DeviceBean() {
    }
}
