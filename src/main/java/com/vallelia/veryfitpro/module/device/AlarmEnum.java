/*
 * Three constants naming alarm settings: remind, repeat and time.
 */
package com.vallelia.veryfitpro.module.device;

public enum AlarmEnum {
    REMIND,REPEAT,TIME
}
