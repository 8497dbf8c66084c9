// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of FunctionInfos (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class FunctionInfosDao extends AbstractDao<FunctionInfos, Long> {

    public static final String TABLENAME = "FUNCTION_INFOS";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property AlarmCount = new Property(2, int.class, "alarmCount", false, "ALARM_COUNT");
        public final static Property AlarmCustom = new Property(3, boolean.class, "alarmCustom", false, "ALARM_CUSTOM");
        public final static Property AlarmDating = new Property(4, boolean.class, "alarmDating", false, "ALARM_DATING");
        public final static Property AlarmMedicine = new Property(5, boolean.class, "alarmMedicine", false, "ALARM_MEDICINE");
        public final static Property AlarmMetting = new Property(6, boolean.class, "alarmMetting", false, "ALARM_METTING");
        public final static Property AlarmParty = new Property(7, boolean.class, "alarmParty", false, "ALARM_PARTY");
        public final static Property AlarmSleep = new Property(8, boolean.class, "alarmSleep", false, "ALARM_SLEEP");
        public final static Property AlarmSport = new Property(9, boolean.class, "alarmSport", false, "ALARM_SPORT");
        public final static Property AlarmWakeUp = new Property(10, boolean.class, "alarmWakeUp", false, "ALARM_WAKE_UP");
        public final static Property Antilost = new Property(11, boolean.class, "antilost", false, "ANTILOST");
        public final static Property BleControlMusic = new Property(12, boolean.class, "bleControlMusic", false, "BLE_CONTROL_MUSIC");
        public final static Property BleControlTakePhoto = new Property(13, boolean.class, "bleControlTakePhoto", false, "BLE_CONTROL_TAKE_PHOTO");
        public final static Property Calling = new Property(14, boolean.class, "calling", false, "CALLING");
        public final static Property DeviceUpdate = new Property(15, boolean.class, "deviceUpdate", false, "DEVICE_UPDATE");
        public final static Property DisplayMode = new Property(16, boolean.class, "displayMode", false, "DISPLAY_MODE");
        public final static Property DoNotDisturb = new Property(17, boolean.class, "doNotDisturb", false, "DO_NOT_DISTURB");
        public final static Property FindPhone = new Property(18, boolean.class, "findPhone", false, "FIND_PHONE");
        public final static Property HeartRate = new Property(19, boolean.class, "heartRate", false, "HEART_RATE");
        public final static Property Messengre = new Property(20, boolean.class, "messengre", false, "MESSENGRE");
        public final static Property Notice = new Property(21, boolean.class, "notice", false, "NOTICE");
        public final static Property NoticeEmail = new Property(22, boolean.class, "noticeEmail", false, "NOTICE_EMAIL");
        public final static Property NoticeFacebook = new Property(23, boolean.class, "noticeFacebook", false, "NOTICE_FACEBOOK");
        public final static Property NoticeQQ = new Property(24, boolean.class, "noticeQQ", false, "NOTICE_QQ");
        public final static Property NoticeSinaWeibo = new Property(25, boolean.class, "noticeSinaWeibo", false, "NOTICE_SINA_WEIBO");
        public final static Property NoticeTwitter = new Property(26, boolean.class, "noticeTwitter", false, "NOTICE_TWITTER");
        public final static Property NoticeWeixin = new Property(27, boolean.class, "noticeWeixin", false, "NOTICE_WEIXIN");
        public final static Property Sedentariness = new Property(28, boolean.class, "sedentariness", false, "SEDENTARINESS");
        public final static Property UpHandGestrue = new Property(29, boolean.class, "upHandGestrue", false, "UP_HAND_GESTRUE");
        public final static Property Whatsapp = new Property(30, boolean.class, "whatsapp", false, "WHATSAPP");
        public final static Property Ex_gps = new Property(31, boolean.class, "ex_gps", false, "EX_GPS");
        public final static Property FastSync = new Property(32, boolean.class, "fastSync", false, "FAST_SYNC");
        public final static Property LogIn = new Property(33, boolean.class, "logIn", false, "LOG_IN");
        public final static Property TimeLine = new Property(34, boolean.class, "timeLine", false, "TIME_LINE");
        public final static Property BindAuth = new Property(35, boolean.class, "BindAuth", false, "BIND_AUTH");
        public final static Property BloodPressure = new Property(36, boolean.class, "BloodPressure", false, "BLOOD_PRESSURE");
        public final static Property Gmail = new Property(37, boolean.class, "Gmail", false, "GMAIL");
        public final static Property KakaoTalk = new Property(38, boolean.class, "KakaoTalk", false, "KAKAO_TALK");
        public final static Property Line = new Property(39, boolean.class, "Line", false, "LINE");
        public final static Property Outlook = new Property(40, boolean.class, "Outlook", false, "OUTLOOK");
        public final static Property Snapchat = new Property(41, boolean.class, "Snapchat", false, "SNAPCHAT");
        public final static Property Telegram = new Property(42, boolean.class, "Telegram", false, "TELEGRAM");
        public final static Property VKontakte = new Property(43, boolean.class, "VKontakte", false, "VKONTAKTE");
        public final static Property Viber = new Property(44, boolean.class, "Viber", false, "VIBER");
        public final static Property AllAppNotice = new Property(45, boolean.class, "allAppNotice", false, "ALL_APP_NOTICE");
        public final static Property Calendar = new Property(46, boolean.class, "calendar", false, "CALENDAR");
        public final static Property Ex_lang1_danish = new Property(47, boolean.class, "ex_lang1_danish", false, "EX_LANG1_DANISH");
        public final static Property Ex_lang1_slovak = new Property(48, boolean.class, "ex_lang1_slovak", false, "EX_LANG1_SLOVAK");
        public final static Property Ex_lang2_croatian = new Property(49, boolean.class, "ex_lang2_croatian", false, "EX_LANG2_CROATIAN");
        public final static Property Ex_lang2_indonesian = new Property(50, boolean.class, "ex_lang2_indonesian", false, "EX_LANG2_INDONESIAN");
        public final static Property Ex_lang_dutch = new Property(51, boolean.class, "ex_lang_dutch", false, "EX_LANG_DUTCH");
        public final static Property Ex_lang_hungarian = new Property(52, boolean.class, "ex_lang_hungarian", false, "EX_LANG_HUNGARIAN");
        public final static Property Ex_lang_lithuanian = new Property(53, boolean.class, "ex_lang_lithuanian", false, "EX_LANG_LITHUANIAN");
        public final static Property Ex_lang_polish = new Property(54, boolean.class, "ex_lang_polish", false, "EX_LANG_POLISH");
        public final static Property Ex_lang_romanian = new Property(55, boolean.class, "ex_lang_romanian", false, "EX_LANG_ROMANIAN");
        public final static Property Ex_lang_russian = new Property(56, boolean.class, "ex_lang_russian", false, "EX_LANG_RUSSIAN");
        public final static Property Ex_lang_slovenian = new Property(57, boolean.class, "ex_lang_slovenian", false, "EX_LANG_SLOVENIAN");
        public final static Property Ex_lang_ukrainian = new Property(58, boolean.class, "ex_lang_ukrainian", false, "EX_LANG_UKRAINIAN");
        public final static Property Ex_main3_calorie_goal = new Property(59, boolean.class, "ex_main3_calorie_goal", false, "EX_MAIN3_CALORIE_GOAL");
        public final static Property Ex_main3_distance_goal = new Property(60, boolean.class, "ex_main3_distance_goal", false, "EX_MAIN3_DISTANCE_GOAL");
        public final static Property Ex_main3_menstruation = new Property(61, boolean.class, "ex_main3_menstruation", false, "EX_MAIN3_MENSTRUATION");
        public final static Property Ex_screen_brightness = new Property(62, boolean.class, "ex_screen_brightness", false, "EX_SCREEN_BRIGHTNESS");
        public final static Property Ex_v3_log = new Property(63, boolean.class, "ex_v3_log", false, "EX_V3_LOG");
        public final static Property Ex_weight_scale = new Property(64, boolean.class, "ex_weight_scale", false, "EX_WEIGHT_SCALE");
        public final static Property FineTImeControl = new Property(65, boolean.class, "fineTImeControl", false, "FINE_TIME_CONTROL");
        public final static Property HidPhoto = new Property(66, boolean.class, "hidPhoto", false, "HID_PHOTO");
        public final static Property Lang_ch = new Property(67, boolean.class, "lang_ch", false, "LANG_CH");
        public final static Property Lang_czech = new Property(68, boolean.class, "lang_czech", false, "LANG_CZECH");
        public final static Property Lang_eng = new Property(69, boolean.class, "lang_eng", false, "LANG_ENG");
        public final static Property Lang_french = new Property(70, boolean.class, "lang_french", false, "LANG_FRENCH");
        public final static Property Lang_german = new Property(71, boolean.class, "lang_german", false, "LANG_GERMAN");
        public final static Property Lang_italian = new Property(72, boolean.class, "lang_italian", false, "LANG_ITALIAN");
        public final static Property Lang_japanese = new Property(73, boolean.class, "lang_japanese", false, "LANG_JAPANESE");
        public final static Property Lang_spanish = new Property(74, boolean.class, "lang_spanish", false, "LANG_SPANISH");
        public final static Property Notice_chatwork = new Property(75, boolean.class, "notice_chatwork", false, "NOTICE_CHATWORK");
        public final static Property Notice_slack = new Property(76, boolean.class, "notice_slack", false, "NOTICE_SLACK");
        public final static Property Shortcut = new Property(77, boolean.class, "shortcut", false, "SHORTCUT");
        public final static Property Skype = new Property(78, boolean.class, "skype", false, "SKYPE");
        public final static Property SleepMonitor = new Property(79, boolean.class, "sleepMonitor", false, "SLEEP_MONITOR");
        public final static Property Sport_mode_sort = new Property(80, boolean.class, "sport_mode_sort", false, "SPORT_MODE_SORT");
        public final static Property Sport_show_num = new Property(81, int.class, "sport_show_num", false, "SPORT_SHOW_NUM");
        public final static Property Sport_type0_badminton = new Property(82, boolean.class, "sport_type0_badminton", false, "SPORT_TYPE0_BADMINTON");
        public final static Property Sport_type0_by_bike = new Property(83, boolean.class, "sport_type0_by_bike", false, "SPORT_TYPE0_BY_BIKE");
        public final static Property Sport_type0_mountain_climbing = new Property(84, boolean.class, "sport_type0_mountain_climbing", false, "SPORT_TYPE0_MOUNTAIN_CLIMBING");
        public final static Property Sport_type0_on_foot = new Property(85, boolean.class, "sport_type0_on_foot", false, "SPORT_TYPE0_ON_FOOT");
        public final static Property Sport_type0_other = new Property(86, boolean.class, "sport_type0_other", false, "SPORT_TYPE0_OTHER");
        public final static Property Sport_type0_run = new Property(87, boolean.class, "sport_type0_run", false, "SPORT_TYPE0_RUN");
        public final static Property Sport_type0_swim = new Property(88, boolean.class, "sport_type0_swim", false, "SPORT_TYPE0_SWIM");
        public final static Property Sport_type0_walk = new Property(89, boolean.class, "sport_type0_walk", false, "SPORT_TYPE0_WALK");
        public final static Property Sport_type1_dumbbell = new Property(90, boolean.class, "sport_type1_dumbbell", false, "SPORT_TYPE1_DUMBBELL");
        public final static Property Sport_type1_ellipsoid = new Property(91, boolean.class, "sport_type1_ellipsoid", false, "SPORT_TYPE1_ELLIPSOID");
        public final static Property Sport_type1_fitness = new Property(92, boolean.class, "sport_type1_fitness", false, "SPORT_TYPE1_FITNESS");
        public final static Property Sport_type1_push_up = new Property(93, boolean.class, "sport_type1_push_up", false, "SPORT_TYPE1_PUSH_UP");
        public final static Property Sport_type1_sit_up = new Property(94, boolean.class, "sport_type1_sit_up", false, "SPORT_TYPE1_SIT_UP");
        public final static Property Sport_type1_spinning = new Property(95, boolean.class, "sport_type1_spinning", false, "SPORT_TYPE1_SPINNING");
        public final static Property Sport_type1_treadmill = new Property(96, boolean.class, "sport_type1_treadmill", false, "SPORT_TYPE1_TREADMILL");
        public final static Property Sport_type1_weightlifting = new Property(97, boolean.class, "sport_type1_weightlifting", false, "SPORT_TYPE1_WEIGHTLIFTING");
        public final static Property Sport_type2_basketball = new Property(98, boolean.class, "sport_type2_basketball", false, "SPORT_TYPE2_BASKETBALL");
        public final static Property Sport_type2_bodybuilding_exercise = new Property(99, boolean.class, "sport_type2_bodybuilding_exercise", false, "SPORT_TYPE2_BODYBUILDING_EXERCISE");
        public final static Property Sport_type2_footballl = new Property(100, boolean.class, "sport_type2_footballl", false, "SPORT_TYPE2_FOOTBALLL");
        public final static Property Sport_type2_rope_skipping = new Property(101, boolean.class, "sport_type2_rope_skipping", false, "SPORT_TYPE2_ROPE_SKIPPING");
        public final static Property Sport_type2_table_tennis = new Property(102, boolean.class, "sport_type2_table_tennis", false, "SPORT_TYPE2_TABLE_TENNIS");
        public final static Property Sport_type2_tennis = new Property(103, boolean.class, "sport_type2_tennis", false, "SPORT_TYPE2_TENNIS");
        public final static Property Sport_type2_volleyball = new Property(104, boolean.class, "sport_type2_volleyball", false, "SPORT_TYPE2_VOLLEYBALL");
        public final static Property Sport_type2_yoga = new Property(105, boolean.class, "sport_type2_yoga", false, "SPORT_TYPE2_YOGA");
        public final static Property Sport_type3_baseball = new Property(106, boolean.class, "sport_type3_baseball", false, "SPORT_TYPE3_BASEBALL");
        public final static Property Sport_type3_dance = new Property(107, boolean.class, "sport_type3_dance", false, "SPORT_TYPE3_DANCE");
        public final static Property Sport_type3_golf = new Property(108, boolean.class, "sport_type3_golf", false, "SPORT_TYPE3_GOLF");
        public final static Property Sport_type3_roller_skating = new Property(109, boolean.class, "sport_type3_roller_skating", false, "SPORT_TYPE3_ROLLER_SKATING");
        public final static Property Sport_type3_skiing = new Property(110, boolean.class, "sport_type3_skiing", false, "SPORT_TYPE3_SKIING");
        public final static Property StepCalculation = new Property(111, boolean.class, "stepCalculation", false, "STEP_CALCULATION");
        public final static Property UnitSet = new Property(112, boolean.class, "unitSet", false, "UNIT_SET");
        public final static Property VersionInfo = new Property(113, boolean.class, "versionInfo", false, "VERSION_INFO");
        public final static Property Weather = new Property(114, boolean.class, "weather", false, "WEATHER");
    }

    public FunctionInfosDao(DaoConfig config) {
        super(config);
    }

    public FunctionInfosDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FUNCTION_INFOS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"ALARM_COUNT\" INTEGER NOT NULL,"
                + "\"ALARM_CUSTOM\" INTEGER NOT NULL,"
                + "\"ALARM_DATING\" INTEGER NOT NULL,"
                + "\"ALARM_MEDICINE\" INTEGER NOT NULL,"
                + "\"ALARM_METTING\" INTEGER NOT NULL,"
                + "\"ALARM_PARTY\" INTEGER NOT NULL,"
                + "\"ALARM_SLEEP\" INTEGER NOT NULL,"
                + "\"ALARM_SPORT\" INTEGER NOT NULL,"
                + "\"ALARM_WAKE_UP\" INTEGER NOT NULL,"
                + "\"ANTILOST\" INTEGER NOT NULL,"
                + "\"BLE_CONTROL_MUSIC\" INTEGER NOT NULL,"
                + "\"BLE_CONTROL_TAKE_PHOTO\" INTEGER NOT NULL,"
                + "\"CALLING\" INTEGER NOT NULL,"
                + "\"DEVICE_UPDATE\" INTEGER NOT NULL,"
                + "\"DISPLAY_MODE\" INTEGER NOT NULL,"
                + "\"DO_NOT_DISTURB\" INTEGER NOT NULL,"
                + "\"FIND_PHONE\" INTEGER NOT NULL,"
                + "\"HEART_RATE\" INTEGER NOT NULL,"
                + "\"MESSENGRE\" INTEGER NOT NULL,"
                + "\"NOTICE\" INTEGER NOT NULL,"
                + "\"NOTICE_EMAIL\" INTEGER NOT NULL,"
                + "\"NOTICE_FACEBOOK\" INTEGER NOT NULL,"
                + "\"NOTICE_QQ\" INTEGER NOT NULL,"
                + "\"NOTICE_SINA_WEIBO\" INTEGER NOT NULL,"
                + "\"NOTICE_TWITTER\" INTEGER NOT NULL,"
                + "\"NOTICE_WEIXIN\" INTEGER NOT NULL,"
                + "\"SEDENTARINESS\" INTEGER NOT NULL,"
                + "\"UP_HAND_GESTRUE\" INTEGER NOT NULL,"
                + "\"WHATSAPP\" INTEGER NOT NULL,"
                + "\"EX_GPS\" INTEGER NOT NULL,"
                + "\"FAST_SYNC\" INTEGER NOT NULL,"
                + "\"LOG_IN\" INTEGER NOT NULL,"
                + "\"TIME_LINE\" INTEGER NOT NULL,"
                + "\"BIND_AUTH\" INTEGER NOT NULL,"
                + "\"BLOOD_PRESSURE\" INTEGER NOT NULL,"
                + "\"GMAIL\" INTEGER NOT NULL,"
                + "\"KAKAO_TALK\" INTEGER NOT NULL,"
                + "\"LINE\" INTEGER NOT NULL,"
                + "\"OUTLOOK\" INTEGER NOT NULL,"
                + "\"SNAPCHAT\" INTEGER NOT NULL,"
                + "\"TELEGRAM\" INTEGER NOT NULL,"
                + "\"VKONTAKTE\" INTEGER NOT NULL,"
                + "\"VIBER\" INTEGER NOT NULL,"
                + "\"ALL_APP_NOTICE\" INTEGER NOT NULL,"
                + "\"CALENDAR\" INTEGER NOT NULL,"
                + "\"EX_LANG1_DANISH\" INTEGER NOT NULL,"
                + "\"EX_LANG1_SLOVAK\" INTEGER NOT NULL,"
                + "\"EX_LANG2_CROATIAN\" INTEGER NOT NULL,"
                + "\"EX_LANG2_INDONESIAN\" INTEGER NOT NULL,"
                + "\"EX_LANG_DUTCH\" INTEGER NOT NULL,"
                + "\"EX_LANG_HUNGARIAN\" INTEGER NOT NULL,"
                + "\"EX_LANG_LITHUANIAN\" INTEGER NOT NULL,"
                + "\"EX_LANG_POLISH\" INTEGER NOT NULL,"
                + "\"EX_LANG_ROMANIAN\" INTEGER NOT NULL,"
                + "\"EX_LANG_RUSSIAN\" INTEGER NOT NULL,"
                + "\"EX_LANG_SLOVENIAN\" INTEGER NOT NULL,"
                + "\"EX_LANG_UKRAINIAN\" INTEGER NOT NULL,"
                + "\"EX_MAIN3_CALORIE_GOAL\" INTEGER NOT NULL,"
                + "\"EX_MAIN3_DISTANCE_GOAL\" INTEGER NOT NULL,"
                + "\"EX_MAIN3_MENSTRUATION\" INTEGER NOT NULL,"
                + "\"EX_SCREEN_BRIGHTNESS\" INTEGER NOT NULL,"
                + "\"EX_V3_LOG\" INTEGER NOT NULL,"
                + "\"EX_WEIGHT_SCALE\" INTEGER NOT NULL,"
                + "\"FINE_TIME_CONTROL\" INTEGER NOT NULL,"
                + "\"HID_PHOTO\" INTEGER NOT NULL,"
                + "\"LANG_CH\" INTEGER NOT NULL,"
                + "\"LANG_CZECH\" INTEGER NOT NULL,"
                + "\"LANG_ENG\" INTEGER NOT NULL,"
                + "\"LANG_FRENCH\" INTEGER NOT NULL,"
                + "\"LANG_GERMAN\" INTEGER NOT NULL,"
                + "\"LANG_ITALIAN\" INTEGER NOT NULL,"
                + "\"LANG_JAPANESE\" INTEGER NOT NULL,"
                + "\"LANG_SPANISH\" INTEGER NOT NULL,"
                + "\"NOTICE_CHATWORK\" INTEGER NOT NULL,"
                + "\"NOTICE_SLACK\" INTEGER NOT NULL,"
                + "\"SHORTCUT\" INTEGER NOT NULL,"
                + "\"SKYPE\" INTEGER NOT NULL,"
                + "\"SLEEP_MONITOR\" INTEGER NOT NULL,"
                + "\"SPORT_MODE_SORT\" INTEGER NOT NULL,"
                + "\"SPORT_SHOW_NUM\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE0_BADMINTON\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE0_BY_BIKE\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE0_MOUNTAIN_CLIMBING\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE0_ON_FOOT\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE0_OTHER\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE0_RUN\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE0_SWIM\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE0_WALK\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE1_DUMBBELL\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE1_ELLIPSOID\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE1_FITNESS\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE1_PUSH_UP\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE1_SIT_UP\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE1_SPINNING\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE1_TREADMILL\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE1_WEIGHTLIFTING\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE2_BASKETBALL\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE2_BODYBUILDING_EXERCISE\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE2_FOOTBALLL\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE2_ROPE_SKIPPING\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE2_TABLE_TENNIS\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE2_TENNIS\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE2_VOLLEYBALL\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE2_YOGA\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE3_BASEBALL\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE3_DANCE\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE3_GOLF\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE3_ROLLER_SKATING\" INTEGER NOT NULL,"
                + "\"SPORT_TYPE3_SKIING\" INTEGER NOT NULL,"
                + "\"STEP_CALCULATION\" INTEGER NOT NULL,"
                + "\"UNIT_SET\" INTEGER NOT NULL,"
                + "\"VERSION_INFO\" INTEGER NOT NULL,"
                + "\"WEATHER\" INTEGER NOT NULL);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FUNCTION_INFOS\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FunctionInfos entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.alarmCount);
        stmt.bindLong(4, entity.alarmCustom ? 1L : 0L);
        stmt.bindLong(5, entity.alarmDating ? 1L : 0L);
        stmt.bindLong(6, entity.alarmMedicine ? 1L : 0L);
        stmt.bindLong(7, entity.alarmMetting ? 1L : 0L);
        stmt.bindLong(8, entity.alarmParty ? 1L : 0L);
        stmt.bindLong(9, entity.alarmSleep ? 1L : 0L);
        stmt.bindLong(10, entity.alarmSport ? 1L : 0L);
        stmt.bindLong(11, entity.alarmWakeUp ? 1L : 0L);
        stmt.bindLong(12, entity.antilost ? 1L : 0L);
        stmt.bindLong(13, entity.bleControlMusic ? 1L : 0L);
        stmt.bindLong(14, entity.bleControlTakePhoto ? 1L : 0L);
        stmt.bindLong(15, entity.calling ? 1L : 0L);
        stmt.bindLong(16, entity.deviceUpdate ? 1L : 0L);
        stmt.bindLong(17, entity.displayMode ? 1L : 0L);
        stmt.bindLong(18, entity.doNotDisturb ? 1L : 0L);
        stmt.bindLong(19, entity.findPhone ? 1L : 0L);
        stmt.bindLong(20, entity.heartRate ? 1L : 0L);
        stmt.bindLong(21, entity.messengre ? 1L : 0L);
        stmt.bindLong(22, entity.notice ? 1L : 0L);
        stmt.bindLong(23, entity.noticeEmail ? 1L : 0L);
        stmt.bindLong(24, entity.noticeFacebook ? 1L : 0L);
        stmt.bindLong(25, entity.noticeQQ ? 1L : 0L);
        stmt.bindLong(26, entity.noticeSinaWeibo ? 1L : 0L);
        stmt.bindLong(27, entity.noticeTwitter ? 1L : 0L);
        stmt.bindLong(28, entity.noticeWeixin ? 1L : 0L);
        stmt.bindLong(29, entity.sedentariness ? 1L : 0L);
        stmt.bindLong(30, entity.upHandGestrue ? 1L : 0L);
        stmt.bindLong(31, entity.whatsapp ? 1L : 0L);
        stmt.bindLong(32, entity.ex_gps ? 1L : 0L);
        stmt.bindLong(33, entity.fastSync ? 1L : 0L);
        stmt.bindLong(34, entity.logIn ? 1L : 0L);
        stmt.bindLong(35, entity.timeLine ? 1L : 0L);
        stmt.bindLong(36, entity.BindAuth ? 1L : 0L);
        stmt.bindLong(37, entity.BloodPressure ? 1L : 0L);
        stmt.bindLong(38, entity.Gmail ? 1L : 0L);
        stmt.bindLong(39, entity.KakaoTalk ? 1L : 0L);
        stmt.bindLong(40, entity.Line ? 1L : 0L);
        stmt.bindLong(41, entity.Outlook ? 1L : 0L);
        stmt.bindLong(42, entity.Snapchat ? 1L : 0L);
        stmt.bindLong(43, entity.Telegram ? 1L : 0L);
        stmt.bindLong(44, entity.VKontakte ? 1L : 0L);
        stmt.bindLong(45, entity.Viber ? 1L : 0L);
        stmt.bindLong(46, entity.allAppNotice ? 1L : 0L);
        stmt.bindLong(47, entity.calendar ? 1L : 0L);
        stmt.bindLong(48, entity.ex_lang1_danish ? 1L : 0L);
        stmt.bindLong(49, entity.ex_lang1_slovak ? 1L : 0L);
        stmt.bindLong(50, entity.ex_lang2_croatian ? 1L : 0L);
        stmt.bindLong(51, entity.ex_lang2_indonesian ? 1L : 0L);
        stmt.bindLong(52, entity.ex_lang_dutch ? 1L : 0L);
        stmt.bindLong(53, entity.ex_lang_hungarian ? 1L : 0L);
        stmt.bindLong(54, entity.ex_lang_lithuanian ? 1L : 0L);
        stmt.bindLong(55, entity.ex_lang_polish ? 1L : 0L);
        stmt.bindLong(56, entity.ex_lang_romanian ? 1L : 0L);
        stmt.bindLong(57, entity.ex_lang_russian ? 1L : 0L);
        stmt.bindLong(58, entity.ex_lang_slovenian ? 1L : 0L);
        stmt.bindLong(59, entity.ex_lang_ukrainian ? 1L : 0L);
        stmt.bindLong(60, entity.ex_main3_calorie_goal ? 1L : 0L);
        stmt.bindLong(61, entity.ex_main3_distance_goal ? 1L : 0L);
        stmt.bindLong(62, entity.ex_main3_menstruation ? 1L : 0L);
        stmt.bindLong(63, entity.ex_screen_brightness ? 1L : 0L);
        stmt.bindLong(64, entity.ex_v3_log ? 1L : 0L);
        stmt.bindLong(65, entity.ex_weight_scale ? 1L : 0L);
        stmt.bindLong(66, entity.fineTImeControl ? 1L : 0L);
        stmt.bindLong(67, entity.hidPhoto ? 1L : 0L);
        stmt.bindLong(68, entity.lang_ch ? 1L : 0L);
        stmt.bindLong(69, entity.lang_czech ? 1L : 0L);
        stmt.bindLong(70, entity.lang_eng ? 1L : 0L);
        stmt.bindLong(71, entity.lang_french ? 1L : 0L);
        stmt.bindLong(72, entity.lang_german ? 1L : 0L);
        stmt.bindLong(73, entity.lang_italian ? 1L : 0L);
        stmt.bindLong(74, entity.lang_japanese ? 1L : 0L);
        stmt.bindLong(75, entity.lang_spanish ? 1L : 0L);
        stmt.bindLong(76, entity.notice_chatwork ? 1L : 0L);
        stmt.bindLong(77, entity.notice_slack ? 1L : 0L);
        stmt.bindLong(78, entity.shortcut ? 1L : 0L);
        stmt.bindLong(79, entity.skype ? 1L : 0L);
        stmt.bindLong(80, entity.sleepMonitor ? 1L : 0L);
        stmt.bindLong(81, entity.sport_mode_sort ? 1L : 0L);
        stmt.bindLong(82, entity.sport_show_num);
        stmt.bindLong(83, entity.sport_type0_badminton ? 1L : 0L);
        stmt.bindLong(84, entity.sport_type0_by_bike ? 1L : 0L);
        stmt.bindLong(85, entity.sport_type0_mountain_climbing ? 1L : 0L);
        stmt.bindLong(86, entity.sport_type0_on_foot ? 1L : 0L);
        stmt.bindLong(87, entity.sport_type0_other ? 1L : 0L);
        stmt.bindLong(88, entity.sport_type0_run ? 1L : 0L);
        stmt.bindLong(89, entity.sport_type0_swim ? 1L : 0L);
        stmt.bindLong(90, entity.sport_type0_walk ? 1L : 0L);
        stmt.bindLong(91, entity.sport_type1_dumbbell ? 1L : 0L);
        stmt.bindLong(92, entity.sport_type1_ellipsoid ? 1L : 0L);
        stmt.bindLong(93, entity.sport_type1_fitness ? 1L : 0L);
        stmt.bindLong(94, entity.sport_type1_push_up ? 1L : 0L);
        stmt.bindLong(95, entity.sport_type1_sit_up ? 1L : 0L);
        stmt.bindLong(96, entity.sport_type1_spinning ? 1L : 0L);
        stmt.bindLong(97, entity.sport_type1_treadmill ? 1L : 0L);
        stmt.bindLong(98, entity.sport_type1_weightlifting ? 1L : 0L);
        stmt.bindLong(99, entity.sport_type2_basketball ? 1L : 0L);
        stmt.bindLong(100, entity.sport_type2_bodybuilding_exercise ? 1L : 0L);
        stmt.bindLong(101, entity.sport_type2_footballl ? 1L : 0L);
        stmt.bindLong(102, entity.sport_type2_rope_skipping ? 1L : 0L);
        stmt.bindLong(103, entity.sport_type2_table_tennis ? 1L : 0L);
        stmt.bindLong(104, entity.sport_type2_tennis ? 1L : 0L);
        stmt.bindLong(105, entity.sport_type2_volleyball ? 1L : 0L);
        stmt.bindLong(106, entity.sport_type2_yoga ? 1L : 0L);
        stmt.bindLong(107, entity.sport_type3_baseball ? 1L : 0L);
        stmt.bindLong(108, entity.sport_type3_dance ? 1L : 0L);
        stmt.bindLong(109, entity.sport_type3_golf ? 1L : 0L);
        stmt.bindLong(110, entity.sport_type3_roller_skating ? 1L : 0L);
        stmt.bindLong(111, entity.sport_type3_skiing ? 1L : 0L);
        stmt.bindLong(112, entity.stepCalculation ? 1L : 0L);
        stmt.bindLong(113, entity.unitSet ? 1L : 0L);
        stmt.bindLong(114, entity.versionInfo ? 1L : 0L);
        stmt.bindLong(115, entity.weather ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public FunctionInfos readEntity(Cursor cursor, int offset) {
        FunctionInfos entity = new FunctionInfos();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FunctionInfos entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.alarmCount = cursor.getInt(offset + 2);
        entity.alarmCustom = cursor.getShort(offset + 3) != 0;
        entity.alarmDating = cursor.getShort(offset + 4) != 0;
        entity.alarmMedicine = cursor.getShort(offset + 5) != 0;
        entity.alarmMetting = cursor.getShort(offset + 6) != 0;
        entity.alarmParty = cursor.getShort(offset + 7) != 0;
        entity.alarmSleep = cursor.getShort(offset + 8) != 0;
        entity.alarmSport = cursor.getShort(offset + 9) != 0;
        entity.alarmWakeUp = cursor.getShort(offset + 10) != 0;
        entity.antilost = cursor.getShort(offset + 11) != 0;
        entity.bleControlMusic = cursor.getShort(offset + 12) != 0;
        entity.bleControlTakePhoto = cursor.getShort(offset + 13) != 0;
        entity.calling = cursor.getShort(offset + 14) != 0;
        entity.deviceUpdate = cursor.getShort(offset + 15) != 0;
        entity.displayMode = cursor.getShort(offset + 16) != 0;
        entity.doNotDisturb = cursor.getShort(offset + 17) != 0;
        entity.findPhone = cursor.getShort(offset + 18) != 0;
        entity.heartRate = cursor.getShort(offset + 19) != 0;
        entity.messengre = cursor.getShort(offset + 20) != 0;
        entity.notice = cursor.getShort(offset + 21) != 0;
        entity.noticeEmail = cursor.getShort(offset + 22) != 0;
        entity.noticeFacebook = cursor.getShort(offset + 23) != 0;
        entity.noticeQQ = cursor.getShort(offset + 24) != 0;
        entity.noticeSinaWeibo = cursor.getShort(offset + 25) != 0;
        entity.noticeTwitter = cursor.getShort(offset + 26) != 0;
        entity.noticeWeixin = cursor.getShort(offset + 27) != 0;
        entity.sedentariness = cursor.getShort(offset + 28) != 0;
        entity.upHandGestrue = cursor.getShort(offset + 29) != 0;
        entity.whatsapp = cursor.getShort(offset + 30) != 0;
        entity.ex_gps = cursor.getShort(offset + 31) != 0;
        entity.fastSync = cursor.getShort(offset + 32) != 0;
        entity.logIn = cursor.getShort(offset + 33) != 0;
        entity.timeLine = cursor.getShort(offset + 34) != 0;
        entity.BindAuth = cursor.getShort(offset + 35) != 0;
        entity.BloodPressure = cursor.getShort(offset + 36) != 0;
        entity.Gmail = cursor.getShort(offset + 37) != 0;
        entity.KakaoTalk = cursor.getShort(offset + 38) != 0;
        entity.Line = cursor.getShort(offset + 39) != 0;
        entity.Outlook = cursor.getShort(offset + 40) != 0;
        entity.Snapchat = cursor.getShort(offset + 41) != 0;
        entity.Telegram = cursor.getShort(offset + 42) != 0;
        entity.VKontakte = cursor.getShort(offset + 43) != 0;
        entity.Viber = cursor.getShort(offset + 44) != 0;
        entity.allAppNotice = cursor.getShort(offset + 45) != 0;
        entity.calendar = cursor.getShort(offset + 46) != 0;
        entity.ex_lang1_danish = cursor.getShort(offset + 47) != 0;
        entity.ex_lang1_slovak = cursor.getShort(offset + 48) != 0;
        entity.ex_lang2_croatian = cursor.getShort(offset + 49) != 0;
        entity.ex_lang2_indonesian = cursor.getShort(offset + 50) != 0;
        entity.ex_lang_dutch = cursor.getShort(offset + 51) != 0;
        entity.ex_lang_hungarian = cursor.getShort(offset + 52) != 0;
        entity.ex_lang_lithuanian = cursor.getShort(offset + 53) != 0;
        entity.ex_lang_polish = cursor.getShort(offset + 54) != 0;
        entity.ex_lang_romanian = cursor.getShort(offset + 55) != 0;
        entity.ex_lang_russian = cursor.getShort(offset + 56) != 0;
        entity.ex_lang_slovenian = cursor.getShort(offset + 57) != 0;
        entity.ex_lang_ukrainian = cursor.getShort(offset + 58) != 0;
        entity.ex_main3_calorie_goal = cursor.getShort(offset + 59) != 0;
        entity.ex_main3_distance_goal = cursor.getShort(offset + 60) != 0;
        entity.ex_main3_menstruation = cursor.getShort(offset + 61) != 0;
        entity.ex_screen_brightness = cursor.getShort(offset + 62) != 0;
        entity.ex_v3_log = cursor.getShort(offset + 63) != 0;
        entity.ex_weight_scale = cursor.getShort(offset + 64) != 0;
        entity.fineTImeControl = cursor.getShort(offset + 65) != 0;
        entity.hidPhoto = cursor.getShort(offset + 66) != 0;
        entity.lang_ch = cursor.getShort(offset + 67) != 0;
        entity.lang_czech = cursor.getShort(offset + 68) != 0;
        entity.lang_eng = cursor.getShort(offset + 69) != 0;
        entity.lang_french = cursor.getShort(offset + 70) != 0;
        entity.lang_german = cursor.getShort(offset + 71) != 0;
        entity.lang_italian = cursor.getShort(offset + 72) != 0;
        entity.lang_japanese = cursor.getShort(offset + 73) != 0;
        entity.lang_spanish = cursor.getShort(offset + 74) != 0;
        entity.notice_chatwork = cursor.getShort(offset + 75) != 0;
        entity.notice_slack = cursor.getShort(offset + 76) != 0;
        entity.shortcut = cursor.getShort(offset + 77) != 0;
        entity.skype = cursor.getShort(offset + 78) != 0;
        entity.sleepMonitor = cursor.getShort(offset + 79) != 0;
        entity.sport_mode_sort = cursor.getShort(offset + 80) != 0;
        entity.sport_show_num = cursor.getInt(offset + 81);
        entity.sport_type0_badminton = cursor.getShort(offset + 82) != 0;
        entity.sport_type0_by_bike = cursor.getShort(offset + 83) != 0;
        entity.sport_type0_mountain_climbing = cursor.getShort(offset + 84) != 0;
        entity.sport_type0_on_foot = cursor.getShort(offset + 85) != 0;
        entity.sport_type0_other = cursor.getShort(offset + 86) != 0;
        entity.sport_type0_run = cursor.getShort(offset + 87) != 0;
        entity.sport_type0_swim = cursor.getShort(offset + 88) != 0;
        entity.sport_type0_walk = cursor.getShort(offset + 89) != 0;
        entity.sport_type1_dumbbell = cursor.getShort(offset + 90) != 0;
        entity.sport_type1_ellipsoid = cursor.getShort(offset + 91) != 0;
        entity.sport_type1_fitness = cursor.getShort(offset + 92) != 0;
        entity.sport_type1_push_up = cursor.getShort(offset + 93) != 0;
        entity.sport_type1_sit_up = cursor.getShort(offset + 94) != 0;
        entity.sport_type1_spinning = cursor.getShort(offset + 95) != 0;
        entity.sport_type1_treadmill = cursor.getShort(offset + 96) != 0;
        entity.sport_type1_weightlifting = cursor.getShort(offset + 97) != 0;
        entity.sport_type2_basketball = cursor.getShort(offset + 98) != 0;
        entity.sport_type2_bodybuilding_exercise = cursor.getShort(offset + 99) != 0;
        entity.sport_type2_footballl = cursor.getShort(offset + 100) != 0;
        entity.sport_type2_rope_skipping = cursor.getShort(offset + 101) != 0;
        entity.sport_type2_table_tennis = cursor.getShort(offset + 102) != 0;
        entity.sport_type2_tennis = cursor.getShort(offset + 103) != 0;
        entity.sport_type2_volleyball = cursor.getShort(offset + 104) != 0;
        entity.sport_type2_yoga = cursor.getShort(offset + 105) != 0;
        entity.sport_type3_baseball = cursor.getShort(offset + 106) != 0;
        entity.sport_type3_dance = cursor.getShort(offset + 107) != 0;
        entity.sport_type3_golf = cursor.getShort(offset + 108) != 0;
        entity.sport_type3_roller_skating = cursor.getShort(offset + 109) != 0;
        entity.sport_type3_skiing = cursor.getShort(offset + 110) != 0;
        entity.stepCalculation = cursor.getShort(offset + 111) != 0;
        entity.unitSet = cursor.getShort(offset + 112) != 0;
        entity.versionInfo = cursor.getShort(offset + 113) != 0;
        entity.weather = cursor.getShort(offset + 114) != 0;
    }

    @Override
    protected Long updateKeyAfterInsert(FunctionInfos entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(FunctionInfos entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
