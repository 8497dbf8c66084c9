/*
 * Four constants naming sleep categories, from total down to AWAK_SLEEP.
 */
package com.galvolor.second.ui.detail;

public enum SleepTypeEnum {
    TOTAL_SLEEP,DEEP_SLEEP,LIGHT_SLEEP,AWAK_SLEEP
}
