/*
 * Holds total distance, count, average speed and calories, all as text.
 */
package com.vallelia.veryfitpro.common.bean;

public class SportMainData {
    public String totalDistance;
    public String totalCount;
    public String avSpeed;
    public String totalCalorie;
}
