/*
 * Handles the device's replies about activity (workout) records. Each synced record arrives as
 * JSON and is parsed into a SportData, which is checked, given its real date and timestamp, then
 * saved as a new record or used to update an existing one. The result is then posted through
 * mHandler to every IActivityCallBack. The activity-count reply stores the count in ProtocolUtils
 * and, when one-key sync is enabled, either starts GPS or plain activity sync or reports
 * completion or timeout at once. Listeners are read from the shared list in Protocol on every
 * call.
 */
package com.solmeza.multi.presenter;

import android.text.TextUtils;

import com.solmeza.multi.entity.GetActivityCount;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.inter.IActivityCallBack;
import com.solmeza.multi.nativedatabase.ActivityData;
import com.solmeza.multi.nativeprotocol.Protocol;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.GsonUtil;
import com.solmeza.multi.util.MessageType;
import com.solmeza.multi.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <p>
 * 同步活动数据Presenter
 * </p>
 */
public class ActivityDataPresenter extends SwitchDataBasePresenter {

	private static ActivityDataPresenter instance = null;

	private ActivityDataPresenter() {
	}

	/**
	 * Lazily created singleton; synchronized so that concurrent first calls build only one
	 * instance.
	 */
	public static synchronized ActivityDataPresenter getInstance() {
		if (instance == null) {
			instance = new ActivityDataPresenter();
		}
		return instance;
	}

	/**
	 * Read from Protocol on each call, so listeners registered after construction are reached; the
	 * copy-on-write list lets iteration run while listeners are added or removed.
	 */
	private CopyOnWriteArrayList<IActivityCallBack> getCallBacks() {
		return Protocol.getInstance().getIActivityCallBack();
	}

	/** 活动历史数据同步完成 */
	public void syncActivityDataCompleteReply() {
		// Unlike the per-record replies, completion and timeout are delivered on the calling
		// thread rather than posted to mHandler.
		if (getCallBacks() != null)
			for (IActivityCallBack listener : getCallBacks())
				listener.syncActivityDataCompleteReply();
	}

	/** 同步活动数据超时 */
	public void syncActivityDataTimeOutReply() {
		if (getCallBacks() != null) {
			for (IActivityCallBack listener : getCallBacks()) {
				listener.syncActivityDataTimeOutReply();
			}
		}
	}

	/** 正在同步活动数据的回复 */
	public void syncingActivityDataReply(String json) {

		// An empty reply stores nothing, and listeners receive null to signal that no record
		// arrived.
		if (TextUtils.isEmpty(json)) {
			ProtocolUtils.getInstance().showMessage("同步活动数据json为空", MessageType.TYPE_SYNC_HEALTH);
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					if (getCallBacks() != null) {
						for (IActivityCallBack listener : getCallBacks()) {
							listener.syncingActivityDataReply(null);
						}
					}
				}
			});
		} else {
			setReset();
			ProtocolUtils.getInstance().showMessage("同步活动数据json:" + json, MessageType.TYPE_SYNC_HEALTH);
			final SportData data = GsonUtil.analysisJsonToObject(json, SportData.class);
			// A record is dropped when parsing fails, its year, month and day are all zero, or its
			// duration is zero; listeners then receive null and the database is not touched.
			if (data == null || (data.getYear() == 0 && data.getMonth() == 0 && data.getDay() == 0) || (data.durations == 0)) {
					ProtocolUtils.getInstance().showMessage("同步活动数据***发现无效数据***:", MessageType.TYPE_SYNC_HEALTH);
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							if (getCallBacks() != null) {
								for (IActivityCallBack listener : getCallBacks()) {
									listener.syncingActivityDataReply(null);
								}
							}
						}
					});
				return;
			}
			ProtocolUtils.getInstance().showMessage("同步活动数据data === " + data.toString(), MessageType.TYPE_SYNC_HEALTH);
			// The year field is an offset from 2000 (24 becomes 2024) and is adjusted before the
			// timestamp is built.
			data.setYear(data.getYear() + 2000);
			// This timestamp is also the key used below to look up an earlier record for the same
			// time.
			final long date = TimeUtils.dateToStamp(data.getYear(), data.getMonth(), data.getDay(), data.getHour(), data.getMinute(), data
					.getSecond());
			data.setdId(getBindId());
			data.setHaveSerial(false);
			data.setDate(date);
			data.setYear(data.getYear());
			data.isComplete = true;
			//更新数据的状态
			data.isSyncho = true;
			if (data.getType() == 38) {
				data.setIsSave(1);
			}

			// Heart-rate key 0 always receives the hr_data_vlaue array and replaces any earlier
			// key-0 entry; other keys in an existing map are kept.
			if (data.getHr() != null) {
				Map<Integer, int[]> hr = data.getHr();
				hr.put(0, data.getHr_data_vlaue());
				data.setHr(hr);
			} else {
				Map<Integer, int[]> hr = new HashMap<>();
				hr.put(0, data.getHr_data_vlaue());
				data.setHr(hr);
			}
			// 不支持GPS时，已存在的同一时间数据做更新，否则新增
			ActivityData mOldActivityData = ProtocolUtils.getInstance().getActivityData(date);
			// An update happens only when a record with the same timestamp exists and the device
			// lacks GPS support; it keeps the old record's deviceSend flag. In every other case
			// the record is inserted with deviceSend true.
			if(mOldActivityData != null && !ProtocolUtils.getInstance().isSupportGpsFunction()){
				SportData mOldSportData = GsonUtil.analysisJsonToObject(mOldActivityData.getActivityData(), SportData.class);
				data.setDeviceSend(mOldSportData.isDeviceSend);
				ProtocolUtils.getInstance().updateActivityData(data);
				ProtocolUtils.getInstance().showMessage("其他运动,更新到数据库", MessageType.TYPE_SYNC_HEALTH);
			}else{
				data.setDeviceSend(true);
				ProtocolUtils.getInstance().addActivityData(data);
				ProtocolUtils.getInstance().showMessage("其他运动,新增数据保存到数据库", MessageType.TYPE_SYNC_HEALTH);
			}
			// Listeners receive the same object that was just written, including its timestamp and
			// bind id.
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					if (getCallBacks() != null) {
						for (IActivityCallBack listener : getCallBacks()) {
							listener.syncingActivityDataReply(data);
						}
					}
				}
			});
		}
	}

	/** 同步活动历史数据进度条的回复 */
	public void syncActivityProcessBarReply(String json) {

	}

	/** 获取活动总数的回复 */
	public void getActivityCountReply(String json) {

		// An empty count reply only notifies listeners with null and never starts one-key sync.
		if (TextUtils.isEmpty(json)) {
			ProtocolUtils.getInstance().showMessage("获取活动总数的回复json为空", MessageType.TYPE_SYNC_HEALTH);
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					if (getCallBacks() != null)
						for (IActivityCallBack listener : getCallBacks()) {
							listener.getActivityCountReply(null);
						}
				}
			});
		} else {
			ProtocolUtils.getInstance().showMessage("获取活动总数json:" + json, MessageType.TYPE_SYNC_HEALTH);
			final GetActivityCount replyData = GsonUtil.analysisJsonToObject(json, GetActivityCount.class);
			ProtocolUtils.getInstance().showMessage("获取活动总数的回复replyData = " + String.valueOf(replyData), MessageType.TYPE_SYNC_HEALTH);
			if (replyData != null) {
				// When parsing fails, activityCount keeps its previous value, while listeners
				// still receive the null reply.
				ProtocolUtils.activityCount = replyData.getCount();
			}
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					if (getCallBacks() != null) {
						for (IActivityCallBack listener : getCallBacks())
							listener.getActivityCountReply(replyData);
					}
				}
			});
			// One-key sync runs when either count is positive. For example, a count of 0 and a
			// gps_count of 3 on a device without GPS support still starts plain activity sync. A
			// lost connection reports a timeout, and zero counts or an unparsable reply report
			// completion.
			if (BleSharedPreferences.getInstance().getOneKeyStartSyncActivityData()) {
				ProtocolUtils.getInstance().showMessage("支持一键同步活动数据", MessageType.TYPE_SYNC_HEALTH);
				if (replyData != null && (replyData.getCount() > 0 || replyData.getGps_count() > 0)) {
					if (ProtocolUtils.getInstance().isConnectSuccess()) {
						if (ProtocolUtils.getInstance().isSupportGpsFunction()) {
							ProtocolUtils.getInstance().startSyncGpsData();
						} else {
							ProtocolUtils.getInstance().startSyncActivityData();
						}
					} else {
						syncActivityDataTimeOutReply();
					}
				} else {
					syncActivityDataCompleteReply();
				}
			}
		}
	}
}
