// Stand-in for the scale SDK's display settings (com.dravanex.scale.model): which figures a WSP scale shows.
package com.dravanex.scale.model;

public class IndicateConfig {
    private boolean showUserName;
    private boolean showBmi;
    private boolean showBone;
    private boolean showFat;
    private boolean showMuscle;
    private boolean showWater;
    private boolean showHeartRate;
    private boolean showWeather;

    public boolean isShowUserName() {
        return showUserName;
    }

    public boolean isShowBmi() {
        return showBmi;
    }

    public boolean isShowBone() {
        return showBone;
    }

    public boolean isShowFat() {
        return showFat;
    }

    public boolean isShowMuscle() {
        return showMuscle;
    }

    public boolean isShowWater() {
        return showWater;
    }

    public boolean isShowHeartRate() {
        return showHeartRate;
    }

    public boolean isShowWeather() {
        return showWeather;
    }
}
