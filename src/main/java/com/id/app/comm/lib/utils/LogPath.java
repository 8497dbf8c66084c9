/*
 * Holds the fixed directory paths under one app root for logs, pictures, dials, downloads and
 * caches. Each path is built by string concatenation from APP_ROOT_PATH or LOG_PATH, and nothing
 * here creates the directories. As interface fields, all are static final and are computed once,
 * when the interface is first initialized.
 */
package com.id.app.comm.lib.utils;

import com.id.app.comm.lib.IdoApp;

import java.io.File;

public interface LogPath {
    // Falls back to the internal files dir when no external files dir is available
    String APP_ROOT_PATH = IdoApp.getAppContext() == null ? "" : new StringBuilder().append((IdoApp.getAppContext().getExternalFilesDir(null) == null ? IdoApp.getAppContext().getFilesDir() : IdoApp.getAppContext().getExternalFilesDir(null)).getPath()).append("/SolmeZaPro").toString();
    /**
     * If the app context was null at initialization, APP_ROOT_PATH is empty and these paths start
     * at the filesystem root, so LOG_PATH becomes "/log"; a context set later does not change
     * them.
     */
    String INFO_PATH = APP_ROOT_PATH + "/info";
    String LOG_PATH = APP_ROOT_PATH + "/log";
    String PIC_PATH = APP_ROOT_PATH + "/pic";
    String SHARE_PIC_PATH = APP_ROOT_PATH + "/share";
    String DIAL_PIC_PATH = APP_ROOT_PATH + "/pic/dial";
    String CACHE_PATH = APP_ROOT_PATH + "/cache";
    String DIAL_PATH = APP_ROOT_PATH + "/dial";
    String WALLPAPER_PATH = APP_ROOT_PATH + "/wallpaper";
    String LANGUAGE_PATH = APP_ROOT_PATH + "/language";
    /**
     * Some paths, such as this one and CRASH_PATH, end with a slash, while LOG_PATH, BUG_PATH and
     * STRAVA_GPX_DIR do not, so a file name must be joined to the latter with an added "/".
     */
    String FILE_PATH = APP_ROOT_PATH + "/file/";
    String CRASH_PATH = LOG_PATH + "/crash/";
    String SERVICE_PATH = LOG_PATH + "/service/";
    String LOCATION_PATH = LOG_PATH + "/location/";
    String GOOGLE_MAP_PATH = LOG_PATH + "/googlemap/";
    String WEATHER_PATH = LOG_PATH + "/weather/";
    //同步数据的日志存放的文件夹
    String SYCN_PATH = LOG_PATH + "/sync/";
    String DEVICE_UPDATE_PATH = LOG_PATH + "/device_update/";
    /**
     * File.separator is "/" on Android, so this holds ".../SolmeZaPro//apk/"; java.io.File reads
     * the double slash as one.
     */
    String APK_PATH = APP_ROOT_PATH + File.separator + "/apk/";
    String FEED_BACK_PATH = APP_ROOT_PATH + "/pictures";
    String STRAVA_GPX_DIR = LOG_PATH + "/strava";
    String DEVICE_GPS_UPDATE_PATH = LOG_PATH + "/device_gps_update";
    String SPORT_MODE_ADD_PATH = LOG_PATH + "/SportMode";

    String BUG_PATH = LOG_PATH + "/bug";
    String AD_LOG_PATH = LOG_PATH + "/ad";
    String NOTIFICATION_PATH = LOG_PATH + "/notification/";
    String PERMISSION_LOG = LOG_PATH + "/permission";
    String BLE_INFO_PATH = LOG_PATH + "/ble/";

    //图片保存目录
    String imageDir = APP_ROOT_PATH + "/DCIM/photo/";

    String GOOGLEFIT_PATH = LOG_PATH + "/googlefit/";
    String THIRD_PLARTORM_PATH = LOG_PATH + "/thirdplatform/";

    String AGPS_PATH = LOG_PATH + "/agps/";
    /**
     * This folder lies inside AGPS_PATH, in the same way that DIAL_PIC_PATH lies inside PIC_PATH.
     */
    String AIROHA_AGPS_PATH = LOG_PATH + "/agps/airoha/";
    String SERVER_PATH = LOG_PATH + "/server/";
    String SPECIAL_PATH = LOG_PATH + "/special/";
    String BLE_SDK_LOG_PATH = LOG_PATH + "/ble_sdk/";
    String HEAT_PATH = LOG_PATH + "/heatLog/";
    String FLASH_PATH = LOG_PATH + "/flashlog/";
}
