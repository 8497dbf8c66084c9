package com.galvolor.second.ui.main;

public enum PointLineTypeEnum {
    /**运动类型*/
    SPORT_TYPE,
    /**睡觉类型*/
    SLEEP_TYPE,
    /**心率类型*/
    HEART_TYPE
}
