/*
 * Holder for location options whose setters keep nothing and return the same instance, so calls
 * can be chained. The nested enum lists three location modes.
 */
package com.vallelia.map.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving,
        Device_Sensors,
        Hight_Accuracy;
    }

    public AMapLocationClientOption() {
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode hightAccuracy) {
        return this;
    }

    public AMapLocationClientOption setInterval(long policyInterval) {
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean b) {
        return this;
    }
}
