/*
 * Keeps lists as JSON strings in SPUtils preferences and uses one shared Gson. The get methods
 * parse a stored string into an ArrayList. The add methods append one item and return the new
 * JSON, and saving it is left to the caller. updateList removes the first entry whose JSON object
 * has a matching "mac".
 */
package com.vallelia.veryfitpro.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.id.app.comm.lib.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ListCacheUtil {

    private static Gson mGson = new Gson();

    public static ArrayList<Long> getStravaTimestampList(String key){

        // A missing key yields "", which Gson parses to null, so the check below turns it into an
        // empty list.
        String listCache = (String) SPUtils.get(key, "");

        Type type = new TypeToken<ArrayList<Long>>() {
        }.getType();
        ArrayList<Long> localTimeStampList = mGson.fromJson(listCache, type);

        if (localTimeStampList == null){
            localTimeStampList = new ArrayList<>();
        }
        return localTimeStampList;
    }

    /**
     * Unlike getStravaTimestampList, a missing or empty entry is not replaced, so this returns
     * null.
     */
    public static ArrayList<String> getLocalList(String key){
        String listCache = (String) SPUtils.get(key, "");

        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        ArrayList<String> localList = mGson.fromJson(listCache, type);

        return localList;
    }

    /**
     * Appends to the caller's list in place unless it is null. The returned JSON includes the new
     * timestamp.
     */
    public static String addTimestamp2List(Long timeStamp, List<Long> list){

        if (list == null){
            list = new ArrayList<>();
        }
        list.add(timeStamp);

        String jsonlist = mGson.toJson(list);

        return jsonlist;
    }

    public static String addJsonToList(String json, ArrayList<String> list){

        if (list == null){
            list = new ArrayList<>();
        }

        list.add(json);

        String jsonlist = mGson.toJson(list);

        return jsonlist;
    }

    /**
     * Returns true only for a null or empty list; otherwise it returns false, whether or not an
     * entry was removed. At most one entry is removed, from the caller's list in place. An entry
     * that is not a JSON object or has no "mac" prints its stack trace and is skipped.
     */
    public static boolean updateList(String macAdd, ArrayList<String> list) {

        if (list == null || list.size() == 0){
            return true;
        }

        synchronized (ListCacheUtil.class) {

            for (int i = 0; i < list.size(); i++) {

                String local_mac;
                try {
                    local_mac = new JSONObject(list.get(i)).getString("mac");
                } catch (JSONException e) {
                    e.printStackTrace();
                    local_mac = null;
                }

                if (local_mac != null && local_mac.equals(macAdd)) {
                    list.remove(i);
                    break;
                }
            }
        }

        return false;
    }
}
