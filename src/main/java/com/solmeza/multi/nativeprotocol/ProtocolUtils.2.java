package com.solmeza.multi.nativeprotocol;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import com.solmeza.multi.ble.SendLogListener;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.event.stat.EventStat;
import com.solmeza.multi.inter.ISyncHealthDataInter;
import com.solmeza.multi.nativedatabase.ActivityData;
import com.solmeza.multi.nativedatabase.DBHelper;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.UserDeivce;
import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.presenter.HealthDataPresenter;
import com.solmeza.multi.presenter.SynchPresenter;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.DebugLog;
import com.solmeza.multi.util.GsonUtil;
import com.solmeza.multi.util.LogUtil;
import com.solmeza.multi.util.MessageType;
import com.solmeza.multi.util.TimeUtils;
import com.solmeza.multi.util.XZip;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProtocolUtils {
	/**
	 * Holds the time of the activity record currently being synced. It is only set through
	 * setActivityDataTime.
	 */
	private long mActivityDataTime; //保存当前同步的活动数据的时间;

	private SynchPresenter synchPresenter = new SynchPresenter();

	public int getMacAddress() {
		int retval;

		if (isConnectSuccess()) {
			showMessage("获取MAC地址");
			retval = sysEvtSet(ProtocolEvt.EVT_BASE_APP_GET, ProtocolEvt.GET_MAC_ADDR);
		} else {
			showMessage("获取MAC地址失败");
			// When not connected, the caller gets the isAvailable() code instead of a send result.
			// The other command methods follow the same pattern.
			retval = isAvailable();
		}
		return retval;
	}

	public int upgradeMode() {
		int retval;

		if (isConnectSuccess()) {
			showMessage("发送请求进入升级模式的命令");
			retval = sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET, ProtocolEvt.OTA_START);
		} else {
			showMessage("发送请求进入升级模式的命令失败");
			retval = isAvailable();
		}
		return retval;
	}

	/**
	 * get hid info.
	 */
	public void getHidInfo() {
		// The message is shown even when disconnected, and nothing tells the caller whether the
		// command was sent.
		showMessage("发送获取HID信息的命令");
		if (isConnectSuccess()) {
			writeJsonData("{}", ProtocolEvt.GET_HID_INFO);
		}
	}

	/**
	 * get current id which save on db
	 */
	public long getBindId() {
		// Stays -1 when no MAC is bound or no device row matches. Callers still pass -1 on to
		// their queries instead of stopping.
		long id = -1;
		String bindDeviceMac = BleSharedPreferences.getInstance().getBindDeviceAddr();
		if (!TextUtils.isEmpty(bindDeviceMac)) {
			// 根据MAC地址来判断当前的绑定设备
			UserDeivce currentDeivce = DBHelper.getInstance().getIdByMac(bindDeviceMac);
			if (currentDeivce != null && currentDeivce.getId() != null) {
				id = currentDeivce.getId();
			}
		}
		return id;
	}

	/**
	 * get bind information.
	 * @return
	 */

	public boolean getBindStatus() {
		showMessage("获取绑定状态");

		return BleSharedPreferences.getInstance().getIsBind();
	}

	public void sendLog(final Context context, final SendLogListener listener) {
		showMessage("发送本地log日志");
		// 查看sd卡中是否有压缩zip
		File file = new File(Environment.getExternalStorageDirectory() + "/logzip");
		if (file.exists()) {
			file.delete();
		}
		try {
			XZip xz = new XZip();
			xz.OnZip(new XZip.Zip() {
				@Override
				public void onFinish() {
					// The listener is told before the chooser opens. The attached file is the same
					// path ZipFolder writes to.
					listener.onFinish();
					// 开始发送
					File root = Environment.getExternalStorageDirectory();
					File f = new File(root, "logzip");
					String[] emailReciver = { "logs@support.example" };
					String emailSubject = "android_log";
					String emailBody = "日志";
					Intent sendgmail = new Intent(Intent.ACTION_SEND);
					sendgmail.setType("message/rfc822");
					sendgmail.putExtra(Intent.EXTRA_EMAIL, emailReciver);
					sendgmail.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
					sendgmail.putExtra(Intent.EXTRA_TEXT, emailBody);
					sendgmail.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
					context.startActivity(Intent.createChooser(sendgmail, "Select Application"));
				}
			});
			xz.ZipFolder(LogUtil.APP_ROOT_PATH, Environment.getExternalStorageDirectory() + "/logzip");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * add user device
	 * @param macAddress
	 */

	public void addUserDeivce(String macAddress) {
		showMessage("添加设备:" + macAddress);
		// 如果不存在用户对象
		if (!DBHelper.getInstance().isUserDeivceSaved(1)) {
			// 初始化用户对象
			UserDeivce deivce = new UserDeivce();
			// 设置id
			deivce.setUserId(1);
			// 设置蓝牙地址,根据地址来判断唯一性
			deivce.setMacAddress(macAddress);
			// 保存的数据库中
			DBHelper.getInstance().addUserDeivce(deivce);
			DebugLog.d("addUserDeivce" + deivce.toString());
		} else {
			// 获取设备列表
			List<UserDeivce> deivcesList = DBHelper.getInstance().getAllUserDeivce(1);
			boolean isHave = false;
			for (int i = 0; i < deivcesList.size(); i++) {
				if (deivcesList.get(i).getMacAddress().equals(macAddress)) {
					isHave = true;
				}
			}
			if (isHave == false) {
				// 初始化用户对象
				UserDeivce deivce = new UserDeivce();
				// 设置id
				deivce.setUserId(1);
				// 设置蓝牙地址,根据地址来判断唯一性
				deivce.setMacAddress(macAddress);
				// 保存的数据库中
				DBHelper.getInstance().addUserDeivce(deivce);
			}
		}
	}

	/**
	 * init default value
	 * @return
	 */
	private Userinfos createDefaultUserInfos() {
		Userinfos user = new Userinfos();
		user.setUserId(1);
		user.setUserName("");
		user.setSportData(10000);
		user.setSleepData(480);
		user.setGender(0);
		user.setWeight(60);
		user.setHeight(175);
		// The default birth year is always 25 years before the current year, e.g. a current year
		// of Y gives Y - 25, born on January 1.
		user.setYear(Calendar.getInstance().get(Calendar.YEAR) - 25);
		user.setMonth(1);
		user.setDay(1);
		return user;
	}

	/**
	 * setUserinfo.
	 */

	public int setUserinfo(String userName, int year, int month, int day, int weight, int height,
			int gender) {
		int retval;

		if (isConnectSuccess()) {
			Userinfos user = getUserinfos();
			user.setUserName(userName);
			user.setYear(year);
			user.setMonth(month);
			user.setDay(day);
			user.setWeight(weight);
			user.setHeight(height);
			user.setGender(gender);

			upDataUserInfo(user);

			// Only the copy sent to the device has its weight scaled by 100 (60 becomes 6000). The
			// database row was already written with the unscaled value, so moving this line above
			// upDataUserInfo would store the scaled weight.
			user.setWeight((int) (weight * 100));

			showMessage("发送设置用户信息的命令");
			retval = writeJsonData(user, ProtocolEvt.SET_CMD_USER_INFO);
		} else {
			showMessage("发送设置用户信息的命令失败");
			retval = isAvailable();
		}
		return retval;
	}

	public int setUserInfoAndGoal(String userName, int year, int month, int day, int weight,
			int height,
			int gender, int sportGoal, int sleepGoal) {
		int retval;

		if (isConnectSuccess()) {
			// The flag is set as soon as the device is connected, before the user record is built
			// or the command is written.
			BleSharedPreferences.getInstance().setUserInfoAndGoal(true);
			Userinfos user = getUserinfos();
			user.setUserName(userName);
			user.setYear(year);
			user.setMonth(month);
			user.setDay(day);
			user.setWeight(weight);
			user.setHeight(height);
			user.setGender(gender);

			user.setSportData(sportGoal);
			user.setSleepData(sleepGoal);
			upDataUserInfo(user);

			// Scaled after the database update for the same reason as in setUserinfo: the stored
			// weight stays unscaled and only the outgoing command carries weight × 100.
			user.setWeight((int) (weight * 100));

			showMessage("发送设置用户信息的命令");
			retval = writeJsonData(user, ProtocolEvt.SET_CMD_USER_INFO);
		} else {
			showMessage("发送设置用户信息的命令失败====>>>");
			retval = isAvailable();
		}
		return retval;
	}

	public void setUserinfo(Userinfos userinfos) {
		// A null argument is ignored, and the int result of the full overload is thrown away.
		if (userinfos != null) {
			setUserinfo(userinfos.getUserName(), userinfos.getYear(), userinfos.getMonth(),
					userinfos.getDay(), userinfos.getWeight(), userinfos.getHeight(),
					userinfos.getGender());
		}
	}

	public void setUserInfoAndGoal(Userinfos userinfos) {
		if (userinfos != null) {
			setUserInfoAndGoal(userinfos.getUserName(), userinfos.getYear(), userinfos.getMonth(),
					userinfos.getDay(), userinfos.getWeight(), userinfos.getHeight(),
					userinfos.getGender(), userinfos.getSportData(),
					userinfos.getSleepData());
		}
	}

	public Userinfos getUserinfos() {
		showMessage("获取用户信息");
		// 获取数据库中存在的用户对象，不存在时使用默认值
		Userinfos mUserinfos = DBHelper.getInstance().getUserInfo(1);
		if (mUserinfos == null) {
			mUserinfos = createDefaultUserInfos();
		}
		return mUserinfos;
	}

	public void upDataUserInfo(Userinfos userinfos) {
		showMessage("更新用户信息 = " + userinfos.toString());
		DBHelper.getInstance().upDataUserInfo(userinfos);
	}

	private void deleteUserInfo() {
		// 获取数据库中存在的用户对象，如果存在则删除
		Userinfos mUserinfos = DBHelper.getInstance().getUserInfo(1);
		if (mUserinfos != null) {
			DBHelper.getInstance().deleteUserInfo(1);
		}
	}

	/**
	 * set Action Listener.
	 * @param mISyncHealthDataInter
	 */
	public void setISyncHealthDataInter(ISyncHealthDataInter mISyncHealthDataInter) {
		HealthDataPresenter.getInstance().setISyncHealthDataInter(mISyncHealthDataInter);
	}

	public boolean getSyncActivityDataStatus() {
		showMessage("获取同步状态");

		return Protocol.getInstance().getSyncActivityDataStatus();
	}

	/**
	 * sync config information
	 */

	public int StartSyncConfigInfo() {
		int error;

		DebugLog.d("PROTOCOL ===> 同步配置信息");
		showMessage("[StartSyncConfigInfo] start");

		if (isConnectSuccess()) {
			error = Protocol.getInstance().StartSyncConfigInfo();
			// The failure is reported to EventStat, but the error code is returned to the caller
			// either way.
			if (ProtocolError.SUCCESS != ProtocolError.valueOf(error)) {
				EventStat.onSyncFailed("sync_config", "error:" + error);
				showMessage("[StartSyncConfigInfo] error= " + error);
			}
		} else {
			showMessage("[StartSyncConfigInfo] failed, connect status is failed");
			error = isAvailable();
		}
		return error;
	}

	public void firstStartSyncHealthData() {
		showMessage("第一次同步数据");
		synchPresenter.firstStartSyncHealthData();
	}

	public void StartSyncHealthData() {
		showMessage("同步健康数据");
		synchPresenter.startSyncHealthData();
	}

	/**
	 *
	 * date by the day
	 * @param year
	 * @param month
	 * @param day
	 * @return
	 */

	public List<SportData> getSportDataByDate(int year, int month, int day) {
		// Unlike the getActivityDataBy* queries, this one does not drop entries with a zero year,
		// month or day. It also returns null when nothing is found.
		showMessage("根据日期获取运动数据" + "year=" + year + "month=" + month + "day=" + day);

		List<ActivityData> activityData = DBHelper.getInstance().getActivityDataByDay(getBindId(),
				year, month, day);
		List<SportData> sportDataList = null;
		if (activityData != null && activityData.size() > 0) {
			sportDataList = new ArrayList<SportData>();
			for (int i = 0; i < activityData.size(); i++) {

				SportData sportData = GsonUtil.analysisJsonToObject(
						activityData.get(i).getActivityData(), SportData.class);
				sportDataList.add(sportData);
			}
		}
		return sportDataList;
	}

	public void upDateSportDataIsUpLoad(long date, boolean isUpLoad) {
		ActivityData activityData = DBHelper.getInstance().getActivityDataByDate(getBindId(), date);
		if (activityData != null) {
			SportData sportData = GsonUtil.analysisJsonToObject(activityData.getActivityData(),
					SportData.class);
			sportData.setUpLoad(isUpLoad);
			// The upload flag lives inside the JSON blob, so changing it means re-serialising the
			// object and replacing the whole row.
			activityData.setActivityData(GsonUtil.toJson(sportData));
			updateActivityData(activityData);
		}
	}

	public boolean isSportDataUpLoad(long date) {
		boolean isUpLoad = false;
		ActivityData activityData = DBHelper.getInstance().getActivityDataByDate(getBindId(), date);
		if (activityData != null) {
			SportData sportData = GsonUtil.analysisJsonToObject(activityData.getActivityData(),
					SportData.class);
			isUpLoad = sportData.isUpLoad();
		}
		return isUpLoad;
	}

	public boolean isSupportTimeLine() {
		boolean isSupport = false;

		FunctionInfos mFunctionInfos = getFunctionInfosByDb();
		// Reports false when no function info has been stored yet.
		if (mFunctionInfos != null) {
			isSupport = mFunctionInfos.isTimeLine();
		}
		return isSupport;
	}

	public void startSyncActivityData() {
		if (isConnectSuccess()) {
			showMessage("同步活动数据开始", MessageType.TYPE_SYNC_HEALTH);

			showMessage("同步活动数据", MessageType.TYPE_SYNC_HEALTH);

			int error = Protocol.getInstance().startSyncActivityData();
			if (ProtocolError.SUCCESS != ProtocolError.valueOf(error)) {
				EventStat.onSyncFailed("sync_activity", "error:" + error);
				showMessage("[startSyncActivityData] failed, error=" + error,
						MessageType.TYPE_SYNC_HEALTH);
			}
		} else {
			showMessage("[startSyncActivityData] failed, connect status is invalid.",
					MessageType.TYPE_SYNC_HEALTH);
		}
	}

	public void stopSyncActivityData() {
		if (isConnectSuccess()) {
			showMessage("停止同步活动数据", MessageType.TYPE_SYNC_HEALTH);
			Protocol.getInstance().stopSyncActivityData();
		}
	}

	/**
	 * 一键同步运动数据
	 */

	public int oneKeyStartSyncActivityData() {
		int retval;

		if (isConnectSuccess()) {
			showMessage("一键同步活动数据", MessageType.TYPE_SYNC_HEALTH);
			// The one-key flag is set before the count request is written, and it is not cleared
			// here if that write fails.
			BleSharedPreferences.getInstance().setOneKeyStartSyncActivityData(true);
			retval = setGetActivityCount();
		} else {
			showMessage("一键同步活动数据失败", MessageType.TYPE_SYNC_HEALTH);
			retval = isAvailable();
		}
		return retval;
	}

	public int setGetActivityCount() {
		int retval;

		if (isConnectSuccess()) {
			showMessage("设置获取活动总数命令", MessageType.TYPE_SYNC_HEALTH);
			retval = writeJsonData(ProtocolEvt.JSON_GET_ACTIVITY_COUNT);
		} else {
			showMessage("设置获取活动总数命令失败", MessageType.TYPE_SYNC_HEALTH);
			retval = isAvailable();
		}
		return retval;
	}

	public void setActivityDataTime(long mActivityDataTime) {
		this.mActivityDataTime = mActivityDataTime;
	}

	public long getActivityDataTime() {
		showMessage("mActivityDataTime=" + mActivityDataTime);

		return mActivityDataTime;
	}

	/**
	 * input ActivityData for the database
	 * @param activityData
	 */

	private void addActivityData(ActivityData activityData) {
		if (activityData != null) {
			showMessage("添加一条活动数据");
			DBHelper.getInstance().addActivityData(activityData);
		}
	}

	/**
	 * input ActivityData for the database
	 * @param sportData
	 */

	public void addActivityData(SportData sportData) {
		if (sportData != null) {
			ActivityData mActivityData = new ActivityData();
			mActivityData.setDId(getBindId());
			mActivityData.setDate(sportData.getDate());
			String data = GsonUtil.toJson(sportData);
			mActivityData.setActivityData(data);
			addActivityData(mActivityData);
		}
	}

	/**
	 * @param date time of the activity data
	 */

	public void deleteActivityData(long date) {
		showMessage("删除一条活动数据");

		DBHelper.getInstance().deleteActivityDataByDate(getBindId(), date);
	}

	/**
	 * @param year
	 * @param month
	 * @param day
	 */

	public void deleteActivityDataByDay(int year, int month, int day) {
		showMessage("删除指定日期的活动数据");

		// Deletes every record of the bound device from the start to the end of the given day, not
		// just one timestamp.
		long startDate = TimeUtils.getDateToStampStart(year, month, day);
		long endDate = TimeUtils.getDateToStampEnd(year, month, day);
		DBHelper.getInstance().deleteActivityDataByDate(getBindId(), startDate, endDate);
	}

	// =====================修改活动数据=====================

	/**
	 * updata
	 * @param activityData
	 */

	private void updateActivityData(ActivityData activityData) {
		if (activityData != null) {
			showMessage("更新活动数据");

			// An update is a delete by (bound device id, date) followed by an insert, so the date
			// acts as the record key. Changing the date on the object moves the record instead of
			// editing it.
			deleteActivityData(activityData.getDate());
			addActivityData(activityData);
		}
	}

	/**
	 * updata ActivityData and select isSave
	 * @param activityData
	 */

	private void updateActivityData(ActivityData activityData, boolean isSave) {
		if (activityData != null) {
			showMessage("更新活动数据");

			deleteActivityData(activityData.getDate());
			// When isSave is false, this only removes the record stored under that date.
			if (isSave) {
				addActivityData(activityData);
			}
		}
	}

	/**
	 * update ActivityData for sportData
	 * @param sportData
	 */

	public void updateActivityData(SportData sportData) {
		if (sportData != null) {
			showMessage("更新活动数据");
			// The re-inserted row takes the current getBindId(), not any id the data had before.
			deleteActivityData(sportData.getDate());
			addActivityData(sportData);
		}
	}

	/**
	 * get ActivityData for date of time
	 * @param time
	 * @return ActivityData
	 */
	public ActivityData getActivityData(long time) {
		showMessage("获取活动数据ActivityData,time = " + time);

		return DBHelper.getInstance().getActivityDataByDate(getBindId(), time);
	}

	/**
	 * get SportData for date of time
	 * @param time
	 * @return SportData
	 */

	public SportData getSportDataData(long time) {
		showMessage("获取活动数据SportData,time = " + time);

		SportData mSportData = null;
		ActivityData mActivityData = getActivityData(time);
		if (mActivityData != null) {
			mSportData = GsonUtil.analysisJsonToObject(mActivityData.getActivityData(),
					SportData.class);
		}
		return mSportData;
	}

	/**
	 * Returns null, not an empty list, when the input is null or empty. Entries whose year, month
	 * or day is 0 are dropped.
	 */
	private List<SportData> getSportDataList(List<ActivityData> activityDataList) {
		List<SportData> mSportDataList = null;

		if (activityDataList != null && activityDataList.size() > 0) {
			mSportDataList = new ArrayList<SportData>();
			for (ActivityData mActivityData : activityDataList) {
				SportData mSportData = GsonUtil.analysisJsonToObject(
						mActivityData.getActivityData(), SportData.class);
				if (mSportData.getYear() != 0 && mSportData.getMonth() != 0
						&& mSportData.getDay() != 0) {

					mSportDataList.add(mSportData);
				}
			}
		}
		return mSportDataList;
	}

	// =====================查询活动数据=====================

	/**
	 * get all activity data
	 * @return List<SportData>
	 */
	public List<SportData> getAllActivityData() {
		showMessage("获取所有活动数据");

		List<ActivityData> activityDataList = DBHelper.getInstance().getAllActivityData(getBindId());

		return getSportDataList(activityDataList);
	}

	/**
	 * get year activity data
	 * @param year
	 * @return List<SportData>
	 */
	public List<SportData> getActivityDataByYear(int year) {
		showMessage("获取年活动数据");

		List<ActivityData> activityDataList = DBHelper.getInstance().getActivityDataByYear(
				getBindId(), year);

		return getSportDataList(activityDataList);
	}

	/**
	 * get month activity data
	 * @param year
	 * @param month
	 * @return List<SportData>
	 */

	public List<SportData> getActivityDataByMonth(int year, int month) {
		showMessage("获取月活动数据");

		List<ActivityData> activityDataList = DBHelper.getInstance().getActivityDataByMonth(
				getBindId(), year, month);

		return getSportDataList(activityDataList);
	}

	/**
	 * get week activity data
	 * @param week
	 * @return
	 */

	public List<SportData> getActivityDataByWeek(int week) {
		showMessage("获取周活动数据");

		// A weekStart of 0 is passed to DBHelper when the caller does not give one.
		List<ActivityData> activityDataList = DBHelper.getInstance().getActivityDataByWeek(
				getBindId(), week, 0);

		return getSportDataList(activityDataList);
	}

	/**
	 * get week activity data
	 * @param week
	 * @param weekStart
	 * @return
	 */

	public List<SportData> getActivityDataByWeek(int week, int weekStart) {
		showMessage("获取周活动数据");

		List<ActivityData> activityDataList = DBHelper.getInstance().getActivityDataByWeek(
				getBindId(), week, weekStart);
		return getSportDataList(activityDataList);
	}

	/**
	 * get day activity data
	 * @param year
	 * @param month
	 * @param day
	 * @return
	 */

	public List<SportData> getActivityDataByDay(int year, int month, int day) {
		showMessage("获取日活动数据");

		List<ActivityData> activityDataList = DBHelper.getInstance().getActivityDataByDay(
				getBindId(), year, month, day);
		return getSportDataList(activityDataList);
	}

}
