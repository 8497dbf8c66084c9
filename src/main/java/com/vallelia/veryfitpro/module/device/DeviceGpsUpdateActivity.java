/*
 * Screen that upgrades the GPS data on a connected device. It is opened with the device's GPS info
 * and the server's version info as intent extras, passes both to the presenter, and draws the
 * presenter's callbacks on a progress bar, status texts and one update button. The button runs its
 * checks before it asks the presenter to start. Download and transfer each report 0–100 percent on
 * the same bar. While the presenter reports an update in progress, both the title-bar back arrow
 * and the hardware back key are refused with a toast.
 */
package com.vallelia.veryfitpro.module.device;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.DeviceGpsInfo;
import com.vallelia.veryfitpro.common.bean.GpsVersionInfo;
import com.vallelia.veryfitpro.common.ble.BleHelper;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;

public class DeviceGpsUpdateActivity extends BaseActivity<DeviceGpsUpdatePresenter> implements View.OnClickListener, IDeviceGpsUpdateView {

    /**
     * Request code that requestPermissionsSuccess compares against. Only a grant for this code
     * re-enables the update button.
     */
    private static int REQUEST_WRITE_EXTERNAL_STORAGE_CODE = 2;

    @BindView(R.id.layout_top)
    LinearLayout mLayoutTop;
    @BindView(R.id.tv_new_version_title)
    TextView mTvTitle;
    @BindView(R.id.update_btn)
    TextView mUpdateBtn;
    @BindView(R.id.iv_new_version)
    ImageView mIvUpdate;
    @BindView(R.id.tv_new_version)
    TextView mNewVersionTv;
    @BindView(R.id.tv_update_content)
    TextView mUpdateContentTv;
    @BindView(R.id.update_progress_pb)
    ProgressBar mUpdateProgressPb;
    @BindView(R.id.tv_update_progress)
    TextView mUpdateProgressTv;
    @BindView(R.id.layout_update_button)
    RelativeLayout mLayoutUpdate;
    @BindView(R.id.iv_update_pb)
    ImageView mIvPb;
    @BindView(R.id.update_surplus_ll)
    LinearLayout mUpdateSurplusLl;

    /**
     * Extra keys written by startActivity and read in initData with getSerializableExtra, so both
     * beans travel as Serializable extras.
     */
    public static final String SERVER_GPS_INFO_KEY = "server_gps";
    public static final String DEVICE_GPS_INFO_KEY = "device_gps";

    public static void startActivity(Activity activity, DeviceGpsInfo deviceGpsInfo, GpsVersionInfo gpsVersionInfo) {
        Intent intent = new Intent(activity, DeviceGpsUpdateActivity.class);
        intent.putExtra(SERVER_GPS_INFO_KEY, gpsVersionInfo);
        intent.putExtra(DEVICE_GPS_INFO_KEY, deviceGpsInfo);
        activity.startActivity(intent);
    }

    /**
     * Server version shown on screen. It is replaced by onCheckGpsVersionResult, and setWidgetData
     * reads it without a null check, so it must be set before that call.
     */
    private GpsVersionInfo mGpsVersionInfo = null;
    private DeviceGpsInfo mDeviceGpsInfo = null;
    private boolean isUpgradeSuccess = false;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_device_gps_update;
    }

    @Override
    public void initViews() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = mLayoutTop.getLayoutParams();//得到控件的LayoutParams
        // The top area is sized to one third of the screen height, for example 1920 px gives 640
        // px.
        lp.height = dm.heightPixels / 3;
        mLayoutTop.setLayoutParams(lp);//把LayoutParams重新设置给控件
        commonTitleBarHelper.setTitle(getString(R.string.gps_version_label));
        // With a maximum of 100, the percent values from the presenter go straight into
        // setProgress.
        mUpdateProgressPb.setMax(100);
    }

    @Override
    public void initData() {
        commonTitleBarHelper.setTitle(R.string.gps_version_label)
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The log records whether an update was running when back was tapped.
                        // While it is running, the screen stays open.
                        mPersenter.saveLog("用户点击返回键：" + mPersenter.isUpdating());
                        if (mPersenter.isUpdating()) {
                            showToast(R.string.updating_can_not_exit);
                            return;
                        }
                        finish();
                    }
                });
        mGpsVersionInfo = (GpsVersionInfo) getIntent().getSerializableExtra(SERVER_GPS_INFO_KEY);
        mDeviceGpsInfo = (DeviceGpsInfo) getIntent().getSerializableExtra(DEVICE_GPS_INFO_KEY);
        mPersenter.saveLog("gps信息 mGpsVersionInfo = " + mGpsVersionInfo + ", mDeviceGpsInfo = " + mDeviceGpsInfo);
        // Without server info, the presenter gets no update info, no version text is filled in,
        // and the title keeps its layout visibility. The button listener is attached in either
        // case.
        if (mGpsVersionInfo != null) {
            mPersenter.setUpdateInfo(mDeviceGpsInfo, mGpsVersionInfo);
            setWidgetData();
            mTvTitle.setVisibility(View.VISIBLE);
        }
        initEvent();
    }

    @Override
    public void requestPermissionsSuccess(int code) {
        super.requestPermissionsSuccess(code);
        if (code == REQUEST_WRITE_EXTERNAL_STORAGE_CODE) {
            mLayoutUpdate.setEnabled(true);
        }
    }

    private void setWidgetData() {
        mNewVersionTv.setText(StringUtil.format(getResources().getString(R.string.update_version), mGpsVersionInfo.getGpsVersion()));
        String content = mGpsVersionInfo.getDescription();
        // A null description is shown as an empty string, so the detail template always receives
        // an argument.
        mUpdateContentTv.setText(StringUtil.format(getResources().getString(R.string.new_version_detial, content == null ? "" : content)));
    }

    public void initEvent() {
        mLayoutUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The checks run in order, and the first one that fails shows its toast and stops. For
        // example, with Bluetooth off the Bluetooth toast is shown even if the device is also
        // disconnected. isBusy guards against starting while another file transfer or upgrade is
        // running.
        switch (v.getId()) {
            case R.id.layout_update_button:
                if (!BleHelper.isBluetoothOpen()) {
                    showToast(getResources().getString(R.string.fresh_ble_close));
                    return;
                }
                if (!BleSdkWrapper.isConnected()) {
                    showToast(getResources().getString(R.string.disConnected));
                    return;
                }
                if (!NetworkUtil.checkNetworkConnect(this)) {
                    showToast(R.string.no_network_tips);
                    return;
                }
                if (mPersenter.isBusy()) {
                    LogUtil.dAndSave("正在传输其他文件或者正在升级epo，请稍后", DEVICE_GPS_INFO_KEY);
                    showToast(R.string.file_transfer_busy);
                    return;
                }
                mPersenter.startUpgrade();
                break;
            default:
                break;
        }
    }

    private void startRotateAnimation(View animationView) {
        animationView.setVisibility(View.VISIBLE);
        animationView.clearAnimation();
        RotateAnimation rotate = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(500);
        rotate.setRepeatCount(Animation.INFINITE);
        animationView.startAnimation(rotate);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While updating, the back key is consumed by returning true, so the activity stays. All
        // other keys, and back when idle, go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mPersenter.isUpdating()) {
                showToast(R.string.updating_can_not_exit);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check guards the presenter call. Its onDestroy runs after the superclass
        // teardown.
        if (mPersenter != null) {
            mPersenter.onDestroy();
        }
    }

    @Override
    public void onGetGpsInfo(DeviceGpsInfo deviceGpsInfo) {

    }

    @Override
    public void onCheckGpsVersionResult(GpsVersionInfo gpsVersionInfo) {
        // A null result only clears the description text. The previous mGpsVersionInfo is kept.
        if (gpsVersionInfo != null) {
            mGpsVersionInfo = gpsVersionInfo;
            setWidgetData();
        } else {
            mUpdateContentTv.setText("");
        }
    }

    @Override
    public void onGpsUpgradeStart() {
        // Passing false only disables the button. The error code is ignored on that path, and the
        // title is hidden until success or failure shows it again.
        updateBtnStatus(false, 0);
        mUpdateProgressPb.setProgress(0);
        mUpdateProgressTv.setText("0%");
        mUpdateSurplusLl.setVisibility(View.VISIBLE);
        mUpdateBtn.setText(R.string.config_update_file);
        mUpdateContentTv.setText(R.string.gps_update_tips);

        mIvPb.clearAnimation();
        mIvPb.setVisibility(View.GONE);
        mIvUpdate.setImageResource(R.drawable.icon_gps_update_ready);
        isUpgradeSuccess = false;
        mTvTitle.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDownloadStart() {
    }

    @Override
    public void onDownloadProgress(int percent) {
        updateProgress(percent);
    }

    @Override
    public void onDownloadSuccess() {
    }

    @Override
    public void onDownloadFailed(int errorCode, String msg) {
        // Download, transfer and overall failures all go through updateBtnStatus(true, code),
        // which resets the screen to its failed state.
        updateBtnStatus(true, errorCode);
    }

    @Override
    public void onGpsTransStart() {
        // Transfer restarts the bar at 0, so a full upgrade runs the bar from 0 to 100 twice: once
        // for download and once for transfer.
        mUpdateBtn.setText(R.string.upgrading);
        mUpdateProgressPb.setProgress(0);
        mUpdateProgressTv.setText("0%");
    }

    @Override
    public void onGpsTransProgress(int percent) {
        updateProgress(percent);
    }

    @Override
    public void onGpsTransSuccess() {
    }

    @Override
    public void onGpsTransFailed(int errorCode, String msg) {
        updateBtnStatus(true, errorCode);
    }

    @Override
    public void onGpsUpgradeSuccess() {
        // On success the progress row and update button are hidden, so no further upgrade can be
        // started from this screen.
        mTvTitle.setVisibility(View.VISIBLE);
        mUpdateSurplusLl.setVisibility(View.GONE);
        mLayoutUpdate.setVisibility(View.GONE);
        mTvTitle.setText(R.string.upgrade_success);
        mNewVersionTv.setText(R.string.latest_version);
        mIvPb.clearAnimation();
        mIvPb.setVisibility(View.GONE);
        mIvUpdate.setImageResource(R.drawable.icon_gps_update_success);
        isUpgradeSuccess = true;
    }

    @Override
    public void onGpsUpgradeFailed(int errorCode) {
        mTvTitle.setVisibility(View.VISIBLE);
        updateBtnStatus(true, errorCode);
    }

    private void updateProgress(int progress) {
        // For example, 42 shows "42%" and fills the bar to 42 of 100.
        mUpdateProgressTv.setText(progress + "%");
        mUpdateProgressPb.setProgress(progress);
    }

    /**
     * With true, it re-enables the button, clears the progress, sets the failed title, and shows
     * the presenter's message for errorCode. With false, it only disables the button. Every call
     * with true in this class comes from a failure callback.
     */
    private void updateBtnStatus(boolean updateBtnStatus, int errorCode) {
        mLayoutUpdate.setEnabled(updateBtnStatus);
        if (updateBtnStatus) {
            mUpdateProgressPb.setProgress(0);
            mUpdateProgressTv.setText("");
            mUpdateSurplusLl.setVisibility(View.GONE);
            // error codes 17 and 12 offer a fresh start instead of a retry
            if (errorCode == 17 || errorCode == 12) {
                mUpdateBtn.setText(R.string.start_update);
            } else {
                mUpdateBtn.setText(R.string.update_again);
            }
            mTvTitle.setText(R.string.upgrade_failed);
            showToast(mPersenter.getMessageByCode(errorCode));

            mIvUpdate.setImageResource(R.drawable.icon_gps_update_failed);
        }
    }
}
