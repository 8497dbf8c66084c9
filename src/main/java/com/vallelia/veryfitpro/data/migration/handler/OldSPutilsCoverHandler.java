/*
 * Copies a fixed list of old-app preferences into the current store under the same key names. A
 * value is written only when it differs from the default passed to the old store.
 */
package com.vallelia.veryfitpro.data.migration.handler;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.data.migration.old.utils.SPOldUtils;

/**
 * Copies the app settings both apps keep under the same names from the old app's settings.
 */
class OldSPutilsCoverHandler {

    private static final String[] INT_KEYS = {"WEIGHT_UNIT", "TEMPERATURE_UNIT"};
    private static final String[] STRING_KEYS = {"COUNTRY_KEY", "CURRENT_CITY_KEY"};

    static void handlerSPUtilData() {
        for (String key : INT_KEYS) {
            // -1 is the default passed to the old store and counts as no value, so an old setting
            // that really equals -1 is not copied. The cast fails if the stored value is not an
            // Integer.
            int value = (Integer) SPOldUtils.get(key, -1);
            if (value != -1) {
                SPUtils.put(key, value);
            }
        }
        for (String key : STRING_KEYS) {
            String value = (String) SPOldUtils.get(key, "");
            // An empty string is the absent marker here, so empty old values never overwrite the
            // current store.
            if (!value.isEmpty()) {
                SPUtils.put(key, value);
            }
        }
    }
}
