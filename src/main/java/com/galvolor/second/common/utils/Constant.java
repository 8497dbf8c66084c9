/*
 * Holds app-wide constants: string keys and action names, storage paths under one external-storage
 * root, timeouts in milliseconds, and integer codes for sport, chart, week-start, GPS, sharing and
 * update states. Every member is static final and the class has no methods, so there is no call
 * order or mutable state to manage. The path strings are built once when the class is initialised,
 * from the external storage directory that Environment reports at that moment. Every later path is
 * concatenated from that root or from LOG_PATH, so changing the root moves all of them.
 */
package com.galvolor.second.common.utils;

import android.os.Environment;

import java.io.File;

public class Constant {
    public static final String STOP_START_TIMER = "STOP_START_TIMER";
    public static final String SPORT_ACTION = "SPORT_ACTION";
    public static final String END_SPORT = "END_SPORT";

    /**
     * The stored value "UPLOAD_LAST_DATE_KEY" is not the constant's name (it lacks "DATA"), and
     * any lookup matches on the value, so renaming the constant is harmless but editing the string
     * would lose access to data saved under the old key.
     */
    public static final String UPLOAD_DATA_LAST_DATE_KEY = "UPLOAD_LAST_DATE_KEY";

    public static final String API_KEY = "YOUR_API_KEY";

    public static final String REBLEDISCONNECTED = "REBLEDISCONNECTED";//蓝牙断开广播
    public static final String REBLECONNECTED = "REBLECONNECTED";//蓝牙连接广播
    public static final String BACK_TO_FRONT_AUTO_SYN = "BACK_TO_FRONT_AUTO_SYN";

    public static final String BACK_MAINPAGE_HISTORY_RECORE_SLEEP = "BACK_MAINPAGE_HISTORY_RECORE_SLEEP";//返回mainpage并跳转到睡眠纪录

    public static final String BACK_MAINPAGE_HISTORY_RECORE_HEARTRATE = "BACK_MAINPAGE_HISTORY_RECORE_HEARTRATE";//返回mainpage并跳转到心率记录

    public static final String BACK_MAINPAGE_HISTORY_RECORE_SPORT = "BACK_MAINPAGE_HISTORY_RECORE_SPORT";//返回mainpage并跳转到运动纪录

    public static final String SYNC_FINISH_ACTION = "SYNC_FINISH_ACTION";

    public static final String HISTORY_MAP = "HISTORY_MAP";

    public static final String LOCATION_SERVICE = "LOCATION_SERVICE";

    public static final String HAVE_AGREED_USER_AGREEMENT = "agreed_user_agreement";

    public static final String LOCATION_CLOCK = "LOCATION_CLOCK";

    /**
     * SDCARD PATH
     */
    public static final String APP_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/solmeza2.2";

    /**
     * Paths built here carry no trailing slash, so callers must add a separator before a file
     * name. FILE_PATH, CRASH_PATH, LOCATION_PATH and the others ending in "/" can take a file name
     * directly.
     */
    public static final String INFO_PATH = APP_ROOT_PATH + "/info";

    public static final String LOG_PATH = APP_ROOT_PATH + "/log";

    public static final String PIC_PATH = APP_ROOT_PATH + "/pic";

    public static final String CACHE_PATH = APP_ROOT_PATH + "/cache";

    public static final String FILE_PATH = APP_ROOT_PATH + "/file/";   //文件下载

    /**
     * Built from LOG_PATH rather than the root, so it resolves to root + "/log/crash/". The
     * weather, weather_location and googlefit directories below follow LOG_PATH the same way.
     */
    public static final String CRASH_PATH = LOG_PATH + "/crash/";

    public static final String LOCATION_PATH = APP_ROOT_PATH + "/location/";

    public static final String WEATHER_PATH = LOG_PATH + "/weather/";

    public static final String WEATHERLOCATION_PATH = LOG_PATH + "/weather_location/";

    public static final String SYCN_PATH = APP_ROOT_PATH + "/sync/";

    public static final String imageDir = APP_ROOT_PATH + "/DCIM/SolmezaPhoto/";

    public static final String GOOGLEFIT_PATH = LOG_PATH + "/googlefit/";

    public static final String AGPS_PATH = APP_ROOT_PATH + File.separator + "/agps/";

    public static final String APK_PATH = APP_ROOT_PATH + File.separator + "/apk/";

    public static final String FEED_BACK_PATH = APP_ROOT_PATH + "/pictures";

    /**
     * Timeouts are in milliseconds: 20 * 1000 = 20000 ms, or 20 seconds; the two stage limits
     * below are 60000 ms each.
     */
    public static final long AGPS_ONPROGRESS_TIME_OUT = 20 * 1000;

    public static final long AGPS_ONSTART_TIME_OUT = 60 * 1000;

    public static final long AGPS_RESULT_TIME_OUT = 60 * 1000;

    /**
     * 10 * 60 * 1000 = 600000 ms, ten minutes, the overall bound, ten times each 60-second stage
     * limit. The product fits in an int before it widens to long.
     */
    public static final long AGPS_TIME_OUT = 10 * 60 * 1000;

    public static final String DEVICE_ID_KEY = "DEVICE_ID_KEY";

    public static final String UPDATE_SUCCESS_ID_KEY = "UPDATE_SUCCESS_ID_KEY";

    public static final String ALL_NOTIFIED_KEY = "ALL_NOTIFIED_KEY";

    public static final String AGPS_FILE_DOWNLOAD_URL = "agps_file_download_url";

    public static final String BRIGHTNESS_LEVEL_KEY = "BRIGHTNESS_LEVEL_KEY";

    public static final String IS_SHOW_BACK_UP_DIALOG_KEY = "IS_SHOW_BACK_UP_DIALOG_KEY";

    public static final String STRAVA_TIMESTAMP_LIST = "strava_timestamp_list";

    public static final String UPDATE_FROM_DFU_DOWNLOAD_FAILED_LIST = "update_from_dfu_download_failed_list";

    public static final String UPDATE_HAVE_PROGRESS_FAILED_LIST = "update_have_progress_failed_list";

    public static final String UPDATE_INTO_OTA_FAILED_LIST = "update_into_ota_failed_list";

    public static final String UPDATE_OTA_SUCCESS_FAILED_LIST = "update_ota_success_failed_list";

    public static final String DEVICE_ID = "";



    /**
     * Map provider codes run 0, 1, 2, so a stored int can be compared directly against these three
     * values.
     */
    public static final int MAP_TYPE_BAIDU = 0;

    public static final int MAP_TYPE_GAODE = 1;

    public static final int MAP_TYPE_GOOGLE= 2;

    /**
     * 目标设定时用到的不同类型
     */

    public static final int TARGET_SETTING_TYPE_DEFAULT = -1;

    /**
     * DEFAULT is -1, below the 0 to 2 range of the real target types, so it cannot be mistaken for
     * one of them.
     */
    public static final int TARGET_SETTING_TYPE_LOCATION = 0;

    public static final int TARGET_SETTING_TYPE_TIME = 1;

    public static final int TARGET_SETTING_TYPE_CALORY = 2;


    /**
     * 一周开始的是 周日（SUN） 还是 周六 （SAT）又或者是周一（MON）
     */

    public static final int WEEK_START_SAT = 1;

    /**
     * Two parallel numberings exist for the same three week starts: WEEK_START_* runs 1 to 3 and
     * WEEK_START_DAY_* runs 0 to 2 in the same order. Each DAY value is the matching WEEK_START
     * value minus one; for example SUN is 2 here and 1 below.
     */
    public static final int WEEK_START_SUN = 2;

    public static final int WEEK_START_MON = 3;

    public static final int WEEK_START_DAY_SAT = 0;

    public static final int WEEK_START_DAY_SUN = 1;

    public static final int WEEK_START_DAY_MON = 2;


    /**
     * 同步类型
     */

    public static final int AUTO = 0;     //自动

    /**
     * Sync type codes: automatic is 0 and manual is 1.
     */
    public static final int MANUAL = 1;   //手动

    /**
     * 单位 自动换算时 不同的重量最小值和最大值
     */
    public static final int WEIGHT_MIN_ST = 3;

    /**
     * Lower and upper bounds, 3 and 42, for weight when units are converted automatically; values
     * outside them are out of range.
     */
    public static final int WEIGHT_MAX_ST = 42;


    /**
     * 运动显示类型
     */

    public static final int SPORT_TYPE = 0x1;

    /**
     * These display codes count from 1 (sport 1, sleep 2, heart rate 3), while DETAIL_PAGE_TYPE_*
     * numbers the same three from 0, so the two sets cannot be swapped without shifting by one.
     */
    public static final int SLEEP_TYPE = 0x2;

    public static final int HEARTRATE_TYPE = 0x3;

    /**
     * 时间轴运动数据中 不同运动类型的状态 -- 由于根据不同运动 返回的步频 距离 配速 卡路里 的单位不一样  根据不同的状态
     * 来显示对应的单位
     */

    //跑步机种类 1 - 走路 2 ：跑步 3 - 骑行
    /**
     * 跑步机显示的运动类型
     */
    public static final int RUN_TYPE_WALK = 1;

    /**
     * RUN_TYPE_* and CHANGE_SPORT_* share the values 1 to 4 in the same order (walk, run, riding
     * or bicycle, on foot), so a value from one set maps to the same position in the other.
     */
    public static final int RUN_TYPE_RUN = 2;

    public static final int RUN_TYPE_RIDING = 3;

    public static final int RUN_TYPE_ONFOOT = 4;


    public static final int HEART_RATE_DETAIL_TODAY = 0x1;

    public static final int HEART_RATE_DETAIL_RESTING = 0x2;


    /**
     * 不同的运动换算时会涉及到的的  对应的常数
     */
    public static final int SPORT_TYPE_WALK = 0x0;

    /**
     * Thirteen sport codes written in hex, 0x0 to 0xc: 0xa is 10 (golf), 0xb is 11 (treadmill) and
     * 0xc is 12 (yoga).
     */
    public static final int SPORT_TYPE_RUN = 0x1;

    public static final int SPORT_TYPE_RIDING = 0x2;

    public static final int SPORT_TYPE_SKIPPING = 0x3;

    public static final int SPORT_TYPE_SWIMMING = 0x4;

    public static final int SPORT_TYPE_BASKETBALL = 0x5;

    public static final int SPORT_TYPE_BADMINTON = 0x6;

    public static final int SPORT_TYPE_BODYBUILDING = 0x7;

    public static final int SPORT_TYPE_MOUNTAINEERING = 0x8;

    public static final int SPORT_TYPE_ONFOOT = 0x9;

    public static final int SPORT_TYPE_GOLF = 0xa;

    public static final int SPORT_TYPE_TREADMILL = 0xb;

    public static final int SPORT_TYPE_YOGA = 0xc;


    /**
     * 告诉系统状是定位异常（没网 没开GPS ） 还是真的没信号
     */
    public static final int GPS_SIGNAL_NO = 0x0;

    /**
     * Signal codes rise with strength, from 0 for none to 3 for strong, so a larger value always
     * means a better signal.
     */
    public static final int GPS_SIGNAL_WEAK = 0x1;

    public static final int GPS_SIGNAL_COMMON = 0x2;

    public static final int GPS_SIGNAL_STRONG = 0x3;

    /**
     * Google Fit 状态
     */

    public static final int GOOGLE_FIT_STATE_OFF = 0;

    public static final int GOOGLE_FIT_STATE_ON = 1;

    //横轴状态   周 月 年

    public static final int DETAIL_CHART_TYPE_WEEK = 0;

    /**
     * Chart span codes 0, 1 and 2 stand for week, month and year.
     */
    public static final int DETAIL_CHART_TYPE_MONRH = 1;

    public static final int DETAIL_CHART_TYPE_YEAR = 2;

    /**
     *  产品分享渠道
     */
     public static final String WECHAT = "2";

     /**
      * Share channel codes are strings, not ints, and are numbered 1 to 8 out of declaration
      * order; comparisons must use equals on the string.
      */
     public static final String QQ = "3";

     public static final String FACEBOOK = "1";

     public static final String TWITTER = "4";

     public static final String WHATSAPP = "5";

     public static final String INSTAGRAM = "6";

     public static final String LINKEDIN = "7";

     public static final String MESSENGER = "8";


    /**
     * 时间轴类型
     */

    public static final int TIME_AXIS_BADMINTON = 0;

    /**
     * Time axis codes run 0 to 10, but only badminton, walk and sleep have a paired label string.
     */
    public static final String TIME_AXIS_BADMINTON_STR = "羽毛球";

    public static final int TIME_AXIS_WALK = 1;

    public static final String TIME_AXIS_WALK_STR = "走路";

    public static final int TIME_AXIS_SLEEP = 2;

    public static final String TIME_AXIS_SLEEP_STR = "睡眠";

    public static final int TIME_AXIS_RUN = 3;

    public static final int TIME_AXIS_TYPING = 4;

    public static final int TIME_AXIS_CLIMB_STAIRS = 5;

    public static final int TIME_AXIS_ROPE_SKIPPING = 6;

    public static final int TIME_AXIS_SWIMMING = 7;

    public static final int TIME_AXIS_ABDOMINAL_CURL = 8;

    public static final int TIME_AXIS_BICYCLE = 9;

    public static final int TIME_AXIS_ONFOOT = 10;

    /**
     * 版本更新成功
     */
    public static final String UPDATE_SUCCESS = "update_success";

    /**
     * -1 marks no tip; distance is 0 and time is 1.
     */
    public static final int TIPS_TYPE_NO = -1;

    public static final int TIPS_TYPE_DISTANCE = 0;

    public static final int TIPS_TYPE_TIME = 1;

    public static final int TIP_COUNT_MAX = 5;

    public static final String IS_AUTO_LOGIN = "IS_AUTO_LOGIN";


    /**
     * type: （http 请求的参数，具体得看页面地址的最后一串数字判断类型）
     */
    public static final int TYPE_TRAVA_ACCREDIT = 1;  //去授权

    /**
     * These values overlap with TYPE_AGREEMENTS and TYPE_POLICY (both also 1 and 2), so only the
     * calling context tells which set a given number belongs to.
     */
    public static final int TYPE_TRAVA_POLICY = 2;  //隐私


    public static final int TYPE_AGREEMENTS = 1;  //使用协议

    public static final int TYPE_POLICY = 2;  //隐私政策

    public static final int TYPE_HELP = 3;  //帮助

    public static final int TYPE_FAQ = 4;  //常见问题

    /**
     * The success code 1 is shared with FEEDBACK_SUCCESS, CAN_DOWNLOAD_FIRMWARE and
     * UPDATE_NUMBER_SUCCESS, so a bare 1 only means something next to the response it came from.
     */
    public static final int HTTP_SUCCESS = 1;


    public static final int FROMBALANCE_TO_HANDWEIGHT = 1001;

    public static final String IS_FIRST_SETTING = "is_first_setting";

    public static final String ACTION_LOGINACTIVITY_FINISHED = "ACTION_LOGINACTIVITY_FINISHED";

    public static final String ACTION_FACEBOOK_LOGIN = "ACTION_FACEBOOK_LOGIN";

    /**
     * Live data modes are 0 (plain), 1 (heart monitor) and 2 (blood pressure monitor).
     */
    public static final int LIVE_DATA_FLAT = 0;

    public static final int LIVE_DATA_FLAT_HEART_MONITOR = 1;

    public static final int LIVE_DATA_FLAT_BP_MONITOR = 2;

    /**
     * 固件不存在
     */
    public static final int FIRMWARE_NOT_EXIT = 80009;


    /**
     * 下载次数已达上限
     */
    public static final int DOWNLOADS_REACHED_LIMIT = 80010;


    /**
     * ota升级失败  1失败   成功会直接成功不用关心升级是否成功
     */
    public static final int CAN_DOWNLOAD_FIRMWARE = 1;


    /**
     * 反馈相关
     */

    public static final int FEEDBACK_SUCCESS = 1;

    /**
     * 跑步机跑步运动类型， 运动状态
     */

    public static final int CHANGE_SPORT_WALK = 1;

    public static final int CHANGE_SPORT_RUN = 2;

    public static final int CHANGE_SPORT_BICYCLE = 3;

    public static final int CHANGE_SPORT_ONFOOT = 4;

    public static final int DETAIL_PAGE_TYPE_SPORT = 0;  // 详情页 查看运动数据

    public static final int DETAIL_PAGE_TYPE_SLEEP = 1; //详情页 查看睡眠数据

    public static final int DETAIL_PAGE_TYPE_HEART = 2;  //详情页查看 心率数据

    /**
     * 升级结果
     */

    public static final int UPDATE_NUMBER_FAILED = -1;  //升级

    /**
     * Upgrade results are -1 for failure and 1 for success; 0 belongs to neither.
     */
    public static final int UPDATE_NUMBER_SUCCESS = 1;  //升级

}
