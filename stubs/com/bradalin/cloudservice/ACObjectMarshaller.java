// Stand-in for the cloud account SDK (com.bradalin): reads a device message's JSON content into an ACObject.
package com.bradalin.cloudservice;

import com.bradalin.service.ACObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

class ACObjectMarshaller {

    static void unmarshal(ACObject object, byte[] content) throws JSONException {
        JSONObject json = new JSONObject(new String(content));
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            object.put(key, json.get(key));
        }
    }
}
