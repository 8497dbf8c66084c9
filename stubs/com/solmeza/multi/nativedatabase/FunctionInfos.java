// Stand-in for the band SDK com.solmeza.multi (its missing part): the functions the band has (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class FunctionInfos {
    public Long id;
    public long dId;
    public int alarmCount;
    public boolean alarmCustom;
    public boolean alarmDating;
    public boolean alarmMedicine;
    public boolean alarmMetting;
    public boolean alarmParty;
    public boolean alarmSleep;
    public boolean alarmSport;
    public boolean alarmWakeUp;
    public boolean antilost;
    public boolean bleControlMusic;
    public boolean bleControlTakePhoto;
    public boolean calling;
    public boolean deviceUpdate;
    public boolean displayMode;
    public boolean doNotDisturb;
    public boolean findPhone;
    public boolean heartRate;
    public boolean messengre;
    public boolean notice;
    public boolean noticeEmail;
    public boolean noticeFacebook;
    public boolean noticeQQ;
    public boolean noticeSinaWeibo;
    public boolean noticeTwitter;
    public boolean noticeWeixin;
    public boolean sedentariness;
    public boolean upHandGestrue;
    public boolean whatsapp;
    public boolean ex_gps;
    public boolean fastSync;
    public boolean logIn;
    public boolean timeLine;
    public boolean BindAuth;
    public boolean BloodPressure;
    public boolean Gmail;
    public boolean KakaoTalk;
    public boolean Line;
    public boolean Outlook;
    public boolean Snapchat;
    public boolean Telegram;
    public boolean VKontakte;
    public boolean Viber;
    public boolean allAppNotice;
    public boolean calendar;
    public boolean ex_lang1_danish;
    public boolean ex_lang1_slovak;
    public boolean ex_lang2_croatian;
    public boolean ex_lang2_indonesian;
    public boolean ex_lang_dutch;
    public boolean ex_lang_hungarian;
    public boolean ex_lang_lithuanian;
    public boolean ex_lang_polish;
    public boolean ex_lang_romanian;
    public boolean ex_lang_russian;
    public boolean ex_lang_slovenian;
    public boolean ex_lang_ukrainian;
    public boolean ex_main3_calorie_goal;
    public boolean ex_main3_distance_goal;
    public boolean ex_main3_menstruation;
    public boolean ex_screen_brightness;
    public boolean ex_v3_log;
    public boolean ex_weight_scale;
    public boolean fineTImeControl;
    public boolean hidPhoto;
    public boolean lang_ch;
    public boolean lang_czech;
    public boolean lang_eng;
    public boolean lang_french;
    public boolean lang_german;
    public boolean lang_italian;
    public boolean lang_japanese;
    public boolean lang_spanish;
    public boolean notice_chatwork;
    public boolean notice_slack;
    public boolean shortcut;
    public boolean skype;
    public boolean sleepMonitor;
    public boolean sport_mode_sort;
    public int sport_show_num;
    public boolean sport_type0_badminton;
    public boolean sport_type0_by_bike;
    public boolean sport_type0_mountain_climbing;
    public boolean sport_type0_on_foot;
    public boolean sport_type0_other;
    public boolean sport_type0_run;
    public boolean sport_type0_swim;
    public boolean sport_type0_walk;
    public boolean sport_type1_dumbbell;
    public boolean sport_type1_ellipsoid;
    public boolean sport_type1_fitness;
    public boolean sport_type1_push_up;
    public boolean sport_type1_sit_up;
    public boolean sport_type1_spinning;
    public boolean sport_type1_treadmill;
    public boolean sport_type1_weightlifting;
    public boolean sport_type2_basketball;
    public boolean sport_type2_bodybuilding_exercise;
    public boolean sport_type2_footballl;
    public boolean sport_type2_rope_skipping;
    public boolean sport_type2_table_tennis;
    public boolean sport_type2_tennis;
    public boolean sport_type2_volleyball;
    public boolean sport_type2_yoga;
    public boolean sport_type3_baseball;
    public boolean sport_type3_dance;
    public boolean sport_type3_golf;
    public boolean sport_type3_roller_skating;
    public boolean sport_type3_skiing;
    public boolean stepCalculation;
    public boolean unitSet;
    public boolean versionInfo;
    public boolean weather;

    public FunctionInfos() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDId() {
        return dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
    }

    public int getAlarmCount() {
        return alarmCount;
    }

    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public boolean getAlarmCustom() {
        return alarmCustom;
    }

    public void setAlarmCustom(boolean alarmCustom) {
        this.alarmCustom = alarmCustom;
    }

    public boolean getAlarmDating() {
        return alarmDating;
    }

    public void setAlarmDating(boolean alarmDating) {
        this.alarmDating = alarmDating;
    }

    public boolean getAlarmMedicine() {
        return alarmMedicine;
    }

    public void setAlarmMedicine(boolean alarmMedicine) {
        this.alarmMedicine = alarmMedicine;
    }

    public boolean getAlarmMetting() {
        return alarmMetting;
    }

    public void setAlarmMetting(boolean alarmMetting) {
        this.alarmMetting = alarmMetting;
    }

    public boolean getAlarmParty() {
        return alarmParty;
    }

    public void setAlarmParty(boolean alarmParty) {
        this.alarmParty = alarmParty;
    }

    public boolean getAlarmSleep() {
        return alarmSleep;
    }

    public void setAlarmSleep(boolean alarmSleep) {
        this.alarmSleep = alarmSleep;
    }

    public boolean getAlarmSport() {
        return alarmSport;
    }

    public void setAlarmSport(boolean alarmSport) {
        this.alarmSport = alarmSport;
    }

    public boolean getAlarmWakeUp() {
        return alarmWakeUp;
    }

    public void setAlarmWakeUp(boolean alarmWakeUp) {
        this.alarmWakeUp = alarmWakeUp;
    }

    public boolean getAntilost() {
        return antilost;
    }

    public void setAntilost(boolean antilost) {
        this.antilost = antilost;
    }

    public boolean getBleControlMusic() {
        return bleControlMusic;
    }

    public void setBleControlMusic(boolean bleControlMusic) {
        this.bleControlMusic = bleControlMusic;
    }

    public boolean getBleControlTakePhoto() {
        return bleControlTakePhoto;
    }

    public void setBleControlTakePhoto(boolean bleControlTakePhoto) {
        this.bleControlTakePhoto = bleControlTakePhoto;
    }

    public boolean getCalling() {
        return calling;
    }

    public void setCalling(boolean calling) {
        this.calling = calling;
    }

    public boolean getDeviceUpdate() {
        return deviceUpdate;
    }

    public void setDeviceUpdate(boolean deviceUpdate) {
        this.deviceUpdate = deviceUpdate;
    }

    public boolean getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(boolean displayMode) {
        this.displayMode = displayMode;
    }

    public boolean getDoNotDisturb() {
        return doNotDisturb;
    }

    public void setDoNotDisturb(boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public boolean getFindPhone() {
        return findPhone;
    }

    public void setFindPhone(boolean findPhone) {
        this.findPhone = findPhone;
    }

    public boolean getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(boolean heartRate) {
        this.heartRate = heartRate;
    }

    public boolean getMessengre() {
        return messengre;
    }

    public void setMessengre(boolean messengre) {
        this.messengre = messengre;
    }

    public boolean getNotice() {
        return notice;
    }

    public void setNotice(boolean notice) {
        this.notice = notice;
    }

    public boolean getNoticeEmail() {
        return noticeEmail;
    }

    public void setNoticeEmail(boolean noticeEmail) {
        this.noticeEmail = noticeEmail;
    }

    public boolean getNoticeFacebook() {
        return noticeFacebook;
    }

    public void setNoticeFacebook(boolean noticeFacebook) {
        this.noticeFacebook = noticeFacebook;
    }

    public boolean getNoticeQQ() {
        return noticeQQ;
    }

    public void setNoticeQQ(boolean noticeQQ) {
        this.noticeQQ = noticeQQ;
    }

    public boolean getNoticeSinaWeibo() {
        return noticeSinaWeibo;
    }

    public void setNoticeSinaWeibo(boolean noticeSinaWeibo) {
        this.noticeSinaWeibo = noticeSinaWeibo;
    }

    public boolean getNoticeTwitter() {
        return noticeTwitter;
    }

    public void setNoticeTwitter(boolean noticeTwitter) {
        this.noticeTwitter = noticeTwitter;
    }

    public boolean getNoticeWeixin() {
        return noticeWeixin;
    }

    public void setNoticeWeixin(boolean noticeWeixin) {
        this.noticeWeixin = noticeWeixin;
    }

    public boolean getSedentariness() {
        return sedentariness;
    }

    public void setSedentariness(boolean sedentariness) {
        this.sedentariness = sedentariness;
    }

    public boolean getUpHandGestrue() {
        return upHandGestrue;
    }

    public void setUpHandGestrue(boolean upHandGestrue) {
        this.upHandGestrue = upHandGestrue;
    }

    public boolean getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(boolean whatsapp) {
        this.whatsapp = whatsapp;
    }

    public boolean getEx_gps() {
        return ex_gps;
    }

    public boolean isEx_gps() {
        return ex_gps;
    }

    public void setEx_gps(boolean ex_gps) {
        this.ex_gps = ex_gps;
    }

    public boolean getFastSync() {
        return fastSync;
    }

    public boolean isFastSync() {
        return fastSync;
    }

    public void setFastSync(boolean fastSync) {
        this.fastSync = fastSync;
    }

    public boolean getLogIn() {
        return logIn;
    }

    public boolean isLogIn() {
        return logIn;
    }

    public void setLogIn(boolean logIn) {
        this.logIn = logIn;
    }

    public boolean getTimeLine() {
        return timeLine;
    }

    public boolean isTimeLine() {
        return timeLine;
    }

    public void setTimeLine(boolean timeLine) {
        this.timeLine = timeLine;
    }

    public boolean getBindAuth() {
        return BindAuth;
    }

    public void setBindAuth(boolean BindAuth) {
        this.BindAuth = BindAuth;
    }

    public boolean getBloodPressure() {
        return BloodPressure;
    }

    public void setBloodPressure(boolean BloodPressure) {
        this.BloodPressure = BloodPressure;
    }

    public boolean getGmail() {
        return Gmail;
    }

    public void setGmail(boolean Gmail) {
        this.Gmail = Gmail;
    }

    public boolean getKakaoTalk() {
        return KakaoTalk;
    }

    public void setKakaoTalk(boolean KakaoTalk) {
        this.KakaoTalk = KakaoTalk;
    }

    public boolean getLine() {
        return Line;
    }

    public void setLine(boolean Line) {
        this.Line = Line;
    }

    public boolean getOutlook() {
        return Outlook;
    }

    public void setOutlook(boolean Outlook) {
        this.Outlook = Outlook;
    }

    public boolean getSnapchat() {
        return Snapchat;
    }

    public void setSnapchat(boolean Snapchat) {
        this.Snapchat = Snapchat;
    }

    public boolean getTelegram() {
        return Telegram;
    }

    public void setTelegram(boolean Telegram) {
        this.Telegram = Telegram;
    }

    public boolean getVKontakte() {
        return VKontakte;
    }

    public void setVKontakte(boolean VKontakte) {
        this.VKontakte = VKontakte;
    }

    public boolean getViber() {
        return Viber;
    }

    public void setViber(boolean Viber) {
        this.Viber = Viber;
    }

    public boolean getAllAppNotice() {
        return allAppNotice;
    }

    public void setAllAppNotice(boolean allAppNotice) {
        this.allAppNotice = allAppNotice;
    }

    public boolean getCalendar() {
        return calendar;
    }

    public void setCalendar(boolean calendar) {
        this.calendar = calendar;
    }

    public boolean getEx_lang1_danish() {
        return ex_lang1_danish;
    }

    public void setEx_lang1_danish(boolean ex_lang1_danish) {
        this.ex_lang1_danish = ex_lang1_danish;
    }

    public boolean getEx_lang1_slovak() {
        return ex_lang1_slovak;
    }

    public void setEx_lang1_slovak(boolean ex_lang1_slovak) {
        this.ex_lang1_slovak = ex_lang1_slovak;
    }

    public boolean getEx_lang2_croatian() {
        return ex_lang2_croatian;
    }

    public void setEx_lang2_croatian(boolean ex_lang2_croatian) {
        this.ex_lang2_croatian = ex_lang2_croatian;
    }

    public boolean getEx_lang2_indonesian() {
        return ex_lang2_indonesian;
    }

    public void setEx_lang2_indonesian(boolean ex_lang2_indonesian) {
        this.ex_lang2_indonesian = ex_lang2_indonesian;
    }

    public boolean getEx_lang_dutch() {
        return ex_lang_dutch;
    }

    public void setEx_lang_dutch(boolean ex_lang_dutch) {
        this.ex_lang_dutch = ex_lang_dutch;
    }

    public boolean getEx_lang_hungarian() {
        return ex_lang_hungarian;
    }

    public void setEx_lang_hungarian(boolean ex_lang_hungarian) {
        this.ex_lang_hungarian = ex_lang_hungarian;
    }

    public boolean getEx_lang_lithuanian() {
        return ex_lang_lithuanian;
    }

    public void setEx_lang_lithuanian(boolean ex_lang_lithuanian) {
        this.ex_lang_lithuanian = ex_lang_lithuanian;
    }

    public boolean getEx_lang_polish() {
        return ex_lang_polish;
    }

    public void setEx_lang_polish(boolean ex_lang_polish) {
        this.ex_lang_polish = ex_lang_polish;
    }

    public boolean getEx_lang_romanian() {
        return ex_lang_romanian;
    }

    public void setEx_lang_romanian(boolean ex_lang_romanian) {
        this.ex_lang_romanian = ex_lang_romanian;
    }

    public boolean getEx_lang_russian() {
        return ex_lang_russian;
    }

    public void setEx_lang_russian(boolean ex_lang_russian) {
        this.ex_lang_russian = ex_lang_russian;
    }

    public boolean getEx_lang_slovenian() {
        return ex_lang_slovenian;
    }

    public void setEx_lang_slovenian(boolean ex_lang_slovenian) {
        this.ex_lang_slovenian = ex_lang_slovenian;
    }

    public boolean getEx_lang_ukrainian() {
        return ex_lang_ukrainian;
    }

    public void setEx_lang_ukrainian(boolean ex_lang_ukrainian) {
        this.ex_lang_ukrainian = ex_lang_ukrainian;
    }

    public boolean getEx_main3_calorie_goal() {
        return ex_main3_calorie_goal;
    }

    public void setEx_main3_calorie_goal(boolean ex_main3_calorie_goal) {
        this.ex_main3_calorie_goal = ex_main3_calorie_goal;
    }

    public boolean getEx_main3_distance_goal() {
        return ex_main3_distance_goal;
    }

    public void setEx_main3_distance_goal(boolean ex_main3_distance_goal) {
        this.ex_main3_distance_goal = ex_main3_distance_goal;
    }

    public boolean getEx_main3_menstruation() {
        return ex_main3_menstruation;
    }

    public void setEx_main3_menstruation(boolean ex_main3_menstruation) {
        this.ex_main3_menstruation = ex_main3_menstruation;
    }

    public boolean getEx_screen_brightness() {
        return ex_screen_brightness;
    }

    public void setEx_screen_brightness(boolean ex_screen_brightness) {
        this.ex_screen_brightness = ex_screen_brightness;
    }

    public boolean getEx_v3_log() {
        return ex_v3_log;
    }

    public void setEx_v3_log(boolean ex_v3_log) {
        this.ex_v3_log = ex_v3_log;
    }

    public boolean getEx_weight_scale() {
        return ex_weight_scale;
    }

    public void setEx_weight_scale(boolean ex_weight_scale) {
        this.ex_weight_scale = ex_weight_scale;
    }

    public boolean getFineTImeControl() {
        return fineTImeControl;
    }

    public void setFineTImeControl(boolean fineTImeControl) {
        this.fineTImeControl = fineTImeControl;
    }

    public boolean getHidPhoto() {
        return hidPhoto;
    }

    public void setHidPhoto(boolean hidPhoto) {
        this.hidPhoto = hidPhoto;
    }

    public boolean getLang_ch() {
        return lang_ch;
    }

    public void setLang_ch(boolean lang_ch) {
        this.lang_ch = lang_ch;
    }

    public boolean getLang_czech() {
        return lang_czech;
    }

    public void setLang_czech(boolean lang_czech) {
        this.lang_czech = lang_czech;
    }

    public boolean getLang_eng() {
        return lang_eng;
    }

    public void setLang_eng(boolean lang_eng) {
        this.lang_eng = lang_eng;
    }

    public boolean getLang_french() {
        return lang_french;
    }

    public void setLang_french(boolean lang_french) {
        this.lang_french = lang_french;
    }

    public boolean getLang_german() {
        return lang_german;
    }

    public void setLang_german(boolean lang_german) {
        this.lang_german = lang_german;
    }

    public boolean getLang_italian() {
        return lang_italian;
    }

    public void setLang_italian(boolean lang_italian) {
        this.lang_italian = lang_italian;
    }

    public boolean getLang_japanese() {
        return lang_japanese;
    }

    public void setLang_japanese(boolean lang_japanese) {
        this.lang_japanese = lang_japanese;
    }

    public boolean getLang_spanish() {
        return lang_spanish;
    }

    public void setLang_spanish(boolean lang_spanish) {
        this.lang_spanish = lang_spanish;
    }

    public boolean getNotice_chatwork() {
        return notice_chatwork;
    }

    public void setNotice_chatwork(boolean notice_chatwork) {
        this.notice_chatwork = notice_chatwork;
    }

    public boolean getNotice_slack() {
        return notice_slack;
    }

    public void setNotice_slack(boolean notice_slack) {
        this.notice_slack = notice_slack;
    }

    public boolean getShortcut() {
        return shortcut;
    }

    public void setShortcut(boolean shortcut) {
        this.shortcut = shortcut;
    }

    public boolean getSkype() {
        return skype;
    }

    public void setSkype(boolean skype) {
        this.skype = skype;
    }

    public boolean getSleepMonitor() {
        return sleepMonitor;
    }

    public void setSleepMonitor(boolean sleepMonitor) {
        this.sleepMonitor = sleepMonitor;
    }

    public boolean getSport_mode_sort() {
        return sport_mode_sort;
    }

    public void setSport_mode_sort(boolean sport_mode_sort) {
        this.sport_mode_sort = sport_mode_sort;
    }

    public int getSport_show_num() {
        return sport_show_num;
    }

    public void setSport_show_num(int sport_show_num) {
        this.sport_show_num = sport_show_num;
    }

    public boolean getSport_type0_badminton() {
        return sport_type0_badminton;
    }

    public void setSport_type0_badminton(boolean sport_type0_badminton) {
        this.sport_type0_badminton = sport_type0_badminton;
    }

    public boolean getSport_type0_by_bike() {
        return sport_type0_by_bike;
    }

    public void setSport_type0_by_bike(boolean sport_type0_by_bike) {
        this.sport_type0_by_bike = sport_type0_by_bike;
    }

    public boolean getSport_type0_mountain_climbing() {
        return sport_type0_mountain_climbing;
    }

    public void setSport_type0_mountain_climbing(boolean sport_type0_mountain_climbing) {
        this.sport_type0_mountain_climbing = sport_type0_mountain_climbing;
    }

    public boolean getSport_type0_on_foot() {
        return sport_type0_on_foot;
    }

    public void setSport_type0_on_foot(boolean sport_type0_on_foot) {
        this.sport_type0_on_foot = sport_type0_on_foot;
    }

    public boolean getSport_type0_other() {
        return sport_type0_other;
    }

    public void setSport_type0_other(boolean sport_type0_other) {
        this.sport_type0_other = sport_type0_other;
    }

    public boolean getSport_type0_run() {
        return sport_type0_run;
    }

    public void setSport_type0_run(boolean sport_type0_run) {
        this.sport_type0_run = sport_type0_run;
    }

    public boolean getSport_type0_swim() {
        return sport_type0_swim;
    }

    public void setSport_type0_swim(boolean sport_type0_swim) {
        this.sport_type0_swim = sport_type0_swim;
    }

    public boolean getSport_type0_walk() {
        return sport_type0_walk;
    }

    public void setSport_type0_walk(boolean sport_type0_walk) {
        this.sport_type0_walk = sport_type0_walk;
    }

    public boolean getSport_type1_dumbbell() {
        return sport_type1_dumbbell;
    }

    public void setSport_type1_dumbbell(boolean sport_type1_dumbbell) {
        this.sport_type1_dumbbell = sport_type1_dumbbell;
    }

    public boolean getSport_type1_ellipsoid() {
        return sport_type1_ellipsoid;
    }

    public void setSport_type1_ellipsoid(boolean sport_type1_ellipsoid) {
        this.sport_type1_ellipsoid = sport_type1_ellipsoid;
    }

    public boolean getSport_type1_fitness() {
        return sport_type1_fitness;
    }

    public void setSport_type1_fitness(boolean sport_type1_fitness) {
        this.sport_type1_fitness = sport_type1_fitness;
    }

    public boolean getSport_type1_push_up() {
        return sport_type1_push_up;
    }

    public void setSport_type1_push_up(boolean sport_type1_push_up) {
        this.sport_type1_push_up = sport_type1_push_up;
    }

    public boolean getSport_type1_sit_up() {
        return sport_type1_sit_up;
    }

    public void setSport_type1_sit_up(boolean sport_type1_sit_up) {
        this.sport_type1_sit_up = sport_type1_sit_up;
    }

    public boolean getSport_type1_spinning() {
        return sport_type1_spinning;
    }

    public void setSport_type1_spinning(boolean sport_type1_spinning) {
        this.sport_type1_spinning = sport_type1_spinning;
    }

    public boolean getSport_type1_treadmill() {
        return sport_type1_treadmill;
    }

    public void setSport_type1_treadmill(boolean sport_type1_treadmill) {
        this.sport_type1_treadmill = sport_type1_treadmill;
    }

    public boolean getSport_type1_weightlifting() {
        return sport_type1_weightlifting;
    }

    public void setSport_type1_weightlifting(boolean sport_type1_weightlifting) {
        this.sport_type1_weightlifting = sport_type1_weightlifting;
    }

    public boolean getSport_type2_basketball() {
        return sport_type2_basketball;
    }

    public void setSport_type2_basketball(boolean sport_type2_basketball) {
        this.sport_type2_basketball = sport_type2_basketball;
    }

    public boolean getSport_type2_bodybuilding_exercise() {
        return sport_type2_bodybuilding_exercise;
    }

    public void setSport_type2_bodybuilding_exercise(boolean sport_type2_bodybuilding_exercise) {
        this.sport_type2_bodybuilding_exercise = sport_type2_bodybuilding_exercise;
    }

    public boolean getSport_type2_footballl() {
        return sport_type2_footballl;
    }

    public void setSport_type2_footballl(boolean sport_type2_footballl) {
        this.sport_type2_footballl = sport_type2_footballl;
    }

    public boolean getSport_type2_rope_skipping() {
        return sport_type2_rope_skipping;
    }

    public void setSport_type2_rope_skipping(boolean sport_type2_rope_skipping) {
        this.sport_type2_rope_skipping = sport_type2_rope_skipping;
    }

    public boolean getSport_type2_table_tennis() {
        return sport_type2_table_tennis;
    }

    public void setSport_type2_table_tennis(boolean sport_type2_table_tennis) {
        this.sport_type2_table_tennis = sport_type2_table_tennis;
    }

    public boolean getSport_type2_tennis() {
        return sport_type2_tennis;
    }

    public void setSport_type2_tennis(boolean sport_type2_tennis) {
        this.sport_type2_tennis = sport_type2_tennis;
    }

    public boolean getSport_type2_volleyball() {
        return sport_type2_volleyball;
    }

    public void setSport_type2_volleyball(boolean sport_type2_volleyball) {
        this.sport_type2_volleyball = sport_type2_volleyball;
    }

    public boolean getSport_type2_yoga() {
        return sport_type2_yoga;
    }

    public void setSport_type2_yoga(boolean sport_type2_yoga) {
        this.sport_type2_yoga = sport_type2_yoga;
    }

    public boolean getSport_type3_baseball() {
        return sport_type3_baseball;
    }

    public void setSport_type3_baseball(boolean sport_type3_baseball) {
        this.sport_type3_baseball = sport_type3_baseball;
    }

    public boolean getSport_type3_dance() {
        return sport_type3_dance;
    }

    public void setSport_type3_dance(boolean sport_type3_dance) {
        this.sport_type3_dance = sport_type3_dance;
    }

    public boolean getSport_type3_golf() {
        return sport_type3_golf;
    }

    public void setSport_type3_golf(boolean sport_type3_golf) {
        this.sport_type3_golf = sport_type3_golf;
    }

    public boolean getSport_type3_roller_skating() {
        return sport_type3_roller_skating;
    }

    public void setSport_type3_roller_skating(boolean sport_type3_roller_skating) {
        this.sport_type3_roller_skating = sport_type3_roller_skating;
    }

    public boolean getSport_type3_skiing() {
        return sport_type3_skiing;
    }

    public void setSport_type3_skiing(boolean sport_type3_skiing) {
        this.sport_type3_skiing = sport_type3_skiing;
    }

    public boolean getStepCalculation() {
        return stepCalculation;
    }

    public void setStepCalculation(boolean stepCalculation) {
        this.stepCalculation = stepCalculation;
    }

    public boolean getUnitSet() {
        return unitSet;
    }

    public void setUnitSet(boolean unitSet) {
        this.unitSet = unitSet;
    }

    public boolean getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(boolean versionInfo) {
        this.versionInfo = versionInfo;
    }

    public boolean getWeather() {
        return weather;
    }

    public void setWeather(boolean weather) {
        this.weather = weather;
    }
}
