/*
 * Drives the device settings tab. It shows the bound band's name, firmware version, battery and
 * MAC, shows or hides each feature row by the support flags the band reports, and opens the
 * matching settings screen on a tap. onVisiable is the refresh entry: it reads bind state and
 * support flags, then asks DevicePresenter for data, which comes back through getDevice then
 * getDeviceUpdateInfo, and through onGetGpsInfo then onCheckGpsVersionResult. Clicks pass
 * connection and sync checks before acting. handleMessage, ota and the AGPS callback update rows
 * from outside events.
 */
package com.vallelia.veryfitpro.module.device;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.protocol.model.UpHandGesture;
import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.BaseFragment;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.common.bean.DeviceBean;
import com.vallelia.veryfitpro.common.bean.DeviceGpsInfo;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;
import com.vallelia.veryfitpro.common.bean.GpsVersionInfo;
import com.vallelia.veryfitpro.common.bean.OtaEvent;
import com.vallelia.veryfitpro.common.ble.BaseConnCallBack;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.common.notification.AppNotifedPersenter;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.data.database.bean.InviteUseSolmezaData;
import com.vallelia.veryfitpro.module.bind.ScanDeviceActivity;
import com.vallelia.veryfitpro.module.bind.ScanZxingActivity;
import com.vallelia.veryfitpro.module.device.dial.CloudDialSetActivity;
import com.vallelia.veryfitpro.module.device.more.MoreActivity;
import com.vallelia.veryfitpro.module.device.more.SportModelActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.module.home.UpdateSolmezaDetailActivity;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.RedpointTimeTaskUtil;
import com.vallelia.veryfitpro.util.UpdateAgpsUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view fields below are filled by DeviceFragment$$ViewBinder and nulled by ButterKnife.unbind
 * in onDestroyView, so they are only usable between those two points.
 */
public class DeviceFragment extends BaseFragment<DevicePresenter>
        implements IDeviceView, View.OnClickListener {

	TextView tvDeviceName;
	TextView tvSyncTime;
	TextView tvDeviceVersion;
	TextView tvAppVersion;
	TextView tvBattery;
	TextView tvBindState;
	ItemLableValue ilRemindPhone;
	ItemLableValue ilRemindSport;
	ItemLableValue ilRemindAlarm;
	ItemLableValue ilIntelligentRemind;
	ItemLableValue ilContrlMusic;
	ItemLableValue ilTakePhoto;
	ItemLableValue ilSleepDetect;
	ItemLableValue ilHeartRateMonitor;
	ItemLableValue ilFoundWristband;
	ItemLableValue ilMoreFun;
	ItemLableValue ilRemindWalk;
	ItemLableValue ilOxygen;
	ItemLableValue ilSportSwitch;
	ItemLableValue ilSportType;
	ItemLableValue il_blood;
	ItemLableValue il_pressure;
	ItemLableValue ilDeviceUpdate;
	ItemLableValue ilDeviceGpsUpdate;
	ItemToggleLayout upHandItemToggleLayout;
	ItemLableValue upHandItemLayout;
	View agpsTipLayout;
	TextView mTvAGPSTips;
	View mLayputFail;
	TextView mTvUpdateFail;
	ImageView mIvUpdateOrCancel;
	ItemLableValue mAGPSItem;
	TextView mTvMac;
	ItemLableValue mHealthCare;
	ItemLableValue il_device_reset;
	ItemLableValue il_dia;
	ItemLableValue il_language;
	SuperTextView stvMyDevice;
	SuperTextView stvScanQcode;
	LinearLayout mUpdateSolmeZaLayout;

	/**
	 * Holds the forced-update dialog from getDeviceUpdateInfo so onDestroyView can dismiss it.
	 */
	AlertDialog alertDialog;
	/**
	 * onGetGpsInfo sets both fields. A non-null mGpsVersionInfo is what lets clickDeviceGpsUpdate
	 * open the GPS update page.
	 */
	private DeviceGpsInfo mDeviceGpsInfo;
	private GpsVersionInfo mGpsVersionInfo;

	/**
	 * Assigned in isVisiableByFunction and null until the first onVisiable. onVisiable reads
	 * support_update_gps from it only after that assignment.
	 */
	private SupportFunctionInfo mFunctionInfo;
	private String[] amOrPm;
	private String[] autoOrManuals;

	private Handler handler = new Handler();
	/**
	 * True until an AGPS update fails. iAgpsUpdateCallBack then sets it false, turning the update
	 * button into a cancel button; nothing in this class sets it back to true.
	 */
	private boolean canUpdate = true;

	/**
	 * Mirrors BleSdkWrapper.isBind as of the last onVisiable, and is set false by unBindSuccess.
	 * It picks the bind button label and whether version rows show a version or the disconnected
	 * text.
	 */
	private boolean isBind = true;
	/**
	 * Battery percent from the last getDevice made while bound and connected. It starts at 0, so
	 * clickDeviceUpdate reports low power until a reading arrives.
	 */
	private int energe;

	@Override
	protected int getLayoutResID() {
		return R.layout.fragment_device;
	}

	/**
	 * Registered in initEvent and unregistered only in onDestroy, so it can still fire after
	 * onDestroyView has nulled the views.
	 */
	private BaseConnCallBack baseConnCallBack = new BaseConnCallBack() {
		@Override
		public void onConnectSuccess(String address) {

		}

		@Override
		public void onConnectBreak(String address) {
			// isAdded keeps getString from running on a detached fragment, and the null check
			// covers the window after ButterKnife.unbind.
			if (isAdded() && tvBattery != null) {
				tvBattery.setText(getString(R.string.battery, "--"));
			}
		}
	};

	@Override
	public void initData() {
		amOrPm = new String[]{IdoApp.getString(R.string.am), IdoApp.getString(R.string.pm)};
		tvDeviceVersion.setText(getString(R.string.device_version) + "--");
		tvBattery.setText(getString(R.string.battery, "--"));
		tvAppVersion.setText(getString(R.string.app_version) + AppUtil.getVersionName(getActivity()));
		mTvMac.setText(String.format(getString(R.string.device_mac), "--"));
		// The stored version string is shown only when the band's support info reports
		// versionInfo; SPUtils returns the empty default when nothing was stored.
		if (LocalDataManager.getSupportFunctionInfo() != null && LocalDataManager.getSupportFunctionInfo().versionInfo) {
			ilDeviceUpdate.setDescribe((String) SPUtils.get("Arithmetic_Version", ""));
		}

		// During a sync the switch has already flipped visually, so the listener schedules it back
		// to its previous state instead of sending the change to the band.
		upHandItemToggleLayout.setOnToggleListener((itemToggleLayout, isOpen) -> {
			if (DeviceSynchPresenter.getInstance().isSynchDataIng()){
				showToast(R.string.in_syncing);
				setNotConnectedNoticeSwitchState(isOpen, itemToggleLayout);
				return;
			}
			setNoticeLiftWrist(isOpen);
		});

		// Must run after the views are bound, because it attaches listeners to them and builds the
		// retry text in mTvUpdateFail.
		initEvent();

		autoOrManuals = getResources().getStringArray(R.array.auto_or_manual_array);
		agpsTipLayout.setVisibility(View.GONE);
	}

	private void initEvent() {
		// Each JumpActivityListener checks the activity, the BLE connection and sync state before
		// opening its screen.
		ilRemindPhone.setOnClickListener(new JumpActivityListener(RemindPhoneActivity.class));
		ilRemindSport.setOnClickListener(new JumpActivityListener(RemindSportSetActivity.class));
		ilRemindAlarm.setOnClickListener(new JumpActivityListener(AlarmListActivity.class));
		ilIntelligentRemind.setOnClickListener(new JumpActivityListener(IntelligentRemindActivity.class));
		ilContrlMusic.setOnClickListener(new JumpActivityListener(MusicControlActivity.class));
		ilHeartRateMonitor.setOnClickListener(new JumpActivityListener(HeartRateAutoDetectActivity.class));
		ilTakePhoto.setOnClickListener(this);
		ilMoreFun.setOnClickListener(new JumpActivityListener(MoreActivity.class));
		upHandItemLayout.setOnClickListener(new JumpActivityListener(NoticeWristActivity.class));
		mAGPSItem.setOnClickListener(new JumpActivityListener(AGPSUpdateModeSettingActivity.class));
		mHealthCare.setOnClickListener(new JumpActivityListener(HealthCareActivity.class));
		ilRemindWalk.setOnClickListener(new JumpActivityListener(RemindWalkActivity.class));
		ilOxygen.setOnClickListener(new JumpActivityListener(BloodOxygenActivity.class));
		ilSportSwitch.setOnClickListener(new JumpActivityListener(SportSwitchActivity.class));
		ilSportType.setOnClickListener(new JumpActivityListener(SportModelActivity.class));
		// il_dia passes isNetConfig false, il_language passes true, so only the language screen
		// also requires a network connection.
		il_dia.setOnClickListener(new JumpActivityListener(CloudDialSetActivity.class, false, true));
		ilSleepDetect.setOnClickListener(new JumpActivityListener(SleepMonitorActivity.class));
		il_language.setOnClickListener(new JumpActivityListener(LanguageServerActivity.class, true, true));
		BleSdkWrapper.registerConnectCallBack(baseConnCallBack);

		initUpdateFailedContent();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The guide dialogs are offered only while connected and idle, because
		// checkPhoneGuideDialog reads the band's call notice state from the presenter.
		if (BleSdkWrapper.isConnected() && !DeviceSynchPresenter.getInstance().isSynchDataIng()){
			checkPhoneGuideDialog();
		}
	}

	// 检查是否弹提示语音来电的功能
	private void checkPhoneGuideDialog() {
		// Shows at most one guide per call. If the phone guide was already handled, it moves on to
		// the reminder guide. If call notices are off, it shows the phone guide, whose cancel
		// button leads on to the reminder guide. If call notices are on, it marks the phone guide
		// as done without showing it.
		Boolean guidePhone = (Boolean) SPUtils.get("check_guide_phone", false);
		if (guidePhone != null && guidePhone) {
			checkRemindGuideDialog();
		} else {
			if (!mPersenter.getNoticeOnOff().CallonOff) {
				showGuidePhoneDialog();
			} else {
				SPUtils.put("check_guide_phone", new Boolean(true));
				checkRemindGuideDialog();
			}
		}
	}

	private void checkRemindGuideDialog() {
		// A null or false flag means the reminder guide was never handled. If notification access
		// is already on, the flag is set without showing anything, so the check is skipped from
		// then on.
		Boolean guideReminder = (Boolean) SPUtils.get("check_guide_reminder", false);
		if (guideReminder == null || !guideReminder){
			if (!AppNotifedPersenter.getInstance().isOpenNotifed()) {
				showGuideRemindDialog();
			} else {
				SPUtils.put("check_guide_reminder", new Boolean(true));
			}
		}

	}

	private CommonDialog guidePhoneDialog;
	private CommonDialog guideRemindDialog;
	private void showGuidePhoneDialog() {
		// setCancelable(false) forces a choice between the two buttons.
		guidePhoneDialog = new CommonDialog.Builder(mActivity).setCancelable(false)
				.setTitle(R.string.tips)
				.setMessage(R.string.guide_phone_tip)
				.setLeftTextColor(R.color.tips_blue_color)
				.setRightTextColor(R.color.tips_blue_color)
				.setLeftButton(R.string.cancel, (dialog, which) -> {
					// The cancel path checks only the reminder flag, not notification access,
					// before chaining to the reminder guide.
					if (guidePhoneDialog != null) {
						guidePhoneDialog.dismiss();
						Boolean guideReminder = (Boolean) SPUtils.get("check_guide_reminder", false);
						if (guideReminder == null || !guideReminder){
							showGuideRemindDialog();
						}
					}
				}).setRightButton(R.string.dialog_sure, (dialog, which) -> {
					// The confirm path opens the call reminder screen without chaining. The next
					// onStart sees the phone flag set and goes on to checkRemindGuideDialog.
					startActivity(new Intent(getActivity(), RemindPhoneActivity.class));
					if (guidePhoneDialog != null) {
						guidePhoneDialog.dismiss();
						guidePhoneDialog = null;
					}
				})
				.create();
		// The flag is written before show, so the guide counts as handled even if the dialog never
		// gets a button press.
		SPUtils.put("check_guide_phone", new Boolean(true));
		guidePhoneDialog.show();
	}

	private void showGuideRemindDialog() {
		guideRemindDialog = new CommonDialog.Builder(mActivity).setCancelable(false)
				.setTitle(R.string.tips)
				.setMessage(R.string.guide_remind_tip)
				.setLeftTextColor(R.color.tips_blue_color)
				.setRightTextColor(R.color.tips_blue_color)
				.setLeftButton(R.string.cancel, (dialog, which) -> {
					if (guideRemindDialog != null) {
						guideRemindDialog.dismiss();
					}
				}).setRightButton(R.string.dialog_sure, (dialog, which) -> {
					startActivity(new Intent(getActivity(), IntelligentRemindActivity.class));
					if (guideRemindDialog != null) {
						guideRemindDialog.dismiss();
						guideRemindDialog = null;
					}
				})
				.create();
		guideRemindDialog.show();
		// Written after show, so the reminder guide also appears only once, whichever button is
		// pressed.
		SPUtils.put("check_guide_reminder", new Boolean(true));
	}

	private void initUpdateFailedContent() {
		// 显示点击重新尝试文字
		String text1 = getString(R.string.retry);
		String text2 = getString(R.string.update_fail2);
		// Only the retry word carries the span; SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later
		// from joining the clickable range.
		SpannableString spanClickWord = new SpannableString(text1);
		RetryClickableSpan retryClickableSpan = new RetryClickableSpan();
		spanClickWord.setSpan(retryClickableSpan, 0, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		mTvUpdateFail.setText(R.string.update_fail);
		// The text reads update_fail, then the clickable retry word, then update_fail2, so the
		// order of these appends sets the sentence.
		mTvUpdateFail.append(spanClickWord);
		mTvUpdateFail.append(text2);
		// Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
		// retry would do nothing.
		mTvUpdateFail.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Inner class, so a tap reaches the fragment's resources, toast and callback field.
	 */
	class RetryClickableSpan extends ClickableSpan {

		@Override
		public void onClick(View view) {
			//开启AGPS升级
			if (UpdateAgpsUtil.isAGPSUpdating) {
				showToast(R.string.upgrading);
			} else {
				// Does the same as clickUpdateOrCancel in its update state: it registers
				// iAgpsUpdateCallBack so the result comes back to this fragment, then calls
				// getGpsStatus. Unlike that method, it does not check canUpdate.
				UpdateAgpsUtil.getInstance().setiAgpsUpdateCallBack(iAgpsUpdateCallBack);
				UpdateAgpsUtil.getInstance().setHasAgpsUpdateView(true);
				UpdateAgpsUtil.getInstance().getGpsStatus();
			}
			// Clears the highlight LinkMovementMethod draws over a tapped span.
			mTvUpdateFail.setHighlightColor(getResources().getColor(android.R.color.transparent));
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			// Draws the retry word in the tips blue with no underline, instead of the default link
			// style.
			ds.setColor(getResources().getColor(R.color.tips_blue_color));//设置颜色
			ds.setUnderlineText(false);//去掉下划线
		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dialogs are dismissed before the views go away so none is left showing on a fragment
		// without a view.
		if (null != alertDialog) {
			alertDialog.dismiss();
			alertDialog = null;
		}
		if (null != guidePhoneDialog) {
			guidePhoneDialog.dismiss();
			guidePhoneDialog = null;
		}
		if (null != guideRemindDialog) {
			guideRemindDialog.dismiss();
			guideRemindDialog = null;
		}
		// UpdateAgpsUtil is a singleton that outlives this view. Clearing the callback before
		// unbind keeps a late AGPS result from reaching iAgpsUpdateCallBack, which writes to view
		// fields.
		UpdateAgpsUtil.getInstance().setiAgpsUpdateCallBack(null);
		ButterKnife.unbind(this);
	}

	public void onViewClicked(View view) {
		// Only the scan button is acted on here; the cast assumes the host activity is a
		// BaseActivity.
		if (view.getId() == R.id.stvScanQcode) {
			if (getActivity()!=null){
				((BaseActivity) getActivity()).startActivity(ScanZxingActivity.class, true);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initEvent, so the callback lives as long as the fragment,
		// not its view.
		BleSdkWrapper.unregisterConnectCallBack(baseConnCallBack);
	}

	/**
	 * Opens the screen class it was built with. isNetConfig adds a network check on top of the BLE
	 * and sync checks.
	 */
	private class JumpActivityListener implements View.OnClickListener {
		private Class mClass;
		public boolean isNetConfig = false;
		public boolean isBlueConnectNeed = false;


		public JumpActivityListener(Class clas) {
			mClass = clas;
		}

		public JumpActivityListener(Class clas, boolean isNetConfig) {
			mClass = clas;
			this.isNetConfig = isNetConfig;
		}

		public JumpActivityListener(Class clas, boolean isNetConfig, boolean isBlueConnectNeed) {
			mClass = clas;
			this.isNetConfig = isNetConfig;
			this.isBlueConnectNeed = isBlueConnectNeed;
		}

		@Override
		public void onClick(View view) {
			jumpActivity(mClass);
		}

		private void jumpActivity(Class clas){
			// The checks run in order, and the first failure shows its toast and stops: no
			// activity, then not connected, then syncing, then no network when isNetConfig is set.
			if (getActivity() == null) {
				return;
			}
			if (!BleSdkWrapper.isConnected()) {
				showToast(R.string.disConnected);
				return;
			}
			if (DeviceSynchPresenter.getInstance().isSynchDataIng()){
				showToast(R.string.in_syncing);
				return;
			}
			if (isNetConfig && !NetUtils.isConnected()) {
				showToast(R.string.network_error);
				return;
			}
			startActivity(new Intent(getActivity(), clas));
		}
	}

	private void setNoticeLiftWrist(boolean isOpen) {
		// Reads the presenter's current gesture config, changes the switch and time range fields,
		// and sends it to the band through BLEManager.
		if (mPersenter.isDeviceConnected()) {
			UpHandGesture config = mPersenter.getUpHandGesture();
			// 0xAA means on and 0x55 means off, the same values setFunctionState and handleMessage
			// compare against.
			config.onOff = isOpen? 0xAA : 0x55;
			config.hasTimeRange = 1;
			BLEManager.setUpHandGesture(config);
		} else {
			// Not connected, so the toggle is moved back, since the band never received the
			// change.
			setNotConnectedNoticeSwitchState(isOpen, upHandItemToggleLayout);
			showToast(R.string.disConnected);
		}
	}

	private void setNotConnectedNoticeSwitchState(boolean isOpen, ItemToggleLayout itemToggleLayout) {
		// Puts the toggle back to its previous state 500 ms later on the main thread; isOpen is
		// the state the user just chose.
		handler.postDelayed(() -> itemToggleLayout.setOpen(!isOpen), 500);
	}

	private void bindState() {
		// The label names the action a tap performs: unbind while bound, bind otherwise.
		tvBindState.setText(isBind ? R.string.unbind : R.string.bind);
	}

	void jumpMyDevice() {
		// Only shows a toast with the button's own text.
		showToast(stvMyDevice.getText().toString());
	}

	void clickPhoto() {//拍照
		setBaiduStat("G16", "拍照");
		// The sync check runs before the connection check, so a band that is syncing always shows
		// the syncing toast.
		if (DeviceSynchPresenter.getInstance().isSynchDataIng()) {
			showToast(R.string.in_syncing);
			return;
		}
		if (BLEManager.isConnected()) {
			takePhoto();
		} else {
			showToast(R.string.disConnected);
		}
	}

	void clickUpdateOrCancel() {//升级按钮
		//开启AGPS升级
		if (canUpdate) {
			if (UpdateAgpsUtil.isAGPSUpdating) {
				showToast(R.string.upgrading);
			} else {
				UpdateAgpsUtil.getInstance().setiAgpsUpdateCallBack(iAgpsUpdateCallBack);
				UpdateAgpsUtil.getInstance().setHasAgpsUpdateView(true);
				UpdateAgpsUtil.getInstance().getGpsStatus();
			}
		} else {
			//点击取消按钮
			agpsTipLayout.setVisibility(View.GONE);
			// Clearing has_new_version makes mPersenter.isGpsUpdate, which onVisiable uses for the
			// tip bar, no longer depend on the last found version; this assumes the presenter
			// reads that flag.
			UpdateAgpsUtil.getInstance().has_new_version = false;
		}
	}

	void clickDeviceUpdate() {//升级设备
		setBaiduStat("H36", "设备升级");
		if (!BLEManager.isConnected()) {
			showToast(R.string.disConnected);
			return;
		}
		if (DeviceSynchPresenter.getInstance().isSynchDataIng()){
			showToast(R.string.in_syncing);
			return;
		}
		// mUpdateInfo comes from the last getDeviceUpdateInfo. Null or needUpdate false both lead
		// to the latest-version toast.
		if (null != mUpdateInfo && mUpdateInfo.needUpdate) {
			DebugLog.d("升级设备升级设备");
			// Two battery limits apply. Below 20 always blocks. Update ids 226 and 7580 also block
			// at 30 or less. For example, 25% blocks id 226 but lets other ids through, while 31%
			// passes for all.
			if (energe < 20) {
				showToast(R.string.otaLowPower);
			} else if ((mUpdateInfo.id == 226 || mUpdateInfo.id == 7580) && energe <= 30){
				showToast(R.string.otaLowPower);
			} else {
				DeviceUpdateActivity.startActivity(getActivity(), mUpdateInfo);
			}

		} else {
			showToast(R.string.latest_version);
		}
	}

	@Override
	public void onClick(View v) {
		// Routes every view that the binder wired to onClick, plus ilTakePhoto, which initEvent
		// points at this fragment directly.
		switch (v.getId()) {
			case R.id.il_take_photos:
				clickPhoto();
				break;
			case R.id.il_device_update:
				clickDeviceUpdate();
				break;
			case R.id.il_device_gps_update:
				clickDeviceGpsUpdate();
				break;
			case R.id.tv_bind_state:
				bindOrUnbind();
				break;
			case R.id.iv_update_or_cancel:
				clickUpdateOrCancel();
				break;
			case R.id.il_device_reset:
				factoryReset();
				break;
			case R.id.stv_my_device:
				jumpMyDevice();
				break;
			case R.id.updateSolmeZaLayout:
				// mInviteUseSolmezaData may be null here when no invite data has arrived.
				Intent intent = new Intent(mActivity, UpdateSolmezaDetailActivity.class);
				intent.putExtra("key_bean", mInviteUseSolmezaData);
				startActivity(intent);
				break;
			case R.id.il_test_agps:
				UpdateAgpsUtil.getInstance().checkAirohaAgpsFile(getActivity(), true);
				break;
		}
	}

	private void clickDeviceGpsUpdate() {
		if (!BLEManager.isConnected()) {
			showToast(R.string.disConnected);
			return;
		}

		if (DeviceSynchPresenter.getInstance().isSynchDataIng()){
			showToast(R.string.in_syncing);
			return;
		}

		// EPO transfer in progress takes priority over the version check, so a second transfer is
		// not started.
		if (UpdateAgpsUtil.isEPOUpdating()){
			showToast(R.string.file_transfer_busy);
			return;
		}

		// Any non-null result from the last version check opens the update page, after the 20%
		// battery check.
		if (null != mGpsVersionInfo) {
			DebugLog.d("升级设备升级设备");
			if (energe < 20) {
				// The same 20% limit is formatted into the message text, so the two must be
				// changed together.
				showToast(String.format(SolmeZaProApp.getApp().getResStr(R.string.gps_error_low_battery), 20));
			} else {
				DeviceGpsUpdateActivity.startActivity(getActivity(), mDeviceGpsInfo, mGpsVersionInfo);
			}

		} else {
			showToast(R.string.latest_version);
		}
	}

	void factoryReset() {//恢复出厂设置
		// A fresh DeviceSetPresenter is made on every tap; its callback only shows a success or
		// failure toast.
		DeviceSetPresenter persenter = new DeviceSetPresenter();
		persenter.setOneKeyReset(new IDeviceSetView() {
			@Override
			public void success(Object result) {
				showToast(R.string.set_success);
			}

			@Override
			public void error(Exception e) {
				showToast(R.string.set_fail);
			}

		});
	}

	private void takePhoto() {
		// Without the camera permission, the request's outcome comes back through
		// requestPermissionsSuccess or requestPermissionsFail.
		boolean isPermissions = checkSelfPermission(Manifest.permission.CAMERA);
		DebugLog.d("isPermissions:" + isPermissions);
		Build.MANUFACTURER.equalsIgnoreCase("Meizu");
		if (!isPermissions) {//没有权限
			requestPermissions(REQUEST_CAMERA_CODE, new String[]{Manifest.permission.CAMERA});
		} else {
			startActivity(new Intent(getActivity(), CameraActivity.class));
		}
	}

	private static final int REQUEST_CAMERA_CODE = 0x11;

	@Override
	public void requestPermissionsSuccess(int requestCode) {
		// REQUEST_CAMERA_CODE tells the camera request apart from any other request this fragment
		// might make.
		if (requestCode == REQUEST_CAMERA_CODE) {
			startActivity(new Intent(getActivity(), CameraActivity.class));
			DebugLog.d("权限申请回来。。。。");
		}
	}

	private void bindOrUnbind() {//绑定解绑
		// Returns without action while GlobalParas.isMonkey is set.
		if (GlobalParas.isMonkey) {
			return;
		}
		// A bound band can only be unbound while no sync runs. An unbound one opens the scan
		// screen to bind.
		if (isBind) {
			if (DeviceSynchPresenter.getInstance().isSynchDataIng()) {
				showToast(R.string.in_syncing);
				return;
			}
			showUnBindDialog();
		} else {
			startActivity(ScanDeviceActivity.class);
		}
	}

	@Override
	public void requestPermissionsFail(int requestCode) {
		DebugLog.d("权限木有申请回来。。。。");
	}

	private void setAGPSUpdateModeAndTime() {
		// The presenter builds the text from the stored AGPS update mode and time.
		mAGPSItem.setValue(mPersenter.getAGPSUpdateModeAndTime());
	}

	/**
	 * Set by message 903 or from MainActivity in onVisiable, and passed to
	 * UpdateSolmezaDetailActivity when its row is tapped.
	 */
	InviteUseSolmezaData mInviteUseSolmezaData;

	@Override
	protected void handleMessage(BaseMessage msg) {
		super.handleMessage(msg);
		// Each message type changes one row, except 302, which asks the presenter for a forced
		// unbind.
		switch (msg.getType()) {
			case 302:
				mPersenter.forceUnbind();
				break;
			case 1000:
				ilHeartRateMonitor.setValue(mPersenter.getHeartRateMeasureMode());
				break;
			case 903:
				LogUtil.dAndSave("【用户迁移】提示升级VeryFit-" + msg.toString(), LogPath.BUG_PATH);
				if (mUpdateSolmeZaLayout != null) {
					mInviteUseSolmezaData = (InviteUseSolmezaData) msg.getData();
					if (mInviteUseSolmezaData != null) {
						// The row shows only while now is before eTime, both in epoch
						// milliseconds; an eTime already passed hides it.
						mUpdateSolmeZaLayout.setVisibility((System.currentTimeMillis() < mInviteUseSolmezaData.geteTime()) ? View.VISIBLE : View.GONE);
					} else {
						mUpdateSolmeZaLayout.setVisibility(View.GONE);
					}
				}

				break;
			case 902:
				LogUtil.dAndSave("【用户迁移】不提示升级VeryFit", LogPath.BUG_PATH);
				if (mUpdateSolmeZaLayout != null) {
					mUpdateSolmeZaLayout.setVisibility(View.GONE);
					// Once null, later 903 messages, onVisiable and unBindSuccess all skip this
					// row, because each checks it for null first.
					mUpdateSolmeZaLayout = null;
				}
				break;
			case 1001:
				UpHandGesture config = mPersenter.getUpHandGesture();
				BasicInfo basicInfo = LocalDataManager.getBasicInfo();
				// Device 611 uses the text row instead of the toggle, matching the choice in
				// isVisiableByFunction, so the update goes to whichever row is showing.
				if (basicInfo != null && basicInfo.deivceId == 611) {
					upHandItemLayout.setValue(getString(config.onOff == 0xaa ? R.string.remind_state_open : R.string.remind_state_close));
				} else {
					upHandItemToggleLayout.setOpen(config.onOff == 0xaa);
				}
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void ota(OtaEvent event) {
		// Type -1 or 100 clears the red dot on the device update row, type 0 sets it, and other
		// types leave it as it is. EventBus calls this on the main thread.
		int type = event.getType();
		if (type == -1 || type == 100) {
			cancelRedDot();
		} else if (type == 0) {
			setRedDot();
		}
	}

	private UpdateAgpsUtil.IAgpsUpdateCallBack iAgpsUpdateCallBack = new UpdateAgpsUtil.IAgpsUpdateCallBack() {
		@Override
		public void onResult(boolean isSuccess) {
			if (isSuccess) {
				// On success the tip bar is hidden and the AGPS row text is refreshed with the new
				// mode and time.
				agpsTipLayout.setVisibility(View.GONE);
				showToast(R.string.upgrade_success);
				setAGPSUpdateModeAndTime();
			} else {
				showToast(R.string.upgrade_failed);
				// On failure the bar switches to cancel state: cancel icon, tip text hidden, retry
				// text shown.
				canUpdate = false;
				mIvUpdateOrCancel.setImageResource(R.drawable.icon_agps_cancel);
				mTvAGPSTips.setVisibility(View.GONE);
				mLayputFail.setVisibility(View.VISIBLE);
			}
		}
	};

	private void showUnBindDialog() {
		// The dialog is built once and shown again on later taps; ubBindClick runs when the user
		// confirms.
		if (null == unBindDialog) {
			unBindDialog = DialogUtil.showUnbindDialog(getActivity(), ubBindClick);
		} else {
			unBindDialog.show();
		}
	}


	/**
	 * The presenter reports back through unBindSuccess or unBindFaild.
	 */
	View.OnClickListener ubBindClick = v -> {
		LogUtil.dAndSave("用户主动接触绑定", LogPath.DEVICE_UPDATE_PATH);
		mPersenter.unbind();
	};

	@Override
	public void unBindSuccess() {
		tvDeviceVersion.setText(getString(R.string.device_version) + "--");
		tvBattery.setText(getString(R.string.battery, "--"));
		isBind = false;
		bindState();
		// Clears the stored sync time and cloud dial photo so nothing of the old band carries over
		// to the next one.
		SPUtils.put("LAST_SYS_TIME", 0l);
		SPUtils.put("LAST_SET_CLOUD_PHOTO_NAME", "");
		SPUtils.put("LAST_SET_CLOUD_PHOTO_ID", 0);
		// Re-running onVisiable reads isBind as false, so it hides and refreshes rows without
		// asking for device data.
		onVisiable();
		if (mUpdateSolmeZaLayout != null) {
			mUpdateSolmeZaLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void unBindFaild() {

	}

	Dialog unBindDialog;

	@Override
	protected void onVisiable() {
		// Runs each time the tab becomes visible and after unbinding.
		isBind = BleSdkWrapper.isBind();
		bindState();
		// Must run before the support_update_gps check below, because it is what assigns
		// mFunctionInfo.
		isVisiableByFunction();
		if (isBind) {
			mPersenter.getDevice();
			if (mFunctionInfo.support_update_gps) {
				mPersenter.getGpsInfo();
			}
		}
		setFunctionState();
		agpsTipLayout.setVisibility(mPersenter.isGpsUpdate() ? View.VISIBLE : View.GONE);

		// Casts mActivity to MainActivity, so this fragment assumes that host.
		if (((MainActivity)mActivity).mRbTabDevice.isNotify()) {
			LogUtil.dAndSave("【用户迁移】提示升级VeryFit_点击了，去掉红点提示", LogPath.BUG_PATH);
			RedpointTimeTaskUtil.refresh();
		}

		if (getActivity() != null && mUpdateSolmeZaLayout != null) {
			mInviteUseSolmezaData = ((MainActivity) getActivity()).getInviteUseSolmezaData();
			// Shown only while bound, connected and before eTime. Otherwise it is hidden,
			// including when there is no invite data.
			if (mInviteUseSolmezaData != null && BleSdkWrapper.isConnected() && BleSdkWrapper.isBind()) {
				mUpdateSolmeZaLayout.setVisibility((System.currentTimeMillis() < mInviteUseSolmezaData.geteTime()) ? View.VISIBLE : View.GONE);
			} else {
				mUpdateSolmeZaLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onGetGpsInfo(DeviceGpsInfo gpsInfo) {
		// A null gpsInfo clears the device GPS info but leaves mGpsVersionInfo and the row text as
		// they are.
		if (null != gpsInfo) {
			if (isBind) {
				ilDeviceGpsUpdate.setValue(getString(R.string.version) + gpsInfo.gpsVersion);
			} else {
				ilDeviceGpsUpdate.setValue(getString(R.string.disConnected));
			}
			// The old version result is cleared before the new check, so clickDeviceGpsUpdate
			// cannot act on a stale result while checkDeviceGpsVersion runs.
			mGpsVersionInfo = null;
			mDeviceGpsInfo = gpsInfo;
			mPersenter.checkDeviceGpsVersion(gpsInfo);
		} else {
			mDeviceGpsInfo = null;
		}

	}

	@Override
	public void onCheckGpsVersionResult(GpsVersionInfo gpsVersionInfo) {
		LogUtil.dAndSave("onCheckGpsVersionResult, gpsVersionInfo = " + gpsVersionInfo, LogPath.DEVICE_GPS_UPDATE_PATH);
		mGpsVersionInfo = gpsVersionInfo;

		// The red dot and new-version text need a non-empty file URL. A null result or an empty
		// URL clears the dot.
		if (null != gpsVersionInfo && !TextUtils.isEmpty(gpsVersionInfo.getFileUrl())) {
			ilDeviceGpsUpdate.setValue(getString(R.string.has_new_version));
			setGpsRedDot();
		} else {
			cancelGpsRedDot();
		}
	}

	@Override
	public void getDevice(DeviceBean deviceBean) {
		// The update check runs before the null return, so the presenter is asked even when
		// deviceBean is null.
		if (mFunctionInfo != null && mFunctionInfo.deviceUpdate) {
			LogUtil.dAndSave("test -- >DeviceFragment触发的检查更新", LogPath.DEVICE_UPDATE_PATH);
			mPersenter.getDeviceUpdateInfo(deviceBean);
		}
		if (deviceBean == null) {
			return;
		}

		tvDeviceName.setText(deviceBean.deviceName);
		tvSyncTime.setText(deviceBean.time);
		tvDeviceVersion.setText(getString(R.string.device_version) + "V" + deviceBean.deviceVersion);
		mTvMac.setText(String.format(getString(R.string.device_mac), deviceBean.macAddress));
		ilDeviceUpdate.setValue(getString(R.string.device_version) + deviceBean.deviceVersion);

		// energe is kept only while bound and connected, so the battery limits in
		// clickDeviceUpdate use a live reading; otherwise it keeps its last value and the label
		// shows --.
		if (BleSdkWrapper.isBind() && BleSdkWrapper.isConnected()) {
			energe = deviceBean.energe;
			tvBattery.setText(getString(R.string.battery, String.valueOf(deviceBean.energe)) + "%");
		} else {
			tvBattery.setText(getString(R.string.battery, "--"));
		}
	}

	private DeviceUpdateInfo mUpdateInfo;

	@Override
	public void getDeviceUpdateInfo(final DeviceUpdateInfo updateInfo) {
		// Stored even when null, which makes clickDeviceUpdate show latest-version instead of
		// opening a stale update.
		mUpdateInfo = updateInfo;
		if (updateInfo == null) {
			LogUtil.dAndSave("test -- > updateInfo == null", LogPath.DEVICE_UPDATE_PATH);
			return;
		}
		LogUtil.dAndSave("test -- > updateInfo = " + updateInfo.toString(), LogPath.DEVICE_UPDATE_PATH);
		LogUtil.dAndSave("getDeviceUpdateInfo isBind：" + isBind, LogPath.DEVICE_UPDATE_PATH);
		if (isBind) {
			ilDeviceUpdate.setValue(getString(R.string.device_version) + updateInfo.version);
		} else {
			ilDeviceUpdate.setValue(getString(R.string.disConnected));
		}
		if (updateInfo.needUpdate) {
			BasicInfo basicInfo = LocalDataManager.getBasicInfo();
			// With no stored BasicInfo a new one is used, so the checks below read its default
			// fields.
			if (basicInfo == null) basicInfo = new BasicInfo();
			// A forced update opens a dialog by itself only if connected, at 20% or more, and not
			// device 226 under 30%. For example, device 226 at 25% gets no dialog, and at 30% it
			// does.
			if (BleSdkWrapper.isConnected() && updateInfo.isForceUpdate() && basicInfo.energe >= 20
					&& !(basicInfo.deivceId == 226 && basicInfo.energe < 30)) {
				alertDialog = DialogUtil.showForceUpdateDialog(getActivity(), AppUtil.isInChina() ? updateInfo.info_ch : updateInfo.info_en,
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								DeviceUpdateActivity.startActivity(getActivity(), updateInfo);
							}
						});
			}
		} else {
			LogUtil.dAndSave("取消红点3：", LogPath.DEVICE_UPDATE_PATH);
			// No update needed, so the red dot is removed. It is only set again by an OtaEvent of
			// type 0.
			cancelRedDot();
		}
	}

	private Drawable drawableLeft = null;
	private Drawable drawableRight = null;

	/**
	 * Keeps only the arrow on the value text of the device update row. The drawables are loaded
	 * once and kept in fields.
	 */
	private void cancelRedDot() {
		try {
			if (null == drawableRight) {
				drawableRight = getResources().getDrawable(R.drawable.v_right_s);
				// setCompoundDrawables uses the drawable's own bounds, so they are set to its
				// minimum size first; without this it would draw with empty bounds.
				drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
			}
			((TextView)ilDeviceUpdate.findViewById(R.id.value)).setCompoundDrawables(null, null, drawableRight, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 现实设备版本更新红点
	 */
	private void setRedDot() {
		// Puts the red dot left of the value text and keeps the arrow on the right. Failures are
		// only printed, so a missing view leaves the row unchanged.
		try {
			if (null == drawableLeft) {
				drawableLeft = getResources().getDrawable(R.drawable.dot_red);
				drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
			}
			if (null == drawableRight) {
				drawableRight = getResources().getDrawable(R.drawable.v_right_s);
				drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
			}
			((TextView)ilDeviceUpdate.findViewById(R.id.value)).setCompoundDrawables(drawableLeft, null, drawableRight, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Drawable gpsDrawableLeft = null;
	private Drawable gpsDrawableRight = null;

	/**
	 * The GPS row has its own drawable fields, separate from the device update row, so the dots on
	 * the two rows are set and cleared apart from each other.
	 */
	private void cancelGpsRedDot() {
		try {
			if (null == gpsDrawableRight) {
				gpsDrawableRight = getResources().getDrawable(R.drawable.v_right_s);
				gpsDrawableRight.setBounds(0, 0, gpsDrawableRight.getMinimumWidth(), gpsDrawableRight.getMinimumHeight());
			}
			((TextView)ilDeviceGpsUpdate.findViewById(R.id.value)).setCompoundDrawables(null, null, gpsDrawableRight, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setGpsRedDot() {
		try {
			if (null == gpsDrawableLeft) {
				gpsDrawableLeft = getResources().getDrawable(R.drawable.dot_red);
				gpsDrawableLeft.setBounds(0, 0, gpsDrawableLeft.getMinimumWidth(), gpsDrawableLeft.getMinimumHeight());
			}
			if (null == gpsDrawableRight) {
				gpsDrawableRight = getResources().getDrawable(R.drawable.v_right_s);
				gpsDrawableRight.setBounds(0, 0, gpsDrawableRight.getMinimumWidth(), gpsDrawableRight.getMinimumHeight());
			}
			((TextView)ilDeviceGpsUpdate.findViewById(R.id.value)).setCompoundDrawables(gpsDrawableLeft, null, gpsDrawableRight, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the current on/off state of each feature from the presenter into the row values.
	 */
	private void setFunctionState() {
		// Writes each row's on/off text from the presenter's stored settings; it does not change
		// which rows are visible.
		String open = getString(R.string.remind_state_open);
		String close = getString(R.string.remind_state_close);
		ilRemindPhone.setValue((mPersenter.getNoticeOnOff().CallonOff) ? open : close);
		ilRemindSport.setValue(mPersenter.getLongSitState() ? open : close);
		ilRemindAlarm.setValue(mPersenter.isAlarmOn() ? open : close);
		ilIntelligentRemind.setValue(AppNotifedPersenter.getInstance().isOpenNotifed() ? open : close);
		ilContrlMusic.setValue(mPersenter.getMusicSwitch());
		UpHandGesture upHandGesture = mPersenter.getUpHandGesture();
		// Only 0xAA counts as on, so 0x55 or any other value shows the switch as off.
		upHandItemToggleLayout.setOpen((upHandGesture.onOff == 0xAA));
		ilHeartRateMonitor.setValue(mPersenter.getHeartRateMeasureMode());
		mHealthCare.setValue(mPersenter.getMenstrualState() ? open : close);
		ilRemindWalk.setValue(mPersenter.getWalkReminderState() ? open : close);
		ilSleepDetect.setValue(!mPersenter.isSleepMonitor() ? close : open);
		upHandItemToggleLayout.setLableText(FunctionHelper.is205UpHand()? R.string.uphander_205 : R.string.light_lift_wrist);
	}

	private void isVisiableByFunction() {
		// Replaces mFunctionInfo with the SDK's current support info; every read below assumes it
		// is not null.
		mFunctionInfo = BleSdkWrapper.getSupportFunctionInfo();
		il_dia.setVisibility(FunctionHelper.isSupportCloudDial() || FunctionHelper.isSupportWallpaper() ? View.VISIBLE : View.GONE);
		ilRemindPhone.setVisibility(mFunctionInfo.calling ? View.VISIBLE : View.GONE);
		ilRemindSport.setVisibility(mFunctionInfo.sedentariness ? View.VISIBLE : View.GONE);
		ilRemindAlarm.setVisibility(mFunctionInfo.alarmCount != 0 ? View.VISIBLE : View.GONE);
		ilContrlMusic.setVisibility(FunctionHelper.isBleControlMusic() ? View.VISIBLE : View.GONE);
		ilTakePhoto.setVisibility(mFunctionInfo.bleControlTakePhoto ? View.VISIBLE : View.GONE);
		ilTakePhoto.setHasBottomLine(true);

		ilSleepDetect.setVisibility(FunctionHelper.isSleepMonitor() ? View.VISIBLE : View.GONE);
		ilHeartRateMonitor.setVisibility(FunctionHelper.isHr() ? View.VISIBLE : View.GONE);

		il_device_reset.setVisibility(FunctionHelper.isFactoryReset() ? View.VISIBLE : View.GONE);
		if (mFunctionInfo.upHandGestrue) {

			BasicInfo basicInfo = LocalDataManager.getBasicInfo();
			// Device 611 gets a text row that opens NoticeWristActivity instead of the inline
			// toggle. Other devices that support the gesture get the toggle.
			if (basicInfo != null && basicInfo.deivceId == 611) {
				upHandItemToggleLayout.setVisibility(View.GONE);
				upHandItemLayout.setVisibility(View.VISIBLE);
				UpHandGesture upHandGesture = mPersenter.getUpHandGesture();
				upHandItemLayout.setValue(getString(upHandGesture.onOff == 0xaa ? R.string.remind_state_open : R.string.remind_state_close));

			} else {
				upHandItemToggleLayout.setVisibility(View.VISIBLE);
				upHandItemLayout.setVisibility(View.GONE);
			}

		} else {
			upHandItemToggleLayout.setVisibility(View.GONE);
			upHandItemLayout.setVisibility(View.GONE);
		}

		ilDeviceUpdate.setVisibility(mFunctionInfo.deviceUpdate ? View.VISIBLE : View.GONE);

		il_blood.setVisibility(mFunctionInfo.ex_main3_spo2_data ? View.VISIBLE : View.GONE);
		il_pressure.setVisibility(mFunctionInfo.ex_main3_pressure ? View.VISIBLE : View.GONE);

		//AGPS升级
		if (FunctionHelper.isExGgps()) {
			mAGPSItem.setVisibility(View.VISIBLE);
			setAGPSUpdateModeAndTime();
		} else {
			mAGPSItem.setVisibility(View.GONE);
		}

		if (mFunctionInfo.support_update_gps) {
			ilDeviceGpsUpdate.setVisibility(View.VISIBLE);
		} else {
			ilDeviceGpsUpdate.setVisibility(View.GONE);
		}

		mHealthCare.setVisibility(mFunctionInfo.ex_main3_menstruation ? View.VISIBLE : View.GONE);
		ilRemindWalk.setVisibility(mFunctionInfo.walk_reminder ? View.VISIBLE : View.GONE);
		ilOxygen.setVisibility(FunctionHelper.isSupportSPOParamSet()? View.VISIBLE : View.GONE);
		if (FunctionHelper.isSupportSPOParamSet()) {
			ilOxygen.setValue((mPersenter.getSPO2Switch()) ? getString(R.string.remind_state_open) : getString(R.string.remind_state_close));
		}
		// 设置活动开关
		ilSportSwitch.setVisibility(FunctionHelper.isActivitySwitch() ? View.VISIBLE : View.GONE);
		// The sport type row is hidden whatever the band supports.
		ilSportType.setVisibility(View.GONE);
		il_language.setVisibility(FunctionHelper.isLanguageDown()? View.VISIBLE : View.GONE);
	}
}
