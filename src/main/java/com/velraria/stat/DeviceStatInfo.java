/*
 * Parses the JSON statistics a device reports into a flat DeviceStatInfo. parseFromJsonData reads
 * an optional "version" and a required "logData" object, whose "count", "date", "device",
 * "errorString" and "resetFlag" parts are each optional. Date sub-objects are turned into "MM-dd
 * HH:mm" text through DeviceInfoStatUtils.getFormatDateString. Any failure yields null instead of
 * a partly filled object.
 */
package com.velraria.stat;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields keep their defaults (0 or "") for any part that is missing from the JSON.
 */
public class DeviceStatInfo {
    public int bootCount = 0;
    public int disConnectCount = 0;
    public int hrErrorCount = 0;
    public int lowPowerOffCount = 0;
    public int rebootCount = 0;

    /**
     * Dates hold "MM-dd HH:mm" text with no year, or "" when the entry is absent or its month or
     * day was 0.
     */
    public String bindDate = "";
    public String bootDate = "";
    public String lowPowerOffDate = "";
    public String rebootDate = "";
    public String lastChargingDate = "";

    public int activityTime = 0;
    public int batterChargingTime = 0;
    public int batterUseTime = 0;
    public int displayTime = 0;
    public int hrTime = 0;
    public int motorWorkTime = 0;

    public String errorString = "";
    public int resetFlag = 0;
    public int logVersion = 0;

    /**
     * Returns null for empty input. Inside "count" and "device", every listed key is required: a
     * missing one makes getInt throw, the catch below discards the object, and the result is null
     * even when the other parts were valid.
     */
    static DeviceStatInfo parseFromJsonData(String statJsonData){
        DeviceStatInfo deviceStatInfo = null;
        if(TextUtils.isEmpty(statJsonData)){
            return deviceStatInfo;
        }
        try{
            deviceStatInfo = new DeviceStatInfo();

            JSONObject outObject = new JSONObject(statJsonData);
            // 统计数据的版本
            if(outObject.has("version")){
                // When "version" is present it must be readable as an int, or the whole parse
                // fails.
                deviceStatInfo.logVersion = outObject.getInt("version");
            }

            if(outObject.has("logData")){
                JSONObject logDataObject = outObject.getJSONObject("logData");

                if(logDataObject.has("count")){// 基本计数
                    JSONObject countObject = logDataObject.getJSONObject("count");
                    deviceStatInfo.bootCount = countObject.getInt("bootCount");
                    deviceStatInfo.disConnectCount = countObject.getInt("disConnectCount");
                    deviceStatInfo.hrErrorCount = countObject.getInt("hrErrorCount");
                    deviceStatInfo.lowPowerOffCount = countObject.getInt("lowPowerOffCount");
                    deviceStatInfo.rebootCount = countObject.getInt("rebootCount");
                }

                if(logDataObject.has("date")){// 一些日期
                   JSONObject dateDataObject = logDataObject.getJSONObject("date");

                    // Each date entry is optional, but one that is present must carry month, day,
                    // hour and minute, or the whole parse fails.
                    if (dateDataObject.has("bindDate")){ //绑定设备时部手环刷新的时间
                        JSONObject dateObject = dateDataObject.getJSONObject("bindDate");
                        deviceStatInfo.bindDate =  getFormatDateFromJsonObject(dateObject);
                    }

                    if (dateDataObject.has("bootDate")){ //开机
                        JSONObject dateObject = dateDataObject.getJSONObject("bootDate");
                        deviceStatInfo.bootDate =  getFormatDateFromJsonObject(dateObject);
                    }
                    if (dateDataObject.has("lowPowerOffDate")){ // 低电关机
                        JSONObject dateObject = dateDataObject.getJSONObject("lowPowerOffDate");
                        deviceStatInfo.lowPowerOffDate =  getFormatDateFromJsonObject(dateObject);
                    }
                    if (dateDataObject.has("rebootDate")){//重启
                        JSONObject dateObject = dateDataObject.getJSONObject("rebootDate");
                        deviceStatInfo.rebootDate =  getFormatDateFromJsonObject(dateObject);
                    }

                }

                if(logDataObject.has("device")){      // 设备运行根本信息
                    JSONObject deviceObject =  logDataObject.getJSONObject("device");

                    // JSON keys here differ from the field names; for example "battUserTime" fills
                    // batterUseTime and "activity_time" fills activityTime.
                    deviceStatInfo.activityTime = deviceObject.getInt("activity_time");
                    deviceStatInfo.batterChargingTime = deviceObject.getInt("battChargingTime");
                    deviceStatInfo.batterUseTime = deviceObject.getInt("battUserTime");
                    deviceStatInfo.displayTime = deviceObject.getInt("displayTime");
                    deviceStatInfo.hrTime = deviceObject.getInt("hrTime");
                    deviceStatInfo.motorWorkTime = deviceObject.getInt("motorWorkTime");

                    if(deviceObject.has("lastChargingDate")){ //最后一次开始充电的时间
                        JSONObject dateObject = deviceObject.getJSONObject("lastChargingDate");
                        deviceStatInfo.lastChargingDate = getFormatDateFromJsonObject(dateObject);
                    }
                }

                if(logDataObject.has("errorString")){//错误信息
                    deviceStatInfo.errorString = logDataObject.getString("errorString");
                }

                if(logDataObject.has("resetFlag")){//重启状态标志
                    deviceStatInfo.resetFlag = logDataObject.getInt("resetFlag");
                }
            }else{
                // Without "logData" the result is null, even if "version" was read.
                deviceStatInfo = null;
            }
        }catch (Exception e){
            e.printStackTrace();
            deviceStatInfo = null;
        }

        return  deviceStatInfo;
    }

    /**
     * Lets JSONException propagate, so a bad date entry fails the whole parse through the caller's
     * catch.
     */
    private static String getFormatDateFromJsonObject(JSONObject dateObject) throws  JSONException{
        return DeviceInfoStatUtils.getFormatDateString(dateObject.getInt("month"),
                dateObject.getInt("day"),
                dateObject.getInt("hour"),
                dateObject.getInt("minute"));
    }
}
