// Stand-in for the band SDK com.solmeza.multi (its missing part): the callback of the band's replies and events
package com.solmeza.multi.ble;

import com.solmeza.multi.entity.ConnParamReply;
import com.solmeza.multi.entity.ControlGpsReply;
import com.solmeza.multi.entity.DeviceChangedPara;
import com.solmeza.multi.entity.GPSInfo;
import com.solmeza.multi.entity.GpsHotStartParam;
import com.solmeza.multi.entity.GpsStatus;
import com.solmeza.multi.entity.SwitchDataAppBleEnd;
import com.solmeza.multi.entity.SwitchDataAppBlePause;
import com.solmeza.multi.entity.SwitchDataAppBleRestore;
import com.solmeza.multi.entity.SwitchDataAppEndReply;
import com.solmeza.multi.entity.SwitchDataAppIngReply;
import com.solmeza.multi.entity.SwitchDataAppPauseReply;
import com.solmeza.multi.entity.SwitchDataAppRestoreReply;
import com.solmeza.multi.entity.SwitchDataAppStartReply;
import com.solmeza.multi.jsonprotocol.BPCalibrationReply;
import com.solmeza.multi.jsonprotocol.BPMeasureReply;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativedatabase.DeviceSummarySoftVersionInfo;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.HealthBloodPressed;
import com.solmeza.multi.nativedatabase.HealthBloodPressedAndItems;
import com.solmeza.multi.nativedatabase.HealthGps;
import com.solmeza.multi.nativedatabase.HealthGpsItem;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthHeartRateAndItems;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.HealthSportAndItems;
import com.solmeza.multi.nativedatabase.RealTimeHealthData;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativedatabase.healthSleepAndItems;

import java.util.List;

public interface ProtocalCallBack {
    void onSysEvt(int evt_base, int evt_type, int error, int value);

    void onDeviceInfo(BasicInfos basicInfos);

    void onFuncTable(FunctionInfos functionInfos);

    void onDeviceParaChanged(DeviceChangedPara para);

    void getDeviceSummarySoftInfo(DeviceSummarySoftVersionInfo info);

    void getMacAddressReply(boolean success);

    void setClockReply(boolean success);

    void setHandModeReply(boolean success);

    void setMusicOnoffReply(boolean success);

    void setSportGoalReply(boolean success);

    void setUpHandGestrueReply(boolean success);

    void setUserInfoReply(boolean success);

    void onLiveData(RealTimeHealthData realTimeHealthData);

    void bloodPressedMeasureReply(BPMeasureReply reply);

    void bloodPressedCalibration(BPCalibrationReply reply);

    void onHealthSport(HealthSport healthSport, HealthSportAndItems items);

    void onSleepData(healthSleep sleep, healthSleepAndItems items);

    void onHealthHeartRate(HealthHeartRate heartRate, HealthHeartRateAndItems items);

    void onBloodPressed(HealthBloodPressed bloodPressed, HealthBloodPressedAndItems items);

    void onGps(HealthGps healthGps, List<HealthGpsItem> items);

    void onSyncGpsProgress(int progress);

    void syncGpsFinish();

    void onGetGpsInfo(GPSInfo gpsInfo);

    void onGetGpsStatus(GpsStatus status);

    void onGetHotStartGpsPara(GpsHotStartParam param);

    void onSetHotStartGpsPara(boolean success);

    void onSetConnParam(ConnParamReply reply);

    void onControlGps(ControlGpsReply reply);

    void onLogData(byte[] data, boolean isHasData);

    void onSwitchDataAppStart(SwitchDataAppStartReply reply, int index);

    void onSwitchDataAppIng(SwitchDataAppIngReply reply, int index);

    void onSwitchDataAppPause(SwitchDataAppPauseReply reply, int index);

    void onSwitchDataAppRestore(SwitchDataAppRestoreReply reply, int index);

    void onSwitchDataAppEnd(SwitchDataAppEndReply reply, int index);

    void onSwitchDataAppBlePause(SwitchDataAppBlePause pause, int index);

    void onSwitchDataAppBleRestore(SwitchDataAppBleRestore restore, int index);

    void onSwitchDataAppBleEnd(SwitchDataAppBleEnd end, int index);
}
