// Stand-in for the band SDK com.solmeza.multi (its missing part): a ProtocalCallBack that ignores every event, for the DFU tasks to override
package com.solmeza.multi.dfu;

import com.solmeza.multi.ble.ProtocalCallBack;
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


public class BaseDfuProtocolCallBack implements ProtocalCallBack {
    @Override
    public void onSysEvt(int evt_base, int evt_type, int error, int value) {
    }

    @Override
    public void onDeviceInfo(BasicInfos basicInfos) {
    }

    @Override
    public void onFuncTable(FunctionInfos functionInfos) {
    }

    @Override
    public void onDeviceParaChanged(DeviceChangedPara para) {
    }

    @Override
    public void getDeviceSummarySoftInfo(DeviceSummarySoftVersionInfo info) {
    }

    @Override
    public void getMacAddressReply(boolean success) {
    }

    @Override
    public void setClockReply(boolean success) {
    }

    @Override
    public void setHandModeReply(boolean success) {
    }

    @Override
    public void setMusicOnoffReply(boolean success) {
    }

    @Override
    public void setSportGoalReply(boolean success) {
    }

    @Override
    public void setUpHandGestrueReply(boolean success) {
    }

    @Override
    public void setUserInfoReply(boolean success) {
    }

    @Override
    public void onLiveData(RealTimeHealthData realTimeHealthData) {
    }

    @Override
    public void bloodPressedMeasureReply(BPMeasureReply reply) {
    }

    @Override
    public void bloodPressedCalibration(BPCalibrationReply reply) {
    }

    @Override
    public void onHealthSport(HealthSport healthSport, HealthSportAndItems items) {
    }

    @Override
    public void onSleepData(healthSleep sleep, healthSleepAndItems items) {
    }

    @Override
    public void onHealthHeartRate(HealthHeartRate heartRate, HealthHeartRateAndItems items) {
    }

    @Override
    public void onBloodPressed(HealthBloodPressed bloodPressed, HealthBloodPressedAndItems items) {
    }

    @Override
    public void onGps(HealthGps healthGps, List<HealthGpsItem> items) {
    }

    @Override
    public void onSyncGpsProgress(int progress) {
    }

    @Override
    public void syncGpsFinish() {
    }

    @Override
    public void onGetGpsInfo(GPSInfo gpsInfo) {
    }

    @Override
    public void onGetGpsStatus(GpsStatus status) {
    }

    @Override
    public void onGetHotStartGpsPara(GpsHotStartParam param) {
    }

    @Override
    public void onSetHotStartGpsPara(boolean success) {
    }

    @Override
    public void onSetConnParam(ConnParamReply reply) {
    }

    @Override
    public void onControlGps(ControlGpsReply reply) {
    }

    @Override
    public void onLogData(byte[] data, boolean isHasData) {
    }

    @Override
    public void onSwitchDataAppStart(SwitchDataAppStartReply reply, int index) {
    }

    @Override
    public void onSwitchDataAppIng(SwitchDataAppIngReply reply, int index) {
    }

    @Override
    public void onSwitchDataAppPause(SwitchDataAppPauseReply reply, int index) {
    }

    @Override
    public void onSwitchDataAppRestore(SwitchDataAppRestoreReply reply, int index) {
    }

    @Override
    public void onSwitchDataAppEnd(SwitchDataAppEndReply reply, int index) {
    }

    @Override
    public void onSwitchDataAppBlePause(SwitchDataAppBlePause pause, int index) {
    }

    @Override
    public void onSwitchDataAppBleRestore(SwitchDataAppBleRestore restore, int index) {
    }

    @Override
    public void onSwitchDataAppBleEnd(SwitchDataAppBleEnd end, int index) {
    }
}
