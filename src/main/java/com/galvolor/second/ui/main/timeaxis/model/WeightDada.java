/*
 * Gathers weight figures under one time label: current, last and target weight as floats, text
 * forms of last and target, a unit string, an int resource id and a list of string-keyed maps.
 * Most fields are public and also have getters and setters, so either path changes the same value.
 * arrayList and resourceId can be reached only through their accessors. The constructor sets the
 * inherited type to 3, the value BodyData also sets.
 */
package com.galvolor.second.ui.main.timeaxis.model;

import java.util.ArrayList;
import java.util.Map;

public class WeightDada extends BaseDada {

    public WeightDada() {
        type = 3;
    }

	/**
	 * Null until setArrayList runs; the setter keeps the given list itself, so later changes the
	 * caller makes to that list show here.
	 */
	private ArrayList<Map<String, String>> arrayList;

    /**
     * These floats default to 0 and are not checked against each other. lastWeightStr and
     * targetStr are kept separately and are not derived from the floats here.
     */
    public float curWeightValue;
    public float lastWeightValue;
    public float targetValue;
    public String lastWeightStr;
    public String targetStr;
	public String weightUnit;

    /**
     * Only stored, returned and printed in this class.
     */
    private int resourceId;
    public String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getCurWeightValue() {
        return curWeightValue;
    }

    public void setCurWeightValue(float curWeightValue) {
        this.curWeightValue = curWeightValue;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public float getLastWeightValue() {
        return lastWeightValue;
    }

    public void setLastWeightValue(float lastWeightValue) {
        this.lastWeightValue = lastWeightValue;
    }

    public float getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }

    public String getLastWeightStr() {
        return lastWeightStr;
    }

    public void setLastWeightStr(String lastWeightStr) {
        this.lastWeightStr = lastWeightStr;
    }

    public String getTargetStr() {
        return targetStr;
    }

    public void setTargetStr(String targetStr) {
        this.targetStr = targetStr;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public ArrayList<Map<String, String>> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<Map<String, String>> arrayList) {
        this.arrayList = arrayList;
    }

    /**
     * Prints the map list in full through its own toString, unlike BodyData, which prints only
     * sizes.
     */
    @Override
    public String toString() {
        return "WeightDada{" +
                "time='" + time + '\'' +
                ", curWeightValue=" + curWeightValue +
                ", weightUnit='" + weightUnit + '\'' +
                ", lastWeightValue=" + lastWeightValue +
                ", targetValue=" + targetValue +
                ", lastWeightStr='" + lastWeightStr + '\'' +
                ", targetStr='" + targetStr + '\'' +
                ", resourceId=" + resourceId +
                ", arrayList=" + arrayList +
                '}';
    }
}
