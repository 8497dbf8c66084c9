/*
 * Device feature switches, each a String that defaults to "2", the same value BaseSynchDataModel
 * uses for off; dnd holds a start and an end timestamp separated by a comma.
 */
package com.galvolor.second.common.beans;

public class SwitchesBean {
    public  String call="2";
    public  String sedentariness="2";
    public  String alarmClock="2";
    public  String intelligence="2";
    public  String message="2";
    public  String wrist="2";
    public  String antilost="2";
    public  String findPhones="2";
    public  String heartRate="2";
    public  String sleep="2";
    public  String dnd="2016-06-21 14:30:22,2016-06-21 15:30:22";

    @Override
    public String toString() {
        // Prints only call and dnd, leaving the other switches out.
        return "call:" + call+",dnd:"+dnd;
    }
}
