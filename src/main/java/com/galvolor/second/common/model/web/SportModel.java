/*
 * Builds ACMsg requests for sport track ("contrail") settings, coordinates and records, and sends
 * each one through the inherited sendToService under a service method name.
 * createSportContrail(SportData) turns a device SportData into a RunHistoryBean plus a JSON array
 * of heart-rate series. It then calls the RunHistoryBean overload, which copies the fields into
 * the request one by one. The parse helpers read getData output with Gson, first unquoting arrays
 * that arrive embedded as strings, and return coordinate lists, history lists, summary beans or a
 * new track id.
 */
package com.galvolor.second.common.model.web;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACMsg;
import com.google.myjson.Gson;
import com.google.myjson.JsonArray;
import com.google.myjson.JsonElement;
import com.google.myjson.JsonObject;
import com.google.myjson.reflect.TypeToken;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.base.BaseModel;
import com.galvolor.second.common.beans.SportSetBean;
import com.galvolor.second.common.beans.SportSumBean;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.ui.sport.MyLatLng;
import com.galvolor.second.ui.sport.RunHistoryBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SportModel extends BaseModel {

    /**
     * 查询运动轨迹设置
     *
     * @param callback
     */
    public void querySetSportContrail(PayloadCallback<ACMsg> callback) {
        // When no user is logged in, nothing is sent and callback is never called.
        if (!MyApplication.getInstance().isLogin()) {
            DebugLog.d("no login ....");
        } else {
            String userId = MyApplication.getInstance().getUserInfo().acUserInfo.getUserId() + "";
            ACMsg req = new ACMsg();
            sendToService(req, "querySetSportContrail", callback);
        }
    }

    /**
     * 查询运动轨迹数量
     *
     * @param callback
     */
    public void querySportContrailTotal(PayloadCallback<ACMsg> callback) {
        ACMsg req = new ACMsg();
        sendToService(req, "querySportContrailTotal", callback);
    }

    /**
     * Every setting travels as a string, matching the keys the SportSetBean overload fills.
     */
    public void createSetSportContrail(String warningTone, String warningFrequency, String mapLocaltion,
                                       PayloadCallback callback) {
        acMsg = new ACMsg();
        acMsg.put("warningTone", warningTone);
        acMsg.put("warningFrequency", warningFrequency);
        acMsg.put("mapLocaltion", mapLocaltion);
        sendToService(acMsg, "createSetSportContrail", callback);
    }

    public void createSetSportContrail(SportSetBean sportSetBean, PayloadCallback callback) {

        // Concatenating with "" turns each field into text whatever its type, and a null reference
        // becomes the text "null".
        createSetSportContrail(sportSetBean.warningTone + "", sportSetBean.warningFrequency + "",
                sportSetBean.mapLocaltion + "", callback);
    }


    /**
     * 新建或更新运动轨迹坐标
     *
     * @param contrailId
     * @param callback
     */
    public void createSportContrailXY(List<MyLatLng> coordinateList, String contrailId, final PayloadCallback<ACMsg> callback) {

        // Each coordinate becomes its own ACMsg, and the whole list goes under "coordinate"; an
        // empty coordinateList still sends a request with an empty list.
        ACMsg req = new ACMsg();
        List<ACMsg> coordinate = new ArrayList<>();
        ACMsg acMsg = null;
        for (MyLatLng latLng : coordinateList) {
            acMsg = new ACMsg();
            // Latitude is sent as coordinateLeft and longitude as coordinateRight.
            acMsg.put("coordinateLeft", String.valueOf(latLng.latitude));
            acMsg.put("coordinateRight", String.valueOf(latLng.longitude));
            acMsg.put("coordinateDate", String.valueOf(latLng.coordinateDate));
            // Every point carries the device id returned by the inherited getUuid.
            acMsg.put("deviceUuid", getUuid());
            coordinate.add(acMsg);
        }
        d("coordinate:" + coordinate);
        req.put("coordinate", coordinate);
        req.put("contrailId", contrailId);
        sendToService(req, "createSportContrailXY", callback);
    }

    /**
     * 创建运动轨迹
     *
     * @param callback
     */
    public void createSportContrail(SportData sportData, PayloadCallback<ACMsg> callback) {

        // Copies the device record into a RunHistoryBean, mostly as strings, and then encodes the
        // heart-rate data separately.
        RunHistoryBean runHistoryBean = new RunHistoryBean();
        runHistoryBean.time_string = sportData.date + "";
        runHistoryBean.sportDate = DateUtil.format(sportData.year, sportData.month, sportData.day);
        runHistoryBean.beginTime = DateUtil.format(sportData.date);
        // endTime is set to the same formatted sportData.date as beginTime.
        runHistoryBean.endTime = runHistoryBean.beginTime;
        runHistoryBean.beginPosition = "0.111,0.2222";
        runHistoryBean.endPosition = "0.111,0.2222";
        runHistoryBean.totalTime = sportData.durations;
        runHistoryBean.distance = String.valueOf(sportData.getDistance());
        runHistoryBean.calories = sportData.calories;
        runHistoryBean.type = sportData.type + "";
        runHistoryBean.step = sportData.step;
        runHistoryBean.avg_hr_value = String.valueOf(sportData.avg_hr_value);
        runHistoryBean.max_hr_value = String.valueOf(sportData.max_hr_value);
        runHistoryBean.burn_fat_mins = String.valueOf(sportData.burn_fat_mins);
        runHistoryBean.aerobic_mins = String.valueOf(sportData.aerobic_mins);
        runHistoryBean.limit_mins = String.valueOf(sportData.limit_mins);
        runHistoryBean.hr_data_interval_min = String.valueOf(sportData.hr_data_interval_minute);
        runHistoryBean.hr_item_count = String.valueOf(sportData.hr_item_count);
        runHistoryBean.data_length = String.valueOf(sportData.data_length);
        runHistoryBean.packet_count = sportData.packet_count + "";
        runHistoryBean.uniformSpeed = sportData.withSpeed + "";
        runHistoryBean.pace = sportData.withSpeed + "";


        StringBuffer heartrate = new StringBuffer();


        // Chooses the heart-rate layout: without serials only the entry under key 0 is read; with
        // serials every key becomes its own series.
        boolean is_have_serial = sportData.isHaveSerial;


        JsonArray jsonArray = new JsonArray();


        // sportData.hr is a map from series key to an array of readings; when it is null both
        // hr_value fields are blanked and the array stays empty, giving "[]".
        if (sportData.hr != null) {
            int size = sportData.hr.size();
            JsonObject jsonObject = new JsonObject();

            if (!is_have_serial) {

                // A missing key 0 gives null, so no element is added and the heart-rate JSON is
                // "[]".
                int[] hr = sportData.hr.get(0);
                if (hr != null && hr.length > 0) {
                    // Joins all but the last reading with trailing commas, then appends the last,
                    // so {72,75,80} becomes "72,75,80".
                    for (int i = 0; i < hr.length - 1; i++) {
                        heartrate.append(hr[i] + ",");
                    }
                    heartrate.append(hr[hr.length - 1]);

                    runHistoryBean.hr_value = "";
                    // Produces one element such as {"ser":"0","value":"72,75,80"}, with ser as a
                    // string here.
                    jsonObject.addProperty("ser", "0");
                    jsonObject.addProperty("value", heartrate.toString());
                    jsonArray.add(jsonObject);
                }

            } else {
                Map<Integer, int[]> hrMap = sportData.hr;
                Set<Integer> integers = sportData.hr.keySet();
                if (integers != null) {
                    Iterator<Integer> iterator = integers.iterator();
                    while (iterator.hasNext()) {
                        Integer next = iterator.next();
                        int[] hr = hrMap.get(next);
                        // The shared buffer is cleared per key so each series holds only its own
                        // readings.
                        heartrate.delete(0, heartrate.length());

                        // A fresh JsonObject per key keeps earlier array elements from being
                        // overwritten.
                        jsonObject = new JsonObject();

                        // A null or empty array is skipped, because its last element is read
                        // directly.
                        if (hr == null || hr.length == 0) {
                            continue;
                        }
                        for (int i = 0; i < hr.length - 1; i++) {
                            heartrate.append(hr[i] + ",");
                        }
                        heartrate.append(hr[hr.length - 1]);


                        // Here ser is the numeric map key, so the array looks like
                        // [{"ser":1,"value":"..."},{"ser":2,"value":"..."}] in the map's iteration
                        // order.
                        jsonObject.addProperty("ser", next);
                        jsonObject.addProperty("value", heartrate.toString());

                        jsonArray.add(jsonObject);
                    }
                }
                runHistoryBean.hr_value_no_ser = "";
            }
        } else {
            runHistoryBean.hr_value = "";
            runHistoryBean.hr_value_no_ser = "";

        }


        d("heartrate.toString():" + jsonArray.toString());
        // Stored as "1" or "0" so the request carries the flag as text.
        runHistoryBean.is_have_serial = is_have_serial ? "1" : "0";
        // The JSON array string becomes the "heartrate" value in the request.
        createSportContrail(runHistoryBean, jsonArray.toString(), callback);


    }

    /**
     * 创建运动轨迹
     *
     * @param callback
     */
    public void createSportContrail(RunHistoryBean runHistoryBean, String heartrate, PayloadCallback<ACMsg> callback) {
        // Copies the bean into the request field by field; fields the SportData overload never
        // sets, such as contrailId and peisu, pass through as whatever the bean holds.
        ACMsg req = new ACMsg();
        req.put("sportDate", runHistoryBean.sportDate);
        req.put("beginTime", runHistoryBean.beginTime);
        req.put("endTime", runHistoryBean.endTime);
        req.put("beginPosition", "0.111,0.2222");
        req.put("endPosition", "0.111,0.2222");
        req.put("totalTime", runHistoryBean.totalTime + "");
        req.put("distance", runHistoryBean.distance + "");
        req.put("calories", runHistoryBean.calories + "");
        req.put("heartrate", heartrate);
        req.put("uniformSpeed", runHistoryBean.uniformSpeed + "");
        req.put("pace", runHistoryBean.pace);
        req.put("time_string", runHistoryBean.time_string);
        req.put("data_length", runHistoryBean.data_length);

        req.put("hr_data_interval_min", runHistoryBean.hr_data_interval_min);
        req.put("hr_item_count", runHistoryBean.hr_item_count);
        req.put("packet_count", runHistoryBean.packet_count);
        req.put("type", runHistoryBean.type);
        req.put("step", runHistoryBean.step + "");
        req.put("avg_hr_value", runHistoryBean.avg_hr_value);
        req.put("max_hr_value", runHistoryBean.max_hr_value);
        req.put("burn_fat_mins", runHistoryBean.burn_fat_mins);
        req.put("aerobic_mins", runHistoryBean.aerobic_mins);
        req.put("limit_mins", runHistoryBean.limit_mins);
        req.put("is_have_serial", runHistoryBean.is_have_serial);
        req.put("hr_value_no_ser", runHistoryBean.hr_value_no_ser);
        req.put("hr_value", runHistoryBean.hr_value);
        req.put("contrailId", runHistoryBean.contrailId);
        req.put("peisu", runHistoryBean.peisu);
        sendToService(req, "createSportContrail", callback);
    }

    public void querySportContrailList(PayloadCallback<ACMsg> callback) {
        acMsg = new ACMsg();
        sendToService(acMsg, "querySportContrailList", callback);
    }

    /**
     * querySportContrailById and delSportContrail both address a track only by its contrailId.
     */
    public void querySportContrailById(String contrailId, PayloadCallback<ACMsg> callback) {
        acMsg = new ACMsg();
        acMsg.put("contrailId", contrailId);
        sendToService(acMsg, "querySportContrailById", callback);
    }

    /**
     * 解析轨迹坐标
     *
     * @param acMsg
     * @return
     */
    public List<MyLatLng> resolveResult(ACMsg acMsg) {
        // Takes the payload text from the inherited getData and parses coordinates from it.
        String json = getData(acMsg);
        List<MyLatLng> myLatLangFromJson = getMyLatLangFromJson(json);
        return myLatLangFromJson;
    }

    /**
     * Returns an empty list instead of throwing when parsing fails or XYList is not an array.
     */
    public List<MyLatLng> getMyLatLangFromJson(String json) {
        Gson gson = new Gson();

        d("json:" + json);

        LogUtil logUtil = new LogUtil();

        // 去掉包住数组的引号
        if (json.contains("\"[")) {
            // The server may embed arrays as quoted strings, so {"XYList":"[...]"} becomes
            // {"XYList":[...]}; the replacement applies to every such quote in the text, not only
            // around XYList.
            json = json.replaceAll("\"\\[", "[");
        }
        if (json.contains("]\"")) {
            json = json.replaceAll("]\"", "]");
        }

        d("json:" + json);
        List<MyLatLng> tempList = new ArrayList<>();
        try {
            // Any exception here, including a missing XYList key giving null at the isJsonArray
            // call, lands in the catch below.
            JsonObject jsonObject = gson.fromJson(json, JsonObject.class);

            JsonElement cninCount = jsonObject.get("XYList");
            if (cninCount.isJsonArray()) {
                JsonArray contrailArry = jsonObject.getAsJsonArray("XYList");
                Type type = new TypeToken<List<MyLatLng>>() {
                }.getType();
                tempList = (List<MyLatLng>) gson.fromJson(contrailArry.toString(), type);
            }
        } catch (Exception e) {
            // Swallowed after printing, so callers see the empty list created above.
            e.printStackTrace();
        }

        return tempList;
    }

    /**
     * 获取所有历史数据
     *
     * @param acMsg
     * @return
     */
    public List<RunHistoryBean> getRunHistoryFromACMsg(ACMsg acMsg) {

        Gson gson = new Gson();
        Type type = new TypeToken<List<RunHistoryBean>>() {
        }.getType();

        String json = getData(acMsg);
        // Uses the same array unquoting as getMyLatLangFromJson, but has no catch, so a malformed
        // payload or a missing contrailList throws to the caller.
        if (json.contains("\"[")) {
            json = json.replaceAll("\"\\[", "[");
        }
        if (json.contains("]\"")) {
            json = json.replaceAll("]\"", "]");
        }

        d("json:" + json);
        JsonObject jsonObject = gson.fromJson(json, JsonObject.class);


        JsonArray contrailArry = jsonObject.getAsJsonArray("contrailList");
        d(contrailArry.toString());
        // The array is converted back to text and mapped onto RunHistoryBean fields by Gson name
        // matching.
        List<RunHistoryBean> tempList = (List<RunHistoryBean>) gson.fromJson(contrailArry.toString(), type);

        return tempList;

    }

    public SportSumBean getSportSumFromACMsg(ACMsg acMsg) {
        Gson gson = new Gson();
        String data = getData(acMsg);
        // The payload must be a JSON object; it is parsed once and then re-serialized to map onto
        // SportSumBean.
        JsonObject jsonObject = gson.fromJson(data, JsonObject.class);

        SportSumBean sportSumBean = gson.fromJson(jsonObject.toString(), SportSumBean.class);

        return sportSumBean;

    }

    public String getContrailId(ACMsg acMsg) {
        // The new track id is read from the "contrailId" field of the nested "result" object.
        ACMsg result = acMsg.getACObject("result");
        String string = result.getString("contrailId");
        return string;
    }


    public void delSportContrail(String contrailId, PayloadCallback callback) {
        // Replaces the inherited acMsg field with a request carrying only the id.
        acMsg = new ACMsg();
        acMsg.put("contrailId",contrailId);
        sendToService(acMsg, "delSportContrail", callback);
    }
}
