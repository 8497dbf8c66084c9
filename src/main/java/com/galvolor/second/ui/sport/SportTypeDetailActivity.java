/*
 * Runs one app-driven workout of a chosen sport type against a connected BLE device. A start press
 * sends a start command, and a success reply starts a one-second elapsed-time ticker and a
 * two-second in-progress sender. Device replies arrive through baseCallBack and link changes
 * through bleListner; both change the shared flags isStart, startOrContinue and isCmdSending,
 * which the click handler reads to decide whether to start, pause, resume or ignore a press. The
 * ticker thread posts the shared data model to handler, which redraws time, heart rate, calories
 * and steps. Ending goes through a dialog chosen by elapsed time, then an end command whose reply,
 * or a device-side end, returns to the home screen and deletes the record when the user chose not
 * to save.
 */
package com.galvolor.second.ui.sport;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.myjson.Gson;
import com.solmeza.multi.ble.AppBleListener;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.config.Constants;
import com.solmeza.multi.entity.SwitchDataAppBleEnd;
import com.solmeza.multi.entity.SwitchDataAppBleEndReply;
import com.solmeza.multi.entity.SwitchDataAppBlePause;
import com.solmeza.multi.entity.SwitchDataAppBlePauseReply;
import com.solmeza.multi.entity.SwitchDataAppBleRestore;
import com.solmeza.multi.entity.SwitchDataAppBleRestoreReply;
import com.solmeza.multi.entity.SwitchDataAppEnd;
import com.solmeza.multi.entity.SwitchDataAppEndReply;
import com.solmeza.multi.entity.SwitchDataAppIng;
import com.solmeza.multi.entity.SwitchDataAppIngReply;
import com.solmeza.multi.entity.SwitchDataAppPauseReply;
import com.solmeza.multi.entity.SwitchDataAppRestoreReply;
import com.solmeza.multi.entity.SwitchDataAppStart;
import com.solmeza.multi.entity.SwitchDataAppStartReply;
import com.solmeza.multi.nativedatabase.DBHelper;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseAppBleListener;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.model.SportTypeDetailDataModel;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.DialogUtil.OnWheelChangeingListener;
import com.galvolor.second.common.utils.DialogUtil.OnWheelExitListener;
import com.galvolor.second.common.utils.DialogUtil.OnWheelTimeOutListener;
import com.galvolor.second.common.utils.FunctionsUnit;
import com.galvolor.second.common.utils.LogUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.view.SlideUnLockView;
import com.galvolor.second.common.view.SlideUnLockView.SlideUnLockListener;
import com.vallelia.veryfitpro.customview.UnlockView;
import com.vallelia.veryfitpro.customview.UnlockView.UnLockListener;
import com.galvolor.second.ui.HomeActivity;
import com.galvolor.second.ui.sport.model.SaveSwitchDataAppStart;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Handles clicks for its own buttons and the disconnect banner, plus lock and slide-unlock
 * callbacks from two custom views; initViews, initData and initEvent override the base activity.
 */
public class SportTypeDetailActivity extends BaseActivity implements
		OnClickListener, UnLockListener, SlideUnLockListener {
	private Activity activity;
	private ImageView mTypeDetailIv;
	private ImageView mTypeDetailStartIv;
	private TextView mTypeDetailTimeTv;
	private ImageView mTypeDetailEndIv;
	/**
	 * Elapsed workout seconds, advanced only by the ticker while isStart is true; sent as the
	 * duration in in-progress, end and device-end replies, and compared with 300 when ending.
	 */
	private long time = 0;
	private int type;
	private Time t;
	/**
	 * Initial delay of the ticker in ms, passed as the first timing argument to
	 * scheduleAtFixedRate.
	 */
	private long period = 1000;
	/**
	 * Repeat period of the ticker in ms, passed as the second timing argument, so ticks come once
	 * a second.
	 */
	private long delay = 1000;
	/**
	 * True while running (button shows pause), false while paused or stopped; later presses of the
	 * start button branch on it.
	 */
	private boolean startOrContinue = true;
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
	private TextView tvNo, tvYes;
	private AppSharedPreferencesUtils share = AppSharedPreferencesUtils
			.getInstance();
	private Gson gson = new Gson();
	private UnlockView unlock_view;
	/**
	 * Set only after the device accepts the start; end commands and the device's heart rate and
	 * calories are used only when it is true.
	 */
	private boolean isStartCmd = false;
	private SwitchDataAppStart switchDataAppStart = null;//缓存了很多的值，所以这个SwitchDataAppStart对象也同样在其他多个地方有用到。

	/**
	 * Limits disconnect handling to once per connection: cleared after the first disconnect during
	 * a workout, set again on reconnect.
	 */
	private boolean isShowBleDiscon = true;
	/**
	 * Set when the start reply has a code other than in-motion or success; from then on every
	 * press routed to onClick only resets the screen.
	 */
	private boolean isLowPower = false;
	private RelativeLayout rlDisconnect;

	/**
	 * Wall-clock time in whole seconds at the previous counting tick, used by the
	 * manufacturer-specific catch-up branch.
	 */
	private long lastCurrentTimeMillis;
	/**
	 * Elapsed seconds at the last disconnect, so the offline calorie estimate covers only the time
	 * since then.
	 */
	private long timeTemp;
	/**
	 * One model shared by the ticker thread (writes time), the in-progress reply (writes heart
	 * rate, calories, steps) and handler (reads all four).
	 */
	private SportTypeDetailDataModel data;
	private TextView hr_value, carloy_value, step_value;

	private SlideUnLockView mSlideUnLockView;

	/**
	 * True while the screen is locked; back and title-bar presses then ask to unlock first.
	 */
	private boolean isClock;
	private RelativeLayout rlUnClock;
	private LinearLayout llButtons;

	/**
	 * Set by startCmd; every sport-detail log write in this class passes it.
	 */
	private String logPath;
	/**
	 * True from the first start press until the start is refused, the in-motion prompt is declined
	 * or the user gives up after a disconnect; gates counting and leaving the screen.
	 */
	private boolean isStart;

	private long currentTimeMillis;

	/**
	 * Only looks up views and hooks the slide-unlock listener; button listeners are attached later
	 * in initEvent.
	 */
	@Override
	public void initViews() {
		setContentView(R.layout.activity_sport_type_detail);
		mSlideUnLockView = (SlideUnLockView) findViewById(R.id.slide_unlock_view_start_pause);
		mSlideUnLockView.setSlideUnLockListener(this);
		
		unlock_view = (UnlockView) findViewById(R.id.unlock_view);
		llButtons = (LinearLayout) findViewById(R.id.ll_more_sportbuttons);
		rlUnClock = (RelativeLayout) findViewById(R.id.lock_layout);
		mTypeDetailIv = (ImageView) findViewById(R.id.type_detail_iv);
		mTypeDetailStartIv = (ImageView) findViewById(R.id.type_detail_start_iv);
		mTypeDetailEndIv = (ImageView) findViewById(R.id.type_detail_end_iv);
		mTypeDetailTimeTv = (TextView) findViewById(R.id.type_detail_time_tv);
		tvNo = (TextView) findViewById(R.id.left_tv);
		tvYes = (TextView) findViewById(R.id.right_tv);
		rlDisconnect = (RelativeLayout) findViewById(R.id.rl_disconnect);
		
		hr_value = (TextView) findViewById(R.id.heart_value_tv);
		carloy_value = (TextView) findViewById(R.id.calory_value_tv);
		step_value = (TextView) findViewById(R.id.step_value_tv);
	}

	/**
	 * Makes the status bar immersive, then walks content, its first child and that child's first
	 * child to reach the title bar holder, whose first child is made to fit system windows. Needs
	 * the activity field, which initData assigns before calling here.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void setNavigationBar() {
		ScreenUtil.setImmersiveStatusBar(activity);
		ViewGroup viewGroup_ = (ViewGroup) activity.findViewById(android.R.id.content);
		viewGroup_ = (ViewGroup) viewGroup_.getChildAt(0);
		viewGroup_ = (ViewGroup) viewGroup_.getChildAt(0);
		// Only a ViewGroup child gets the fit-system-windows treatment; a plain view is left as it
		// is.
		if (viewGroup_.getChildAt(0) instanceof ViewGroup) {
			ViewGroup childView = (ViewGroup) viewGroup_.getChildAt(0);
			childView.setFitsSystemWindows(true);
			childView.setClipToPadding(true);
			DebugLog.d("viewGroup=LinearLayout is " + (childView instanceof LinearLayout) + ",viewGroup=LinearLayout is " + (childView instanceof FrameLayout));
			LayoutParams layoutParam = null;
			// 布局参数类型取决于父布局
			if (viewGroup_ instanceof LinearLayout) {
				// Height is the status bar height plus the title bar dimension, so the title
				// content sits below the status bar once the child fits system windows.
				layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getStatusBarHeight(activity.getResources()) + activity.getResources().getDimension(R.dimen.common_tittle_height)));
			} else if (viewGroup_ instanceof RelativeLayout) {
				layoutParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			} else if (viewGroup_ instanceof FrameLayout) {

			}
			childView.setLayoutParams(layoutParam);
		}
	}

	@Override
	public void initData() {
		// Must come first: setNavigationBar and both dialog helpers read this field.
		activity = this;
		setNavigationBar();
		// Sport type from the caller; drives the title, the big image, the start command and the
		// intensity used for offline calories.
		type = (Integer) getIntent().getSerializableExtra("type");
		t = TimeUtil.getTime();

		CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, SportCommonData
				.getNameBySportType(type, getResources()),
				new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Before start the title-bar back just closes; during a workout it only
						// explains that the screen must be unlocked or the workout stopped first.
						if (!isStart) {
							activity.finish();
						}else if(isClock){
							Toast.makeText(SportTypeDetailActivity.this, R.string.end_switch_unclock_first, Toast.LENGTH_SHORT).show();
						}else {
							Toast.makeText(SportTypeDetailActivity.this, R.string.end_switch_stop_first, Toast.LENGTH_SHORT).show();
						}
					}
				});
		CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity, getResources()
				.getColor(R.color.more_sport_color));

		// Registers this screen for protocol replies and link events; onDestroy removes the reply
		// callback again.
		protocolUtils.setProtocalCallBack(baseCallBack);
		protocolUtils.setBleListener(bleListner);

		// All metrics start at zero so the screen shows 0 before any device reply.
		data = new SportTypeDetailDataModel(0, 0, 0);
		
		hr_value.setText(String.valueOf(data.hr_value));
		carloy_value.setText(String.valueOf(data.carloy_value));
		step_value.setText(String.valueOf(data.step_value));
		
		share.setIsFlashData(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mTypeDetailIv.setImageResource(SportCommonData
				.getBigImagetBySportType(type));
	}

	@Override
	public void onClick(View v) {
		// After a refused start every press stops both timers, shows the start icon and resets the
		// clock text to zero, whatever was pressed.
		if (isLowPower) {
			closeTimer();
			stopChangeTimer();
			changeStartOrContinue(false);
			DialogUtil.showToast(R.string.toast_low_power);
			mTypeDetailTimeTv.setText(DateUtil.computeTimeHMS(0));
		} else {
			switch (v.getId()) {
			case R.id.type_detail_start_iv:
				// A first press while the protocol layer is unavailable is refused; later presses
				// go on to pause or resume.
				if (!isStart && ProtocolUtils.getInstance().isAvailable() != ProtocolUtils.SUCCESS) {
					Toast.makeText(this, R.string.dialog_disconnect_cant_use,
							Toast.LENGTH_LONG).show();
					break;
				}
				// Presses are ignored while a start, pause or restore awaits its reply or timeout,
				// so such commands never overlap.
				if(isCmdSending){
					DebugLog.d("命令还在处理当中....");
					break;
				}
				if (!isStart) {// 首次点击：开始运动
					// isStart flips even when the device is not connected and no command goes out;
					// counting still waits for timers to be started elsewhere.
					isStart = true;
					if (isDeviceConnected()) {
						// The first attempt does not force; a device already in a workout replies
						// in-motion and the user is asked whether to force.
						startCmd(FORCE_START_INVALID);
						isCmdSending = true;
					}
					LogUtil.writeSportDetail("点击开始了。。。。", logPath);
					unlock_view.setVisibility(View.VISIBLE);
					share.setSportType(type);
					// Shows the pause icon at once, before the device answers.
					changeStartOrContinue(startOrContinue);
				} else {// 已开始：在暂停与继续之间切换
					if (startOrContinue) {
						if(isCmdSending){
							DebugLog.d("命令还在处理当中....");
							break;
						}
						LogUtil.writeSportDetail("点击暂停了。。。。", logPath);
						// Without a link the pause is local only, and the pending flag is cleared
						// so the next press is accepted.
						if (protocolUtils.isAvailable() == ProtocolUtils.SUCCESS) {
							ProtocolUtils
									.getInstance()
									.appSwitchPause(
											SendCmdData
													.getSwitchDataAppPause(switchDataAppStart));
							isCmdSending = true;
						}else{
							isCmdSending = false;
						}
						// The clock stops right away, not on the pause reply.
						startOrContinue = false;
						changeStartOrContinue(startOrContinue);
						closeTimer();
						stopChangeTimer();
					} else {
						if(isCmdSending){
							DebugLog.d("命令还在处理当中....");
							break;
						}
						LogUtil.writeSportDetail("点击继续了。。。。", logPath);
						if (protocolUtils.isAvailable() == ProtocolUtils.SUCCESS) {
							ProtocolUtils
									.getInstance()
									.appSwitchRestore(
											SendCmdData
													.getSwitchDataAppRestore(switchDataAppStart));
							isCmdSending = true;
						}else{
							isCmdSending = false;
						}
						startOrContinue = true;
						changeStartOrContinue(startOrContinue);
						// Restarts counting because the pause closed the ticker; the in-progress
						// sender is restarted by the restore reply.
						startTimer();
					}
				}
				break;
			case R.id.type_detail_end_iv:
				// End pauses the device, stops both timers and opens the save or exit dialog; the
				// end command itself is sent only from that dialog.
				if (protocolUtils.isAvailable() == ProtocolUtils.SUCCESS) {
					ProtocolUtils.getInstance().appSwitchPause(
							SendCmdData.getSwitchDataAppPause(switchDataAppStart));
				}
				LogUtil.writeSportDetail("点击结束了。。。。", logPath);
				stopChangeTimer();
				closeTimer();
				startOrContinue = false;
				changeStartOrContinue(startOrContinue);
				endSportType();
				break;
			case R.id.left_tv:
				// Banner no: gives up the workout locally; with isStart false, back and the title
				// bar close the screen.
				isStart = false;
				LogUtil.writeSportDetail("点击停止交换数据。。。。", logPath);
				startOrContinue = false;
				changeStartOrContinue(startOrContinue);
				stopChangeTimer();
				closeTimer();
				rlDisconnect.setVisibility(View.GONE);
				break;
			case R.id.right_tv:
				LogUtil.writeSportDetail("点击继续交换数据。。。。", logPath);
				rlDisconnect.setVisibility(View.GONE);
				// Banner yes: resumes locally; changeCmd only sends while connected, so the
				// two-second sender stays quiet until a reconnect.
				startOrContinue = true;
				changeStartOrContinue(true);
				startChangeTimer();
				startTimer();
				break;
			}
		}
	}

	/**
	 * Elapsed-time ticker; null whenever counting is stopped, which startTimer and closeTimer rely
	 * on.
	 */
	private ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;

	// 切换开始/暂停按钮图片，并控制锁屏控件的显示
	private void changeStartOrContinue(boolean isStart) {
		if (isStart) {
			mTypeDetailStartIv.setImageResource(R.drawable.sport_more_paus);
			unlock_view.setVisibility(View.VISIBLE);
		} else {
			mTypeDetailStartIv.setImageResource(R.drawable.sport_more_start);
			unlock_view.setVisibility(View.GONE);
		}
	}

	// 结束运动
	private void endSportType() {
		// Under 300 elapsed seconds asks save or discard; at 300 or more offers resume or
		// exit-with-save. For example time 299 opens the save prompt and time 300 the exit prompt.
		if (time < 300) {
			changeingDialog(activity, R.string.switch_data_issave, R.string.no,
					R.string.yes, new OnWheelChangeingListener() {

						@Override
						public void OnYes() {
							// Saving sets a backup flag and requests a data refresh, then sends
							// the end command, or goes straight home when none can be sent.
							SPUtils.put("isBackUp", true);
							share.setIsFlashData(true);
							if (FunctionsUnit.isSupportTimeLine()
									&& isDeviceConnected() && isStartCmd) {
								stopChangeTimer();
								endCmd(Constants.SWITCH_DATA_SAVE);
							} else {
								backHome();
							}
						}

						@Override
						public void OnNo() {
							// Discarding marks the record for deletion, which backHome, both end
							// callbacks and onDestroy honour.
							isDelete = true;
							if (FunctionsUnit.isSupportTimeLine()
									&& isDeviceConnected() && isStartCmd) {
								stopChangeTimer();
								endCmd(Constants.SWITCH_DATA_NOT_SAVE);
							} else {
								backHome();
							}
						}
					});
		} else {
			showSportTypeExitDialog(activity, R.string.more_sport_exit,
					R.string.more_sport_exit_no, R.string.more_sport_exit_yes,
					new OnWheelExitListener() {
						@Override
						public void OnWheelExit() {// OnYes－》退出，恢复运动
							// Resuming restores the device, shows pause again and restarts the
							// clock at once, while the two-second sender restarts 100 ms later.
							if (protocolUtils.isAvailable() == ProtocolUtils.SUCCESS) {
								ProtocolUtils.getInstance().appSwitchRestore(
										SendCmdData
												.getSwitchDataAppRestore(switchDataAppStart));
								isCmdSending = true;
							}
							SPUtils.put("isBackUp", true);
							share.setIsFlashData(true);// 退出同步保存数据
							startOrContinue = true;
							changeStartOrContinue(startOrContinue);
							handler.postDelayed(new Runnable() {

								@Override
								public void run() {
									startChangeTimer();
								}
							}, 100);
							startTimer();
						}

						@Override
						public void OnWheelGoOn() {
							SPUtils.put("isBackUp", true);
							share.setIsFlashData(true);// 退出同步保存数据
							// Exiting with save sends the end command when possible and goes home
							// right away instead of waiting for the end reply.
							if (FunctionsUnit.isSupportTimeLine() && isStartCmd) {
								stopChangeTimer();
								endCmd(Constants.SWITCH_DATA_SAVE);
								backHome();
							} else {
								backHome();
							}
						}
					});
		}
	}

	/**
	 * Builds the non-cancelable save or discard dialog at 90 percent of screen width and keeps it
	 * in sportTypeExitDialog so reply callbacks can dismiss it. Without window focus nothing is
	 * shown and the listener is never called.
	 */
	public void changeingDialog(Activity activity, int msgId, int no, int yes,
			final OnWheelChangeingListener listener) {
		if (activity.hasWindowFocus()) {
			sportTypeExitDialog = new Dialog(activity, R.style.dialog);
			sportTypeExitDialog.setContentView(R.layout.sport_type_exit_dialog);
			sportTypeExitDialog.getWindow().setGravity(Gravity.CENTER);
			sportTypeExitDialog.setCancelable(false);
			sportTypeExitDialog.getWindow().getAttributes().width = (int) (0.9f * activity
					.getWindowManager().getDefaultDisplay().getWidth());
			TextView title = (TextView) sportTypeExitDialog
					.findViewById(R.id.title_tv);
			TextView left = (TextView) sportTypeExitDialog
					.findViewById(R.id.left_tv);
			TextView right = (TextView) sportTypeExitDialog
					.findViewById(R.id.right_tv);
			title.setText(msgId);
			left.setText(no);
			right.setText(yes);

			left.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					listener.OnNo();
					// The listener runs before dismissal.
					sportTypeExitDialog.dismiss();
				}
			});
			right.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.OnYes();
						sportTypeExitDialog.dismiss();
					}

				}
			});
			sportTypeExitDialog.show();
		}

	}

	/**
	 * Same layout and sizing as changeingDialog, but the left button goes on to exit and the right
	 * button resumes.
	 */
	public void showSportTypeExitDialog(Activity activity, int msgId, int no,
			int yes, final OnWheelExitListener listener) {
		if (activity.hasWindowFocus()) {
			sportTypeExitDialog = new Dialog(activity, R.style.dialog);
			sportTypeExitDialog.setContentView(R.layout.sport_type_exit_dialog);
			sportTypeExitDialog.getWindow().setGravity(Gravity.CENTER);
			sportTypeExitDialog.setCancelable(false);
			sportTypeExitDialog.getWindow().getAttributes().width = (int) (0.9f * activity
					.getWindowManager().getDefaultDisplay().getWidth());
			TextView title = (TextView) sportTypeExitDialog
					.findViewById(R.id.title_tv);
			TextView left = (TextView) sportTypeExitDialog
					.findViewById(R.id.left_tv);
			TextView right = (TextView) sportTypeExitDialog
					.findViewById(R.id.right_tv);
			title.setText(msgId);
			left.setText(no);
			right.setText(yes);

			left.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					sportTypeExitDialog.dismiss();
					if (listener != null) {
						listener.OnWheelGoOn();
					}
				}
			});
			right.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.OnWheelExit();// OnYes－》退出，恢复运动
						sportTypeExitDialog.dismiss();
					}

				}
			});
			sportTypeExitDialog.show();
		}

	}

	/**
	 * Last dialog built by either helper; the start-success, restore and device-restore callbacks
	 * dismiss it.
	 */
	private Dialog sportTypeExitDialog;

	/**
	 * Toggles: if a ticker exists it is only shut down and nulled and nothing new starts;
	 * otherwise a one-thread ticker begins, first after period ms and then every delay ms.
	 */
	private void startTimer() {
		if (scheduledThreadPoolExecutor != null) {
			scheduledThreadPoolExecutor.shutdown();
			scheduledThreadPoolExecutor = null;
		} else {
			scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
			lastCurrentTimeMillis = System.currentTimeMillis() / 1000;
			scheduledThreadPoolExecutor.scheduleAtFixedRate(new Runnable() {

				@Override
				public void run() {
					// Ticks keep firing while isStart is false but count nothing.
					if (isStart) {
						currentTimeMillis = System.currentTimeMillis() / 1000;
						DebugLog.d("runHistoryBean.time---run=");
						// On two named manufacturers a tick adds the real seconds since the last
						// tick, at least 1: last 100 and now 103 adds 3, now 100 adds 1. Elsewhere
						// each tick adds exactly 1.
						if (Build.MANUFACTURER.equalsIgnoreCase("huawei")
								|| Build.MANUFACTURER
										.equalsIgnoreCase("xiaomi")) {
							long time_ = currentTimeMillis
									- lastCurrentTimeMillis;
							time_ = Math.max(1, time_);
							time += time_;
						} else {
							time++;
						}
						// Updated on every counting tick so the next gap is measured from here.
						lastCurrentTimeMillis = currentTimeMillis;
						data.setTime_value(time);
						// Sends the shared model itself, so handler shows whatever the callbacks
						// last wrote.
						Message message = handler.obtainMessage();
						message.what = 1;
						message.obj = data;
						handler.sendMessage(message);
					}
				}
			}, period, delay, TimeUnit.MILLISECONDS);
		}
	}

	/**
	 * shutdown stops further periodic ticks while letting a running one finish; nulling lets
	 * startTimer build a new ticker.
	 */
	private void closeTimer() {
		if (scheduledThreadPoolExecutor != null) {
			scheduledThreadPoolExecutor.shutdown();
			scheduledThreadPoolExecutor = null;
		}
	}

	/**
	 * Sender of the in-progress command; null when stopped.
	 */
	private ScheduledThreadPoolExecutor changeScheduledThreadPoolExecutor;

	private void startChangeTimer() {
		// A second start is ignored while one runs, unlike startTimer's toggle.
		if (changeScheduledThreadPoolExecutor != null) {
			return;
		}
		changeScheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(
				1);
		// First send immediately, then every 2 seconds.
		changeScheduledThreadPoolExecutor.scheduleAtFixedRate(
				new Runnable() {

					@Override
					public void run() {

						changeCmd();
					}
				}, 0, 2, TimeUnit.SECONDS);
	}

	private void stopChangeTimer() {
		if (changeScheduledThreadPoolExecutor != null) {
			changeScheduledThreadPoolExecutor.shutdown();
			changeScheduledThreadPoolExecutor = null;
		}
	}

	/**
	 * Created on the activity's thread; turns ticks (what 1) into text updates and disconnect
	 * notices into the banner.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				SportTypeDetailDataModel runHistoryBean = (SportTypeDetailDataModel) msg.obj;
				mTypeDetailTimeTv.setText(DateUtil
						.computeTimeHMS(runHistoryBean.getTime_value()));
				
				int carloy_value = runHistoryBean.getCarloy_value();
				// With a live link and an accepted start, shows the device's calories and heart
				// rate as sent.
				if (isDeviceConnected() && isStartCmd) {
					carloy_value = runHistoryBean.getCarloy_value();
					SportTypeDetailActivity.this.carloy_value.setText(String.valueOf(carloy_value));
					hr_value.setText(String.valueOf(runHistoryBean.getHr_value()));
				}else{
					// 未连接时按断开后的运动时长估算卡路里
					long time_temp = runHistoryBean.time_value - timeTemp;
					// For example a disconnect at 600 s and a tick at 660 s gives time_temp 60,
					// whose estimate is added to the last device calories.
					carloy_value = runHistoryBean.getCarloy_value() + getCarloy(SportCommonData.getSportTypeStrong(type), share.getUserWeight(), time_temp);
					SportTypeDetailActivity.this.carloy_value.setText(String.valueOf(carloy_value));
				}
				// Without a link the end button is forced visible so the workout can still be
				// ended.
				if (!isDeviceConnected()) {
					if(mTypeDetailEndIv.getVisibility() != View.VISIBLE){
						mTypeDetailEndIv.setVisibility(View.VISIBLE);
					}
				}
				step_value.setText(String.valueOf(runHistoryBean.getStep_value()));
				break;
			case HANDLER_DISCONNECT:
				rlDisconnect.setVisibility(View.VISIBLE);
				// Elapsed seconds at disconnect become the base for the offline calorie estimate.
				timeTemp = data.time_value;
				break;
			}

		}
	};

	/**
	 * Start reply codes: in-motion means the device already runs a workout, success means started;
	 * any other code is handled as low power.
	 */
	public static final int IN_MOTION = 1;
	public static final int LOW_POWER = 2;
	public static final int SUCCESS = 0;
	/**
	 * handler message code; it shares the value 2 with LOW_POWER but the two are used in different
	 * places.
	 */
	public static final int HANDLER_DISCONNECT = 2;
	/**
	 * force_start values placed in the start command.
	 */
	public static final int FORCE_START_VALID = 1;
	public static final int FORCE_START_INVALID = 0;

	/**
	 * Builds a start command stamped with the current time, keeps it in switchDataAppStart for
	 * later pause, restore, in-progress and end commands, sends it and opens a new log file.
	 */
	private void startCmd(int force_start_invalid) {
		switchDataAppStart = getSwitchDataAppStart(type, force_start_invalid);
		SaveSwitchDataAppStart startData = new SaveSwitchDataAppStart();
		startData.setDate(String.valueOf(System.currentTimeMillis()));
		startData.setYear(t.year);
		startData.setMonth(t.month + 1);
		startData.setDataAppStart(switchDataAppStart);
		protocolUtils.appSwitchDataStart(switchDataAppStart);
		logPath = LogUtil.initSportDetailFile();
	}

	/**
	 * True while a command awaits its reply; set after start, pause and restore sends, cleared by
	 * their replies, by timeouts and by link events.
	 */
	private boolean isCmdSending = false;
	/**
	 * Runs on the sender's thread: sends elapsed seconds as the duration with calories and
	 * distance 0 and the invalid flag, and does nothing before a start command exists or while
	 * disconnected.
	 */
	private void changeCmd() {
		int is_valid = Constants.SPORT_FLAG_INVALID;
		int durations = (int) time;
		int calories = 0;
		int distance = 0;
		SwitchDataAppIng data = null;
		if (switchDataAppStart != null) {
			if (BleManager.getInstance().isDeviceConnected()) {
				data = SendCmdData.getSwitchDataAppIng(is_valid, durations, calories,
						distance, switchDataAppStart);
				protocolUtils.appSwitchDataIng(data);
			}
		}

	}

	/**
	 * Set when the user discards the record; backHome, both end callbacks and onDestroy then
	 * delete it.
	 */
	private boolean isDelete = false;
	/**
	 * Calories from intensity, body weight and seconds, computed in double and truncated. For
	 * example strong 5, weight 60, time 600 gives 5*3.5*60*600/60/1000*4.92 = 51.66, returned as
	 * 51.
	 */
	private int getCarloy(int strong, int weight, long time_){
		DebugLog.d("n:"+strong+",kg:"+weight+",min:"+time_);
		int cayloy = (int) (strong * 3.5 * weight * time_ / 60 / 1000 * 4.92 );
		DebugLog.d("计算的卡路里:" + cayloy);
		return cayloy;
	}
	// 发送结束运动命令
	private void endCmd(int is_save) {
		// Uses the sport type saved by the first start press plus elapsed seconds; sent only when
		// a start command exists and the link is up, with is_save telling the device to keep or
		// drop the data.
		int sport_type = share.getSportType();
		int durations = (int) time;
		int calories = 0;
		int distance = 0;
		SwitchDataAppEnd data = null;
		if (switchDataAppStart != null) {
			if (BleManager.getInstance().isDeviceConnected()) {
				data = SendCmdData.getSwitchDataAppEnd(sport_type, durations,
						calories, distance, switchDataAppStart, is_save);
				DebugLog.d("SwitchDataAppEnd:" + data.toString());
				protocolUtils.appSwitchDataEnd(data);
			}
		}
	}

	/**
	 * Protocol replies and events for this workout; the start, pause and restore replies clear the
	 * pending-command flag.
	 */
	private BaseCallBack baseCallBack = new BaseCallBack() {

		@Override
		public void onSwitchDataAppStart(SwitchDataAppStartReply reply, int index) {
			super.onSwitchDataAppStart(reply, index);
			isCmdSending = false;
			LogUtil.writeSportDetail(
					"onSwitchDataAppStart。。。。i:" + index + ","
							+ reply.toString(), logPath);
			// In-motion: yes re-sends the start forced; no deletes the device's activity data for
			// its current time and resets the screen.
			if (reply.getRet_code() == IN_MOTION) {
				DialogUtil.changeingDialog(activity, R.string.dialog_changeing,
						R.string.no, R.string.yes,
						new OnWheelChangeingListener() {

							@Override
							public void OnYes() {
								isStart = true;
								startOrContinue = true;
								mTypeDetailEndIv.setVisibility(View.VISIBLE);
								changeStartOrContinue(startOrContinue);
								startCmd(FORCE_START_VALID);
							}

							@Override
							public void OnNo() {
								mTypeDetailEndIv.setVisibility(View.GONE);
								unlock_view.setVisibility(View.GONE);
								ProtocolUtils.getInstance().deleteActivityData(ProtocolUtils.getInstance().getActivityDataTime());
								isStart = false;
								startOrContinue = false;
								changeStartOrContinue(startOrContinue);
							}

						});
			} else if (reply.getRet_code() == SUCCESS) {
				// Success is the only reply that marks the start accepted and starts both the
				// clock and the two-second sender.
				isStartCmd = true;
				isCmdSending = false;
				startChangeTimer();
				startTimer();
				mTypeDetailEndIv.setVisibility(View.VISIBLE);
				if (sportTypeExitDialog != null) {
					sportTypeExitDialog.dismiss();
				}
			} else {
				// Any other code is treated as low power and switches onClick into reset mode.
				isLowPower = true;
				isCmdSending = false;
				isStart = false;
				startOrContinue = false;
				changeStartOrContinue(startOrContinue);
				DialogUtil.showToast(R.string.toast_low_power);
			}
		}

		@Override
		public void onSwitchDataAppIng(SwitchDataAppIngReply reply, int index) {
			super.onSwitchDataAppIng(reply, index);
			// Writes into the shared model; the next tick's message carries these values to the
			// screen.
			data.setHr_value(reply.getCur_hr_value());
			data.setCarloy_value(reply.getCalores());
			data.setStep_value(reply.getStep());
			LogUtil.writeSportDetail(
					"onSwitchDataAppIng。。。。i:" + index + "," + reply.toString(),
					logPath);
		}

		@Override
		public void onSwitchDataAppEnd(SwitchDataAppEndReply reply, int index) {
			super.onSwitchDataAppEnd(reply, index);
			// End reply: stops both timers, goes home and deletes the record if it was discarded.
			closeTimer();
			stopChangeTimer();
			LogUtil.writeSportDetail(
					"onSwitchDataAppEnd。。。。" + reply.toString(), logPath);
			DebugLog.d("onSwitchDataAppEnd....................");
			backHome();
			if (isDelete) {
				ProtocolUtils.getInstance().deleteActivityData(ProtocolUtils
						.getInstance().getActivityDataTime());
			}
		}

		@Override
		public void onSwitchDataAppRestore(SwitchDataAppRestoreReply reply,
				int index) {
			super.onSwitchDataAppRestore(reply, index);
			isCmdSending = false;
			// Restore accepted: restarts the two-second sender; the clock was restarted when the
			// button was pressed.
			startChangeTimer();
			if (sportTypeExitDialog != null) {
				sportTypeExitDialog.dismiss();
			}
			LogUtil.writeSportDetail("onSwitchDataAppRestore。。。。"
					+ reply.toString(), logPath);
		}

		@Override
		public void onSwitchDataAppPause(SwitchDataAppPauseReply reply, int index) {
			super.onSwitchDataAppPause(reply, index);
			isCmdSending = false;
			LogUtil.writeSportDetail("onSwitchDataAppPause。。。。"
					+ reply.toString(), logPath);
		}

		@Override
		public void onSwitchDataAppBlePause(SwitchDataAppBlePause blePause, int index) {
			super.onSwitchDataAppBlePause(blePause, index);
			DebugLog.d("onSwitchDataAppBlePause..................");
			// Device-initiated pause: answers with code 0, then pauses the screen and both timers.
			protocolUtils
					.bleSwitchAppPause(new SwitchDataAppBlePauseReply(0));
			startOrContinue = false;
			changeStartOrContinue(startOrContinue);
			stopChangeTimer();
			closeTimer();
			LogUtil.writeSportDetail("onSwitchDataAppBlePause。。。。"
					+ blePause.toString(), logPath);
		}

		@Override
		public void onSwitchDataAppBleRestore(SwitchDataAppBleRestore bleRestore,
				int index) {
			super.onSwitchDataAppBleRestore(bleRestore, index);
			// Device-initiated resume: acknowledges, closes any dialog and restarts both timers.
			protocolUtils
					.bleSwitchAppRestore(new SwitchDataAppBleRestoreReply(0));
			startOrContinue = true;
			if (sportTypeExitDialog != null) {
				sportTypeExitDialog.dismiss();
			}
			changeStartOrContinue(startOrContinue);
			startChangeTimer();
			startTimer();
			LogUtil.writeSportDetail("onSwitchDataAppBleRestore。。。。"
					+ bleRestore.toString(), logPath);
		}

		@Override
		public void onSwitchDataAppBleEnd(SwitchDataAppBleEnd bleEnd, int index) {
			super.onSwitchDataAppBleEnd(bleEnd, index);

			// Device-initiated end: replies with the elapsed seconds and zero for the remaining
			// fields, marks data for backup and leaves.
			protocolUtils.bleSwitchAppEnd(new SwitchDataAppBleEndReply(0,
					(int) time, 0, 0));
			SPUtils.put("isBackUp", true);
			share.setIsFlashData(true);// 保存数据
			LogUtil.writeSportDetail(
					"onSwitchDataAppBleEnd。。。。" + bleEnd.toString(), logPath);
			DebugLog.d("onSwitchDataAppBleEnd....................");
			backHome();
			if (isDelete) {
				// This path deletes from the local database by bind id, where the other paths ask
				// the protocol layer.
				DBHelper.getInstance().deleteActivityDataByDate(ProtocolUtils
						.getInstance().getBindId(), ProtocolUtils
								.getInstance().getActivityDataTime());
			}
		}

		@Override
		public void onSysEvt(int evt_base, int evt_type, int error, int value) {
			super.onSysEvt(evt_base, evt_type, error, value);
			DebugLog.d("onSysEvt=" + ProtocolEvt.valueOf(evt_type) + "  error="
					+ error);
			LogUtil.writeSportDetail(
					"onSysEvt。。。。" + ProtocolEvt.valueOf(evt_type)
							+ ",error:" + error, logPath);
			if (evt_type == ProtocolEvt.SWITCH_APP_BLE_RESTORE.toIndex()) {
				if (error == 0) {
				}
			}
			// error 13: 命令超时
			if (evt_type == ProtocolEvt.SWITCH_APP_STAERT.toIndex()) {
				if (error == 13) {
					// Only the start, pause and restore timeouts clear the pending flag here; end
					// timeouts leave it set.
					isCmdSending = false;
					DebugLog.d("onSysEvt_SWITCH_APP_STAERT");
					// Lets the user choose how to recover from the timed-out command.
					handTimeOut(evt_type);
				}
			} else if (evt_type == ProtocolEvt.SWITCH_APP_PAUSE.toIndex()) {
				if (error == 13) {
					isCmdSending = false;
					DebugLog.d("onSysEvt_SWITCH_APP_PAUSE");
					handTimeOut(evt_type);
				}
			} else if (evt_type == ProtocolEvt.SWITCH_APP_RESTORE.toIndex()) {
				if (error == 13) {
					isCmdSending = false;
					DebugLog.d("onSysEvt_SWITCH_APP_RESTORE");
					handTimeOut(evt_type);
				}
			} else if (evt_type == ProtocolEvt.SWITCH_APP_END.toIndex()) {
				if (error == 13) {
					DebugLog.d("onSysEvt_SWITCH_APP_END");
					handTimeOut(evt_type);
				}
			} else if (evt_type == ProtocolEvt.SWITCH_APP_END_REPLY.toIndex()) {
			} else if (evt_type == ProtocolEvt.SET_HEART_RATE_INTERVAL
					.toIndex()) {
				// Also reports the result of a heart-rate interval setting with a one-second
				// toast.
				if (error == 0) {
					NormalToast.showToast(activity, getResources().getString(R.string.set_success), 1000);
				} else {
					NormalToast.showToast(activity, getResources().getString(R.string.set_fail), 1000);
				}
			}
		}
	};

	/**
	 * 设置运动参数
	 */
	public static SwitchDataAppStart getSwitchDataAppStart(int sportType,
			int force) {
		// Only day of month, hour, minute and second are stamped, plus sport type and the force
		// flag.
		SwitchDataAppStart data = new SwitchDataAppStart();
		Time t = SendCmdData.getTime();
		data.day = t.monthDay;
		data.hour = t.hour;
		data.minute = t.minute;
		data.second = t.second;
		data.sportType = sportType;
		data.force_start = force;
		return data;
	}

	/**
	 * Shows a timeout dialog only while the protocol layer is available. Yes recovers per command:
	 * start shows the start icon, pause resumes with both timers, restore shows paused, end
	 * changes nothing; no pauses the screen and stops both timers.
	 */
	public void handTimeOut(final int type) {
		if (protocolUtils.isAvailable() == ProtocolUtils.SUCCESS) {
			DialogUtil.timeOutDialog(activity, R.string.dialog_timeout,
					R.string.no, R.string.yes,
					new OnWheelTimeOutListener() {

						@Override
						public void OnYes() {
							if (type == ProtocolEvt.SWITCH_APP_STAERT
									.toIndex()) {
								startOrContinue = false;
								changeStartOrContinue(startOrContinue);

							} else if (type == ProtocolEvt.SWITCH_APP_PAUSE
									.toIndex()) {
								startOrContinue = true;
								changeStartOrContinue(startOrContinue);
								startChangeTimer();
								startTimer();

							} else if (type == ProtocolEvt.SWITCH_APP_RESTORE
									.toIndex()) {
								startOrContinue = false;
								changeStartOrContinue(startOrContinue);

							} else if (type == ProtocolEvt.SWITCH_APP_END
									.toIndex()) {

							}
						}

						@Override
						public void OnNo() {
							startOrContinue = false;
							changeStartOrContinue(startOrContinue);
							stopChangeTimer();
							closeTimer();
						}

					});
		}

	}

	/**
	 * Opens the home screen, deletes the record if it was discarded, then finishes this screen.
	 */
	private void backHome() {
		LogUtil.writeSportDetail("backHome。。。。", logPath);
		Intent intent = new Intent(activity, HomeActivity.class);
		startActivity(intent);
		if (isDelete) {
			ProtocolUtils.getInstance().deleteActivityData(ProtocolUtils
					.getInstance().getActivityDataTime());
		}
		activity.finish();
	}

	@Override
	public void initEvent() {
		// left_tv and right_tv here are the banner buttons in the activity layout; the dialogs'
		// buttons with the same ids get their own listeners.
		mTypeDetailStartIv.setOnClickListener(this);
		mTypeDetailEndIv.setOnClickListener(this);
		tvNo.setOnClickListener(this);
		tvYes.setOnClickListener(this);
		unlock_view.setUnLockListener(this);

	}

	@Override
	protected void onDestroy() {
		// Stops both timers and removes the reply callback; deleting a discarded record is posted
		// to run one second later.
		super.onDestroy();
		closeTimer();
		stopChangeTimer();
		LogUtil.writeSportDetail("onDestroy。。。。", logPath);
		DebugLog.d("onDestroy......................");
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if (isDelete) {
					DebugLog.d("onDestroy......................删除数据");
					ProtocolUtils.getInstance().deleteActivityData(ProtocolUtils.getInstance().getActivityDataTime());
				}
				
			}
			
		}, 1000);
		protocolUtils.removeProtocalCallBack(baseCallBack);
	}

	@Override
	public void onBackPressed() {
		// Back is blocked only during a connected workout; while disconnected the screen closes
		// even mid-workout.
		if(BleManager.getInstance().isDeviceConnected()){
			if (!isStart) {
				LogUtil.writeSportDetail("onBackPressed。。。。finish", logPath);
				activity.finish();
			} else {
				LogUtil.writeSportDetail("onBackPressed。。。。not .....finish", logPath);
				if (isClock) {
					Toast.makeText(this, R.string.end_switch_unclock_first, Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(this, R.string.end_switch_stop_first, Toast.LENGTH_SHORT).show();
				}
			}
		} else {
			LogUtil.writeSportDetail("onBackPressed。。。。finish", logPath);
			activity.finish();
		}
	}

	/**
	 * Reconnect hides the banner on the UI thread; a disconnect during a workout shows the banner
	 * through handler and pauses locally, once per connection.
	 */
	private AppBleListener bleListner = new BaseAppBleListener() {

		@Override
		public void onBLEConnected(BluetoothGatt gatt) {
			super.onBLEConnected(gatt);
			isShowBleDiscon = true;
			// Any pending command is given up on both connect and disconnect so presses are
			// accepted again.
			isCmdSending = false;
			SportTypeDetailActivity.this.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					rlDisconnect.setVisibility(View.GONE);
					mTypeDetailEndIv.setVisibility(View.VISIBLE);
				}
			});

		}

		@Override
		public void onBLEDisConnected(String reason) {
			isCmdSending = false;
			if (isStart && isShowBleDiscon) {
				// Goes through handler so the banner and timeTemp update on its thread.
				Message message = handler.obtainMessage();
				message.what = HANDLER_DISCONNECT;
				message.obj = data;
				handler.sendMessage(message);

				startOrContinue = false;
				changeStartOrContinue(startOrContinue);
				closeTimer();
				stopChangeTimer();
				isShowBleDiscon = false;
			}
		}

	};

	@Override
	public void lockSuccess() {
		// Lock callbacks are posted to handler so view changes run on its thread; locking hides
		// the button row behind the lock layout.
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				isClock = true;
				rlUnClock.setVisibility(View.VISIBLE);
				llButtons.setVisibility(View.GONE);
			}
		});
		
	}

	@Override
	public void unLock() {
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				isClock = false;
				// Puts the slider back at its starting position before the buttons reappear.
				mSlideUnLockView.reset();
				rlUnClock.setVisibility(View.GONE);
				llButtons.setVisibility(View.VISIBLE);
			}
		});
		
	}
}
