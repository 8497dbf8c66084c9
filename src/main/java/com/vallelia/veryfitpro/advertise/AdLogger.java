/*
 * Forwards ad-related log messages to LogUtil, which writes them under the ad log path.
 */
package com.vallelia.veryfitpro.advertise;

import android.text.TextUtils;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;

public class AdLogger {

    private static final String LOG_PREFIX = "";

    public static void p(String tag, String message) {
        // Null or empty messages are dropped before any tag handling, so nothing is logged for
        // them.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        tag = TextUtils.isEmpty(tag) ? "AdLogger" : tag;
        LogUtil.p(LOG_PREFIX + tag, message, LogPath.AD_LOG_PATH);
    }
}
