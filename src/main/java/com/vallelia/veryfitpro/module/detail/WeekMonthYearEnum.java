/*
 * Three periods in declared order, week, month and year; ordinals 0 to 2.
 */
package com.vallelia.veryfitpro.module.detail;

public enum WeekMonthYearEnum {
    WEEK, MONTH, YEAR
}
