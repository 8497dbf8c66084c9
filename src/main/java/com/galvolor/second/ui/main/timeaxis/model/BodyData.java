/*
 * Groups body-composition series under one time label: six lists of string-keyed maps, for BMI,
 * body fat, visceral fat, water, protein and bone. The constructor sets the inherited type to 3,
 * the same value WeightDada sets. The setters keep the list they are given and the getters return
 * that same list, so a caller who changes a returned list changes this object. toString reports
 * list sizes rather than contents.
 */
package com.galvolor.second.ui.main.timeaxis.model;

import java.util.ArrayList;
import java.util.Map;

public class BodyData extends BaseDada {


    /**
     * All six list fields stay null until their setter runs; which keys each map holds is decided
     * by the code that fills it.
     */
    private ArrayList<Map<String, String>> bmiList;
    private ArrayList<Map<String, String>> bodyFatList;
    private ArrayList<Map<String, String>> visceralFatList;
    private ArrayList<Map<String, String>> bodyWaterList;
    private ArrayList<Map<String, String>> bodyProteinList;
    private ArrayList<Map<String, String>> bodyBoneList;
    /**
     * Public, and also reachable through getTime and setTime.
     */
    public String time;

    public BodyData() {
        type = 3;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    /**
     * The list accessors keep the field's lowercase first letter after get and set.
     */
    public ArrayList<Map<String, String>> getbmiList() {
        return bmiList;
    }

    public void setbmiList(ArrayList<Map<String, String>> bmiList) {
        this.bmiList = bmiList;
    }

    public ArrayList<Map<String, String>> getbodyFatList() {
        return bodyFatList;
    }

    public void setbodyFatList(ArrayList<Map<String, String>> bodyFatList) {
        this.bodyFatList = bodyFatList;
    }

    public ArrayList<Map<String, String>> getvisceralFatList() {
        return visceralFatList;
    }

    public void setvisceralFatList(ArrayList<Map<String, String>> visceralFatList) {
        this.visceralFatList = visceralFatList;
    }

    public ArrayList<Map<String, String>> getbodyWaterList() {
        return bodyWaterList;
    }

    public void setbodyWaterList(ArrayList<Map<String, String>> bodyWaterList) {
        this.bodyWaterList = bodyWaterList;
    }

    public ArrayList<Map<String, String>> getbodyProteinList() {
        return bodyProteinList;
    }

    public void setbodyProteinList(ArrayList<Map<String, String>> bodyProteinList) {
        this.bodyProteinList = bodyProteinList;
    }

    public ArrayList<Map<String, String>> getbodyBoneList() {
        return bodyBoneList;
    }

    public void setbodyBoneList(ArrayList<Map<String, String>> bodyBoneList) {
        this.bodyBoneList = bodyBoneList;
    }

    /**
     * This shows the size of each of the six lists, and null for a list that was never
     * set.
     */
    @Override
    public String toString() {
        // Printing size() keeps the output short even for long series.
        return "WeightDada{" +
                "time='" + time + '\'' +
                ", bmiList=" + (bmiList == null ? null : bmiList.size()) + '\'' +
                ", bodyFatList='" + (bodyFatList == null ? null : bodyFatList.size()) + '\'' +
                ", visceralFatList=" + (visceralFatList == null ? null : visceralFatList.size()) + '\'' +
                ", bodyWaterList=" + (bodyWaterList == null ? null : bodyWaterList.size()) + '\'' +
                ", bodyProteinList='" + (bodyProteinList == null ? null : bodyProteinList.size()) + '\'' +
                ", bodyBoneList='" + (bodyBoneList == null ? null : bodyBoneList.size()) + '\'' +
                '}';
    }
}
