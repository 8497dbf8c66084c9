/*
 * Walks a connected watch through a time zone change. On each BLE connect, handTimeZone compares
 * the stored zone with the device's current zone. If they differ, it sets isTimeZoneChangeding,
 * starts a sync and shows a progress dialog. Protocol events gated by that flag then take over:
 * sync completion schedules an unbind, and unbind success clears today's LatLngDb row, broadcasts
 * ACTION_CHANGE_TIME_ZONE, restores the bind flag and closes the dialog. A disconnect during the
 * change aborts it, and the owner must call closeResource to unregister listeners and drop pending
 * delayed tasks.
 */
package com.galvolor.second.common.model;

import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Handler;

import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.BleScanTool;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseAppBleListener;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.model.db.LatLngDb;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.FunctionsUnit;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TimeZoneUtil;
import com.vallelia.veryfitpro.customview.BufferDialog;
import com.galvolor.second.ui.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChangeTimeZoneModel {
	/**
	 * Shared protocol singleton; both listeners are registered on it in init and removed in
	 * closeResource.
	 */
	private ProtocolUtils protocolUtils=ProtocolUtils.getInstance();
	private AppSharedPreferencesUtils share=AppSharedPreferencesUtils.getInstance();
	private int scanCount=0;
	private BleScanTool bleScanTool = BleScanTool.getInstance();
	public boolean isConning;
	public boolean isConnected;
	public boolean isScanDevice;//是否可以搜索到设备
	/**
	 * Gates every branch of callback: set true only in handTimeZone, cleared on unbind success or
	 * on disconnect.
	 */
	public boolean isTimeZoneChangeding;//是否正在切换时区
	public boolean isTimeZoneChanged;//是否 切换了时区
	private int isBinding;//是否可以进行解绑
	public boolean isTimeZoneReStart;
	public boolean isTimeZoneReconnect;//时区切换后 是否重连了
	/**
	 * Delayed unbind and finish tasks are posted here so closeResource can cancel them all at
	 * once.
	 */
	private Handler handler=new Handler();
	private HomeActivity activity;
	/**
	 * Preference key that is true from the unbind request until one second after the unbind
	 * succeeds.
	 */
	public static final String CHANGE_TIME_ING="CHANGE_TIME_ING";//时区切换
	public static final String ACTION_CHANGE_TIME_ZONE = "ACTION_CHANGE_TIME_ZONE";

	/**
	 * Listeners are live as soon as the object exists, so every instance needs a matching
	 * closeResource.
	 */
	public ChangeTimeZoneModel(HomeActivity activity) {
		this.activity=activity;
		init();

	}
	private void init() {
		protocolUtils.setBleListener(baseAppBleListener);
		addListener();
	}

	public void closeResource() {
		protocolUtils.removeListener(baseAppBleListener);
		removeListener();
		// Cancels pending 2s unbind and 1s finish tasks so they cannot touch the activity or
		// dialog after shutdown.
		handler.removeCallbacksAndMessages(null);
		if(dialog!=null) dialog.dismiss();
	}
	private void addListener() {
		protocolUtils.setProtocalCallBack(callBack);
	}
	private void removeListener() {
		protocolUtils.removeProtocalCallBack(callBack);
	}
	private BaseCallBack callBack=new BaseCallBack() {
		@Override
		public void onSysEvt(int evt_base, int evt_type, int error, int value) {
			super.onSysEvt(evt_base, evt_type, error, value);
			DebugLog.d("callback..isTimeZoneChangeding:"+isTimeZoneChangeding+",evt_type:"+evt_type+",error:"+error);
			// Events arriving outside a time zone change are only logged.
			if(isTimeZoneChangeding){
				if(evt_type== ProtocolEvt.SYNC_EVT_HEALTH_PROGRESS.toIndex() && error== 0){
					// Progress 100 schedules the unbind only when timeline is unsupported;
					// otherwise only the ACTIVITY_SYNC_COMPLETE branch below schedules it.
					if(value==100 && !FunctionsUnit.isSupportTimeLine()){
						DebugLog.d("TimeZone  1 发送解绑命令");
						isTimeZoneChanged=false;
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								// Rechecked because a disconnect during the 2s delay clears the
								// flag and the unbind must then not be sent.
								if(!isTimeZoneChangeding) return;
								BleSharedPreferences.getInstance().setIsBindRemoveHande(false);
								SPUtils.put(CHANGE_TIME_ING,true);
								protocolUtils.setUnBind();
								SPUtils.put(CHANGE_TIME_ING,true);
							}
						},2000);
					}
				}else if(evt_type== ProtocolEvt.BIND_CMD_REMOVE.toIndex()){//解绑成功
					// Date key is built in the device's now-current zone and used to delete that
					// day's stored row.
					String day= new SimpleDateFormat("yyyy-MM-dd").format(new Date());
					LatLngDb latlngDb = new LatLngDb(activity);
					latlngDb.deleteWeight(day);//删除数据库里面的今天数据
					DebugLog.d("date="+day);
					activity.sendBroadcast(new Intent(ACTION_CHANGE_TIME_ZONE));
					share.setFirstSync(true);//第一次同步
					DebugLog.d("设置时间完成，error="+error);
					// Cleared before the 1s delay so any later sync events are ignored.
					isTimeZoneChangeding=false;
					// Bind state is set back to true so the following data sync treats the device
					// as bound.
					BleSharedPreferences.getInstance().setIsBind(true);//进去下一步 同步数据 设置一下绑定状态信息
					BleSharedPreferences.getInstance().setIsBindRemoveHande(false);
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							ProtocolUtils.getInstance().isSetTimeBeforeSyn=true;
							activity.mainFragment.mRootView.onStartUpdate2();
							dialog.setTitle(activity.getResources().getString(R.string.reset_success));
							dialog.dismiss();
							SPUtils.put(CHANGE_TIME_ING,false);
						}
					},1000);
				}
				else if(evt_type== ProtocolEvt.ACTIVITY_SYNC_COMPLETE.toIndex()){
					DebugLog.d("同步活动数据的回调方法，error="+error);
					isTimeZoneChanged=false;
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Same abort check as the progress path: skip the unbind if the change
							// ended during the wait.
							if(!isTimeZoneChangeding) return;
							DebugLog.d("TimeZone  1 发送解绑命令");
							BleSharedPreferences.getInstance().setIsBindRemoveHande(false);
							SPUtils.put(CHANGE_TIME_ING,true);
							protocolUtils.setUnBind();
							SPUtils.put(CHANGE_TIME_ING,true);
						}
					},2000);
				}else if(evt_type== ProtocolEvt.SET_CMD_TIME.toIndex()){
				}
			}
		}
	};

	private BaseAppBleListener baseAppBleListener=new BaseAppBleListener() {
		@Override
		public void onServiceDiscover(BluetoothGatt gatt, int status) {
			super.onServiceDiscover(gatt, status);
			DebugLog.d("服务被找到  是否在绑定中....isBinding:"+isBinding+",isTimeZoneChangeding:"+isTimeZoneChangeding);

		}

		@Override
		public void onBLEDisConnected(String s) {
			super.onBLEDisConnected(s);
			DebugLog.d("onBLEDisConnected  ....s:"+s);
			isConnected=false;
			// Aborts the change with a failure toast; the dialog was created when the flag was
			// set.
			if(isTimeZoneChangeding){//时区切换正在进行中 蓝牙断开 就提醒用户时区切换 连接失败
				DialogUtil.showToast(R.string.set_fail);
				isTimeZoneChangeding=false;//时区切换结束
				dialog.dismiss();

			}
		}

		@Override
		public void onBLEConnectTimeOut() {
			super.onBLEConnectTimeOut();
			DebugLog.d("onBLEConnectTimeOut...isConning:"+isConning+",isTimeZoneChangeding:"+isTimeZoneChangeding);

		}

		@Override
		public void onBLEConnected(BluetoothGatt gatt) {
			super.onBLEConnected(gatt);
			DebugLog.d("onBLEConnected.:");
			// Every connection re-runs the zone check, so a change is detected on reconnect.
			handTimeZone();
		}
	};
	public BufferDialog dialog=null;
	/**
	 * An empty stored zone is the first run and only records the current zone. When the stored
	 * zone differs, it is overwritten first, so the next connect does not start another change,
	 * and then sync, flag and dialog are set up.
	 */
	public void handTimeZone() {
		// 时区改变
		DebugLog.d("TimeZone="+TimeZoneUtil.getCurrentTimeZone());
		if (!share.getTimeZone().equals("")) {
			if(!share.getTimeZone().equals(TimeZoneUtil.getCurrentTimeZone())){
				share.setTimeZone(TimeZoneUtil.getCurrentTimeZone());
				DebugLog.d("TimeZone切换了时区 ");
				isTimeZoneChanged=true;
				isTimeZoneReStart=true;
				isBinding=0;
				isTimeZoneChangeding=true;
				activity.mainFragment.mRootView.onStartUpdateChangeTimeZoneModel();
				dialog = new BufferDialog(activity);
				dialog.setTitle(activity.getResources().getString(R.string.reset_time_remind));
				dialog.show();
			}
		} else {
			share.setTimeZone(TimeZoneUtil.getCurrentTimeZone());
		}
	}

}
