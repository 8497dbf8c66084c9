/*
 * Six heart rate summary strings, with an inner class that declares no members.
 */
package com.galvolor.second.common.beans;

public class HeartRateListBean {
    public String limit;
    public String heartLung;
    public String fat;
    public String avgLimit;
    public String avgHeartLung;
    public String avgFat;


    public class DetailHeartRateList {

    }
}
