/*
 * Sends watch settings over BLE and reports each result to the given view through success or
 * error. Depending on the setting, the answer arrives through one of three paths: a setting
 * callback registered before the command, a config sync started after the value is queued, or an
 * other-protocol callback filtered by setting type. Each listener is registered before its command
 * is sent, so a fast answer is not lost. The get methods read the values last stored in
 * LocalDataManager and fill in defaults when none are stored.
 */
package com.vallelia.veryfitpro.module.me;

import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.callback.OtherProtocolCallBack;
import com.vallelia.ble.protocol.model.ActivitySwitch;
import com.vallelia.ble.protocol.model.Alarm;
import com.vallelia.ble.protocol.model.BreatheTrain;
import com.vallelia.ble.protocol.model.DialPlate;
import com.vallelia.ble.protocol.model.DisplayMode;
import com.vallelia.ble.protocol.model.Goal;
import com.vallelia.ble.protocol.model.HeartRateInterval;
import com.vallelia.ble.protocol.model.HeartRateMeasureMode;
import com.vallelia.ble.protocol.model.LongSit;
import com.vallelia.ble.protocol.model.NotDisturbPara;
import com.vallelia.ble.protocol.model.PressureParam;
import com.vallelia.ble.protocol.model.SPO2Param;
import com.vallelia.ble.protocol.model.ScreenBrightness;
import com.vallelia.ble.protocol.model.ShortCut;
import com.vallelia.ble.protocol.model.SleepMonitoringPara;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.ble.protocol.model.UpHandGesture;
import com.vallelia.ble.protocol.model.WalkReminder;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.IConfigCallBackWrapper;
import com.vallelia.veryfitpro.common.ble.SettingCallBackWrapper;
import com.vallelia.veryfitpro.data.database.bean.ProDoNotDisturb;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;

import java.util.List;

/**
 * Writes the watch settings of the device and me screens. Every set method first checks the
 * connection: with the watch disconnected the view gets error at once and nothing is written.
 * Settings the watch takes at once answer through the setting callback; the others are queued
 * (pending) and sent by a config sync, whose end is the answer. Switch values: 0xAA (170) on,
 * 0x55 (85) off.
 */
public class DeviceSetPresenter extends BasePresenter<IDeviceSetView> {

    /**
     * The same test that checkConfig makes, without telling any view.
     */
    public boolean isDeviceConnected() {
        return BLEManager.isConnected();
    }

    // ---- settings the watch answers at once ----

    /**
     * Steps and sleep goal.
     */
    public void setTartgetValue(Goal goal, IDeviceSetView view) {
        // checkConfig has already told the view, so this only stops before any callback is
        // registered or anything is written.
        if (checkConfig(view)) {
            return;
        }
        // Registered before setGoal, so the watch's answer reaches this view through the wrapper.
        BleSdkWrapper.registerSettingCallBack(new SettingCallBackWrapper(view));
        BLEManager.setGoal(goal);
    }

    public void setUnit(Units units, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        BleSdkWrapper.registerSettingCallBack(new SettingCallBackWrapper(view));
        BleSdkWrapper.setUnit(units);
    }

    /**
     * Same as setUnit, with the same connection check and callback.
     */
    public void setUnitMethod(Units units, IDeviceSetView view) {
        setUnit(units, view);
    }

    public void sendActivitySwitch(ActivitySwitch activitySwitch, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        BleSdkWrapper.registerSettingCallBack(new SettingCallBackWrapper(view));
        BLEManager.setActivitySwitch(activitySwitch);
    }

    /**
     * Lift the wrist to light the screen.
     */
    public void setUpHand(UpHandGesture upHandGesture, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        BleSdkWrapper.registerSettingCallBack(new SettingCallBackWrapper(view));
        BLEManager.setUpHandGesture(upHandGesture);
    }

    /**
     * Clears the settings on the watch; the bind stays.
     */
    public void setOneKeyReset(IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        BleSdkWrapper.registerSettingCallBack(new SettingCallBackWrapper(view));
        BleSdkWrapper.setOneKeyReset();
    }

    // ---- settings sent by a config sync ----

    public void setAlarm(List<Alarm> alarms, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        // This call only queues the alarms. They reach the watch in the sync that syncConfig
        // starts.
        BLEManager.setAlarmPending(alarms);
        // Each queued setter registers a new sync listener and starts its own sync, whose end
        // answers this view.
        syncConfig(view);
    }

    /**
     * Sedentary reminder.
     */
    public void setLongSit(LongSit longSit, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        BLEManager.setLongSitPending(longSit);
        syncConfig(view);
    }

    public void setWalkReminder(WalkReminder walkReminder, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        BLEManager.setWalkReminderPending(walkReminder);
        syncConfig(view);
    }

    public void setSleepMonitoringPara(SleepMonitoringPara para, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        BLEManager.setSleepMonitoringParaPending(para);
        syncConfig(view);
    }

    public void sendHeartRateMode(HeartRateMeasureMode mode, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        BLEManager.setHeartRateMeasureModePending(mode);
        syncConfig(view);
    }

    /**
     * Maximum heart rate and the zone thresholds.
     */
    public void setHeartRateRange(HeartRateInterval interval, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        BLEManager.setHeartRateIntervalPending(interval);
        syncConfig(view);
    }

    /**
     * Breaths per minute of the breathing exercise.
     */
    public void sendBreatheTrain(int frequency, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        BreatheTrain breatheTrain = new BreatheTrain();
        // Only the frequency is set, and the other fields keep the defaults of a new BreatheTrain.
        breatheTrain.frequency = frequency;
        BLEManager.setBreatheTrainPending(breatheTrain);
        syncConfig(view);
    }

    public void setScreenBrightness(int level, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        BLEManager.setScreenBrightnessPending(level);
        syncConfig(view);
    }

    /**
     * How many seconds the screen stays on.
     */
    public void setBrightScreenTime(int showInterval, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        // Starts from the stored config so that only showInterval changes. For example, stored
        // level 3 with 5 seconds becomes level 3 with 10 seconds when called with 10. With nothing
        // stored, a new object with defaults is used.
        ScreenBrightness screenBrightness = LocalDataManager.getScreenBrigthnessConfig();
        if (screenBrightness == null) {
            screenBrightness = new ScreenBrightness();
        }
        screenBrightness.showInterval = showInterval;
        BLEManager.setSCreenBrightnessConfigPending(screenBrightness);
        syncConfig(view);
    }

    /**
     * Horizontal (1) or vertical (2) display.
     */
    public void setDisplayMode(DisplayMode displayMode, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        BLEManager.setDisplayModePending(displayMode);
        syncConfig(view);
    }

    /**
     * One of the watch's built-in faces.
     */
    public void setDailPlate(DialPlate dialPlate, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        BLEManager.setDialPlatePending(dialPlate);
        syncConfig(view);
    }

    public void setShortCutType(ShortCut shortCut, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        BLEManager.setShortCutPending(shortCut);
        syncConfig(view);
    }

    public void setDisturbMode(ProDoNotDisturb disturb, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        NotDisturbPara para = new NotDisturbPara();
        // Turns the boolean into the watch's switch value: true gives 0xAA (170), false gives 0x55
        // (85).
        para.onOFf = disturb.getOnOFf() ? 0xAA : 0x55;
        para.startHour = disturb.getStartHour();
        para.startMinute = disturb.getStartMinute();
        para.endHour = disturb.getEndHour();
        para.endMinute = disturb.getEndMinute();
        BLEManager.setNotDisturbParaPending(para);
        syncConfig(view);
    }

    // ---- settings answered through the other-protocol callback ----

    public void setSPO2param(SPO2Param spo2Param, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        // Registered with this setting's type before the command is sent, so that only the answer
        // for this setting ends the request.
        registerOtherProtocol(OtherProtocolCallBack.SettingType.SPO2_PARAM, view);
        BleSdkWrapper.setSPO2Param(spo2Param);
    }

    /**
     * Stress measuring switch and window.
     */
    public void setPressureParam(PressureParam pressureParam, IDeviceSetView view) {
        if (checkConfig(view)) {
            return;
        }
        registerOtherProtocol(OtherProtocolCallBack.SettingType.PRESSURE_PARAM, view);
        BleSdkWrapper.setPressureParam(pressureParam);
    }

    // ---- what the watch holds ----

    /**
     * A copy on each call, so a screen can edit one and compare it with another.
     */
    public SPO2Param getSPO2Param() {
        SPO2Param param = new SPO2Param();
        SPO2Param stored = LocalDataManager.getSpO2Param();
        // With nothing stored, the fields keep the defaults of a new SPO2Param.
        if (stored != null) {
            param.onOff = stored.onOff;
            param.startHour = stored.startHour;
            param.startMinute = stored.startMinute;
            param.endHour = stored.endHour;
            param.endMinute = stored.endMinute;
        }
        return param;
    }

    /**
     * Off from 23:00 to 07:00 until one is set, as the defaults the app first sends.
     */
    public ProDoNotDisturb getDoNotDisturb() {
        ProDoNotDisturb disturb = new ProDoNotDisturb();
        NotDisturbPara para = LocalDataManager.getNotDisturbPara();
        // With nothing stored, only the switch and the hours are set, so the minutes keep the
        // defaults of a new ProDoNotDisturb.
        if (para == null) {
            disturb.setOnOFf(false);
            disturb.setStartHour(23);
            disturb.setEndHour(7);
            return disturb;
        }
        // Only 0xAA reads as on. Any other value, such as 0x55 or 0, reads as off.
        disturb.setOnOFf(para.onOFf == 0xAA);
        disturb.setStartHour(para.startHour);
        disturb.setStartMinute(para.startMinute);
        disturb.setEndHour(para.endHour);
        disturb.setEndMinute(para.endMinute);
        return disturb;
    }

    /**
     * Off until one is set.
     */
    public PressureParam getPressure() {
        // A stored value is returned as LocalDataManager gives it. Only the fallback is built
        // here, with onOff 0x55 and the other fields at their defaults.
        PressureParam param = LocalDataManager.getPressureParam();
        if (param == null) {
            param = new PressureParam();
            param.onOff = 0x55;
        }
        return param;
    }

    /**
     * True (and the view told) when the watch is not connected.
     */
    private boolean checkConfig(IDeviceSetView view) {
        if (!BLEManager.isConnected()) {
            if (view != null) {
                // The view gets an exception with the message "not connected", and the callers
                // return before anything is sent.
                view.error(new Exception("not connected"));
            }
            return true;
        }
        return false;
    }

    /**
     * Sends the queued settings; the end of the sync answers the view.
     */
    private void syncConfig(final IDeviceSetView view) {
        // Registered before startSyncConfigInfo so that the end of the sync is not missed. The
        // super calls keep the wrapper's own handling before this view is answered.
        BleSdkWrapper.registerSyncConfigCallBack(new IConfigCallBackWrapper() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                if (view != null) {
                    view.success(null);
                }
            }

            @Override
            public void onFailed() {
                super.onFailed();
                if (view != null) {
                    view.error(new Exception("config sync failed"));
                }
            }
        });
        BleSdkWrapper.startSyncConfigInfo();
    }

    private void registerOtherProtocol(final OtherProtocolCallBack.SettingType type, final IDeviceSetView view) {
        BleSdkWrapper.registerOtherProtocolCallBack(new OtherProtocolCallBack.ICallBack() {
            @Override
            public void onSuccess(OtherProtocolCallBack.SettingType settingType) {
                // This callback receives the answers for every setting type, so answers for other
                // types are ignored. For example, an SPO2 answer does not end a pending pressure
                // request.
                if (settingType != type) {
                    return;
                }
                // Unregisters itself once its own answer has arrived. If it stayed registered, a
                // later answer of the same type would reach this view again.
                BleSdkWrapper.unregisterOtherProtocolCallBack(this);
                if (view != null) {
                    view.success(null);
                }
            }

            @Override
            public void onFailed(OtherProtocolCallBack.SettingType settingType) {
                if (settingType != type) {
                    return;
                }
                BleSdkWrapper.unregisterOtherProtocolCallBack(this);
                if (view != null) {
                    // The message names the setting type, for example "set PRESSURE_PARAM failed".
                    view.error(new Exception("set " + settingType + " failed"));
                }
            }
        });
    }
}
