// Stand-in for the cloud account SDK's usage tracking (com.bradalin.inspire): no analytics here, events are dropped.
package com.bradalin.inspire.clientservice;

import android.content.Context;

import org.json.JSONObject;

public class Inspire {

    private static final Inspire INSTANCE = new Inspire();

    public static Inspire getInstance(Context context) {
        return INSTANCE;
    }

    public void track(String event, JSONObject info) {
    }
}
