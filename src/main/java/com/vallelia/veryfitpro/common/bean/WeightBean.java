/*
 * Current and last weight with text and unit, a date split into year, month and day, and weight
 * bounds; isDefault starts true.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

public class WeightBean implements Serializable {
    public float currentWeight;
    public String currentWeightStr;
    public float lastWeight;
    public int lastWeightUnit;
    public String unit;
    public boolean isDefault = true;
    public int year;
    public int month;
    public int day;
    public int maxWeight;
    public int minWeight;
}
