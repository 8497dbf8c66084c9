// Stand-in for the Yolanda QN scale SDK's vendor server calls (com.yolanda.health.qnblesdk.util.RequestUtils): the registration server is not reachable; its stand-in always refuses.
package com.yolanda.health.qnblesdk.util;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class RequestUtils {
    private RequestUtils() {
    }

    /**
     * The server's answer, encoded as the server sends it (see EncryptUtils.decrypt): code 50000,
     * refused.
     */
    public static String registerDevice(String appId, String macAddress, String partnerId) throws JSONException {
        JSONObject answer = new JSONObject();
        answer.put("code", "50000");
        answer.put("msg", "registration refused for " + appId + "/" + partnerId + "/" + macAddress);
        return Base64.encodeToString(answer.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
