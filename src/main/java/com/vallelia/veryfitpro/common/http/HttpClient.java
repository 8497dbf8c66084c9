/*
 * Sends the app's cloud, Strava and file requests through one shared OkHttp client. Public methods
 * gather their fields into a map, a Gson-serialised bean or a multipart form. They hand these to
 * post, get, postJson or upload, which build the request and pass it to enqueue; enqueue reads the
 * whole body on an OkHttp thread, and deliver posts exactly one onSuccess or onFaild to the main
 * thread. Downloads take their own path through download, which streams the body into a file and
 * reports size, progress and the end through a DownloadListener, also on the main thread. Paths
 * are joined to a cached base URL, and the Strava calls keep their tokens and the times of
 * uploaded activities in SPUtils.
 */
package com.vallelia.veryfitpro.common.http;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.id.app.comm.lib.http.AbstractHttpManager;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.http.IHttpDownloadCallback;
import com.id.app.comm.lib.http.IHttpProgressCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.EncryptUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.advertise.bean.AdvertiseConfig;
import com.vallelia.veryfitpro.advertise.bean.AdvertiseEvent;
import com.vallelia.veryfitpro.advertise.bean.AdvertiseViewEvent;
import com.vallelia.veryfitpro.common.bean.ACRankingValue;
import com.vallelia.veryfitpro.common.bean.AgpsInfoBean;
import com.vallelia.veryfitpro.common.bean.AppActivityEvent;
import com.vallelia.veryfitpro.common.bean.AppVersionInfoBean;
import com.vallelia.veryfitpro.common.bean.BannerBean;
import com.vallelia.veryfitpro.common.bean.CountryAddressBean;
import com.vallelia.veryfitpro.common.bean.CreateSubscribeTopicVo;
import com.vallelia.veryfitpro.common.bean.DeviceBean;
import com.vallelia.veryfitpro.common.bean.DeviceReturnLogBean;
import com.vallelia.veryfitpro.common.bean.DialCloudBean;
import com.vallelia.veryfitpro.common.bean.DialData;
import com.vallelia.veryfitpro.common.bean.DialDefaultBean;
import com.vallelia.veryfitpro.common.bean.FeedbackTypeInfo;
import com.vallelia.veryfitpro.common.bean.GameDataUpload;
import com.vallelia.veryfitpro.common.bean.InviteUseSolmeZaServerBean;
import com.vallelia.veryfitpro.common.bean.LanguageBean;
import com.vallelia.veryfitpro.common.bean.LanguageDataBean;
import com.vallelia.veryfitpro.common.bean.LanguageType;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.common.bean.MyRewardBean;
import com.vallelia.veryfitpro.common.bean.NewGameBean;
import com.vallelia.veryfitpro.common.bean.SiteBlackBean;
import com.vallelia.veryfitpro.common.bean.SolmeZaCustomBean;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.util.ListCacheUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's cloud API. Requests go to AbstractHttpManager.BASE_URL, read when the client is first
 * used and again after setNeedRestUrl(true). Callbacks run on the main thread. A callback typed
 * String gets the whole response text where its caller parses the envelope itself; typed callbacks
 * get the envelope's data through IHttpCallbackWrapper.
 */
public class HttpClient {

    /**
     * Every JSON body goes out as this type; OCTET marks each file part of a multipart upload.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    /**
     * The last heat log entry sent by uploadHeatLog, kept by the caller for a retry when it failed.
     */
    public static String LOG_TO_SAVE = "";

    /**
     * Strava's API root, set with the system property strava.base.url (e.g.
     * https://www.strava.com/); without it the cloud server's strava/ path stands in.
     */
    private static final String STRAVA_URL = System.getProperty("strava.base.url");
    private static final String STRAVA_CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String STRAVA_CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    /**
     * volatile, so a thread that sees a non-null instance in getInstance's unlocked check also
     * sees it fully built.
     */
    private static volatile HttpClient instance;
    /**
     * Static and shared by all callers: setNeedRestUrl sets it, and the next url() call clears it
     * after rereading the base.
     */
    private static boolean needRestUrl = false;

    /**
     * One client serves every call, so all requests share its connection pool and timeouts: 20 s
     * to connect, 60 s to read or write.
     */
    private final OkHttpClient okHttpClient;
    /**
     * Every callback and download listener is posted through this main-looper handler, so none of
     * them runs on an OkHttp thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    /**
     * Null until the first url() call, which fills it from AbstractHttpManager.BASE_URL.
     */
    private String baseUrl;

    private HttpClient() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Double-checked: the lock is taken only while instance is still null, and the second check
     * stops two threads that both passed the first check from building two clients.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * Makes the next request read AbstractHttpManager.BASE_URL again (after the region changed it).
     */
    public static void setNeedRestUrl(boolean needRestUrl) {
        HttpClient.needRestUrl = needRestUrl;
    }

    /**
     * With the property set, path is appended as it is, so the property needs its trailing slash.
     * Without the property the path goes through url() under strava/, so oauth/token becomes
     * strava/oauth/token on the cloud server.
     */
    private String stravaUrl(String path) {
        return STRAVA_URL == null ? url("strava/" + path) : STRAVA_URL + path;
    }

    private String url(String path) {
        // The base is read on first use and again once after setNeedRestUrl(true); in between,
        // changes to BASE_URL are not seen.
        if (baseUrl == null || needRestUrl) {
            baseUrl = AbstractHttpManager.BASE_URL;
            needRestUrl = false;
        }
        // Exactly one slash joins base and path: for path user/login, a base ending in /api and a
        // base ending in /api/ both give /api/user/login.
        return baseUrl.endsWith("/") ? baseUrl + path : baseUrl + "/" + path;
    }

    // ---- account and user info ----

    public void login(String account, String pwd, String language, IHttpCallback<String> callback) {
        // pwd goes out as given; unlike register, login does no hashing of its own. The raw
        // callback gets the whole response text.
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("pwd", pwd);
        map.put("language", language);
        post("user/login", map, callback);
    }

    public void checkAccountStatus(String account, IHttpCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        // The raw callback gets the whole answer, so the caller reads the account's status from
        // it.
        post("user/checkAccount", map, callback);
    }

    /**
     * The password goes out hashed, as login sends it.
     */
    public void register(UserBean userBean, IHttpCallback<String> callback) {
        // Every UserBean field goes out under its Gson name, then pwd is overwritten with the SHA
        // hash of the plain text in userBean.pwd.
        JsonObject body = gson.toJsonTree(userBean).getAsJsonObject();
        body.addProperty("pwd", EncryptUtil.stringToSHA(userBean.pwd));
        post("user/register", body, callback);
    }

    public void loginWithThirdPlatform(String openId, String platform, String headerUrl, String userName,
                                       boolean isAutoLogin, IHttpCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("openId", openId);
        map.put("platform", platform);
        map.put("headerUrl", headerUrl);
        map.put("userName", userName);
        // isAutoLogin goes out as a JSON boolean, not as a string.
        map.put("isAutoLogin", isAutoLogin);
        post("user/thirdLogin", map, callback);
    }

    public void loginWithFacebook(String openId, String headerUrl, String userName, boolean isAutoLogin,
                                  IHttpCallback<String> callback) {
        // The same request, with the platform code "3".
        loginWithThirdPlatform(openId, "3", headerUrl, userName, isAutoLogin, callback);
    }

    public void updateUserInfo(UserBean userBean, IHttpCallback<String> callback) {
        JsonObject body = gson.toJsonTree(userBean).getAsJsonObject();
        // pwd is taken out of the body, so a profile update never sends the password field.
        body.remove("pwd");
        post("user/update", body, callback);
    }

    public void uploadHeader(String filePath, String userId, IHttpCallback<String> callback) {
        Map<String, String> fields = new HashMap<>();
        fields.put("userId", userId);
        Map<String, String> files = new HashMap<>();
        files.put("file", filePath);
        // A multipart form with the userId field and the picture as part file; a missing file
        // leaves that part out, and the request still goes.
        upload(url("user/uploadHeader"), null, fields, files, callback);
    }

    public void updateLastUseTime(String userId, String time, IHttpCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("time", time);
        // Wrapped, unlike the login calls, so the callback does not get the raw text.
        post("user/lastUseTime", map, new IHttpCallbackWrapper<>(callback));
    }

    /**
     * Uploads the health data backup; the callback gets the URL it is kept under.
     */
    public void uploadDb(String zipFilePath, String userId, IHttpCallback<String> callback) {
        Map<String, String> fields = new HashMap<>();
        fields.put("userId", userId);
        Map<String, String> files = new HashMap<>();
        files.put("file", zipFilePath);
        // The same form as uploadHeader, but the answer is wrapped before the callback sees it.
        upload(url("backup/upload"), null, fields, files, new IHttpCallbackWrapper<>(callback));
    }

    public void downUserData(String url, String filePath, IHttpProgressCallback callback) {
        // url may be a full address or a path under the base; download decides which.
        downFile(url, filePath, callback);
    }

    public void associateMessageToken(CreateSubscribeTopicVo vo, IHttpCallback<String> callback) {
        // The value object is serialised by Gson as the body.
        post("event/messageToken", vo, new IHttpCallbackWrapper<>(callback));
    }

    // ---- password, closing the account, ranking ----

    /**
     * Has the server mail a verification code to account; the callback gets the whole answer
     * (code 10019: no such account).
     */
    public void sendVerifyCode(String account, IHttpCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        post("user/sendCode", map, callback);
    }

    /**
     * pwd goes out as the caller hashed it; the callback gets the whole answer (10020/10021: wrong
     * or outdated code).
     */
    public void resetPassword(String account, String pwd, String code, IHttpCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("pwd", pwd);
        map.put("code", code);
        post("user/resetPwd", map, callback);
    }

    /**
     * Both passwords go out as the caller hashed them; the callback gets the whole answer (10012:
     * wrong old password).
     */
    public void changePassword(String userId, String oldPwd, String newPwd, IHttpCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("oldPwd", oldPwd);
        map.put("pwd", newPwd);
        // The new password goes out under pwd, the same key that resetPassword uses.
        post("user/changePwd", map, callback);
    }

    /**
     * Deletes the account and its data on the server; the callback gets the whole answer.
     */
    public void closeAccount(String userId, IHttpCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        post("user/close", map, callback);
    }

    /**
     * Today's steps and distance (m) of the user, for the ranking.
     */
    public void updateRankInfo(String userId, String date, int steps, int distance, IHttpCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("date", date);
        map.put("steps", steps);
        map.put("distance", distance);
        post("rank/update", map, new IHttpCallbackWrapper<>(callback));
    }

    /**
     * The first size places of the day's ranking by steps (walk) or by distance (run), with the
     * user's own values and places.
     */
    public void getRank(String userId, String date, boolean isWalk, int size, IHttpCallback<ACRankingValue> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("date", date);
        // isWalk true sends type 1 (steps); false sends type 2 (distance).
        map.put("type", isWalk ? 1 : 2);
        map.put("size", size);
        get("rank/list", map, new IHttpCallbackWrapper<>(callback));
    }

    // ---- device, firmware, GPS ----

    public void getDeviceUpdateInfo(int age, int firmwareId, int gender, String mac, String fwSerial,
                                    int type, int firmwareVersion, IHttpCallback<String> callback) {
        // Every argument goes out in the body; the raw callback gets the whole check result.
        Map<String, Object> map = new HashMap<>();
        map.put("age", age);
        map.put("firmwareId", firmwareId);
        map.put("gender", gender);
        map.put("mac", mac);
        map.put("fwSerial", fwSerial);
        map.put("type", type);
        map.put("firmwareVersion", firmwareVersion);
        post("firmware/check", map, callback);
    }

    /**
     * Sent as query parameters of a GET, not as a body.
     */
    public void checkGpsVersionInfo(String mac, int deviceId, String gpsVersion, IHttpCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("mac", mac);
        map.put("deviceId", deviceId);
        map.put("gpsVersion", gpsVersion);
        get("gps/version", map, callback);
    }

    public void uploadGpsUpgradeLog(DeviceBean deviceBean, String gpsVersion, int newGpsVersion, int gpsVersionId,
                                    int event, IHttpCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        // Without a device bean, the mac, deviceId and deviceVersion keys are left out and the
        // rest is still sent.
        if (deviceBean != null) {
            map.put("mac", deviceBean.macAddress);
            map.put("deviceId", deviceBean.deviceId);
            map.put("deviceVersion", deviceBean.deviceVersion);
        }
        map.put("gpsVersion", gpsVersion);
        map.put("newGpsVersion", newGpsVersion);
        map.put("gpsVersionId", gpsVersionId);
        map.put("event", event);
        post("event/gpsUpgrade", map, new IHttpCallbackWrapper<>(callback));
    }

    /**
     * No query parameters: the request is a bare GET.
     */
    public void checkAgpsFile(IHttpCallback<AgpsInfoBean> callback) {
        get("agps/file", null, new IHttpCallbackWrapper<>(callback));
    }

    public void getAppVersion(IHttpCallback<AppVersionInfoBean> callback) {
        Map<String, Object> map = new HashMap<>();
        // The only query parameter is os=android.
        map.put("os", "android");
        get("app/version", map, new IHttpCallbackWrapper<>(callback));
    }

    public void getDeviceBlackList(IHttpCallback<List<SolmeZaCustomBean>> callback) {
        get("device/blackList", null, new IHttpCallbackWrapper<>(callback));
    }

    /**
     * json is a JSON array of bind records.
     */
    public void uploadBindDeviceInfo(String json, IHttpCallback<Boolean> callback) {
        // postJson sends json exactly as given, with no Gson pass, so the caller's array reaches
        // the server unchanged.
        postJson(url("event/bindLog"), json, new IHttpCallbackWrapper<>(callback));
    }

    public void uploadHeatLog(DeviceReturnLogBean logBean, String exceptionType, String exceptionDate,
                              IHttpCallback<String> callback) {
        // The bean's Gson fields, plus the exception type, the exception date and the phone model,
        // form one entry.
        JsonObject entry = gson.toJsonTree(logBean).getAsJsonObject();
        entry.addProperty("exceptionType", exceptionType);
        entry.addProperty("exceptionDate", exceptionDate);
        entry.addProperty("phoneModel", Build.MODEL);
        // Saved before the request goes, so LOG_TO_SAVE holds this entry whatever the outcome; a
        // later uploadHeatLog replaces it.
        LOG_TO_SAVE = entry.toString();
        postJson(url("heatLog/upload"), LOG_TO_SAVE, new IHttpCallbackForHeatLog<>(callback));
    }

    /**
     * json is a JSON array of entries that failed before.
     */
    public void uploadLocalHeatLog(String json, IHttpCallback<String> callback) {
        // The same path as uploadHeatLog, but to the list endpoint; LOG_TO_SAVE is left unchanged.
        postJson(url("heatLog/uploadList"), json, new IHttpCallbackForHeatLog<>(callback));
    }

    // ---- watch faces and language packs ----

    public void getDefaultListById(int deviceId, int type, IHttpCallback<List<DialDefaultBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("type", type);
        get("dial/defaultList", map, new IHttpCallbackWrapper<>(callback));
    }

    public void getDialMarketListById(int deviceId, IHttpCallback<List<DialCloudBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        get("dial/marketList", map, new IHttpCallbackWrapper<>(callback));
    }

    /**
     * get() skips null values, so a null name sends only id; id, an int, is always sent.
     */
    public void getDialByIdOrName(int id, String name, IHttpCallback<DialCloudBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        get("dial/detail", map, new IHttpCallbackWrapper<>(callback));
    }

    public void getDialListById(String id, IHttpCallback<List<DialData>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        get("dial/list", map, new IHttpCallbackWrapper<>(callback));
    }

    public void getLanguageListById(int firmwareId, IHttpCallback<List<LanguageBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("firmwareId", firmwareId);
        get("language/list", map, new IHttpCallbackWrapper<>(callback));
    }

    public void getLanguageId(LanguageType type, IHttpCallback<LanguageDataBean> callback) {
        // The LanguageType object is serialised by Gson as the request body.
        post("language/get", type, new IHttpCallbackWrapper<>(callback));
    }

    public void coverageLanguageId(Map<String, Object> map, IHttpCallback<LanguageDataBean> callback) {
        // The caller's map goes out as the JSON body as it is.
        post("language/set", map, new IHttpCallbackWrapper<>(callback));
    }

    // ---- events (games), rewards, banners ----

    public void getExercise(int status, int pageId, int pageSize, int type, IHttpCallback<List<MyExerciseBean.Data>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("pageId", pageId);
        map.put("pageSize", pageSize);
        // type goes out under the key recommend.
        map.put("recommend", type);
        get("game/list", map, new IHttpCallbackWrapper<>(callback));
    }

    public void getRegisteredOrEndedExercise(int type, int pageId, int pageSize, IHttpCallback<List<MyExerciseBean.Data>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("pageId", pageId);
        map.put("pageSize", pageSize);
        // The user id comes from SPUtils; with none stored, the empty default is still sent as
        // userId.
        map.put("userId", SPUtils.get("userId", ""));
        get("game/myList", map, new IHttpCallbackWrapper<>(callback));
    }

    public void gamePopup(IHttpCallback<List<NewGameBean>> callback) {
        get("game/popup", null, new IHttpCallbackWrapper<>(callback));
    }

    public void uploadGameData(GameDataUpload gameData, IHttpCallback<Object> callback) {
        post("event/gameData", gameData, new IHttpCallbackWrapper<>(callback));
    }

    /**
     * current and size go out as query parameters next to the stored user id.
     */
    public void getRewardData(int current, int size, IHttpCallback<MyRewardBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", size);
        map.put("userId", SPUtils.get("userId", ""));
        get("game/reward", map, new IHttpCallbackWrapper<>(callback));
    }

    public void getBannerList(int type, IHttpCallback<List<BannerBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        get("banner/list", map, new IHttpCallbackWrapper<>(callback));
    }

    public void reportBannerPoint(int bannerPointId, int type, IHttpCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("bannerPointId", bannerPointId);
        map.put("type", type);
        // A POST with a JSON body, unlike the banner list, which is a GET with query parameters.
        map.put("userId", SPUtils.get("userId", ""));
        post("event/banner", map, new IHttpCallbackWrapper<>(callback));
    }

    // ---- ads, shop, buried points ----

    public void getAdvertiseConfig(IHttpCallback<List<AdvertiseConfig>> callback) {
        get("ad/config", null, new IHttpCallbackWrapper<>(callback));
    }

    public void uploadAdvertiseEvent(AdvertiseEvent event, IHttpCallback<String> callback) {
        post("event/advertise", event, new IHttpCallbackWrapper<>(callback));
    }

    public void uploadAdvertiseViewEvent(AdvertiseViewEvent event, IHttpCallback<String> callback) {
        post("event/advertiseView", event, new IHttpCallbackWrapper<>(callback));
    }

    /**
     * uploadAdvertiseViewEvent and this method send the same bean type to different paths.
     */
    public void uploadAdvertiseRequestEvent(AdvertiseViewEvent event, IHttpCallback<String> callback) {
        post("event/advertiseRequest", event, new IHttpCallbackWrapper<>(callback));
    }

    public void uploadAppActivityEvent(AppActivityEvent event, IHttpCallback<String> callback) {
        post("event/appActivity", event, new IHttpCallbackWrapper<>(callback));
    }

    public void siteBlackItem(IHttpCallback<List<SiteBlackBean>> callback) {
        get("site/blackList", null, new IHttpCallbackWrapper<>(callback));
    }

    public void siteCountryAddress(IHttpCallback<List<CountryAddressBean>> callback) {
        get("site/countryAddress", null, new IHttpCallbackWrapper<>(callback));
    }

    /**
     * url here is a value in the body, not the address the request goes to.
     */
    public void eventTrack(String url, String userId, IHttpCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        map.put("userId", userId);
        post("event/track", map, new IHttpCallbackWrapper<>(callback));
    }

    public void updateBuriedPoint(String module, String eventType, String remark, String desc, IHttpCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("module", module);
        map.put("eventType", eventType);
        map.put("remark", remark);
        map.put("desc", desc);
        // module, eventType, remark and desc go out as given, next to the stored user id.
        map.put("userId", SPUtils.get("userId", ""));
        post("event/buriedPoint", map, new IHttpCallbackWrapper<>(callback));
    }

    /**
     * The callback gets "true" or "false".
     */
    public void showWeatherIcon(IHttpCallback<String> callback) {
        get("weather/show", null, new IHttpCallbackWrapper<>(callback));
    }

    public void uploadWeatherLogEvent(IHttpCallback<String> callback) {
        // The body holds only the stored user id.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get("userId", ""));
        post("event/weather", map, new IHttpCallbackWrapper<>(callback));
    }

    // ---- moving to the newer app ----

    public void getUseSolmezaData(IHttpCallback<InviteUseSolmeZaServerBean> callback) {
        get("migrate/config", null, new IHttpCallbackWrapper<>(callback));
    }

    public void uploadOpInviteUseSolmezaLog(long migratePlanId, int type, IHttpCallback<Boolean> callback) {
        Map<String, Object> map = new HashMap<>();
        // migratePlanId is a long and goes out as a JSON number.
        map.put("migratePlanId", migratePlanId);
        map.put("type", type);
        map.put("userId", SPUtils.get("userId", ""));
        post("event/inviteOp", map, new IHttpCallbackWrapper<>(callback));
    }

    public void uploadLogEvent(String scene, String op, IHttpCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        // scene and op go out as given, with the stored user id.
        map.put("scene", scene);
        map.put("op", op);
        map.put("userId", SPUtils.get("userId", ""));
        post("event/log", map, new IHttpCallbackWrapper<>(callback));
    }

    // ---- feedback ----

    /**
     * Feedback types in display order: headers (type 10000) and the types a user can pick (10086).
     */
    public void getFeedbackTypeList(IHttpCallback<List<FeedbackTypeInfo>> callback) {
        get("feedback/types", null, new IHttpCallbackWrapper<>(callback));
    }

    /**
     * The callback gets the names of the feedback type and its sub type, in that order.
     */
    public void getChineseNameByFeedbackId(String subFbId, String fbId, IHttpCallback<List<String>> callback) {
        // Both ids are Strings and go out as query parameters; a null one is left out of the
        // query.
        Map<String, Object> map = new HashMap<>();
        map.put("subFbId", subFbId);
        map.put("fbId", fbId);
        get("feedback/names", map, new IHttpCallbackWrapper<>(callback));
    }

    /**
     * Empty paths send no file.
     */
    public void sendFeedback(String logZipPath, String picZipPath, String email, String problemDesc,
                             String parentType, String childType, IHttpCallback<Boolean> callback) {
        Map<String, String> fields = new HashMap<>();
        // SPUtils.get returns an Object, cast here because fields holds only Strings.
        fields.put("userId", (String) SPUtils.get("userId", ""));
        fields.put("email", email);
        fields.put("problemDesc", problemDesc);
        fields.put("parentType", parentType);
        fields.put("childType", childType);
        // The device model and the OS release are added from Build, so the caller need not pass
        // them.
        fields.put("phoneModel", Build.MODEL);
        fields.put("osVersion", Build.VERSION.RELEASE);
        Map<String, String> files = new HashMap<>();
        // A path whose file does not exist is left out as well; the fields are sent either way.
        files.put("logFile", logZipPath);
        files.put("picFile", picZipPath);
        upload(url("feedback/send"), null, fields, files, new IHttpCallbackWrapper<>(callback));
    }

    // ---- Strava ----

    /**
     * Exchanges the authorisation code for tokens and stores them.
     */
    public void getStravaToken(String code, IHttpCallback callback) {
        // Form-encoded fields, as an OAuth 2 token request uses, with grant_type
        // authorization_code.
        FormBody body = new FormBody.Builder()
                .add("client_id", STRAVA_CLIENT_ID)
                .add("client_secret", STRAVA_CLIENT_SECRET)
                .add("code", code)
                .add("grant_type", "authorization_code")
                .build();
        // stravaToken parses and stores the answer before the callback hears of it.
        stravaToken(body, callback);
    }

    public static void refreshStravaToken(IHttpCallback callback) {
        // Uses the refresh token stored by the last successful stravaToken call.
        String refreshToken = (String) SPUtils.get("strava_refresh_token", "");
        FormBody body = new FormBody.Builder()
                .add("client_id", STRAVA_CLIENT_ID)
                .add("client_secret", STRAVA_CLIENT_SECRET)
                .add("refresh_token", refreshToken)
                .add("grant_type", "refresh_token")
                .build();
        // Static, so callers need no instance; the request still goes through the singleton.
        getInstance().stravaToken(body, callback);
    }

    private void stravaToken(RequestBody body, IHttpCallback callback) {
        // A POST to oauth/token under stravaUrl, so the address depends on the strava.base.url
        // property.
        Request request = new Request.Builder().url(stravaUrl("oauth/token")).post(body).build();
        enqueue(request, new IHttpCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The answer must be a JSON object holding access_token, refresh_token and
                    // expires_at. expires_at is in seconds and is stored times 1000: for example,
                    // 100 becomes 100000.
                    JsonObject token = JsonParser.parseString(result).getAsJsonObject();
                    SPUtils.put("strava_access_token", token.get("access_token").getAsString());
                    SPUtils.put("strava_refresh_token", token.get("refresh_token").getAsString());
                    // the time the token runs out, in ms
                    SPUtils.put("strava_token_refresh_time", token.get("expires_at").getAsLong() * 1000L);
                } catch (Exception e) {
                    // Any missing field or non-JSON text lands here. Values put before the failing
                    // one stay stored, and the callback fails with the raw answer as its message.
                    LogUtil.dAndSave("strava token: " + e, LogPath.STRAVA_GPX_DIR);
                    if (callback != null) {
                        callback.onFaild(new HttpException(result));
                    }
                    return;
                }
                // Reached only after all three values are stored; the callback gets the raw answer
                // text.
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                // Network or HTTP failures are logged to the same Strava log before being passed
                // on.
                LogUtil.dAndSave("strava token failed: " + e, LogPath.STRAVA_GPX_DIR);
                if (callback != null) {
                    callback.onFaild(e);
                }
            }
        });
    }

    /**
     * Creates a manual activity (no GPS, no heart rate).
     */
    public void uploadStravaData(String token, long endtime, String name, String type, String startDate,
                                 ProHealthActivity activity, IHttpCallbackStrava callback) {
        // The form fields name, type and start_date_local are always sent; startDate goes out as
        // the caller formats it.
        FormBody.Builder builder = new FormBody.Builder()
                .add("name", name)
                .add("type", type)
                .add("start_date_local", startDate);
        // With no activity only those three fields go; otherwise elapsed_time and distance are
        // added as text from its getDurations and getDistance values.
        if (activity != null) {
            builder.add("elapsed_time", String.valueOf(activity.getDurations()))
                    .add("distance", String.valueOf(activity.getDistance()));
        }
        // The access token goes in a Bearer Authorization header.
        Request request = new Request.Builder().url(stravaUrl("api/v3/activities"))
                .header("Authorization", "Bearer " + token)
                .post(builder.build()).build();
        // The IHttpCallbackStrava gets the raw answer on the main thread.
        enqueue(request, callback);
    }

    /**
     * Uploads a GPX or TCX file; dataType is "gpx" or "tcx".
     */
    public void uploadStravaDataFile(String token, String dataType, String sportType, String filePath,
                                     IHttpCallbackStrava callback) {
        // data_type and activity_type go as form fields, and the file goes under the part name
        // file.
        Map<String, String> fields = new HashMap<>();
        fields.put("data_type", dataType);
        fields.put("activity_type", sportType);
        Map<String, String> files = new HashMap<>();
        files.put("file", filePath);
        // upload adds this Bearer header; the other multipart uploads pass null and send none.
        upload(stravaUrl("api/v3/uploads"), "Bearer " + token, fields, files, callback);
    }

    /**
     * Strava upload result; a success records the activity's time so it is not sent again.
     */
    public static class IHttpCallbackStrava implements IHttpCallback<String> {

        /**
         * The activity's end time, which identifies it in the stored list of uploaded activities.
         */
        private final long endtime;

        public IHttpCallbackStrava(long endtime) {
            this.endtime = endtime;
        }

        @Override
        public void onSuccess(String responseBody) {
            // Read, add, write back: the list under strava_timestamp_list is loaded, endtime is
            // added, and the result is stored under the same key.
            ArrayList<Long> uploaded = ListCacheUtil.getStravaTimestampList("strava_timestamp_list");
            SPUtils.put("strava_timestamp_list", ListCacheUtil.addTimestamp2List(endtime, uploaded));
        }

        @Override
        public void onFaild(HttpException e) {
            // A failure only logs; nothing is recorded, so the activity is not marked as sent.
            LogUtil.dAndSave("strava upload failed, endtime = " + endtime + ", " + e, LogPath.STRAVA_GPX_DIR);
        }
    }

    // ---- downloads ----

    /**
     * Downloads url to filePath. Progress runs 0..99 while bytes arrive and 100 once, after the
     * file is complete.
     */
    public void downFile(String url, String filePath, IHttpProgressCallback callback) {
        // Maps the listener onto the progress callback; each call checks callback for null, so a
        // null callback downloads without reports.
        download(url, new File(filePath), new DownloadListener() {
            @Override
            public void onSize(long size) {
                if (callback != null) {
                    callback.onDownloadFileSize(size);
                }
            }

            @Override
            public void onProgress(int progress) {
                if (callback != null) {
                    callback.onProgress(progress);
                }
            }

            // Empty: the final onProgress(100) already marks the end for this callback.
            @Override
            public void onDone(File file) {
            }

            @Override
            public void onError(HttpException e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Downloads url into dir/fileName; onSuccess gets the file's path.
     */
    public void down2(String url, String dir, String fileName, IHttpDownloadCallback<String> callback) {
        // dir and fileName are joined with File, so fileName needs no separator.
        download(url, new File(dir, fileName), new DownloadListener() {
            @Override
            public void onSize(long size) {
            }

            @Override
            public void onProgress(int progress) {
                callback.onProgress(progress);
            }

            @Override
            public void onDone(File file) {
                // The absolute path of the written file, after the last progress of 100.
                callback.onSuccess(file.getAbsolutePath());
            }

            @Override
            public void onError(HttpException e) {
                callback.onFaild(e);
            }
        });
    }

    /**
     * Called from download, each call on the main thread: onSize once, onProgress as the
     * percentage changes, then onDone after a final 100, or onError.
     */
    private interface DownloadListener {
        void onSize(long size);

        void onProgress(int progress);

        void onDone(File file);

        void onError(HttpException e);
    }

    private void download(String url, File target, DownloadListener listener) {
        Request request;
        try {
            // A value starting with http (https too) is used as a full address; anything else,
            // such as dial/a.bin, is a path joined to the base by url(). Request.Builder throws
            // IllegalArgumentException on an address it cannot parse, which becomes an error
            // without any call.
            request = new Request.Builder().url(url.startsWith("http") ? url : url(url)).build();
        } catch (IllegalArgumentException e) {
            failOnMain(listener, new HttpException("bad url: " + url));
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection or timeout failures end with onError on the main thread.
                failOnMain(listener, new HttpException(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // Any non-2xx status or a missing body fails with the status in errorCode;
                    // nothing is written to disk then.
                    if (!response.isSuccessful() || body == null) {
                        HttpException e = new HttpException(response.code() + " " + response.message());
                        e.errorCode = response.code();
                        failOnMain(listener, e);
                        return;
                    }
                    // contentLength is -1 when the server sends no length; progress then stays 0
                    // until the final 100.
                    long size = body.contentLength();
                    // onSize is posted before any byte is written, so it reaches the listener
                    // before the first progress.
                    handler.post(() -> listener.onSize(size));
                    File parent = target.getParentFile();
                    // Missing folders above the target are created; the FileOutputStream
                    // overwrites an existing target file.
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    long done = 0;
                    // -1 is below any progress, so the first chunk always reports.
                    int last = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        // read returns -1 at the end of the stream, which ends the loop.
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Capped at 99, so 100 only comes after the file is closed: with size
                            // 1000, 500 bytes give 50 and all 1000 give 99. done * 100 is a long,
                            // so large files do not overflow an int.
                            int progress = size > 0 ? (int) Math.min(99, done * 100 / size) : 0;
                            // Only changes are posted, so each percentage reaches the listener
                            // once, not once per 8 KB chunk.
                            if (progress != last) {
                                last = progress;
                                handler.post(() -> listener.onProgress(progress));
                            }
                        }
                    }
                    // One task posts 100 and then onDone, after the streams are closed; the
                    // handler runs posts in order, so this comes after every earlier progress.
                    handler.post(() -> {
                        listener.onProgress(100);
                        listener.onDone(target);
                    });
                } catch (IOException e) {
                    // A read or write error fails the download; bytes already written stay in the
                    // target.
                    failOnMain(listener, new HttpException(e.toString()));
                }
            }
        });
    }

    /**
     * Every failure path in download goes through here, so onError also runs on the main thread.
     */
    private void failOnMain(DownloadListener listener, HttpException e) {
        handler.post(() -> listener.onError(e));
    }

    // ---- requests ----

    private void post(String path, Object body, IHttpCallback<String> callback) {
        // gson.toJson turns a map, a bean or a JsonObject into the body text; url() joins the path
        // to the base.
        postJson(url(path), gson.toJson(body), callback);
    }

    private void postJson(String url, String json, IHttpCallback<String> callback) {
        // RequestBody.create with the JSON media type sends the text as UTF-8 JSON.
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        enqueue(request, callback);
    }

    private void get(String path, Map<String, Object> query, IHttpCallback<String> callback) {
        // HttpUrl.parse gives null for an address it cannot read; the callback then fails on the
        // main thread, and no request is made.
        HttpUrl httpUrl = HttpUrl.parse(url(path));
        if (httpUrl == null) {
            deliver(callback, null, new HttpException("bad url: " + url(path)));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (query != null) {
            for (Map.Entry<String, Object> entry : query.entrySet()) {
                // Null values are left out, and the rest are turned to text with String.valueOf,
                // so a boolean goes as true or false; HttpUrl encodes them.
                if (entry.getValue() != null) {
                    builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callback);
    }

    /**
     * A multipart form; files maps part names to paths, and empty or missing paths are left out.
     */
    private void upload(String url, String authorization, Map<String, String> fields, Map<String, String> files,
                        IHttpCallback<String> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            // A null field value goes out as an empty part instead of being left out.
            builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        for (Map.Entry<String, String> entry : files.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            File file = new File(entry.getValue());
            // A file that does not exist is skipped, and the request still goes with the remaining
            // parts.
            if (file.exists()) {
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(OCTET, file));
            }
        }
        Request.Builder request = new Request.Builder().url(url).post(builder.build());
        // Only the Strava upload passes an authorization; every other caller passes null.
        if (authorization != null) {
            request.header("Authorization", authorization);
        }
        enqueue(request.build(), callback);
    }

    private void enqueue(Request request, IHttpCallback<String> callback) {
        // Both OkHttp callbacks run on an OkHttp thread; each ends in deliver, which hands one
        // result to the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null, new HttpException(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // The whole body is read into memory; a missing body counts as empty text.
                    String text = body == null ? "" : body.string();
                    // A 2xx status gives success with the text. Any other status becomes an
                    // HttpException whose message is the code plus the body text and whose
                    // errorCode is the status, for example 404.
                    if (response.isSuccessful()) {
                        deliver(callback, text, null);
                    } else {
                        HttpException e = new HttpException(response.code() + " " + text);
                        e.errorCode = response.code();
                        deliver(callback, null, e);
                    }
                } catch (IOException e) {
                    // Reading the body can fail after the status has arrived; that also reaches
                    // the callback as a failure.
                    deliver(callback, null, new HttpException(e.toString()));
                }
            }
        });
    }

    private void deliver(IHttpCallback<String> callback, String result, HttpException e) {
        // A null callback is allowed and drops the result.
        if (callback == null) {
            return;
        }
        handler.post(() -> {
            // e decides the branch: null means onSuccess with result, otherwise onFaild; each call
            // posts exactly one of them.
            if (e == null) {
                callback.onSuccess(result);
            } else {
                callback.onFaild(e);
            }
        });
    }
}
