/*
 * Turns a firmware version-check JSON reply into a CheckNewVersionResponse, logging the raw text
 * first and returning null when the conversion throws.
 */
package com.solmeza.multi.dfu.firmware;

import com.solmeza.multi.dfu.utils.DFULog;
import com.solmeza.multi.util.GsonUtil;

class NewVersionInfoParser {

    static CheckNewVersionResponse parse(String jsonResult) {
        CheckNewVersionResponse startCheckResponse = null;

		DFULog.i("FIRMWARE_LOG", jsonResult);
        try {
            startCheckResponse = GsonUtil.analysisJsonToObject(jsonResult,
                    CheckNewVersionResponse.class);

        } catch (Exception e) {
            DFULog.e("FIRMWARE_LOG", e.toString());
        }
        // Null comes back at least when conversion threw, so callers must check.
        return startCheckResponse;
    }
}
