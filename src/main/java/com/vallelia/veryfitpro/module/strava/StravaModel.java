/*
 * Sends recorded activities to Strava and handles the OAuth step that swaps a redirect code for a
 * token. uploadDatas is the entry point. It stops unless there is a network, a stored access token
 * and a five-minute gap since the stored last upload time. It then sends each activity one of
 * three ways: a GPX file when GPS points exist, a TCX file when only heart data exists, or a
 * direct upload of the record otherwise. File building runs on background tasks that finish in
 * realUploadStravaGps. Every upload reports to MyIHttpCallbackStrava, which stores the success
 * time and requests a token refresh on a 401 reply.
 */
package com.vallelia.veryfitpro.module.strava;

import android.text.TextUtils;
import android.util.Log;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.common.bean.StravaUploadResult;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.ListCacheUtil;
import com.vallelia.veryfitpro.util.ObjectUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * All work goes through static methods and static fields; the lazily built singleton holds no
 * state of its own.
 */
public class StravaModel {

    /**
     * Marked volatile so the double-checked locking in getInstance hands every thread a fully
     * built object.
     */
    private static volatile StravaModel instance = null;

    private StravaModel() {

    }

    /**
     * The first check skips the lock once the instance exists, and the second check inside the
     * lock makes two racing threads create only one instance.
     */
    public static StravaModel getInstance() {
        if (instance == null) {
            synchronized (StravaModel.class) {
                if (instance == null) {
                    instance = new StravaModel();
                }
            }
        }
        return instance;
    }

    /**
     * Runs one upload pass and returns before any upload finishes, because each upload starts
     * asynchronously and on its own. Nothing is sent without a network or a stored token. The
     * throttle uses the absolute gap, so a stored time up to five minutes in the future also
     * blocks the pass.
     */
    public static void uploadDatas() {
        if (!NetUtils.isConnected()) {
            return;
        }
        String token = (String) SPUtils.get("strava_access_token", "");
        if (TextUtils.isEmpty(token)) {
            return;
        }

        //  以下情况不继续执行strava上传逻辑
        //  1.距离上次执行的时间， 间隔不到5分钟
        long lastUploadTime = (long) SPUtils.get("strava_last_upload_time", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.dAndSave("这次准备上传的时间 = " + currentTimeMillis, LogPath.STRAVA_GPX_DIR);
        LogUtil.dAndSave("最近一次上传的时间 = " + lastUploadTime, LogPath.STRAVA_GPX_DIR);
        long timeDistance = Math.abs(currentTimeMillis - lastUploadTime);

        int interval = 5;

        // Worked number: 5 * 60 * 1000 = 300000 ms, so a pass 299000 ms after the stored time is
        // dropped and one 300000 ms after it goes ahead. The stored time is written only in the
        // success callback, so failed uploads don't start this wait.
        if (timeDistance < interval * 60 * 1000) {
            LogUtil.dAndSave("strava取消上传," + interval + "分钟内已上传过一次", LogPath.STRAVA_GPX_DIR);
            return;
        }

        //  2.sportDataList == null，结束

        List<ProHealthActivity> proHealthActivityAllData = ProHealthDataManager.getProHealthActivityAllData();
        if (proHealthActivityAllData == null) {
            LogUtil.dAndSave("sportDataList  == null , 结束。", LogPath.STRAVA_GPX_DIR);
            return;
        }

        // Keeps the first record for each start timestamp, in list order, and drops null records
        // and records with no duration. Two records starting at the same millisecond yield only
        // the first.
        List<ProHealthActivity> filterSportModelList = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (ProHealthActivity filterSportModel : proHealthActivityAllData) {
            if (filterSportModel == null

                    || ids.contains(filterSportModel.getDate().getTime())
                    || filterSportModel.getDurations() <= 0) {
                continue;
            }
            filterSportModelList.add(filterSportModel);
            ids.add(filterSportModel.getDate().getTime());
        }

        if (filterSportModelList.size() == 0) {
            LogUtil.dAndSave("都是重复数据，此次刷新数据不用上传，结束。", LogPath.STRAVA_GPX_DIR);
            return;
        }

        // Activities whose start timestamp is in this cached list are skipped. A null list skips
        // none, and this file only reads the list.
        ArrayList<Long> stravaTimestampList = ListCacheUtil.getStravaTimestampList("strava_timestamp_list");

        for (ProHealthActivity filterSportModel : filterSportModelList) {

            if (stravaTimestampList != null && stravaTimestampList.contains(filterSportModel.getDate().getTime())) {
                continue;
            }

            String sportType = getSportType(filterSportModel.getType());

            // GPS points are loaded for every record, including ones the type and duration checks
            // below then skip.
            List<LatLngBean> latLngBeans = SportDataHelper.getLatLngBeans(filterSportModel);

            if (TextUtils.isEmpty(sportType)) {
                continue;
            }

            // Repeats the duration test of the dedupe loop, so every record that reaches an upload
            // route has a positive duration.
            if (filterSportModel.getDurations() <= 0) {
                continue;
            }

            // Route choice: records with GPS points go to the GPX builder. Records without points
            // but with heart data go out as a TCX file. All others go as a direct upload carrying
            // the record and its start time formatted by getLocalDate.
            if (ObjectUtil.isCollectionEmpty(latLngBeans)) {
                if (SportDataHelper.isHaveHeartData(filterSportModel)) {
                    uploadStravaTCX(filterSportModel, sportType);
                } else {
                    realUploadStravaNoHeart(filterSportModel.getDate().getTime(),
                            sportType, sportType,
                            getLocalDate(filterSportModel.getDate().getTime()),
                            filterSportModel);
                }
            } else {
                uploadStravaGps(filterSportModel, latLngBeans, sportType);
            }
        }
    }

    /**
     * 上传Strava + 无GPS，无心率
     */
    static void realUploadStravaNoHeart(long endtime, String sportName, String finalSportType, String startDate, ProHealthActivity filterSportModel) {
        LogUtil.dAndSave("realUploadStravaNoHeart上传", LogPath.STRAVA_GPX_DIR);
        // Replaces the shared callback before the token check, so a missing token leaves a new
        // callback that is never used and sends nothing. finalSportType fills both sport arguments
        // of the request.
        myIHttpCallbackStrava = new MyIHttpCallbackStrava(endtime);

        String token = (String) SPUtils.get("strava_access_token", "");

        if (TextUtils.isEmpty(token)) {
            LogUtil.dAndSave("realUploadStravaNoHeart上传取消", LogPath.STRAVA_GPX_DIR);
            return;
        }
        HttpClient.getInstance().uploadStravaData(token, endtime, finalSportType, finalSportType, startDate, filterSportModel, myIHttpCallbackStrava);
    }

    /**
     * Returns three fixed points whose time strings are one day apart, in the field the GPX
     * builder parses for each point's time.
     */
    private static List<LatLngBean> getTestLatLngBean() {
        List<LatLngBean> latLngBeans = new ArrayList<>();
        LatLngBean first = new LatLngBean(51.6395658, -3.3623858);
        LatLngBean second = new LatLngBean(56.6395658, -2.3623858);
        LatLngBean third = new LatLngBean(59.6395658, -1.3623858);
        first.currentTimeMillis = "2020-05-3 20:13:43";
        second.currentTimeMillis = "2020-05-4 20:13:43";
        third.currentTimeMillis = "2020-05-5 20:13:43";
        latLngBeans.add(first);
        latLngBeans.add(second);
        latLngBeans.add(third);
        return latLngBeans;
    }

    /**
     * Reply handler used by the file and record uploads. The constructor passes the activity
     * timestamp on to the base callback.
     */
    static class MyIHttpCallbackStrava extends HttpClient.IHttpCallbackStrava {

        public MyIHttpCallbackStrava(long endtime) {
            super(endtime);
        }

        @Override
        public void onSuccess(String responseBody) {
            // The upload time is stored before the body is checked, so any reply that reaches here
            // restarts the five-minute wait in uploadDatas, even one whose parsed error field is
            // set. The base success handling runs only when the body parses and its error is
            // empty.
            long currentTimeMillis = System.currentTimeMillis();
            SPUtils.put("strava_last_upload_time", currentTimeMillis);
            LogUtil.dAndSave("上传成功，时间是" + currentTimeMillis, LogPath.STRAVA_GPX_DIR);
            StravaUploadResult result = GsonUtil.fromJson(responseBody, StravaUploadResult.class);
            if (result != null && TextUtils.isEmpty(result.error)) {
                super.onSuccess(responseBody);
            }
        }

        @Override
        public void onFaild(HttpException e) {
            // Base failure handling runs first. The 401 test matches text in the exception's
            // string form. The refresh started here has empty callbacks, so this upload is not
            // retried; the next uploadDatas pass uses whatever token is stored by then.
            super.onFaild(e);
            // 如果是过期了，要刷新token
            if (e.toString().contains("401")) {
                LogUtil.dAndSave("上传Strava失败，返回401，Strava过期了，调用刷新token", LogPath.STRAVA_GPX_DIR);
                refreshStravaCode();
            } else {
                LogUtil.dAndSave("上传Strava失败", LogPath.STRAVA_GPX_DIR);
            }
        }

    }

    /**
     * Holds the callback of the latest upload. Each upload replaces it but also passes its own
     * instance straight to HttpClient, so earlier requests keep their own callbacks.
     */
    private static MyIHttpCallbackStrava myIHttpCallbackStrava;

    /**
     * 上传Strava + 有GPS
     */
    static void uploadStravaGps(ProHealthActivity filterSportModel, List<LatLngBean> latLngBeans, String finalSportType) {
        // Builds the GPX file on a background task and uploads it from onPostExecute. A null
        // result from a failed build, or a missing file, stops the upload without any message. The
        // activity start time becomes the callback timestamp.
        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... params) {
                File gpxFile = createGPXFileNew(latLngBeans, filterSportModel);
                return gpxFile;
            }

            @Override
            public void onPostExecute(Object object) {
                if (object != null) {
                    File gpxFile = (File) object;
                    if (gpxFile.exists()) {
                        realUploadStravaGps(gpxFile.getAbsolutePath(), "gpx", finalSportType, filterSportModel.getDate().getTime());
                    }
                }
            }
        }).execute("");
    }

    static void uploadStravaGpx() {
    }

    /**
     * 上传Strava + 无GPS，有心率
     */
    static void uploadStravaTCX(ProHealthActivity filterSportModel, String finalSportType) {
        // Same two steps as uploadStravaGps, but with the TCX builder and the "tcx" format tag.
        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... params) {
                File tcxFile = createTCXFileNew(filterSportModel);
                return tcxFile;
            }

            @Override
            public void onPostExecute(Object object) {
                if (object != null) {
                    File gpxFile = (File) object;
                    if (gpxFile.exists()) {
                        realUploadStravaGps(gpxFile.getAbsolutePath(), "tcx", finalSportType, filterSportModel.getDate().getTime());
                    }
                }
            }
        }).execute("");
    }


    public static void test() {
        // Sends a file at a fixed path as a Hike with a fixed timestamp, through the same upload
        // path as real activities. Nothing is sent if that file doesn't exist.
        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... params) {
                File ss = new File("sdcard/Android/data/com.galvolor.second/files/SolmeZaPro/log/strava/2022-08-15-172637.gpx");
                return ss;
            }

            @Override
            public void onPostExecute(Object object) {
                if (object != null) {
                    File gpxFile = (File) object;
                    if (gpxFile.exists()) {
                        realUploadStravaGps(gpxFile.getAbsolutePath(), "gpx", "Hike", 1660555597000L);
                    }
                }
            }
        }).execute("");
    }


    static void realUploadStravaGps(String filePath, String type, String finalSportType, long endtime) {
        // Common end of both file routes; type is the format tag ("gpx" or "tcx") sent with the
        // file path. The token is read again here, so a token cleared while the file was being
        // built stops the upload.
        myIHttpCallbackStrava = new MyIHttpCallbackStrava(endtime);

        String token = (String) SPUtils.get("strava_access_token", "");

        if (TextUtils.isEmpty(token)) {
            LogUtil.dAndSave("token是空", LogPath.STRAVA_GPX_DIR);
            return;
        }
        LogUtil.dAndSave("realUploadStravaGps上传" + filePath, LogPath.STRAVA_GPX_DIR);
        HttpClient.getInstance().uploadStravaDataFile(token, type, finalSportType, filePath, myIHttpCallbackStrava);
    }

    public static void getStravaCode(String url, StravaAccreditListener listener) {
        DebugLog.d("url====>" + url);

        // Handles a redirect only when it begins with BROWSER_REDIRECT_URI. The URL is split only
        // at '&'. The first piece that starts with "code" and splits at '=' into exactly two parts
        // supplies the code, so "...&code=abc&scope=x" gives "abc".
        if (!url.startsWith(BROWSER_REDIRECT_URI)) {
            return;
        }

        String[] s = url.split("&");

        for (String param : s) {
            if (param.startsWith("code")) {
                String[] code = param.split("=");

                if (code.length == 2) {
                    DebugLog.d("code====>" + code[1]);
                    // The token exchange runs on a new thread, so this method returns at once and
                    // the listener hears the outcome later.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HttpClient.getInstance().getStravaToken(code[1], new IHttpCallback() {
                                @Override
                                public void onSuccess(Object responseBody) {
                                    if (listener != null) {
                                        listener.accreditSuccess();
                                    }
                                }

                                @Override
                                public void onFaild(HttpException e) {
                                    if (listener != null) {
                                        listener.accreditFailed();
                                    }
                                }
                            });
                        }
                    }).start();
                    // Returns after the first usable code, so only one token request is started.
                    return;
                }
            }
        }
    }

    public static void refreshStravaCode() {
        // Asks HttpClient to refresh the token. Both callbacks are empty, so no result comes back
        // here, and any update of the stored token is left to HttpClient.
        HttpClient.refreshStravaToken(new IHttpCallback() {
            @Override
            public void onSuccess(Object responseBody) {
            }

            @Override
            public void onFaild(HttpException e) {
            }
        });
    }

    public static void getStravaCodeFromBrowser(String url, StravaAccreditListener listener) {
        DebugLog.d("url====>" + url);

        if (!url.startsWith(BROWSER_REDIRECT_URI)) {
            return;
        }

        String[] codes = findCodeParam(url);

        // findCodeParam returns an empty array, not null, when there is no code. "code=" with no
        // value splits into a single part. Both cases stop here without a request.
        if (codes == null || codes.length < 2) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient.getInstance().getStravaToken(codes[1], new IHttpCallback() {
                    @Override
                    public void onSuccess(Object responseBody) {
                        if (listener != null) {
                            listener.accreditSuccess();
                        }
                    }

                    @Override
                    public void onFaild(HttpException e) {
                        if (listener != null) {
                            listener.accreditFailed();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Returns the first "code=" parameter split at every '='. "code=a=b" yields three parts, and
     * the caller uses only "a".
     */
    private static String[] findCodeParam(String url) {
        for (String param : url.split("[?&]")) {
            if (param.startsWith("code=")) {
                return param.split("=");
            }
        }
        return new String[0];
    }

    /**
     * Every handled redirect must start with this prefix. URL_STRAVA also sends it as
     * redirect_uri, so both must change together.
     */
    public static final String BROWSER_REDIRECT_URI = "veryfitpro://";

    public static final String REDIRECT_URI = "http://www.redirect.example";

    // Strava 授权页面
    public static final String URL_STRAVA = "https://www.strava.com/oauth/authorize?client_id=YOUR_CLIENT_ID&response_type=code&redirect_uri=" + BROWSER_REDIRECT_URI
            + "&approval_prompt=force&scope=activity:write";

    public static final String URL_PRIVACY = "https://www.strava.com/legal/privacy";

    /**
     * 获取UTC格式化时间
     */
    public static String getLocalDate(long timeMillis) {
        // Formats in UTC with a literal Z and millisecond precision, so 0 gives
        // "1970-01-01T00:00:00.000Z". A new formatter is built per call so that no
        // SimpleDateFormat, which is not thread-safe, is shared across the background tasks that
        // call this.
        Date d = new Date(timeMillis);
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        ft.setTimeZone(TimeZone.getTimeZone("UTC"));
        return ft.format(d);
    }

    public static long parseUTCToTimeMillis(String utcTime) {
        // The text is read in UTC and the 'Z' is matched only as a literal. Unparseable input
        // returns 0.
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Output of getLocalDate parses back to the same value: "1970-01-01T00:00:05.000Z"
            // gives 5000.
            Date d = utcFormat.parse(utcTime);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static File createGPXFileNew(List<LatLngBean> listLat, ProHealthActivity filterSportModel) {
        try {
            // The file is named after the activity start time. An existing file is returned
            // unchanged, so later changes to the activity never reach it. The method returns null
            // on any failure.
            File mAppPath = new File(LogPath.STRAVA_GPX_DIR, TimeUtil.formatTimeStamp(filterSportModel.getDate().getTime(), null) + ".gpx");
            if (mAppPath.exists()) {
                return mAppPath;
            }
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.newDocument();
            Element gpx = doc.createElement("gpx");
            Element trk = doc.createElement("trk");
            Element trkseg = doc.createElement("trkseg");

            gpx.setAttribute("version", "1.1");
            doc.appendChild(gpx);
            gpx.appendChild(trk);
            trk.appendChild(trkseg);

            // Heart values come from the stored JSON text: brackets are stripped, every ",255" is
            // removed and the rest is split at commas, so "[80,255,90]" gives ["80", "90"]. A null
            // JSON string throws here, and the catch below returns null.
            String[] heartsStr = filterSportModel.getHr_data_vlaue_json().replace("[", "").replace("]", "").replace(",255", "").split(",");
            if (heartsStr == null || heartsStr.length == 0) {
                return null;
            }
            // Points per heart value, rounded up. With 10 points and 4 values, ceil(2.5) = 3, so
            // points 0 to 8 take values 0,0,0,1,1,1,2,2,2. Equal counts give 1, which keeps one
            // value per point. A ratio of 2 or more turns on the spread.
            int intervalPoint = (int) Math.ceil(((float) listLat.size()) / heartsStr.length);
            boolean isTakePartly = false;

            if (intervalPoint >= 2) {
                isTakePartly = true;
            }

            // With at least as many points as heart values, each GPS point gets one trkpt, and the
            // heart values are spread across them.
            if (listLat.size() >= heartsStr.length) {
                for (int i = 0; i < listLat.size(); i++) {

                    LatLngBean latlng = listLat.get(i);
                    Element trkpt = doc.createElement("trkpt");
                    Element time = doc.createElement("time");
                    Element extensions = doc.createElement("extensions");
                    Element gpxtpx_TrackPointExtension = doc.createElement("gpxtpx:TrackPointExtension");
                    Element gpxtpx_hr = doc.createElement("gpxtpx:hr");

                    trkpt.setAttribute("lat", latlng.getLatitude() + "");
                    trkpt.setAttribute("lon", latlng.getLongitude() + "");

                    Log.i("gpsTime", "gps time before = " + latlng.getCurrentTimeMillis());
                    long gpsTime = DateUtil.getSimpleDateFormatByArea().parse(latlng.getCurrentTimeMillis()).getTime();
                    Log.i("gpsTime", "gps time after = " + gpsTime);

                    // 最后一个点的时间至少覆盖整个运动时长
                    if (i == listLat.size() - 1) {
                        // Worked number: with the first point at 10:00:00, the last at 10:20:00
                        // (1200000 ms) and a duration of 1800 s, 1800000 > 1200000, so the last
                        // time becomes 10:30:00. A track that already spans the duration keeps its
                        // own time.
                        long wearTime = DateUtil.getSimpleDateFormatByArea().parse(listLat.get(0).getCurrentTimeMillis()).getTime();
                        long wearGpsDistance = gpsTime - wearTime;
                        if (filterSportModel.getDurations() * 1000 > wearGpsDistance) {
                            gpsTime = wearTime + filterSportModel.getDurations() * 1000;
                        }
                    }

                    time.setTextContent(getLocalDate(gpsTime));

                    if (i == listLat.size() - 1) {
                        // The last point always takes the last heart value, whatever the spread.
                        gpxtpx_hr.setTextContent(String.valueOf(heartsStr[heartsStr.length - 1]));
                    } else {
                        if (isTakePartly) {
                            gpxtpx_hr.setTextContent(String.valueOf(heartsStr[i / intervalPoint]));
                        } else {
                            if (i >= heartsStr.length) {
                                gpxtpx_hr.setTextContent(String.valueOf(heartsStr[heartsStr.length - 1]));
                            } else {
                                gpxtpx_hr.setTextContent(String.valueOf(heartsStr[i]));
                            }
                        }
                    }

                    trkseg.appendChild(trkpt);
                    trkpt.appendChild(time);
                    trkpt.appendChild(extensions);

                    extensions.appendChild(gpxtpx_TrackPointExtension);
                    gpxtpx_TrackPointExtension.appendChild(gpxtpx_hr);
                }
            } else {
                // With fewer points than heart values, each heart value gets one trkpt. Once the
                // GPS points run out, the last point's position and time are reused: with 3 points
                // and 5 values, point 2 is repeated for values 3 and 4.
                Element trkpt;
                Element timeTemp;
                Element eleTemp;
                Element eleTemp2;
                Element gpxtpx_hr;

                for (int i = 0; i < heartsStr.length; i++) {
                    trkpt = doc.createElement("trkpt");
                    timeTemp = doc.createElement("time");
                    eleTemp = doc.createElement("extensions");
                    eleTemp2 = doc.createElement("gpxtpx:TrackPointExtension");
                    gpxtpx_hr = doc.createElement("gpxtpx:hr");
                    long gpsTime = 0;
                    if (listLat.size() > i) {
                        LatLngBean latlng = listLat.get(i);
                        trkpt.setAttribute("lat", latlng.getLatitude() + "");
                        trkpt.setAttribute("lon", latlng.getLongitude() + "");
                        gpsTime = DateUtil.getSimpleDateFormatByArea().parse(latlng.getCurrentTimeMillis()).getTime();
                    } else {
                        trkpt.setAttribute("lat", listLat.get(listLat.size() - 1).getLatitude() + "");
                        trkpt.setAttribute("lon", listLat.get(listLat.size() - 1).getLongitude() + "");
                        gpsTime = DateUtil.getSimpleDateFormatByArea().parse(listLat.get(listLat.size() - 1).getCurrentTimeMillis()).getTime();
                    }

                    // 最后一个点的时间至少覆盖整个运动时长
                    if (i == heartsStr.length - 1) {
                        // The same duration stretch is applied to the final heart value's point,
                        // measured from the first GPS point.
                        long firstTimeGps = DateUtil.getSimpleDateFormatByArea().parse(listLat.get(0).getCurrentTimeMillis()).getTime();
                        long wearGpsDistance = gpsTime - firstTimeGps;
                        if (filterSportModel.getDurations() * 1000 > wearGpsDistance) {
                            gpsTime = firstTimeGps + filterSportModel.getDurations() * 1000;
                        }
                    }

                    timeTemp.setTextContent(getLocalDate(gpsTime));
                    gpxtpx_hr.setTextContent(heartsStr[i]);
                    trkseg.appendChild(trkpt);
                    trkpt.appendChild(timeTemp);
                    trkpt.appendChild(eleTemp);
                    eleTemp.appendChild(eleTemp2);
                    eleTemp2.appendChild(gpxtpx_hr);
                }
            }

            doc.setXmlVersion("1.0");

            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();

            transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8");
            DOMSource domSource = new DOMSource(doc);

            // Creates the output folder the first time a file is written.
            if (!mAppPath.getParentFile().exists()) {
                mAppPath.getParentFile().mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(mAppPath);

            // If the write fails, the partial file is closed and deleted before the error is
            // rethrown, so the exists() shortcut never returns a broken file. The outer catch then
            // returns null.
            try {
                StreamResult result = new StreamResult(fos);
                transformer.transform(domSource, result);
                fos.flush();
            } catch (Exception e) {
                fos.close();
                mAppPath.delete();
                throw e;
            }
            fos.close();
            return mAppPath;
        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
        } catch (TransformerException tfe) {
            tfe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    //TCX文件
    public static File createTCXFileNew(ProHealthActivity filterSportModel) {
        // Builds one activity with a single lap holding the totals (duration, distance, calories,
        // average and maximum heart rate), plus a track of heart samples starting at the activity
        // start time. It is written the same way as the GPX file. A zero start time or an existing
        // file ends the build early.
        try {

            if (filterSportModel.getDate().getTime() == 0) {// 没有时间戳，不生成
                return null;
            }
            File mAppPath = new File(LogPath.STRAVA_GPX_DIR, TimeUtil.formatTimeStamp(filterSportModel.getDate().getTime(), null) + ".tcx");
            if (mAppPath.exists()) {
                return mAppPath;
            }

            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.newDocument();
            Element tcx = doc.createElement("TrainingCenterDatabase");
            doc.appendChild(tcx);
            Element activities = doc.createElement("Activities");
            tcx.appendChild(activities);
            Element Activity = doc.createElement("Activity");
            // Sport uses the same names as the uploads, with "Other" for unlisted codes.
            Activity.setAttribute("Sport", getSportType(filterSportModel.getType()));
            activities.appendChild(Activity);
            Element Id = doc.createElement("Id");
            Id.setTextContent(getLocalDate(filterSportModel.getDate().getTime()));
            Element Lap = doc.createElement("Lap");
            Lap.setAttribute("StartTime", getLocalDate(filterSportModel.getDate().getTime()));
            Activity.appendChild(Id);
            Activity.appendChild(Lap);


            Element TotalTimeSeconds = doc.createElement("TotalTimeSeconds");
            TotalTimeSeconds.setTextContent(filterSportModel.getDurations() + "");
            Lap.appendChild(TotalTimeSeconds);
            Element DistanceMeters = doc.createElement("DistanceMeters");
            DistanceMeters.setTextContent(filterSportModel.getDistance() + "");
            Lap.appendChild(DistanceMeters);
            Element Calories = doc.createElement("Calories");
            Calories.setTextContent(filterSportModel.getCalories() + "");
            Lap.appendChild(Calories);
            Element AverageHeartRateBpm = doc.createElement("AverageHeartRateBpm");
            Lap.appendChild(AverageHeartRateBpm);
            Element AverageValue = doc.createElement("Value");
            AverageValue.setTextContent(filterSportModel.getAvg_hr_value() + "");
            AverageHeartRateBpm.appendChild(AverageValue);
            Element MaximumHeartRateBpm = doc.createElement("MaximumHeartRateBpm");
            Lap.appendChild(MaximumHeartRateBpm);
            Element MaxValue = doc.createElement("Value");
            MaxValue.setTextContent(filterSportModel.getMax_hr_value() + "");
            MaximumHeartRateBpm.appendChild(MaxValue);
            Element Intensity = doc.createElement("Intensity");
            Intensity.setTextContent("Active");
            Lap.appendChild(Intensity);
            Element TriggerMethod = doc.createElement("TriggerMethod");
            TriggerMethod.setTextContent("Manual");
            Lap.appendChild(TriggerMethod);
            Element Track = doc.createElement("Track");
            Lap.appendChild(Track);

            // Heart values are parsed exactly as in createGPXFileNew, with the same null return on
            // a null string.
            String[] heartsStr = filterSportModel.getHr_data_vlaue_json().replace("[", "").replace("]", "").replace(",255", "").split(",");
            if (heartsStr == null || heartsStr.length == 0) {
                return null;
            }
            int size = heartsStr.length;
            // Distance is split evenly over the size - 1 gaps between heart samples, and the
            // remainder goes to the last point. With 1003 m and 5 values each step is 250 m, and
            // the last point gets 1000 + 3 = 1003 m. A single heart value has no gaps, so its one
            // point gets the whole distance.
            int distancePerSecond = size > 1 ? filterSportModel.getDistance() / (size - 1) : 0;
            int lastSecondDistance = size > 1 ? filterSportModel.getDistance() % (size - 1) : filterSportModel.getDistance();
            for (int i = 0; i < size; i++) {
                // Samples are spaced 5000 ms apart, at start + 5 s * i. For the last sample of a
                // 60 s activity with 5 values, 5000 * 4 = 20000 < 60000, so its time moves to
                // start + 60 s.
                long gpsTime = filterSportModel.getDate().getTime() + 5000 * i;
                // Distance adds up along the track: 1003 m over 5 values gives 0, 250, 500, 750
                // and 1003.
                int distance = distancePerSecond * i;

                if (i == size - 1) {
                    long wearGpsDistance = 5000 * i;
                    if (filterSportModel.getDurations() * 1000 > wearGpsDistance) {
                        gpsTime = filterSportModel.getDate().getTime() + filterSportModel.getDurations() * 1000;
                    }
                    distance += lastSecondDistance;
                }


                String time = getLocalDate(gpsTime);
                if (TextUtils.isEmpty(time)) {
                    continue;
                }
                Element Trackpoint = doc.createElement("Trackpoint");
                Track.appendChild(Trackpoint);
                Element Time = doc.createElement("Time");
                Time.setTextContent(time);
                Trackpoint.appendChild(Time);
                Element DistanceMeters1 = doc.createElement("DistanceMeters");
                DistanceMeters1.setTextContent(distance + "");
                Trackpoint.appendChild(DistanceMeters1);

                Element HeartRateBpm = doc.createElement("HeartRateBpm");
                Trackpoint.appendChild(HeartRateBpm);
                Element Value = doc.createElement("Value");
                Value.setTextContent(heartsStr[i]);
                HeartRateBpm.appendChild(Value);
            }
            doc.setXmlVersion("1.0");

            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8");
            DOMSource domSource = new DOMSource(doc);

            if (!mAppPath.getParentFile().exists()) {
                mAppPath.getParentFile().mkdirs();
            }
            // Same close-and-delete on a failed write as the GPX builder, so no partial TCX file
            // is left for the exists() shortcut.
            FileOutputStream fos = new FileOutputStream(mAppPath);
            try {
                StreamResult result = new StreamResult(fos);
                transformer.transform(domSource, result);
                fos.flush();
            } catch (Exception e) {
                fos.close();
                mAppPath.delete();
                throw e;
            }
            fos.close();
            return mAppPath;
        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
        } catch (TransformerException tfe) {
            tfe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps activity type codes to the sport names sent to Strava. Several codes share one name,
     * and any code not listed becomes "Other", so the result is never empty.
     */
    private static String getSportType(int type) {
        switch (type) {
            case 2:
            case 48:
            case 49:
                return "Run";
            case 4:
                return "Hike";
            case 3:
            case 50:
            case 51:
                return "Ride";
            case 1:
            case 52:
            case 53:
                return "Walk";
            case 28:
                return "IceSkate";
            case 31:
                return "Rowing";
            case 27:
                return "Snowshoe";
            case 16:
                return "WeightTraining";
            case 6:
                return "RockClimbing";
            case 18:
                return "Yoga";
            case 11:
                return "Elliptical";
            case 5:
                return "Swim";
            default:
                return "Other";
        }

    }

}
