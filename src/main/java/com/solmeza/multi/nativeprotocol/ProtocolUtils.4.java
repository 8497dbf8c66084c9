package com.solmeza.multi.nativeprotocol;
import android.content.Context;
import android.text.TextUtils;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.entity.BindAuth;
import com.solmeza.multi.entity.BleDevice;
import com.solmeza.multi.entity.DeviceBind;
import com.solmeza.multi.event.stat.EventStat;
import com.solmeza.multi.jsonprotocol.BPCalibration;
import com.solmeza.multi.jsonprotocol.BPMeasure;
import com.solmeza.multi.jsonprotocol.SleepPeriod;
import com.solmeza.multi.mode.HealthModel;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativedatabase.DBHelper;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.MusicOnoff;
import com.solmeza.multi.nativedatabase.NoticeOnOff;
import com.solmeza.multi.nativedatabase.RealTimeHealthData;
import com.solmeza.multi.presenter.HeartRateModePresenter;
import com.solmeza.multi.presenter.NoticePresenter;
import com.solmeza.multi.presenter.SleepPeriodPresenter;
import com.solmeza.multi.presenter.UnitPresenter;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.BleScanTool;
import com.solmeza.multi.util.DebugLog;
import com.solmeza.multi.util.GsonUtil;
import com.solmeza.multi.util.MessageType;
import com.solmeza.multi.util.TimeUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProtocolUtils {

	/**
	 * Failure codes are negative and SUCCESS is 0, sharing one int return channel with the
	 * statuses from sysEvtSet and writeJsonData.
	 */
	public static int BLUETOOTH_NOT_OPEN = -1;
	public static int DEVICE_NOT_CONNECT = -2;
	public static int DEVICE_NO_BLUEETOOTH = -3;

	public static int SUCCESS = 0;

	private Context context;
	private NoticePresenter noticePresenter;
	private UnitPresenter unitPresenter;
	HeartRateModePresenter heartPresenter;
	SleepPeriodPresenter sleepPeriodPresenter;
	public BleScanTool sTool = BleScanTool.getInstance();
	public boolean isRefused = false;

	private boolean isExtendScan() {
		List<String> list = new ArrayList<>();
		list.add("xiaomi");
		list.add("meizu");
		// Exact, case-sensitive match against lowercase manufacturer names.
		return list.contains(getPhoneManufacturer());
	}

	public boolean isScanning() {
		return sTool.isScanning();
	}

	private boolean checkBluethoothIsAvailable() {
		return checkBluethoothConection() == SUCCESS;
	}

	private int checkBluethoothConection() {
		// Missing BLE support is reported before the radio state, so a phone without BLE never
		// gets BLUETOOTH_NOT_OPEN.
		if (!sTool.isSupportBLE()) {
			return DEVICE_NO_BLUEETOOTH;
		}

		if (!sTool.isBluetoothOpen()) {
			return BLUETOOTH_NOT_OPEN;
		}
		return SUCCESS;
	}

	public int setConnect() {
		showMessage("设置连接命令");
		return sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET,
				ProtocolEvt.SET_BLE_EVT_CONNECT);
	}

	public int setDisConnect() {
		showMessage("设置断开事件");
		return 1;
	}

	public void setCanConnect(boolean canConnect) {
		showMessage("设置是否可以自动重连");
		BleSharedPreferences.getInstance().setIsCanConnect(canConnect);
	}

	public int isBluetoothOpen() {
		showMessage("判断蓝牙是否打开");
		if (BleScanTool.getInstance().isBluetoothOpen()) {
			return SUCCESS;
		}
		return BLUETOOTH_NOT_OPEN;
	}

	private void isReconnect() {
		if (BleSharedPreferences.getInstance().getIsBind()
				&& isBluetoothOpen() == SUCCESS) {
			showMessage("isReconnect");
			BleManager.getInstance().reConnect();
		}
	}

	public void reConnect() {
		showMessage("重新连接");
		if (isBluetoothOpen() == SUCCESS) {
			String macAddress = BleSharedPreferences.getInstance()
					.getBindDeviceAddr();
			if (TextUtils.isEmpty(macAddress)){
				// 如果是空，则不继续下一步
				return;
			}
			showMessage("重新连接,macAddress = " + macAddress);
			// Set before reConnect() so the manager already sees it when the attempt starts.
			BleManager.getInstance().unConnect = true;
			BleManager.getInstance().reConnect();
		}
	}

	public void connect(String address) {
		BleDevice d = new BleDevice();
		d.mDeviceAddress = address;
		connect(d);
	}

	public void connect(BleDevice bleDevice) {
		showMessage("连接设备,address = " + bleDevice.mDeviceAddress);
		// Does nothing and reports nothing when Bluetooth is off.
		if (isBluetoothOpen() == SUCCESS) {
			BleManager.getInstance().connect(bleDevice);
		}
	}

	public int isAvailable() {
		if (!BleScanTool.getInstance().isBluetoothOpen()) {
			return BLUETOOTH_NOT_OPEN;
		}
		// With no BleManager instance, only the radio state is checked and SUCCESS is returned.
		if (BleManager.getInstance() != null) {
			if (!BleManager.getInstance().isDeviceConnected()) {
				return DEVICE_NOT_CONNECT;
			}
		}
		return SUCCESS;
	}

	public void setUnConnect() {
		showMessage("设置断线");
		BleManager.getInstance().disconnectBluethoothConnection();
	}

	public void setNewUnConnect() {
		showMessage("设置断线");
		BleManager.getInstance().disconnectBluethoothConnection();
	}

	public int getFunctionInfos() {
		if (isConnectSuccess()) {
			showMessage("发送获取功能列表的命令");
			return sysEvtSet(ProtocolEvt.EVT_BASE_APP_GET,
					ProtocolEvt.GET_FUNC_TABLE_USER);
		}
		// When not connected, the caller gets the reason from isAvailable(): BLUETOOTH_NOT_OPEN
		// (-1) if the radio is off, DEVICE_NOT_CONNECT (-2) if no link is up.
		showMessage("发送获取功能列表的命令失败");
		return isAvailable();
	}

	public FunctionInfos getFunctionInfosByDb() {
		showMessage("从数据库中获取功能列表");
		String data = BleSharedPreferences.getInstance().getFunctionInfos();
		// An empty stored string gives null, so callers must handle a missing function table.
		return TextUtils.isEmpty(data) ? null :
				GsonUtil.analysisJsonToObject(data,FunctionInfos.class);
	}

	public void addFunctionInfos(FunctionInfos functionInfos) {
		showMessage("保存功能列表到数据库");
		BleSharedPreferences.getInstance()
				.setFunctionInfos(GsonUtil.toJson(functionInfos));
	}

	public SleepPeriod getSleepPeriod() {
		return sleepPeriodPresenter.getSleepPeriod();
	}

	public void addSleepPeriod(SleepPeriod sleepPeriod) {
		sleepPeriodPresenter.addSleepPeriod(sleepPeriod);
	}

	public void addBasicInfos(BasicInfos basicInfos) {
		// The id, address and name are always overwritten from the bound device before saving, so
		// the row is keyed by getBindId().
		basicInfos.setDId(getBindId());
		basicInfos.setMacAddress(BleSharedPreferences.getInstance()
				.getBindDeviceAddr());
		basicInfos
				.setBasicName(BleSharedPreferences.getInstance().getDeviceName());
		DBHelper.getInstance().addBasicInfos(basicInfos);
	}

	public BasicInfos getDeviceByDb() {
		return DBHelper.getInstance().getBasicInfos(getBindId());
	}

	public void addRealTimeHealthData(RealTimeHealthData realTimeHealthData) {
		showMessage("添加实时数据");
		DBHelper.getInstance().addRealTimeHealthData(realTimeHealthData);
	}

	public RealTimeHealthData getRealTimeHealthDataByDb() {
		showMessage("获取实时数据");
		return DBHelper.getInstance().getRealTimeHealthData(getBindId());
	}

	public void setBind() {
		showMessage("绑定设备，默认方式");
		// Earlier refusal and bind results are reset before the retry timer starts, so they do not
		// count for this attempt.
		isRefused = false;
		BleSharedPreferences.getInstance().setBindCmdRequestResult(false);
		RetryBindTimer.startBind();
	}

	/*
	 * 绑定设备
	 */
	public int setBind(DeviceBind deviceBind) {
		if (isConnectSuccess()) {
			showMessage("绑定设备,obj = " + deviceBind.toString());
			// Cleared before each bind request so that a flag left from an earlier exchange is not
			// read as the result of this one.
			Protocol.getInstance().getDeviceSuccess = false;
			int status = writeJsonData(deviceBind,
					ProtocolEvt.BIND_CMD_REQUEST);
			// A failed write is reported to EventStat, but the raw status is still returned to the
			// caller.
			if (ProtocolError.SUCCESS != ProtocolError.valueOf(status)) {
				EventStat.onBindFailed("error:" + status);
			}
			return status;
		} else {
			showMessage("绑定设备失败");
			return isAvailable();
		}
	}

	/*
	 * 确认绑定
	 */
	public int setBindAuth(int auth_code[]) {
		if (isConnectSuccess()) {
			showMessage("发送绑定确认命令");
			BindAuth bindAuth = new BindAuth(auth_code);
			// The auth code is stored before the write, so it is kept even if sending fails.
			BleSharedPreferences.getInstance().setBindAuthCode(
					GsonUtil.toJson(bindAuth));
			return writeJsonData(bindAuth, ProtocolEvt.BIND_CMD_AUTH);
		} else {
			showMessage("发送绑定确认命令失败");
			return isAvailable();
		}
	}

	public int reStartDevice() {
		if (isConnectSuccess()) {
			showMessage("发送重启设备命令");
			return sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET,
					ProtocolEvt.REBOOT_CMD);
		} else {
			showMessage("发送重启设备命令失败");
			return isAvailable();
		}
	}

	public int setUnBind() {
		return setUnBind(true);
	}

	public int setUnBind(boolean clean) {
		if (isConnectSuccess()) {
			showMessage("解除绑定");
			// The clean flag is stored before the remove command goes out, so it is already set
			// when the device answers.
			BleSharedPreferences.getInstance().setCleanData(clean);
			int status = sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET,
					ProtocolEvt.BIND_CMD_REMOVE);
			if (ProtocolError.SUCCESS != ProtocolError.valueOf(status)) {
				EventStat.onUnbindFailed("error:" + status);
			}
			return status;
		}
		showMessage("解除绑定失败");
		return isAvailable();
	}

	/*
	 * 设置绑定模式
	 */
	public void setBindMode(int mode) {
		showMessage("设置绑定模式" + mode);
		Protocol.getInstance().SetMode(mode);
	}

	public int getDeviceInfo() {
		if (isConnectSuccess()) {
			showMessage("发送获取设备信息的命令");
			return sysEvtSet(ProtocolEvt.EVT_BASE_APP_GET,
					ProtocolEvt.GET_DEVICE_INFO);
		}
		showMessage("发送获取设备信息的命令失败");
		return isAvailable();
	}

	public void enforceUnBind() {
		enforceUnBind(true);
	}

	/**
	 * 强制解绑
	 */
	public void enforceUnBind(boolean clean) {
		// Runs without a connection check, so it also works offline: bind mode goes to 0 and
		// stored preferences are cleared before the link is dropped.
		showMessage("强制解绑");
		setBindMode(0);
		BleSharedPreferences.getInstance().clearData();
		setUnConnect();
	}

	public void deleteTodayData() {
		BasicInfos basicInfos = ProtocolUtils.getInstance().getDeviceByDb();
		if (basicInfos != null) {
			// The patch call is limited to this one device id and firmware pair and runs before
			// any local data is removed.
			if (basicInfos.deivceId == 580 && basicInfos.firmwareVersion == 10) {
				Protocol.getInstance().SetPatch(1, false);
			}
		}

		HealthModel.deleteTodayData(context);
		noticePresenter.removeNotice();
		heartPresenter.removeHeartRateMode();
		sleepPeriodPresenter.removeSleepPeriod();
		removeUpHandGestrue();
		unitPresenter.removeUnit();
	}

	public void oneKeyDeleteTodayData() {
		int year = TimeUtils.getYear();
		int month = TimeUtils.getMonth();
		int day = TimeUtils.getDay();
		// Date(int, int, int) counts the year from 1900 and the month from 0, and the TimeUtils
		// values are passed in unchanged; the same raw year, month and day also go to
		// deleteActivityDataByDay.
		Date date = new Date(year, month, day);
		deleteHealthSport(date);
		deleteHealthSportItem(date);
		deleteHealthSleep(date);
		deleteHealthSleepItem(date);
		deleteHeartRate(date);
		deleteHealthRateItem(date);
		deleteActivityDataByDay(year,month,day);

		deleteHealthBloodPressed(date);
		deleteHealthBloodPressedItem(date);

		// User info and shared preferences are reset only after all per-day records are deleted.
		deleteUserInfo();
		BleSharedPreferences.getInstance().onkeyReset();
	}

	public int addNotice(NoticeOnOff noticeOnOff) {
		DebugLog.d("PROTOCOL ===> 添加消息提醒开关" + GsonUtil.toJson(noticeOnOff));
		return noticePresenter.addNotice(noticeOnOff);
	}

	public NoticeOnOff getNotice() {
		if (noticePresenter == null) {
			// The presenter is created on first use here.
			noticePresenter = new NoticePresenter();
		}
		return noticePresenter.getNotice();
	}

	/************************* 血压测量方法 *****************************************/

	/** 开始测量 */
	public void startMeasureBloodPressed() {
		showMessage("血压功能控制---开始测量", MessageType.TYPE_BP);
		if (this.isConnectSuccess()) {
			// BPMeasure 1, 2 and 3 choose start, end and data fetch on the same SET_CMD_BP_MEASURE
			// command; the write status is not returned.
			BPMeasure bpCmd = new BPMeasure(1);
			showMessage("开始测量json=" + GsonUtil.toJson(bpCmd), MessageType.TYPE_BP);
			writeJsonData(bpCmd, ProtocolEvt.SET_CMD_BP_MEASURE);
		}
	}

	/** 结束测量 */
	public void endMeasureBloodPressed() {
		showMessage("血压功能控制---结束测量", MessageType.TYPE_BP);
		if (this.isConnectSuccess()) {
			BPMeasure bpCmd = new BPMeasure(2);
			showMessage("结束测量json = " + GsonUtil.toJson(bpCmd), MessageType.TYPE_BP);
			writeJsonData(bpCmd, ProtocolEvt.SET_CMD_BP_MEASURE);
		}
	}

	/** 获取血压数据 */
	public void getBloodPressedData() {
		showMessage("血压功能控制---获取血压数据", MessageType.TYPE_BP);
		if (this.isConnectSuccess()) {
			BPMeasure bpCmd = new BPMeasure(3);
			showMessage("获取血压数据json = " + GsonUtil.toJson(bpCmd), MessageType.TYPE_BP);
			writeJsonData(bpCmd, ProtocolEvt.SET_CMD_BP_MEASURE);
		}
	}

	/************ 血压校准方法 ******************/
	/** 发送血压校准 */
	public void setBloodPressedCalibrationCmd(int dbp, int sbp) {
		showMessage("设置血压校准---设置血压校准", MessageType.TYPE_BP);
		if (this.isConnectSuccess()) {
			// The constructor receives sbp before dbp, the reverse of this method's parameter
			// order.
			BPCalibration bpCmd = new BPCalibration(1, sbp, dbp);
			showMessage("PROTOCOL ===> 血压校准json = " + GsonUtil.toJson(bpCmd),
					MessageType.TYPE_BP);
			writeJsonData(bpCmd, ProtocolEvt.SET_CMD_BP_CAL);
		}
	}

	/** 查询血压校准结果 */
	public void queryBloodPressedCalibrationResult() {
		showMessage("血压校准---查询血压校准结果", MessageType.TYPE_BP);
		if (this.isConnectSuccess()) {
			BPCalibration bpCmd = new BPCalibration(2);
			showMessage("血压校准json = " + GsonUtil.toJson(bpCmd), MessageType.TYPE_BP);
			writeJsonData(bpCmd, ProtocolEvt.SET_CMD_BP_CAL);
		}
	}

	/*
	 * 音乐控制命令
	 */
	public int startMusic() {
		if (isConnectSuccess()) {
			showMessage("发送开始音乐播放控制命令");
			// The control status is stored before the command is sent and stays set even if
			// sending fails.
			BleSharedPreferences.getInstance().setMusicControlStatus(true);
			return sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET,
					ProtocolEvt.APP_TO_BLE_MUSIC_START);
		}
		showMessage("发送开始音乐播放控制命令失败");
		return isAvailable();
	}

	public int stopMusic() {
		if (isConnectSuccess()) {
			showMessage("发送停止音乐播放控制命令");
			BleSharedPreferences.getInstance().setMusicControlStatus(false);
			return sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET,
					ProtocolEvt.APP_TO_BLE_MUSIC_STOP);
		}
		showMessage("发送停止音乐播放控制命令失败");
		return isAvailable();
	}

	/**
	 * 
	 * @return true:可以控制音乐播放,false:不能控制音乐播放
	 */
	public boolean getMusicControlStatus() {
		boolean onoff = false;
		// The stored control status counts only while the music switch is on; otherwise this is
		// always false.
		if (getMusicOnoff()) {
			onoff = BleSharedPreferences.getInstance().getMusicControlStatus();
		}
		return onoff;
	}

	/*
	 * 设置音乐播放开关
	 */
	public int setMusicOnoff(boolean onoff) {
		if (isConnectSuccess()) {
			showMessage("发送设置音乐播放开关命令");
			MusicOnoff mMusicOnoff = new MusicOnoff(getBindId(), onoff);
			// The switch is saved locally before the write, so the stored value follows the
			// request whatever the write returns.
			DBHelper.getInstance().addMusicOnoff(mMusicOnoff);
			return writeJsonData(mMusicOnoff, ProtocolEvt.SET_CMD_MUSIC_ONOFF);
		} else {
			showMessage("发送设置音乐播放开关命令失败");
			return isAvailable();
		}
	}

	/**
	 * 获取音乐播放开关
	 */
	public boolean getMusicOnoff() {
		showMessage("获取音乐播放开关");
		MusicOnoff mMusicOnoff = DBHelper.getInstance().getMusicOnoff(
				getBindId());
		// No stored row for the bound device means the switch is off.
		return mMusicOnoff != null ? mMusicOnoff.getOnOff() : false;
	}

	/*
	 * 拍照控制命令
	 */
	public int startPhoto() {
		if (isConnectSuccess()) {
			showMessage("拍照控制");
			return sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET,
					ProtocolEvt.APP_TO_BLE_PHOTO_START);
		}
		showMessage("拍照控制失败");
		return isAvailable();
	}

	public int stopPhoto() {
		if (isConnectSuccess()) {
			showMessage("停拍照控制");
			return sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET,
					ProtocolEvt.APP_TO_BLE_PHOTO_STOP);
		}
		showMessage("停拍照控制失败");
		return isAvailable();
	}
}
