/*
 * Holds one list of chart entries per body measure; BalancePresenter.loadBodyDataList fills all
 * six side by side in one loop. Each getter returns the list itself, not a copy, so callers add
 * entries in place and see each other's changes.
 */
package com.vallelia.veryfitpro.module.weight.bean;

import java.util.ArrayList;
import java.util.Map;

/**
 * The body composition records for the charts: one list per measure, each entry a map of one date
 * ("MM/dd") to its value, or null for an empty slot.
 */
public class BodyData {
    /**
     * Each list is created empty with the object and has no setter, so the getters never return
     * null.
     */
    private ArrayList<Map<String, String>> bmiList = new ArrayList<>();
    private ArrayList<Map<String, String>> bodyFatList = new ArrayList<>();
    private ArrayList<Map<String, String>> visceralFatList = new ArrayList<>();
    private ArrayList<Map<String, String>> bodyWaterList = new ArrayList<>();
    private ArrayList<Map<String, String>> bodyProteinList = new ArrayList<>();
    private ArrayList<Map<String, String>> bodyBoneList = new ArrayList<>();

    public ArrayList<Map<String, String>> getbmiList() {
        return bmiList;
    }

    public ArrayList<Map<String, String>> getbodyFatList() {
        return bodyFatList;
    }

    public ArrayList<Map<String, String>> getvisceralFatList() {
        return visceralFatList;
    }

    public ArrayList<Map<String, String>> getbodyWaterList() {
        return bodyWaterList;
    }

    public ArrayList<Map<String, String>> getbodyProteinList() {
        return bodyProteinList;
    }

    public ArrayList<Map<String, String>> getbodyBoneList() {
        return bodyBoneList;
    }

    @Override
    public String toString() {
        // Prints every list with its entries, for logging.
        return "BodyData{bmiList=" + bmiList + ", bodyFatList=" + bodyFatList + ", visceralFatList=" + visceralFatList
                + ", bodyWaterList=" + bodyWaterList + ", bodyProteinList=" + bodyProteinList + ", bodyBoneList=" + bodyBoneList + '}';
    }
}
