/*
 * Holds the file paths for the health data backup upload: a log folder under LogPath.LOG_PATH, a
 * temporary work folder under the app root, the zip placed inside it, and a json subfolder that
 * holds one JSON file per kind of health data plus a table info file.
 */
package com.vallelia.veryfitpro.data.backup.upload;

import com.id.app.comm.lib.utils.LogPath;

class HealthDataUploadConstants {

    static final String ZIP_DATA_FILE_NAME = "pro_health_data.zip";

    static final String LOG_TAG = "Backup_upload";

    static final String LOG_DIR_PATH = LogPath.LOG_PATH + "/backup";

    static final String DATA_DIR_PATH = LogPath.APP_ROOT_PATH + "/temp/upload";

    /**
     * This resolves to DATA_DIR_PATH plus /pro_health_data.zip, so the zip sits next to the json
     * folder and not inside it.
     */
    static final String ZIP_DATA_FILE_PATH = DATA_DIR_PATH + "/" + ZIP_DATA_FILE_NAME;

    static final String JSON_FILE_PATH = DATA_DIR_PATH + "/json";

    // health sport data
    static final String HEALTH_SPORT_FILE_PATH = JSON_FILE_PATH + "/health_sport_data.json";

    // health sleep data
    static final String HEALTH_SLEEP_FILE_PATH = JSON_FILE_PATH + "/health_sleep_data.json";

    // health hr data
    static final String HEALTH_HEART_RATE_FILE_PATH = JSON_FILE_PATH + "/health_heart_rate_data.json";

    // health bp data
    static final String HEALTH_BLOOD_PRESSED_FILE_PATH = JSON_FILE_PATH + "/health_blood_pressed_data.json";

    // health activity data
    static final String HEALTH_ACTIVITY_FILE_PATH = JSON_FILE_PATH + "/health_activity_data.json";

    // health gps data
    static final String HEALTH_GPS_FILE_PATH = JSON_FILE_PATH + "/health_gps_data.json";

    // health weight data
    static final String HEALTH_WEIGHT_FILE_PATH = JSON_FILE_PATH + "/health_weight_data.json";

    // health table info
    static final String HEALTH_DATA_INFO_FILE_PATH = JSON_FILE_PATH + "/table_info.json";
}
