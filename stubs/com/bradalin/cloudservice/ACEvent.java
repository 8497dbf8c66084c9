// Stand-in for the cloud account SDK (com.bradalin): a usage event (type, name, error and its data).
package com.bradalin.cloudservice;

import com.bradalin.service.ACException;

import org.json.JSONException;
import org.json.JSONObject;

class ACEvent {

    protected final JSONObject data = new JSONObject();

    ACEvent(String type, String name, ACException exception) {
        try {
            data.put("type", type);
            data.put("name", name);
            if (exception != null) {
                data.put("error_code", exception.getErrorCode());
                data.put("error_message", exception.getMessage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
