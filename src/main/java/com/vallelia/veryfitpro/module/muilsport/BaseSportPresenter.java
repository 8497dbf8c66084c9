/*
 * Connects a sport-run screen (ISportRunView) to the shared DeviceSportRunPresenter. It passes
 * start, pause, resume and stop commands down to that presenter, and it receives the device's run,
 * connection and start-result callbacks. Attaching a view registers this object for run and
 * connection callbacks and loads the target value from shared preferences. Each running update
 * replaces proHealthActivity and refills one reused SportRunningBean with display strings and
 * target progress before handing it to the view. Every callback reaches the view only while one is
 * attached; otherwise the event is dropped.
 */
package com.vallelia.veryfitpro.module.muilsport;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.common.bean.SportRunningBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.DeviceSportRunPresenter;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BaseSportPresenter extends BasePresenter<ISportRunView>
        implements DeviceSportRunPresenter.ISportRunCallBack, DeviceSportRunPresenter.ISportConnectCallBack, DeviceSportRunPresenter.ISportStartCallBack {

    /**
     * Result codes passed to the view's startRun(int) by the four start-result callbacks at the
     * end of the class.
     */
    public static final int SPORT_START_SUCCESS = 0;
    public static final int SPORT_START_FAILD_LOW_POWER = 1;
    public static final int SPORT_START_FAILD = 2;
    public static final int SPORT_START_FAILD_CHARGE_POWER = 3;

    private int sportType;
    /**
     * Replaced by each sportRunning update, so getDuration and getStartTime read the latest device
     * data; before the first update they read this freshly created object.
     */
    ProHealthActivity proHealthActivity = new ProHealthActivity();
    /**
     * A single bean that each update mutates and hands to the view again, rather than a new one
     * per update.
     */
    SportRunningBean sportRunningBean = new SportRunningBean();

    protected boolean isRunning = false;
    protected DeviceSportRunPresenter deviceSportRunPresenter;

    private AppSharedPreferencesUtils share;

    private int targetType;
    /**
     * Its unit depends on the target type: km or miles for distance, seconds for time (minutes ×
     * 60), and calories. Zero turns progress calculation off.
     */
    private float targetValue;
    private boolean isTarget = false;
    private float kmDistance;   //km
    private float mileDistance; //英里
    /**
     * Two fixed decimals; the formatted text is later reparsed with Float.parseFloat, so any comma
     * decimal separator is replaced with a dot after formatting.
     */
    DecimalFormat decimalFormat;

    public int getDuration() {
        return proHealthActivity.getDurations();
    }

    public int getSportType() {
        return sportType;
    }

    public void close(){
        this.deviceSportRunPresenter.close();
    }

    public long getStartTime(){
        return proHealthActivity.getDate().getTime();
    }

    public BaseSportPresenter() {
        super();
        // Every instance gets the same default device presenter, so attaching re-points that
        // presenter's callbacks at the newest attached instance.
        deviceSportRunPresenter = DeviceSportRunPresenter.getDefault();
        share = AppSharedPreferencesUtils.getInstance();
        decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public void attachView(ISportRunView iSportRunView) {
        super.attachView(iSportRunView);
        // The start-result callback is not registered here; startRun passes it with each start
        // request.
        deviceSportRunPresenter.setSportRunCallBack(this);
        deviceSportRunPresenter.setConnectCallBack(this);
        deviceSportRunPresenter.setSetConTimeOut(true);
        initData();
    }

    private void initData() {
        // Target type 0 is distance, 1 is time in minutes and 2 is calories; any other type leaves
        // targetValue unchanged.
        int type = share.getTargetSettingType();
        switch (type) {
            case 0: //公里
                if (!BleSdkWrapper.isDistUnitKm()) {
                    //设备是英里
                    targetValue = NumUtil.parseFloat(share.getBritishTargetSettingValue());
                } else {
                    targetValue = NumUtil.parseFloat(share.getTargetSettingValue());
                }
                break;
            case 1: //时间 分钟
                // For example, a stored "30" becomes 1800 seconds, which matches getDurations in
                // setTargetPrecent. UnitUtil mode 2 then overrides it with the British value.
                targetValue = NumUtil.parseFloat(share.getTargetSettingValue()) * 60;
                if (UnitUtil.getMode() == 2) {
                    targetValue = NumUtil.parseFloat(share.getBritishTargetSettingValue()) * 60;
                }
                break;
            case 2: //卡路里
                targetValue = NumUtil.parseFloat(share.getTargetSettingValue());
                if (UnitUtil.getMode() == 2) {
                    targetValue = NumUtil.parseFloat(share.getBritishTargetSettingValue());
                }
                break;
        }
    }

    public void setLocation(boolean isOpen) {
        deviceSportRunPresenter.setLocation(isOpen);
    }

    public void startRun(int sportType,
                         int targetType, int type, boolean isTarget) {
        // sportType is recorded before the request, so getSportType reflects it even if the start
        // later fails.
        this.sportType = sportType;
        deviceSportRunPresenter.startRun(sportType, targetType, type, isTarget, this);
    }

    public void startMuilSport(int sportType){
        // Clears the connection-timeout flag that attachView set, then starts without a target
        // (target type 0, type 0, isTarget false).
        deviceSportRunPresenter.setSetConTimeOut(false);
        startRun(sportType,0,0,false);
    }

    public void startSportByApp(){
        deviceSportRunPresenter.sportStart();
    }


    public void forceStartRun() {
        deviceSportRunPresenter.forceStartRun();
    }

    public void continueOnPauseRun(){
        deviceSportRunPresenter.continueOnPauseRun();
    }

    public void startTime(){
        deviceSportRunPresenter.setSendCmd(false);
        deviceSportRunPresenter.startUpdateTimer(false);

    }

    public void pauseRun() {
        deviceSportRunPresenter.pauserRun();
    }

    private boolean isSaveData;

    public boolean isSaveData() {
        return isSaveData;
    }

    /**
     * 结束跑步 以及数据返回再处理
     */
    public void stopRun(boolean isSaveData) {
        // Kept so the view can ask isSaveData() after the device reports the stop.
        this.isSaveData = isSaveData;
        deviceSportRunPresenter.stopRun(isSaveData);
    }

    /**
     * 结束跑步 以及数据返回再处理
     */
    private void stopRunNow() {
        // Reached only from sportStop when the stop came from a BLE command; that path clears
        // isRunning and passes true, while the other path passes false and leaves isRunning as it
        // was.
        isRunning = false;
        if (isAttachView())
            mWeak.get().stopRun(true);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void sportPause(boolean state) {
        // isRunning changes only when state is true, but the view is told in both cases.
        if (state) isRunning = false;

        if (isAttachView())
            mWeak.get().pauseRun(state);
    }

    @Override
    public void sportResume(boolean state) {
        if (state) isRunning = true;

        if (isAttachView())
            mWeak.get().continueRun(state);
    }

    @Override
    public void sportStop(boolean isBleCmd) {
        if (isBleCmd) {
            stopRunNow();
        } else if (isAttachView()) {
            mWeak.get().stopRun(false);
        }
    }

    @Override
    public void sportRunning(ProHealthActivity proHealthActivity, int heartRate, LatLngBean latLngBean, int signalValue,
                             boolean isClear) {
        this.proHealthActivity = proHealthActivity;
        sportRunningBean.duration = DateUtil.computeTimeHMS(proHealthActivity.getDurations());
        // Worked example: 2500 m gives kmDistance 2.5. A duration of 900 s gives a pace of 900 /
        // 60 / 2.5 = 6.00 min/km in mode 1; mode 2 divides by the mile distance instead.
        kmDistance = proHealthActivity.getDistance() / 1000f;
        mileDistance = UnitUtil.getKm2mile(kmDistance);
        sportRunningBean.calorie = String.valueOf(proHealthActivity.getCalories());
        if (BleSdkWrapper.isDistUnitKm()) {
            // The distance shown follows the device unit (BleSdkWrapper), but the pace below
            // follows UnitUtil mode, so the two can use different units.
            sportRunningBean.distance = decimalFormat.format(kmDistance).replace(",", ".");
        } else {
            sportRunningBean.distance = decimalFormat.format(mileDistance).replace(",", ".");
        }
        sportRunningBean.heartRate = String.valueOf(heartRate);
        sportRunningBean.signalValue = signalValue;
        //配速(min/km) = 用时/公里数
        //配速(min/mi) = 用时/英里数

        String mainPace;
        // Below 10 m the pace is fixed at "0.00", which avoids dividing by a zero or near-zero
        // distance.
        if (proHealthActivity.getDistance() >= 10) {//先有速度，才计算配速
            mainPace = StringUtil.format("%.2f", proHealthActivity.getDurations() / 60f / (kmDistance));
            if (UnitUtil.getMode() == 2) {
                mainPace = StringUtil.format("%.2f", proHealthActivity.getDurations() / 60f / (mileDistance));
            }
        } else {
            mainPace = StringUtil.format("%.2f", 0f);
        }

        String minPace = DateUtil.computeTimePace(mainPace);

        sportRunningBean.pace = minPace;
        sportRunningBean.latLngBean = latLngBean;
        sportRunningBean.step = String.valueOf(proHealthActivity.getStep());
        //local calculation
        sportRunningBean.speed = SportDataHelper.getSpeed(proHealthActivity.getDurations(), proHealthActivity.getDistance());

        // This must run after the distance and calorie strings are filled, because
        // setTargetPrecent parses them.
        setTargetPrecent();
        LogUtil.dAndSave("showRunData: 时间：" + sportRunningBean.duration
                + ", 距离：" + sportRunningBean.distance
                + ", 配速：" + minPace + ", isRemoveFistPoint = " + isClear
                + ", 经纬度：" + latLngBean, LogPath.LOCATION_PATH);
        if (isAttachView())
            mWeak.get().getRunData(sportRunningBean);
    }

    public boolean isCompleteRun() {
        return deviceSportRunPresenter.isCompleteRun();
    }

    private void setTargetPrecent() {
        // The type is read again from preferences on each call, while targetValue was fixed in
        // initData, so the two can disagree if the setting changes after attach.
        int type = share.getTargetSettingType();
        // Returning early keeps the percent fields from the previous update, or their defaults.
        if (targetValue == 0) return;

        float pres = 0;
        String text = "0%";
        switch (type) {
            case 0: //公里
                if (UnitUtil.getMode() == 1) {
                    pres = kmDistance / targetValue;
                    // For example, a displayed "2.50" against a target of 5 gives "50.0%", rounded
                    // half-up to one decimal. Nothing caps pres at 1, so passing the target shows
                    // more than 100%.
                    text = new BigDecimal(Float.parseFloat(sportRunningBean.distance) / targetValue * 100).setScale(1, BigDecimal.ROUND_HALF_UP) + "%";
                } else {
                    pres = mileDistance / targetValue;
                    text = new BigDecimal(Float.parseFloat(sportRunningBean.distance) / targetValue * 100).setScale(1, BigDecimal.ROUND_HALF_UP) + "%";
                }
                break;
            case 1: //时间
                DebugLog.i("getDurations:" + proHealthActivity.getDurations() + "     targetValue:" + targetValue);
                pres = proHealthActivity.getDurations() / targetValue;
                // The int cast truncates: 1799 s of an 1800 s target shows "99%".
                text = (int) (proHealthActivity.getDurations() / targetValue * 100) + "%";
                break;
            case 2: //卡路里
                // The calorie string comes from getCalories in sportRunning, so parseInt reads
                // back an integer that was just written.
                pres = Integer.parseInt(sportRunningBean.calorie) / targetValue;
                text = (int) (Integer.parseInt(sportRunningBean.calorie) / targetValue * 100) + "%";
                break;
        }
        sportRunningBean.percent = pres;
        sportRunningBean.precentText = text;
    }

    @Override
    public void connecetTimeOut() {
        // Connection events go straight to the view without any state change here.
        if (isAttachView())
            mWeak.get().connecetTimeOut();
    }

    @Override
    public void bleDisconnect() {
        if (isAttachView())
            mWeak.get().bleDisconnect();
    }

    @Override
    public void bleConnect() {
        if (isAttachView())
            mWeak.get().bleConnect();
    }

    @Override
    public void sportStartSuccess() {
        // Only a successful start sets isRunning; the three failure callbacks just report their
        // code to the view.
        isRunning = true;
        if (isAttachView()) {
            mWeak.get().startRun(SPORT_START_SUCCESS);
        }
    }

    @Override
    public void sportStartFaildByLowPower() {
        if (isAttachView()) mWeak.get().startRun(SPORT_START_FAILD_LOW_POWER);
    }

    @Override
    public void sportStartFaild() {
        if(isAttachView()) mWeak.get().startRun(SPORT_START_FAILD);
    }


    @Override
    public void sportChagerPower() {
        if (isAttachView()) mWeak.get().startRun(SPORT_START_FAILD_CHARGE_POWER);
    }
}
