/*
 * Keeps the last known public IP in a named preferences file through CommonPreferences, using one
 * shared instance that is created on first use.
 */
package com.solmeza.multi.event.stat;

import android.content.Context;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.CommonPreferences;

class StatParaUtils extends CommonPreferences {

    private static final String KEY_LAST_IP = "last_ip";

    private static final String SP_NAME = "LOG_STAT_PARAS";

    private static StatParaUtils instance;

    public void init(Context context) {
        super.init(context, SP_NAME);
    }

    public static final StatParaUtils getInstance() {
        if (instance == null) {
            instance = new StatParaUtils();
            // The first call sets up storage with the context held by ProtocolUtils.
            instance.init(ProtocolUtils.getInstance().getContext());
        }
        return instance;
    }

    public String getLastIP() {
        // Returns an empty string when no IP has been saved, which EventUpload treats as unknown.
        return getValue(KEY_LAST_IP, "");
    }

    public void saveLastIP(String IP) {
        setValue(KEY_LAST_IP, IP);
    }

}
