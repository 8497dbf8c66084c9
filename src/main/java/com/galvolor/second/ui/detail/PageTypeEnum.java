/*
 * Detail page kinds; CircleNewPagerAdapter maps each to the chart's enum by name.
 */
package com.galvolor.second.ui.detail;

public enum PageTypeEnum {
    SPORT,SLEEP,HEARTRATE
}
