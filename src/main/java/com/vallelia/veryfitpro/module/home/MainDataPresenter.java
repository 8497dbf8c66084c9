/*
 * Presents the home screen's device sync, live data, daily health timeline, banners, challenge
 * details and weather to an IDeviceSynchView. The constructor registers three listeners: a sync
 * listener, a Bluetooth connection listener and a live-data listener. detachView removes all
 * three, so both calls must be paired. Health data is read from CacheHelper. The selected day is
 * held in dateIndex as a position in CacheHelper's date list, and the getXxxBySelectDate methods
 * fall back to a bean dated today when that index is out of range. Network results reach the view
 * only while it is attached, apart from the challenge-detail callbacks, which check getView() for
 * null instead.
 */
package com.vallelia.veryfitpro.module.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.PhoneInfoUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ThreadUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.connect.ConnectFailedReason;
import com.vallelia.ble.gps.model.GpsHotStartParam;
import com.vallelia.ble.protocol.model.Goal;
import com.vallelia.ble.protocol.model.LiveData;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.advertise.bean.WeatherInfoExt;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.BannerBean;
import com.vallelia.veryfitpro.common.bean.BloodOxygen;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.common.bean.TimeLineBean;
import com.vallelia.veryfitpro.common.bean.TimeLineBloodOxygenBean;
import com.vallelia.veryfitpro.common.bean.TimeLineBloodPressureData;
import com.vallelia.veryfitpro.common.bean.TimeLinePressureBean;
import com.vallelia.veryfitpro.common.bean.TimeLineSleepData;
import com.vallelia.veryfitpro.common.bean.TimeLineSwimBean;
import com.vallelia.veryfitpro.common.bean.TimeLineWeightData;
import com.vallelia.veryfitpro.common.ble.BaseConnCallBack;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.DeviceConfigHelper;
import com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter;
import com.vallelia.veryfitpro.common.ble.GetDeviceInfoCallBackWrapper;
import com.vallelia.veryfitpro.common.ble.IDeviceSynchView;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoal;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItem;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.WeatherHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MainDataPresenter extends BasePresenter<IDeviceSynchView> {
    /**
     * Banner report kinds accepted by reportBanner; any other value makes it return without
     * reporting.
     */
    public static final int BANNER_LOG_EXPOSE = 0;
    public static final int BANNER_LOG_CLICK = 1;
    /**
     * Leading part of the SharedPreferences key that records a banner report for one day, user,
     * banner and kind.
     */
    private static final String SP_PREFIX_BANNER_LOG = "banner_log_v1_";

    /**
     * Format used by getSelectDateStr for any selected day other than index 0.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Selected day as an index into CacheHelper's date list. It is not range-checked on set; each
     * select-date getter checks it against the list size before use.
     */
    private int dateIndex;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the presenter,
     * which runs the delayed unit-system push after a sync.
     */
    private Handler mHandler = new Handler();

    public MainDataPresenter() {
        init();
    }

    /**
     * Sends the last stored location to the device as GPS hot-start data, only when the device is
     * connected and reports GPS support. POINT_KEY is expected as "longitude,latitude". Altitude
     * goes through String.valueOf so that whatever boxed number SPUtils returns can be parsed. A
     * parse failure or a too-short split is caught and only logged, and nothing is sent.
     */
    private void initGpsLocation() {
        if (BleSdkWrapper.isConnected() && LocalDataManager.getSupportFunctionInfo().ex_gps) {
            String pointKey = (String) SPUtils.get("POINT_KEY", "");

            if (!TextUtils.isEmpty(pointKey) && pointKey.contains(",")) {
                try {
                    String[] point = pointKey.split(",");
                    GpsHotStartParam gpsHotStartParam = new GpsHotStartParam();
                    gpsHotStartParam.setLongitude(Double.valueOf(point[0]));
                    gpsHotStartParam.setLatitude(Double.valueOf(point[1]));
                    gpsHotStartParam.setAltitude(Double.valueOf(String.valueOf(SPUtils.get("ALTITUDE_KEY", 0.0))));
                    BLEManager.setGpsHotPara(gpsHotStartParam);
                } catch (Exception e) {
                    DebugLog.d(e.toString());
                }
            }
        }
    }

    /**
     * Called from the constructor; each registration here is undone in detachView.
     */
    private void init() {
        initDate();
        DeviceSynchPresenter.getInstance().addSynchDeviceCallback(iSynchDeviceCallback);
        BleSdkWrapper.registerConnectCallBack(connectCallBack);
        DeviceSynchPresenter.getInstance().addGetLiveCallback(getLiveCallback);
    }

    private void initDate() {
    }

    /**
     * Forwards sync events to the view on the main thread, because the sync presenter may call
     * back from another thread.
     */
    DeviceSynchPresenter.ISynchDeviceCallback iSynchDeviceCallback = new DeviceSynchPresenter.ISynchDeviceCallback() {
        @Override
        public void synchStart() {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (isAttachView()) {
                        mWeak.get().synchStart();
                    }
                }
            });
        }

        @Override
        public void synchProgress(int progress) {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (isAttachView()) {
                        mWeak.get().synchProgress(progress);
                    }
                }
            });
        }

        @Override
        public void synchFaild() {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (isAttachView()) {
                        mWeak.get().synchComplete(false);
                    }
                }
            });
        }

        // After a successful sync this resyncs the device clock and pushes the locally stored goal
        // when one exists. The unit-system push is delayed by 500 ms, so it follows these
        // commands. The first-bind flag is cleared once a connected sync succeeds. The view is
        // then told that sync completed, and the GPS hot-start data and the software version
        // request follow when the device supports them.
        @Override
        public void synchSuccess() {
            BLEManager.setTime();
            Goal localGoal = LocalDataManager.getGoal();
            if(localGoal != null){
                BLEManager.setGoal(localGoal);
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DeviceConfigHelper.setUnitsFlowSystem(SolmeZaProApp.getApp(), true);
                }
            }, 500);

            EventBusHelper.post(101);

            // The flag is written only while it is still true, so later syncs skip the write.
            if (BLEManager.isConnected() && (boolean) SPUtils.get("FIRST_BIND", true)) {
                SPUtils.put("FIRST_BIND", false);
            }

            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (isAttachView()) {
                        mWeak.get().synchComplete(true);
                    }
                }
            });
            initGpsLocation();
            if (LocalDataManager.getSupportFunctionInfo().versionInfo) {
                // The info callback is registered before the request is sent, so the reply has a
                // listener.
                BleSdkWrapper.registerGetDeviceInfoCallBack(new GetDeviceInfoCallBackWrapper());
                BLEManager.getDeviceSummarySoftVersionInfo();
            }
        }
    };
    /**
     * Passes live data straight through on the calling thread, with no switch to the main thread.
     */
    DeviceSynchPresenter.IGetLiveCallback getLiveCallback = new DeviceSynchPresenter.IGetLiveCallback() {
        @Override
        public void getLive(LiveData liveData) {
            if (isAttachView()) {
                mWeak.get().getLive(liveData);
            }
        }
    };
    AnimatorSet mWeatherAnimSet;
    /**
     * Maps connection outcomes to a boolean connected state on the view. Success maps to true; a
     * failure or a break in the connection maps to false.
     */
    BaseConnCallBack connectCallBack = new BaseConnCallBack() {
        @Override
        public void onConnectSuccess(String address) {
            super.onConnectSuccess(address);
            LogUtil.dAndSave("connectCallBack: onConnectSuccess：重连成功", LogPath.BLE_INFO_PATH);
            if (isAttachView()) {
                mWeak.get().bleStateChange(true);
            }
        }

        @Override
        public void onConnectFailed(ConnectFailedReason reason, String address) {
            super.onConnectFailed(reason, address);
            LogUtil.dAndSave("connectCallBack: onConnectFailed：重连失败 ", LogPath.BLE_INFO_PATH);
            if (isAttachView()) {
                mWeak.get().bleStateChange(false);
            }
        }

        @Override
        public void onConnectBreak(String address) {
            super.onConnectBreak(address);
            LogUtil.dAndSave("connectCallBack: 重连中止", LogPath.BLE_INFO_PATH);
            if (isAttachView()) {
                mWeak.get().bleStateChange(false);
            }
        }

        @Override
        public void onRetry(int retryCount, String address) {
            super.onRetry(retryCount, address);
            LogUtil.dAndSave("connectCallBack: 重连次数：" + retryCount, LogPath.BLE_INFO_PATH);
            if (isAttachView()) {
                // The view's timeout notice fires only at the 5th and 10th retry, not on every
                // attempt.
                if (retryCount == 5 ||
                        retryCount == 10) {
                    mWeak.get().connectTimeout();
                }
            }
        }
    };

    /**
     * Unregisters the listeners added in init, so the singleton sync presenter and the BLE wrapper
     * stop calling into a detached presenter.
     */
    @Override
    public void detachView() {
        super.detachView();
        LogUtil.dAndSave("connectCallBack: detachView", LogPath.SYCN_PATH);
        DeviceSynchPresenter.getInstance().removeiSynchDeviceCallback(iSynchDeviceCallback);
        BleSdkWrapper.unregisterConnectCallBack(connectCallBack);
        DeviceSynchPresenter.getInstance().removeGetLiveCallback(getLiveCallback);
    }

    public void startSynch() {
        DeviceSynchPresenter.getInstance().startSynch();
    }

    /**
     * Marks the shared sync presenter as connected-and-syncing.
     */
    public void setDeviceSyncState() {
        DeviceSynchPresenter.getInstance().setIsConnectedSynch(true);
    }

    public void startGeLive() {
        DeviceSynchPresenter.getInstance().startGeLive();
    }

    public void stopGetLive() {
        DeviceSynchPresenter.getInstance().stopGetLive();
    }

    /**
     * Index 0 is labelled with the localized "today" string. Larger indexes are clamped to the
     * last entry of the date list; with 7 dates, an index of 10 formats the date at index 6.
     */
    public String getSelectDateStr(int index) {
        if (index == 0) {
            return IdoApp.getAppContext().getResources().getString(R.string.today);
        }
        index = Math.min(index, CacheHelper.getInstance().getDateList().size() - 1);
        return dateFormat.format(CacheHelper.getInstance().getDateList().get(index));
    }

    public static ProDailyGoal getGoal(Date day) {
        return MainDataHelper.getGoal(day);
    }

    /**
     * Builds one day's timeline in several steps. It starts with sport records and adds the stress
     * entry. Blood-oxygen and swim entries are added only when FunctionHelper reports those
     * features. Weight comes next, and this group is sorted by the beans' natural order. Sleep
     * entries and blood pressure are appended after the sort, so they always stay at the end in
     * the order they were added.
     */
    public List<TimeLineBean> getTimeLineBeanByDate(Date day) {
        List<TimeLineBean> beans = new ArrayList<TimeLineBean>();
        beans.addAll(MainDataHelper.getSport(day));

        TimeLinePressureBean pressure = getPressure(day);
        if (pressure != null) {
            beans.add(pressure);
        }


        if (FunctionHelper.isOxygen()) {
            TimeLineBloodOxygenBean oxygenBean = getBloodOxygen(day);
            if (oxygenBean != null) {
                beans.add(oxygenBean);
            }
        }

        if (FunctionHelper.isNewSwim()) {
            beans.addAll(getSwim(day));
        }
        TimeLineWeightData weight = getWeight(day);
        if (weight != null) {
            beans.add(weight);
        }
        // A sort failure is logged and the list is kept in its unsorted order.
        try {
            Collections.sort(beans);
        } catch (Exception e) {
            LogUtil.dAndSave("体重数据排序错误:", Constants.BUG_PATH);
            LogUtil.dAndSave(e.toString(), Constants.BUG_PATH);
        }

        List<TimeLineSleepData> sleepData = getSleepData(day);
        if (sleepData != null && sleepData.size() > 0) {
            beans.addAll(sleepData);
        }

        TimeLineBloodPressureData bloodPressureData = getBloodPressureData(day);
        if (bloodPressureData != null) {
            beans.add(bloodPressureData);
        }
        return beans;
    }

    ///获取游泳
    private List<TimeLineSwimBean> getSwim(Date date) {
        return MainDataHelper.getSwim(date);
    }

    //获取压力
    private TimeLinePressureBean getPressure(Date date) {
        return MainDataHelper.getPressure(date);
    }


    //获取血氧
    public TimeLineBloodOxygenBean getBloodOxygen(Date date) {
        return MainDataHelper.getBloodOxygen(date);
    }

    //获取体重
    private TimeLineWeightData getWeight(Date date) {
        return MainDataHelper.getWeight(date);
    }

    //获取睡眠数据
    public List<TimeLineSleepData> getSleepData(Date today) {
        String[] amOrParr = IdoApp.getAppContext().getResources().getStringArray(R.array.amOrpm);
        List<ProHealthSleep> items = CacheHelper.getInstance().getHealthSleepByDate(today);
        List<TimeLineSleepData> seepDatas = new ArrayList<>();
        Map<Integer, TimeLineSleepData> map = new HashMap<>();
        if (items != null && items.size() > 0) {
            String unit = IdoApp.getAppContext().getResources().getString(R.string.unit_time);
            for (ProHealthSleep item : items) {
                if (item != null && item.getTotalSleepMinutes() > 0) {
                    TimeLineSleepData sleepData = new TimeLineSleepData();
                    // The entry's date field holds the current time in milliseconds as a string,
                    // not the day being queried.
                    sleepData.setDate(String.valueOf(System.currentTimeMillis()));
                    int[] arr = getStartAndEndTime(item);
                    // Passing null lets TimeUtil decide the 12/24-hour setting without a
                    // caller-supplied context.
                    boolean is24 = TimeUtil.is24Hour(null);
                    sleepData.timeStr = TimeUtil.timeFormatter(unit, arr[0], is24, amOrParr, true) + "-"
                            + TimeUtil.timeFormatter(unit, arr[1], is24, amOrParr, true);
                    sleepData.hour = item.getTotalSleepMinutes() / 60;
                    sleepData.minute = item.getTotalSleepMinutes() % 60;
                    sleepData.healthSleep = item;
                    // With one record, the day's detail list comes from getHealthSleepItemByDate,
                    // which returns the last list for that day.
                    if (items.size() > 1) {
                        //多条睡眠数据时，按每条的结束时间获取对应的睡眠明细
                        Date thisDay = (Date) today.clone();
                        thisDay.setHours(item.getSleepEndedTimeH());
                        thisDay.setMinutes(item.getSleepEndedTimeM());
                        sleepData.sleepItems = CacheHelper.getInstance().getHealthSleepItemByDayAndEndTime(thisDay);

                    } else {
                        sleepData.sleepItems = getHealthSleepItemByDate(today);
                    }

                    // Start minute may exceed 1440 or fall near 0 depending on getStartAndEndTime,
                    // so keys are minutes from midnight of the queried day or the one before.
                    map.put(arr[0], sleepData);
                }
            }
        }
        for (Integer integer : map.keySet()) {
            seepDatas.add(map.get(integer));
        }
        return seepDatas;
    }

    //获取血压数据
    public TimeLineBloodPressureData getBloodPressureData(Date today) {
        return MainDataHelper.getBloodPressureData(today);
    }

    //获取睡眠的开始时间和结束时间
    public int[] getStartAndEndTime(ProHealthSleep item) {
        int end = item.getSleepEndedTimeH() * 60 + item.getSleepEndedTimeM();
        int all = item.getTotalSleepMinutes();
        //结束时间小于睡眠时长，说明是前一天入睡，结束时间顺延一天
        if (end < all) {
            end = end + 24 * 60;
        }
        int[] ints = new int[2];
        ints[0] = end - all;
        ints[1] = end;
        return ints;
    }

    /**
     * 在后台按类型获取所有日期的数据（1步数，2睡眠，3静息心率）
     */
    public void getAllValueByTypeOnBackground(final int type) {
        Observable.create(new ObservableOnSubscribe<LinkedList<Integer>>() {
            @Override
            public void subscribe(ObservableEmitter<LinkedList<Integer>> e) throws Exception {
                LinkedList<Integer> list = getAllValueByType(type);
                e.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LinkedList<Integer>>() {
                    @Override
                    public void accept(LinkedList<Integer> integers) throws Exception {
                        if (isAttachView()) {
                            getView().onGetAllValueByType(integers);
                        }
                    }
                });
    }

    /**
     * Returns one value for each entry in CacheHelper's date list, in the same order. A day with
     * no record contributes a freshly constructed bean's value, so the list length always equals
     * the date count. Type 2 uses the last sleep record of each day. A type other than 1–3 yields
     * an empty list.
     */
    public LinkedList<Integer> getAllValueByType(int type) {
        LinkedList<Integer> list = new LinkedList<>();
        if (type == 1) {
            for (int i = 0; i < CacheHelper.getInstance().getDateList().size(); ++i) {
                ProHealthSport sport = CacheHelper.getInstance().getHealthSportByDateIndex(i);
                if (sport == null) {
                    sport = new ProHealthSport();
                }
                list.add(sport.getTotalStepCount());
            }
        } else if (type == 2) {
            for (int i = 0; i < CacheHelper.getInstance().getDateList().size(); ++i) {
                List<ProHealthSleep> healthSleep = CacheHelper.getInstance().getHealthSleepByDateIndex(i);
                ProHealthSleep sleep = null;
                if (healthSleep != null && healthSleep.size() > 0) {
                    sleep = healthSleep.get(healthSleep.size() - 1);
                }
                if (sleep == null) {
                    sleep = new ProHealthSleep();
                }
                list.add(sleep.getTotalSleepMinutes());
            }
        } else if (type == 3) {

            for (int i = 0; i < CacheHelper.getInstance().getDateList().size(); ++i) {
                ProHealthHeartRate heartRate = CacheHelper.getInstance().getHealthHeartRateByDateIndex(i);
                if (heartRate == null) {
                    heartRate = new ProHealthHeartRate();
                }
                list.add(heartRate.getSilentHeart());
            }
        }

        return list;
    }

    /**
     * 获取运动数据列表
     */

    public List<ProHealthSportItem> getHealthSportItemByDate(Date day) {
        return CacheHelper.getInstance().getHealthSportItemByDate(day);
    }

    public List<ProHealthHeartRateItem> getHealthHeartRateItemByDate(Date date) {
        return CacheHelper.getInstance().getHealthHeartRateItemByDate(date);
    }


    /**
     * When dateIndex is past the end of the date list, this returns an empty sport bean dated
     * today instead of indexing the list. A missing record or a record with a null date is given
     * the selected list date, so callers always get a non-null date.
     */
    public ProHealthSport getHealthSportBySelectDate() {
        if (dateIndex >= CacheHelper.getInstance().getDateList().size()) {
            ProHealthSport sport = new ProHealthSport();
            int[] date = DateUtil.todayYearMonthDay();
            Date today = DateUtil.getDate(date[0], date[1], date[2]);
            sport.setDate(today);
            return sport;
        }
        ProHealthSport sport = CacheHelper.getInstance().getHealthSportByDateIndex(dateIndex);
        LogUtil.d("ProHealthSport==" + sport);
        if (sport == null) {
            sport = new ProHealthSport();
            sport.setDate(CacheHelper.getInstance().getDateList().get(dateIndex));
        } else if (sport.getDate() == null) {
            LogUtil.d("getHealthSportBySelectDate sport.getDate() is null");
            sport.setDate(CacheHelper.getInstance().getDateList().get(dateIndex));
        }
        return sport;
    }

    /**
     * Follows the same fallback rules as getHealthSportBySelectDate, but for the day's heart-rate
     * summary.
     */
    public ProHealthHeartRate getHealthHeartRateBySelectDate() {
        if (dateIndex >= CacheHelper.getInstance().getDateList().size()) {
            ProHealthHeartRate heartRate = new ProHealthHeartRate();
            int[] date = DateUtil.todayYearMonthDay();
            Date today = DateUtil.getDate(date[0], date[1], date[2]);
            heartRate.setDate(today);
            return heartRate;
        }
        ProHealthHeartRate rate = CacheHelper.getInstance().getHealthHeartRateByDateIndex(dateIndex);
        if (rate == null) {
            rate = new ProHealthHeartRate();
            rate.setDate(CacheHelper.getInstance().getDateList().get(dateIndex));
        }
        if (rate.getDate() == null) {
            LogUtil.d("ProHealthHeartRate rate.getDate() is null");
            rate.setDate(CacheHelper.getInstance().getDateList().get(dateIndex));
        }
        return rate;
    }

    /**
     * An out-of-range index or a missing record both yield an empty BloodOxygen, never null.
     */
    public BloodOxygen getBloodOxygenBySelectDate() {
        if (dateIndex >= CacheHelper.getInstance().getDateList().size()) {
            return new BloodOxygen();
        }
        BloodOxygen oxygen = CacheHelper.getInstance().getOxgenItem(CacheHelper.getInstance().getDateList().get(dateIndex));
        if (oxygen == null) {
            oxygen = new BloodOxygen();
        }
        return oxygen;
    }

    //获取广告列表
    public void getBannerList(int type) {
        // A failed request is only logged; the view receives nothing.
        HttpClient.getInstance().getBannerList(type, new IHttpCallback<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> t) {
                if (isAttachView()) {
                    getView().getBannerList(t);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                LogUtil.dAndSave("请求服务器失败", LogPath.SERVICE_PATH);
            }
        });
    }

    /**
     * 同一天相同的状态只需要请求一次上传服务器，
     * 在SP存储时多存了一个时间以及一个用户账号。
     * 这样每次上传前会先读取SP，
     * 要满足没有上传过，才会去进行上传操作
     */
    public void reportBanner(final int bannerPointId, final int type) {
        // Rejects a negative banner id or an unknown kind before any key is built.
        if (bannerPointId < 0 || !(type == BANNER_LOG_EXPOSE
                || type == BANNER_LOG_CLICK)) {
            return;
        }
        final String spKey = buildBannerLogSpKey(bannerPointId, type);
        boolean isAlreadyReport = (boolean) SPUtils.get(spKey, false);
        if (isAlreadyReport) {
            LogUtil.dAndSave("今天已经上传过，不允许上报" + bannerPointId + "---" + type, LogPath.SERVICE_PATH);
            return;
        }
        // 先完成本地记录，保证下一次不再上传
        SPUtils.put(spKey, true);
        HttpClient.getInstance().reportBannerPoint(bannerPointId, type, new IHttpCallback<String>() {
            @Override
            public void onSuccess(String t) {
            }

            @Override
            public void onFaild(HttpException e) {
                // 上传失败时撤销本地记录，保证后续允许重试
                SPUtils.remove(spKey);
            }
        });
    }

    /**
     * Prefers the logged-in user's id. Otherwise it uses a device UUID that is generated once and
     * stored under "UUID", so anonymous reports keep the same identity across calls.
     */
    private String resolveBannerReportUserId() {
        String userId = (String) SPUtils.get("userId", "");
        if (CacheHelper.getInstance().isLogin() && !TextUtils.isEmpty(userId)) {
            return userId;
        }

        String uuid = (String) SPUtils.get("UUID", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = PhoneInfoUtil.getUUID();
            SPUtils.put("UUID", uuid);
        }

        return uuid;
    }

    /**
     * Builds prefix + day (yyyyMMdd) + "_" + user + "_" + bannerId + "_" + type. Because the day
     * is part of the key, the once-only rule resets each calendar day and is kept separately for
     * each user, banner and kind.
     */
    private String buildBannerLogSpKey(int bannerPointId, int type) {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        return SP_PREFIX_BANNER_LOG
                + date
                + "_"
                + resolveBannerReportUserId()
                + "_"
                + bannerPointId
                + "_"
                + type;
    }

    /**
     * Each inner list holds the details of one sleep session; only the last session is returned.
     * The method returns null when the day has none.
     */
    public List<ProHealthSleepItem> getHealthSleepItemByDate(Date day) {
        ///多条睡眠数据时只取最后一次睡眠的明细
        List<List<ProHealthSleepItem>> listListItem = CacheHelper.getInstance().getHealthSleepItemByDate(day);
        List<ProHealthSleepItem> last = null;
        if (listListItem != null && listListItem.size() > 0) {
            last = listListItem.get(listListItem.size() - 1);
        }
        return last;
    }

    /**
     * Uses the last sleep record of the selected day and applies the same out-of-range and
     * null-date fallbacks as the other select-date getters.
     */
    public ProHealthSleep getHealthSleepBySelectDate() {
        if (dateIndex >= CacheHelper.getInstance().getDateList().size()) {
            ProHealthSleep sleep = new ProHealthSleep();
            int[] date = DateUtil.todayYearMonthDay();
            Date today = DateUtil.getDate(date[0], date[1], date[2]);
            sleep.setDate(today);
            return sleep;
        }
        List<ProHealthSleep> listListHealthSleep = CacheHelper.getInstance().getHealthSleepByDateIndex(dateIndex);
        ProHealthSleep last = null;
        if (listListHealthSleep != null && listListHealthSleep.size() > 0) {
            last = listListHealthSleep.get(listListHealthSleep.size() - 1);
        }
        if (last == null) {
            last = new ProHealthSleep();
            last.setDate(CacheHelper.getInstance().getDateList().get(dateIndex));
        }
        if (last.getDate() == null) {
            LogUtil.d("ProHealthSleep sleep.getDate() is null");
            last.setDate(CacheHelper.getInstance().getDateList().get(dateIndex));
        }

        return last;
    }

    public int getDateIndex() {
        return dateIndex;
    }

    public void setDateIndex(int dateIndex) {
        this.dateIndex = dateIndex;
    }


    /**
     * Treats the first date-list entry as the newest cached day. If today is later than it, the
     * cache is rebuilt so the list starts from the current day. The method reads index 0 directly,
     * so the list must not be empty.
     */
    public void isOverDay() {
        Date header = CacheHelper.getInstance().getDateList().get(0);
        int[] date = DateUtil.todayYearMonthDay();
        Date today = DateUtil.getDate(date[0], date[1], date[2]);
        if (today.after(header)) {
            LogUtil.d("跨天了.....");
            CacheHelper.getInstance().refreshCache();
        } else {
            LogUtil.d("未跨天了.....");
        }
    }

    /**
     * The first query uses the first argument 1. If that returns nothing, a second query with 2 is
     * tried. The view receives a non-empty list from the first query, the second query's result as
     * it is, or null on either failure.
     */
    public void getGameDetail() {
        HttpClient.getInstance().getRegisteredOrEndedExercise(1, 1, 1, new IHttpCallback<List<MyExerciseBean.Data>>() {

            @Override
            public void onSuccess(List<MyExerciseBean.Data> t) {
                if (t == null || t.isEmpty()) {
                    getFinishedGameDetail();
                } else {
                    IDeviceSynchView view = getView();
                    if (view != null) {
                        view.onGetGameDetail(t);
                    }
                }
            }

            @Override
            public void onFaild(HttpException e) {
                IDeviceSynchView view = getView();
                if (view != null) {
                    view.onGetGameDetail(null);
                }
            }
        });
    }

    private void getFinishedGameDetail() {
        HttpClient.getInstance().getRegisteredOrEndedExercise(2, 1, 1, new IHttpCallback<List<MyExerciseBean.Data>>() {

            @Override
            public void onSuccess(List<MyExerciseBean.Data> t) {
                IDeviceSynchView view = getView();
                if (view != null) {
                    view.onGetGameDetail(t);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                IDeviceSynchView view = getView();
                if (view != null) {
                    view.onGetGameDetail(null);
                }
            }
        });
    }

    /**
     * Pulses the view between 0.8 and 1.2 scale on both axes. Each leg takes 1000 ms and reverses
     * forever, so one full cycle lasts 2 seconds. Any running set is cancelled first, so repeated
     * calls do not stack animations on the view. Hidden or null views are skipped.
     */
    public void startWeatherAnimation(View weatherView) {
        if (weatherView == null || weatherView.getVisibility() != View.VISIBLE) {
            return;
        }

        if (mWeatherAnimSet != null) {
            mWeatherAnimSet.cancel();
        }

        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(weatherView, "scaleX", 0.8f, 1.2f);
        scaleXAnim.setDuration(1000);
        scaleXAnim.setRepeatMode(ValueAnimator.REVERSE);
        scaleXAnim.setRepeatCount(Animation.INFINITE);

        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(weatherView, "scaleY", 0.8f, 1.2f);
        scaleYAnim.setDuration(1000);
        scaleYAnim.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnim.setRepeatCount(Animation.INFINITE);

        mWeatherAnimSet = new AnimatorSet();
        mWeatherAnimSet.play(scaleXAnim).with(scaleYAnim);
        mWeatherAnimSet.setInterpolator(new AccelerateDecelerateInterpolator());
        mWeatherAnimSet.start();
    }

    /**
     * Cancelling leaves the view at whatever scale it had reached.
     */
    public void stopWeatherAnim() {
        if (mWeatherAnimSet != null) {
            mWeatherAnimSet.cancel();
        }

    }

    /**
     * The stored fetch time is kept per user id, so switching accounts forces a new fetch.
     */
    private String getWeatherKey() {
        return (String) SPUtils.get("userId", "") + "_weather" + "_local";
    }

    /**
     * The server answers with the text "true" or "false". "true" goes on to load weather, "false"
     * hides the weather view, and any other reply or a failure is only logged.
     */
    public void canShowWeather() {
        HttpClient.getInstance().showWeatherIcon(new IHttpCallback<String>() {
            @Override
            public void onSuccess(String t) {
                if ("true".equals(t)) {
                    requestWeather();
                } else if ("false".equals(t)) {
                    if (isAttachView()) {
                        getView().hideWeatherView();
                    }
                } else {
                    LogUtil.dAndSave("canShowWeather " + t, LogPath.WEATHER_PATH);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                LogUtil.dAndSave("canShowWeather " + e, LogPath.WEATHER_PATH);
            }
        });
    }

    /**
     * Fetches from the service when no fetch time is stored, when it is older than today's
     * midnight, or when the cached forecast JSON is missing or does not parse. Otherwise the
     * cached forecast is shown. The stored time is today's midnight, not the moment of the fetch,
     * so at most one successful fetch counts per day.
     */
    public void requestWeather() {
        long lastUpdateMillis = (long) SPUtils.get(getWeatherKey(), 0L);
        long currentMillis = DateUtil.getCurrentDateZero();
        String weatherJson = (String) SPUtils.get("weatherForecast", "");
        WeatherInfoExt weather = null;
        if (!TextUtils.isEmpty(weatherJson)) {
            weather = GsonUtil.fromJson(weatherJson, WeatherInfoExt.class);
        }

        if (lastUpdateMillis == 0 || lastUpdateMillis < currentMillis || weather == null) {
            WeatherHelper.getWeatherFromService(new IHttpCallback<WeatherInfoExt>() {
                @Override
                public void onSuccess(final WeatherInfoExt t) {
                    // Only the timestamp is written here; the forecast itself is read from
                    // "weatherForecast" on the next call.
                    SPUtils.put(getWeatherKey(), DateUtil.getCurrentDateZero());

                    if (isAttachView()) {
                        getView().onGetWeather(t, t.getCurrentHourInfo());
                    }
                }

                @Override
                public void onFaild(HttpException e) {
                    LogUtil.dAndSave("weather异常 " + e, LogPath.WEATHER_PATH);

                }
            });
        } else {

            LogUtil.dAndSave("weather从缓存中获取 " + GsonUtil.toJson(weather), LogPath.WEATHER_PATH);
            if (isAttachView()) {
                getView().onGetWeather(weather, weather.getCurrentHourInfo());
            }
        }
    }

}
