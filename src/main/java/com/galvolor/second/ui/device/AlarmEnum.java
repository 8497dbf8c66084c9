package com.galvolor.second.ui.device;

/**
 * Alarm setting kinds: REMIND, REPEAT and TIME.
 */
public enum AlarmEnum {
    REMIND,REPEAT,TIME
}
