/*
 * Lets the user switch incoming-call alerts on or off and choose an alert delay between MIN_DELAY
 * and MAX_DELAY. The seek bar's progress is the delay minus MIN_DELAY. initData sets MIN_DELAY for
 * the connected device, reads the switch from the NoticeOnOff record and the delay from share, and
 * snapshots both into tempSwitch and tempDelay. saveData writes the switch and delay back to those
 * local stores and closes the screen after one second. The back button compares against the
 * snapshots and, if anything changed, offers a dialog to discard or save. Turning the switch on
 * requests phone permission when it is missing, and a refusal turns the switch back off.
 */
package com.vallelia.veryfitpro.module.device;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.utils.PermissionUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.data.database.bean.NoticeOnOff;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;

public class RemindPhoneActivity extends BaseActivity {
    /**
     * Request code matched in requestPermissionsFail, so only a refused phone request reverts the
     * switch.
     */
    private final static int REQUEST_PHONE_PERMISSION = 17;
    /**
     * Static and not final. initData sets MIN_DELAY for the current device each time the screen
     * opens.
     */
    private static int MAX_DELAY = 30;
    private static int MIN_DELAY = 3;

    @BindView(R.id.toggleLayout)
    ItemToggleLayout toggleLayout;
    @BindView(R.id.phone_delay)
    TextView phoneDelay;
    @BindView(R.id.phone_remind_delay)
    SeekBar phoneRemindDelay;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.tv_alert_min)
    TextView mTvAlertMin;
    @BindView(R.id.tv_alert_max)
    TextView mTvAlertMax;
    @BindView(R.id.rl_progress_min_max)
    RelativeLayout rlProgressMinMax;

    private boolean phoneSwitch;    //开关
    private int delayTime;        //延时时间
    /**
     * Holds the stored notice switches. Only the call flag is read and written on this screen; the
     * other flags are saved back as they were loaded.
     */
    private NoticeOnOff noticeOnOff;
    private Dialog mTipsDialog;
    /**
     * Values captured when the screen opens. getDataChanged compares against them to decide
     * whether leaving needs the save prompt.
     */
    private boolean tempSwitch;
    private int tempDelay;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_phone;
    }

    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.remind_phone).setRightAnimation(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveData();
            }
        }, true, true);
        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getDataChanged()) {
                    showTipsDialog();
                } else {
                    finish();
                }
            }
        });
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        // These three device ids allow a minimum of 2. Every other device, and the case with no
        // stored BasicInfo, gets 3.
        if (basicInfo != null && (basicInfo.deivceId == 6715
                || basicInfo.deivceId == 6716
                || basicInfo.deivceId == 6717)) {
            MIN_DELAY = 2;
        } else {
            MIN_DELAY = 3;
        }
        mTvAlertMin.setText(String.valueOf(MIN_DELAY));
        noticeOnOff = ProSpDeviceManager.getNoticeOff();
        if (noticeOnOff == null) {
            noticeOnOff = new NoticeOnOff();
        }
        phoneSwitch = noticeOnOff.isCallonOff();
        tempSwitch = phoneSwitch;
        toggleLayout.setOpen(phoneSwitch);
        // The seek bar runs from 0 to MAX_DELAY - MIN_DELAY. With a minimum of 3 that is 0 to 27,
        // and with 2 it is 0 to 28.
        phoneRemindDelay.setMax(MAX_DELAY - MIN_DELAY);
        // The delay is read from share, separately from noticeOnOff. Progress and label are filled
        // only when the switch is on; otherwise they are filled the first time the toggle opens.
        delayTime = share.getPhoneValue();
        tempDelay = delayTime;
        if (phoneSwitch) {
            phoneLl.setVisibility(View.VISIBLE);
            // For example, a delay of 10 with MIN_DELAY 3 gives progress 7.
            phoneRemindDelay.setProgress(delayTime - MIN_DELAY);
            phoneDelay.setText(getResources().getString(R.string.phone_alert, delayTime));
        }

        initEvent();
    }

    private void initEvent() {
        toggleLayout.setOnToggleListener((layout, open) -> {
            if (open) {
                // The delay panel is shown right away, even while the permission request is
                // pending. A refusal is handled in requestPermissionsFail.
                if (!PermissionUtil.checkSelfPermission(getBaseContext(), PermissionUtil.getPhonePermission())) {//没有权限，申请权限
                    requestPermissions(REQUEST_PHONE_PERMISSION, PermissionUtil.getPhonePermission());
                }
                phoneLl.setVisibility(View.VISIBLE);
                phoneRemindDelay.setProgress(delayTime - MIN_DELAY);
                phoneDelay.setText(getResources().getString(R.string.phone_alert, delayTime));
            } else {
                phoneLl.setVisibility(View.GONE);
            }
            // Only the in-memory flag changes here. Nothing is stored until saveData runs.
            this.phoneSwitch = open;
        });

        phoneRemindDelay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This is the inverse of the progress mapping: progress 7 with MIN_DELAY 3 gives a
                // delay of 10.
                delayTime = progress + MIN_DELAY;
                phoneDelay.setText(getResources().getString(R.string.phone_alert, delayTime));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Snaps the thumb to the current delay when a drag begins, so the drag starts from
                // the stored value.
                seekBar.setProgress(delayTime - MIN_DELAY);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void showTipsDialog() {
        // The dialog is built once and reused on later back presses.
        if (mTipsDialog == null) {
            mTipsDialog = DialogUtil.showSaveDataTipDialog(mActivity, new DialogUtil.IOnclickListener() {
                @Override
                public void leftButton() {
                    mTipsDialog.dismiss();
                    finish();
                }

                @Override
                public void rightButton() {
                    // Saving from the prompt requires a connected device. Otherwise a toast is
                    // shown and the dialog is not dismissed on this path.
                    if (isDeviceConnected()) {
                        commonTitleBarHelper.startRightAnimation();
                        saveData();
                    } else {
                        showToast(R.string.disConnected);
                    }
                }
            });
        }
        mTipsDialog.show();
    }

    private void saveData() {
        // Writes only to local stores: the delay into share and the switch into the NoticeOnOff
        // record.
        share.setPhoneValue(delayTime);
        noticeOnOff.setCallonOff(phoneSwitch);
        ProSpDeviceManager.setNoticeOff(noticeOnOff);
        // The success toast and finish are delayed by 1000 ms, posted on a Handler tied to the
        // current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showToast(R.string.set_success);
                finish();
            }
        }, 1000);
        setBaiduStat("G3", "保存1");
    }

    /**
     * Returns true when either value differs from the snapshot taken in initData. For example, an
     * unchanged switch with the delay moved from 5 to 6 still counts as changed.
     */
    private boolean getDataChanged() {
        if (tempDelay != delayTime || tempSwitch != phoneSwitch) {
            return true;
        }
        return false;
    }

    @Override
    public void requestPermissionsSuccess(int requestCode) {
        DebugLog.d("permissionSuccess");
    }

    @Override
    public void requestPermissionsFail(int requestCode) {
        // Reverts both the visible toggle and phoneSwitch, so a later save stores the switch as
        // off.
        if (requestCode == REQUEST_PHONE_PERMISSION) {
            toggleLayout.setOpen(false);
            phoneLl.setVisibility(View.GONE);
            DebugLog.d("permissionFail");
            phoneSwitch = false;
        }
    }
}
