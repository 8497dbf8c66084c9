/*
 * Holds app-wide constants: action and key strings, integer codes for sport, timeline, detail,
 * feedback and map types, storage paths under one root on external storage, and timeouts in
 * milliseconds. The class has no state and no methods. Other code matches stored data, intents or
 * server replies against these values, so changing a value changes what it matches.
 */
package com.galvolor.second.common.utils;

import android.os.Environment;

import java.io.File;

public class AppConstant {
    /**
     * Each action string here equals its constant name, so the values stay distinct as long as the
     * names do.
     */
    public static final String SPORT_ACTION = "SPORT_ACTION";
    public static final String END_SPORT = "END_SPORT";
    public static final String LOCATION_CLOCK = "LOCATION_CLOCK";
    public static final String STOP_START_TIMER = "STOP_START_TIMER";
    public static final String BACK_MAINPAGE_HISTORY_RECORE_SPORT = "BACK_MAINPAGE_HISTORY_RECORE_SPORT";
    public static final String BACK_MAINPAGE_HISTORY_RECORE_SLEEP = "BACK_MAINPAGE_HISTORY_RECORE_SLEEP";
    public static final String BACK_MAINPAGE_HISTORY_RECORE_HEARTRATE = "BACK_MAINPAGE_HISTORY_RECORE_HEARTRATE";
    public static final String ACTION_FACEBOOK_LOGIN = "ACTION_FACEBOOK_LOGIN";
    public static final String ACTION_LOGINACTIVITY_FINISHED = "ACTION_LOGINACTIVITY_FINISHED";
    public static final String HISTORY_MAP = "HISTORY_MAP";
    public static final String LOCATION_SERVICE = "LOCATION_SERVICE";

    /**
     * 目标设置类型
     */
    public static final int TARGET_SETTING_TYPE_DEFAULT = -1;

    /**
     * Target setting codes run from -1 for the default to 2 for calories.
     */
    public static final int TARGET_SETTING_TYPE_LOCATION = 0;

    public static final int TARGET_SETTING_TYPE_TIME = 1;

    public static final int TARGET_SETTING_TYPE_CALORY = 2;

    /**
     * 第三方登录常量
     */
    public static final String FACEBOOK = "1";
    /**
     * Login source codes are the strings "1" to "8", so comparisons must use equals on strings,
     * not numeric comparison.
     */
    public static final String WECHAT = "2";
    public static final String QQ = "3";
    public static final String TWITTER = "4";
    public static final String WHATSAPP = "5";
    public static final String INSTAGRAM = "6";
    public static final String LINKEDIN = "7";
    public static final String MESSENGER = "8";


    /**
     * Each of these strings equals its constant name.
     */
    public static final String SYNC_FINISH_ACTION = "SYNC_FINISH_ACTION";
    public static final String REBLECONNECTED = "REBLECONNECTED";
    public static final String REBLEDISCONNECTED = "REBLEDISCONNECTED";
    public static final String ALL_NOTIFIED_KEY = "ALL_NOTIFIED_KEY";
    public static final String DEVICE_ID_KEY = "DEVICE_ID_KEY";
    public static final String IS_AUTO_LOGIN = "IS_AUTO_LOGIN";
    /**
     * Unlike the keys around it, this value is lower-case and differs from its constant name, so
     * lookups must use the constant, not a typed copy of the name.
     */
    public static final String IS_FIRST_SETTING = "is_first_setting";
    public static final String BACK_TO_FRONT_AUTO_SYN = "BACK_TO_FRONT_AUTO_SYN";

    public static final String UPDATE_SUCCESS_ID_KEY = "UPDATE_SUCCESS_ID_KEY";
    /**
     * This value is lower-case, not the constant name.
     */
    public static final String STRAVA_TIMESTAMP_LIST = "strava_timestamp_list";
    /**
     * This is an int code, unlike the string keys around it.
     */
    public static final int FROMBALANCE_TO_HANDWEIGHT = 1001;
    public static final String HAVE_AGREED_USER_AGREEMENT = "agreed_user_agreement";


    public static final String BRIGHTNESS_LEVEL_KEY = "BRIGHTNESS_LEVEL_KEY";


    /**
     * Page type codes: 1 for TYPE_AGREEMENTS and 2 for TYPE_POLICY.
     */
    public static final int TYPE_AGREEMENTS = 1;
    public static final int TYPE_POLICY = 2;


    // 根目录路径
    public static final String APP_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/solmeza2.2";
    // 信息存放路径
    public static final String INFO_PATH = APP_ROOT_PATH + "/info";
    // 日志存放路径
    public static final String LOG_PATH = APP_ROOT_PATH + "/log";
    // 图片存放路径
    public static final String PIC_PATH = APP_ROOT_PATH + "/pic";
    // 缓存存放路径
    public static final String CACHE_PATH = APP_ROOT_PATH + "/cache";
    // 文件存放路径
    public static final String FILE_PATH = APP_ROOT_PATH + "/file/";
    // 崩溃日志存放路径
    public static final String CRASH_PATH = LOG_PATH + "/crash/";
    // 位置存放路径
    public static final String LOCATION_PATH = APP_ROOT_PATH + "/location/";
    // 天气存放路径
    public static final String WEATHER_PATH = LOG_PATH + "/weather/";
    // 天气位置存放路径
    public static final String WEATHERLOCATION_PATH = LOG_PATH + "/weather_location/";
    // 同步时存放的日志
    public static final String SYCN_PATH = APP_ROOT_PATH + "/sync/";
    // 相机使用拍照后，照片的存储路径，录影的存储路径
    public static final String imageDir = APP_ROOT_PATH + "/DCIM/SolmezaPhoto/";
    //记录googlefit同步
    public static final String GOOGLEFIT_PATH = LOG_PATH + "/googlefit/";

    // 用户AGPS文件存储路径
    public static final String AGPS_PATH = APP_ROOT_PATH + File.separator + "/agps/";
    // 应用内升级安装包存放路径
    public static final String APK_PATH = APP_ROOT_PATH + File.separator + "/apk/";
    // 意见反馈图片存放路径
    public static final String FEED_BACK_PATH = APP_ROOT_PATH + "/pictures";


    //服务器定义常量
    public static final String UPLOAD_DATA_LAST_DATE_KEY = "UPLOAD_LAST_DATE_KEY";
    public static final String AGPS_FILE_DOWNLOAD_URL = "agps_file_download_url";
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String DEVICE_ID = "";
    /**
     * HTTP_SUCCESS is 1, the same value as FEEDBACK_SUCCESS and UPDATE_NUMBER_SUCCESS.
     */
    public static final int HTTP_SUCCESS = 1;

    //AGPS时间约束
    public static final long AGPS_TIME_OUT = 10 * 60 * 1000;
    /**
     * The AGPS timeouts are in milliseconds: this one is one minute, and AGPS_TIME_OUT above is 10
     * * 60 * 1000 = 600000, ten minutes. Each product is computed in int and then widened to long,
     * so a new value above Integer.MAX_VALUE needs an L suffix.
     */
    public static final long AGPS_ONSTART_TIME_OUT = 60 * 1000;
    /**
     * 20 * 1000 = 20000 ms, twenty seconds.
     */
    public static final long AGPS_ONPROGRESS_TIME_OUT = 20 * 1000;
    /**
     * 60 * 1000 = 60000 ms, one minute.
     */
    public static final long AGPS_RESULT_TIME_OUT = 60 * 1000;
    //备份升级失败
    public static final String IS_SHOW_BACK_UP_DIALOG_KEY = "IS_SHOW_BACK_UP_DIALOG_KEY";
    /**
     * These list keys are lower-case strings, not their constant names.
     */
    public static final String UPDATE_HAVE_PROGRESS_FAILED_LIST = "update_have_progress_failed_list";
    public static final String UPDATE_INTO_OTA_FAILED_LIST = "update_into_ota_failed_list";
    public static final String UPDATE_FROM_DFU_DOWNLOAD_FAILED_LIST = "update_from_dfu_download_failed_list";
    public static final String UPDATE_OTA_SUCCESS_FAILED_LIST = "update_ota_success_failed_list";
    public static final String UPDATE_SUCCESS = "update_success";
    /**
     * Update outcome codes are 1 for success and -1 for failure.
     */
    public static final int UPDATE_NUMBER_SUCCESS = 1;
    public static final int UPDATE_NUMBER_FAILED = -1;

    //升级动作
    public static final int MANUAL = 1;
    /**
     * MANUAL is 1 and AUTO is 0.
     */
    public static final int AUTO = 0;
    //升级
    public static final int CAN_DOWNLOAD_FIRMWARE = 1;
    //固件不存在
    public static final int FIRMWARE_NOT_EXIT = 80009;
    //升级次数达到上限
    public static final int DOWNLOADS_REACHED_LIMIT = 80010;

    /**
     * These Chinese label strings pair with TIME_AXIS_WALK, TIME_AXIS_SLEEP and
     * TIME_AXIS_BADMINTON by name only; nothing in the code links the values.
     */
    public static final String TIME_AXIS_WALK_STR = "走路";

    public static final String TIME_AXIS_SLEEP_STR = "睡眠";

    public static final String TIME_AXIS_BADMINTON_STR = "羽毛球";

    //体重范围限制
    public static final int WEIGHT_MAX_ST = 42;
    /**
     * The allowed weight range runs from WEIGHT_MIN_ST, 3, to WEIGHT_MAX_ST, 42.
     */
    public static final int WEIGHT_MIN_ST = 3;
    //GPS 信号
    public static final int GPS_SIGNAL_NO = 0;
    /**
     * Signal levels rise from GPS_SIGNAL_NO, 0, to GPS_SIGNAL_STRONG, 3, so strength can be
     * compared numerically.
     */
    public static final int GPS_SIGNAL_WEAK = 1;
    public static final int GPS_SIGNAL_COMMON = 2;
    public static final int GPS_SIGNAL_STRONG = 3;
    //运动类型
    public static final int SPORT_TYPE_WALK = 0;
    /**
     * Sport types 0 to 8 continue with 9 to 12 further down, so a new sport type must avoid the
     * whole range 0 to 12.
     */
    public static final int SPORT_TYPE_RUN = 1;
    public static final int SPORT_TYPE_RIDING = 2;
    public static final int SPORT_TYPE_SKIPPING = 3;
    public static final int SPORT_TYPE_SWIMMING = 4;
    public static final int SPORT_TYPE_BASKETBALL = 5;
    public static final int SPORT_TYPE_BADMINTON = 6;
    public static final int SPORT_TYPE_BODYBUILDING = 7;
    public static final int SPORT_TYPE_MOUNTAINEERING = 8;
    //指导运动
    public static final int RUN_TYPE_WALK = 1;
    /**
     * Guided run codes start at 1, while SPORT_TYPE codes start at 0. Walk is 1 here but 0 in
     * SPORT_TYPE_WALK, so the two sets cannot be swapped.
     */
    public static final int RUN_TYPE_RUN = 2;
    public static final int RUN_TYPE_RIDING = 3;
    public static final int RUN_TYPE_ONFOOT = 4;
    /**
     * Timeline codes run from 0 to 10 in their own order: badminton is 0 and walk is 1, unlike
     * SPORT_TYPE, where walk is 0 and badminton is 6.
     */
    public static final int TIME_AXIS_BADMINTON = 0;
    public static final int TIME_AXIS_WALK = 1;
    public static final int TIME_AXIS_SLEEP = 2;
    public static final int TIME_AXIS_RUN = 3;
    public static final int TIME_AXIS_TYPING = 4;//打字的动作检测
    public static final int TIME_AXIS_CLIMB_STAIRS = 5;//爬楼梯
    public static final int TIME_AXIS_ROPE_SKIPPING = 6;//跳绳
    public static final int TIME_AXIS_SWIMMING = 7;//游泳
    public static final int TIME_AXIS_ABDOMINAL_CURL = 8;//卷腹
    public static final int TIME_AXIS_BICYCLE=9;//单车
    public static final int TIME_AXIS_ONFOOT=10;//徒步
    //运动类型
    public static final int SPORT_TYPE_ONFOOT = 9;
    /**
     * These continue the sport sequence from SPORT_TYPE_ONFOOT, 9, after
     * SPORT_TYPE_MOUNTAINEERING, 8, above.
     */
    public static final int SPORT_TYPE_GOLF = 10;
    public static final int SPORT_TYPE_TREADMILL = 11;
    public static final int SPORT_TYPE_YOGA = 12;
    //切换运动类型--menu
    public static final int CHANGE_SPORT_WALK = 1;
    /**
     * Menu codes 1 to 4 have the same values as RUN_TYPE_WALK to RUN_TYPE_ONFOOT.
     */
    public static final int CHANGE_SPORT_RUN = 2;
    public static final int CHANGE_SPORT_BICYCLE = 3;
    public static final int CHANGE_SPORT_ONFOOT = 4;
    //提示
    public static final int TIP_COUNT_MAX = 5;
    /**
     * TIP_COUNT_MAX is 5. Tip types are 0 for distance and 1 for time, and TIPS_TYPE_NO is -1, so
     * the no-tip value never equals a real type.
     */
    public static final int TIPS_TYPE_DISTANCE = 0;
    public static final int TIPS_TYPE_TIME = 1;
    public static final int TIPS_TYPE_NO = -1;
    //意见反馈
    public static final int FEEDBACK_SUCCESS = 1;
    //运动心率页面数据类型
    public static final int HEART_RATE_DETAIL_TODAY = 1;
    /**
     * Heart rate detail codes start at 1.
     */
    public static final int HEART_RATE_DETAIL_RESTING = 2;
    //详情页类型
    public static final int DETAIL_PAGE_TYPE_SPORT = 0;
    /**
     * Detail page types run from 0 to 2, while SPORT_TYPE to HEARTRATE_TYPE below run from 1 to 3.
     * Going from DETAIL_PAGE_TYPE_SLEEP, 1, to SLEEP_TYPE, 2, needs an offset of one.
     */
    public static final int DETAIL_PAGE_TYPE_SLEEP = 1;
    public static final int DETAIL_PAGE_TYPE_HEART = 2;
    //详情图表类型
    public static final int DETAIL_CHART_TYPE_WEEK = 0;
    public static final int DETAIL_CHART_TYPE_MONRH = 1;
    /**
     * Chart types are 0, 1 and 2, ordered from week to year.
     */
    public static final int DETAIL_CHART_TYPE_YEAR = 2;

    public static final int LIVE_DATA_FLAT = 0;
    /**
     * Live data codes run from 0 to 2.
     */
    public static final int LIVE_DATA_FLAT_HEART_MONITOR = 1;
    public static final int LIVE_DATA_FLAT_BP_MONITOR = 2;
    //type
    public static final int SPORT_TYPE = 1;
    /**
     * The three data types are 1 to 3, one above the matching DETAIL_PAGE_TYPE values.
     */
    public static final int SLEEP_TYPE = 2;
    public static final int HEARTRATE_TYPE = 3;
    //代表google fit同步关闭
    public static final int GOOGLE_FIT_STATE_OFF = 0;
    //代表google fit同步开启
    public static final int GOOGLE_FIT_STATE_ON = 1;
    //代表一周的开始时间周六
    public static final int WEEK_START_SAT = 1;
    //代表一周的开始时间周日
    public static final int WEEK_START_SUN = 2;
    //代表一周的开始时间周一
    public static final int WEEK_START_MON = 3;
    //代表一周的开始时间周六
    public static final int WEEK_START_DAY_SAT = 0;
    //代表一周的开始时间周日
    public static final int WEEK_START_DAY_SUN = 1;
    //代表一周的开始时间周一
    public static final int WEEK_START_DAY_MON = 2;

    //feedback
    public static final int TYPE_GPS_DEVICE = 1;
    /**
     * Feedback category codes run from 1 to 4.
     */
    public static final int TYPE_GPS_MOBILE = 2;
    public static final int TYPE_HELP = 3;
    public static final int TYPE_FAQ = 4;
    //trava权限
    public static final int TYPE_TRAVA_ACCREDIT = 1;
    /**
     * Two codes: 1 for TYPE_TRAVA_ACCREDIT and 2 for TYPE_TRAVA_POLICY.
     */
    public static final int TYPE_TRAVA_POLICY = 2;

    /**
     * Map provider codes run from 0 to 2.
     */
    public static final int MAP_TYPE_BAIDU = 0;
    public static final int MAP_TYPE_GAODE = 1;
    public static final int MAP_TYPE_GOOGLE = 2;
}
