package com.vallelia.veryfitpro.module.detail;

/**
 * Data kind a detail chart page shows: sport, sleep, heart rate or blood oxygen.
 */
public enum PageTypeEnum {
    SPORT, SLEEP, HEARTRATE, OXGEN
}
