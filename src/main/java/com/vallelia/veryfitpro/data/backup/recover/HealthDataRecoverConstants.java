/*
 * Builds the fixed paths used when restoring backed-up health data: a working folder under the app
 * root, a zip file name kept there, a json subfolder for unpacked content, and one json file per
 * data kind plus a table_info file.
 */
package com.vallelia.veryfitpro.data.backup.recover;

import com.id.app.comm.lib.utils.LogPath;

class HealthDataRecoverConstants {
    static final String LOG_TAG = "Backup_recover";
    //log文件夹名称
    static final String LOG_DIR_PATH = LogPath.LOG_PATH + "/backup";

    /**
     * Base for every path below, so changing it moves the zip folder and the json folder together.
     */
    private static final String DATA_DIR_PATH = LogPath.APP_ROOT_PATH + "/temp/recover";

    // 健康数据zip压缩文件名称
    static final String ZIP_DATA_FILE_NAME = "pro_health_data.zip";
    // 健康数据zip文件存储路径
    static final String ZIP_DATA_FILE_PATH = DATA_DIR_PATH;
    // 解压缩后的json数据文件夹路径
    static final String JSON_FILE_PATH = ZIP_DATA_FILE_PATH + "/json";

    /**
     * Each path is JSON_FILE_PATH plus a fixed name, e.g. APP_ROOT_PATH +
     * "/temp/recover/json/health_sport_data.json".
     */
    static final String HEALTH_SPORT_FILE_PATH = JSON_FILE_PATH + "/health_sport_data.json";
    static final String HEALTH_SLEEP_FILE_PATH = JSON_FILE_PATH + "/health_sleep_data.json";
    static final String HEALTH_HEART_RATE_FILE_PATH = JSON_FILE_PATH + "/health_heart_rate_data.json";
    static final String HEALTH_BLOOD_PRESSED_FILE_PATH = JSON_FILE_PATH + "/health_blood_pressed_data.json";
    static final String HEALTH_ACTIVITY_FILE_PATH = JSON_FILE_PATH + "/health_activity_data.json";
    static final String HEALTH_GPS_FILE_PATH = JSON_FILE_PATH + "/health_gps_data.json";
    static final String HEALTH_WEIGHT_FILE_PATH = JSON_FILE_PATH + "/health_weight_data.json";
    static final String HEALTH_DATA_INFO_FILE_PATH = JSON_FILE_PATH + "/table_info.json";
}
