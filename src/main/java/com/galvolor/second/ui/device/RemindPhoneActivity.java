/*
 * Lets the user switch call reminders on or off and pick a reminder delay from 3 to 30, then saves
 * both. initData reads the stored switch and delay and keeps copies of them, and the toggle and
 * seek bar listeners change the working values. The back button compares working values against
 * those copies to decide whether to ask before leaving. saveData writes the delay to preferences,
 * hands the notice settings to ProtocolUtils, and closes the screen one second later.
 */
package com.galvolor.second.ui.device;

import android.Manifest;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solmeza.multi.nativedatabase.NoticeOnOff;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.TipsDialog;
import com.galvolor.second.common.utils.permission.PermissionFail;
import com.galvolor.second.common.utils.permission.PermissionGen;
import com.galvolor.second.common.utils.permission.PermissionSuccess;
import com.galvolor.second.common.utils.permission.internal.Utils;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

import java.util.List;

/**
 * 来电提醒
 * 
 */
public class RemindPhoneActivity extends BaseActivity {

	private RemindPhoneActivity activity;
	private SeekBar delayBar;
	private LinearLayout phone_ll;
	private ItemToggleLayout toggleLayout;
	private TextView delayValue;
	/**
	 * Seek bar progress 0 to 27 maps onto this range by adding MIN_DELAY, so the bar's maximum is
	 * MAX_DELAY minus MIN_DELAY.
	 */
	private static final int MIN_DELAY = 3;
	private static final int MAX_DELAY = 30;
	/**
	 * Working delay that is saved; it changes whenever the seek bar progress changes.
	 */
	private int delay = 0;
	/**
	 * Working switch state that is saved, updated by the toggle and forced false when permissions
	 * are refused.
	 */
	private boolean defaultSwitch;
	/**
	 * Values loaded in initData, kept only so getDataChanged can tell whether anything was edited.
	 */
	private boolean tempSwitch;
	private int tempDelay;
	private NoticeOnOff noticeOnOff = null;
	private Handler handler = new Handler();
	private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
	private Resources res;
    private TipsDialog mTipsDialog;

	@Override
	public void initViews() {
		setContentView(R.layout.activity_phone);
		phone_ll = (LinearLayout) findViewById(R.id.phone_ll);
		toggleLayout = (ItemToggleLayout) findViewById(R.id.toggleLayout);
		delayBar = (SeekBar) findViewById(R.id.phone_remind_delay);
		delayValue = (TextView) findViewById(R.id.phone_delay);
        //百度统计
        setBaiduStat("G2","来电提醒");
	}
	
	@Override
	public void initData() {
		activity = this;
        res = activity.getResources();
        CommonTitleBarUtil.addTitleAll(activity,0, res.getString(R.string.remind_phone), 0, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaving with unsaved edits opens a confirm dialog; with no edits the screen
				// simply closes.
				if (getDataChanged()){
                    showTipsDialog();
                }else {
                    finish();
                }
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveData();
			}
		}, isDeviceConnected());
		CommonTitleBarUtil.setTitleLayoutAllBackground(activity,res.getDrawable(R.drawable.scan_device_bg));
        defaultSwitch=protocolUtils.getNotice().getCallonOff();
        tempSwitch = defaultSwitch;
		noticeOnOff =protocolUtils.getNotice();
		delay = share.getPhoneValue();
		tempDelay = delay;
		// 27 steps give delays 3 to 30: progress 0 means 3 and progress 27 means 30.
		delayBar.setMax(27);
		toggleLayout.setOpen(defaultSwitch);
		// The panel with the delay controls is shown here only when the reminder starts switched
		// on.
		if (noticeOnOff!=null&&defaultSwitch) {
			phone_ll.setVisibility(View.VISIBLE);
			DebugLog.d("来电提醒的值设置值：" + share.getPhoneValue());
			delayValue.setText(getResources().getString(R.string.phone_alert, share.getPhoneValue()));
			delayBar.setProgress(share.getPhoneValue() - MIN_DELAY);
		}

	}

    private void showTipsDialog() {
        // The dialog is built once and reused on later back presses.
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(activity, new TipsDialog.IOnclickListener() {
                @Override
                public void leftButton() {
                    mTipsDialog.dismiss();
                    activity.finish();
                }

                @Override
                public void rightButton() {
                    // Saving needs a connected device; otherwise a toast is shown and the dialog
                    // stays open.
                    if (isDeviceConnected()){
                        View view = CommonTitleBarUtil.getTitleLayoutRightChild(activity);
                        if (view != null) {
                            // Turns the title bar's right button into a spinning refresh icon
                            // while the save completes.
                            view.setBackgroundResource(R.drawable.refresh);
                            Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.progress_drawable);
                            view.startAnimation(loadAnimation);
                        }
                        saveData();
                    }else{
                        NormalToast.showToast(activity,activity.getResources().getString(R.string.fresh_disConn),1000);
                    }
                }
            });
        }
        mTipsDialog.show();
    }

    private void saveData(){
        // Only the working values are written; tempDelay and tempSwitch are not refreshed, because
        // the screen closes after saving.
        share.setPhoneValue(delay);
        noticeOnOff.setCallonOff(defaultSwitch);
        protocolUtils.addNotice(noticeOnOff);
        // The success toast and finish wait one second, which leaves time for the refresh
        // animation started from the dialog.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                NormalToast.showToast(RemindPhoneActivity.this, getResources().getString(R.string.set_success), 1000);
                finish();
            }
        },1000);
        //百度统计
        setBaiduStat("G3","保存1");
    }

	@Override
	public void initEvent() {
		toggleLayout.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {

			@Override
			public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
				DebugLog.d("onToggle......isSwitchOn:" + isSwitchOn);
				// 来电提醒的开关
				if (isSwitchOn) {
					// Contacts, phone state and call log access are requested only when at least
					// one is missing. The result arrives through the request code 100 handlers
					// below.
					List<String> deniedPermissions = Utils.findDeniedPermissions(activity, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
					if (!deniedPermissions.isEmpty()) {
						PermissionGen.with(activity).addRequestCode(100).permissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG).request();
					}
					// The label and bar show the stored delay, not the working one. Progress is
					// stored minus 3, for example 10 gives progress 7.
					delayValue.setText(getResources().getString(R.string.phone_alert, share.getPhoneValue()));
					delayBar.setProgress(share.getPhoneValue() - MIN_DELAY);
					phone_ll.setVisibility(View.VISIBLE);
				} else {
					phone_ll.setVisibility(View.GONE);
				}
				// The panel is shown right away even while permissions are pending; permissionFail
				// turns the switch back off if they are refused.
				defaultSwitch = isSwitchOn;
			}
		});
		delayBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Each drag starts from the stored delay, so a value picked in an earlier drag is
				// not the starting point.
				seekBar.setProgress(share.getPhoneValue() - MIN_DELAY);

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// For example, progress 10 gives a delay of 13, which is shown through the
				// phone_alert string.
				delay = progress + MIN_DELAY;
				delayValue.setText(getResources().getString(
						R.string.phone_alert, delay));
			}
		});
	}

	@PermissionSuccess(requestCode = 100)
	public void permissionSuccess(Object o) {
		DebugLog.d("permissionSuccess");

	}

	@PermissionFail(requestCode = 100)
	private void permissionFail(Object o) {
		// Refused permissions undo the switch in the view and in the working state. The notice
		// object is only updated in memory and reaches ProtocolUtils on the next save.
		toggleLayout.setOpen(false);
		phone_ll.setVisibility(View.GONE);
		noticeOnOff.setCallonOff(false);
		defaultSwitch = false;
		DebugLog.d("permissionFail");
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Passing the result to PermissionGen is what invokes the annotated success or failure
		// method for request code 100.
		PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

    private boolean getDataChanged(){
        boolean isChanged =false;
        // Either a different delay or a different switch state counts as an edit; moving the bar
        // away and back to the same value does not.
        if (tempDelay != delay||tempSwitch!=defaultSwitch){
            isChanged =true;
        }
        return isChanged;
    }

}
