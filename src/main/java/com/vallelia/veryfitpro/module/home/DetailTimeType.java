package com.vallelia.veryfitpro.module.home;

/**
 * Period shown by the SpO2 and pressure detail screens.
 */
public enum DetailTimeType {
    DAY, WEEK, MONTH, YEAR
}
