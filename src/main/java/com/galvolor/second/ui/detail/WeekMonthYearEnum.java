/*
 * Period a detail chart covers; the adapter stores it alongside the page type.
 */
package com.galvolor.second.ui.detail;

public enum WeekMonthYearEnum {
    WEEK,MONTH,YEAR
}
