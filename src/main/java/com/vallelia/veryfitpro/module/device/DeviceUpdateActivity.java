/*
 * Drives a device firmware update screen. Update info arrives either in the launching intent or
 * from the presenter, which is given a device id and address; the screen then shows the version
 * and release notes and starts the update through the presenter when the button is pressed or the
 * info marks it as forced. The presenter reports back through the prepare, retry, progress,
 * success and failure callbacks, and each one sets the button, progress row, spinner and title for
 * its stage. The isUpdating flag, checked together with the presenter's own isUpdating(), stops
 * the title-bar back action and the back key from leaving while an update runs.
 */
package com.vallelia.veryfitpro.module.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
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
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;
import com.vallelia.veryfitpro.common.bean.OtaEvent;
import com.vallelia.veryfitpro.common.ble.BleHelper;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.EventBusHelper;

public class DeviceUpdateActivity extends BaseActivity<DeviceUpdatePresenter> implements IUpdateView, View.OnClickListener {

    /**
     * Extra keys read in initData. DEVIC_INFO_KEY carries a serializable DeviceUpdateInfo, and the
     * id, address and name keys carry the device's identity for the other launch path.
     */
    public static final String DFU_MODE_KEY = "isDfuMode";
    public static final String DEVICEID_KEY = "deviceId";
    public static final String DEVICEADDR_KEY = "deviceAddr";
    public static final String DEVICENAME_KEY = "deviceName";
    public static final String DEVIC_INFO_KEY = "deviceInfo";
    /**
     * Request code matched in requestPermissionsSuccess; only a grant with this code enables the
     * update button there.
     */
    private static int REQUEST_WRITE_EXTERNAL_STORAGE_CODE = 2;
    @BindView(R.id.update_btn)
    TextView mUpdateBtn;
    @BindView(R.id.tv_new_version_title)
    TextView mTvTitle;
    @BindView(R.id.iv_new_version)
    ImageView mIvUpdate;
    @BindView(R.id.layout_top)
    LinearLayout mLayoutTop;
    @BindView(R.id.tv_new_version)
    TextView mNewVersionTv;

    @BindView(R.id.tv_update_content)
    TextView mUpdateContentTv;
    @BindView(R.id.iv_update_pb)
    ImageView mIvPb;
    @BindView(R.id.layout_update_button)
    RelativeLayout mLayoutUpdate;

    @BindView(R.id.tv_update_progress)
    TextView mUpdateProgressTv;
    @BindView(R.id.update_progress_pb)
    ProgressBar mUpdateProgressPb;
    @BindView(R.id.update_surplus_ll)
    LinearLayout mUpdateSurplusLl;

    private Resources res;
    private int deviceId;
    private String deviceAddr;
    private String deviceName;
    /**
     * Stays null until it comes from the intent or from getUpdateDeviceInfo. setWidgetData reads
     * it without a null check, so it must be set before that call.
     */
    private DeviceUpdateInfo updateInfo = null;
    /**
     * Set to this in initData and used as the context for toasts, drawables and dialogs, so those
     * calls rely on initData having run.
     */
    private Activity activity;
    /**
     * True from update() or prepare() until success, failure or setEnableUpdate. synProgress drops
     * reports while it is false, and both exit guards check it alongside the presenter's flag.
     */
    private boolean isUpdating = false;
    private boolean downloadFailed = false;

    /**
     * Launch path when only the device's identity is known. No DeviceUpdateInfo extra is put, so
     * initData reads the id, address and name and asks the presenter for the update info.
     */
    public static void startActivity(final Activity activity, int deviceId,
                                     String deviceAddr, String deviceName) {
        Intent intent = new Intent(activity, DeviceUpdateActivity.class);
        intent.putExtra(DFU_MODE_KEY, true);//直接跳转DFU升级
        intent.putExtra(DEVICEID_KEY, deviceId);
        intent.putExtra(DEVICEADDR_KEY, deviceAddr);
        intent.putExtra(DEVICENAME_KEY, deviceName);
        activity.startActivity(intent);
    }

    /**
     * Launch path with the update info already known: initData passes it to the presenter and
     * fills the screen at once. A forced-update flag in it starts the update as soon as the screen
     * opens.
     */
    public static void startActivity(final Activity activity, DeviceUpdateInfo info) {
        Intent intent = new Intent(activity, DeviceUpdateActivity.class);
        intent.putExtra(DEVIC_INFO_KEY, info);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_device_update_new;
    }

    @Override
    public void initViews() {
        // Sizes the top area to a third of the screen height by integer division; for example,
        // 1920 px tall gives a 640 px top area.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = mLayoutTop.getLayoutParams();
        params.height = metrics.heightPixels / 3;
        mLayoutTop.setLayoutParams(params);

    }

    @Override
    public void initData() {
        activity = this;
        res = getResources();
        // The title-bar back action refuses to close the screen while either the presenter or this
        // activity reports an update in progress.
        commonTitleBarHelper.setTitle(R.string.device_update)
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPersenter.isUpdating() || isUpdating) {
                            showToast(R.string.updating_can_not_exit);
                        } else {
                            finish();
                        }
                    }
                });
        downloadFailed = (boolean) SPUtils.get("downloadFailed", false);
        updateInfo = (DeviceUpdateInfo) getIntent().getSerializableExtra(DEVIC_INFO_KEY);
        LogUtil.dAndSave("设备信息updateInfo = " + updateInfo, LogPath.DEVICE_UPDATE_PATH);
        LogUtil.dAndSave("按钮置灰2", LogPath.DEVICE_UPDATE_PATH);
        // The button starts disabled. It is enabled once setWidgetData has shown the info, or when
        // the permission with request code 2 is granted.
        mLayoutUpdate.setEnabled(false);
        // A non-null info means the second startActivity overload was used. Otherwise the extras
        // from the first overload are read, and getExtras() must not be null here.
        if (updateInfo != null) {//从设备界面跳转进来的
            LogUtil.d("从设备界面跳转过来的升级");
            mPersenter.setUpdateInfo(updateInfo);
            setWidgetData();
        } else {
            final Bundle bd = getIntent().getExtras();
            deviceId = bd.getInt(DEVICEID_KEY);
            deviceAddr = bd.getString(DEVICEADDR_KEY);
            deviceName = bd.getString(DEVICENAME_KEY);
            // The result comes back through getUpdateDeviceInfo, which fills the screen.
            mPersenter.getUpdateInfo(deviceId, deviceAddr);
        }
        // Runs last, so the forced-update check sees any updateInfo set above.
        initEvent();
    }


    @Override
    public void requestPermissionsSuccess(int requestCode) {
        super.requestPermissionsSuccess(requestCode);
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE_CODE) {
            LogUtil.dAndSave("按钮可点击1", LogPath.DEVICE_UPDATE_PATH);
            mLayoutUpdate.setEnabled(true);
        }
    }


    private void setWidgetData() {
        // Shows the version in the update_version format and stores it as a string under the
        // "update_version" preference key.
        mNewVersionTv.setText(StringUtil.format(getResources().getString(R.string.update_version), updateInfo.getVersion()));
        SPUtils.put("update_version", updateInfo.getVersion() + "");
        // Release notes come from info_ch when the locale string contains "zh" (such as zh_CN or
        // zh_TW) and from info_en otherwise. They are rendered from HTML before going into the
        // new_version_detial format.
        mUpdateContentTv.setText(StringUtil.format(getResources().getString(R.string.new_version_detial,
                Html.fromHtml(getResources().getConfiguration().locale.toString().contains("zh") ? updateInfo.info_ch : updateInfo.info_en))));
        // The button is enabled only when a presenter exists, since pressing it calls into the
        // presenter.
        if (null != mPersenter) {
            LogUtil.dAndSave("按钮可点击2", LogPath.DEVICE_UPDATE_PATH);
            mLayoutUpdate.setEnabled(true);
        } else {
            LogUtil.dAndSave("按钮置灰3", LogPath.DEVICE_UPDATE_PATH);
            mLayoutUpdate.setEnabled(false);
        }
    }

    public void initEvent() {
        mLayoutUpdate.setOnClickListener(this);
        // A forced start is triggered only by info already held when this runs; info that reaches
        // getUpdateDeviceInfo after this point does not start an update.
        if (updateInfo != null && updateInfo.isForceUpdate()) {
            update();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_update_button) {
            update();
        }
    }

    //升级
    public void update() {
        // When Bluetooth is off the user only gets a toast, and the button and progress row stay
        // as they were.
        if (!BleHelper.isBluetoothOpen()) {
            showToast(activity.getString(R.string.fresh_ble_close));
            return;
        }
        // Resets the progress row to 0% and disables the button before the presenter takes over,
        // so a second tap cannot start another run.
        mUpdateProgressPb.setProgress(0);
        mUpdateProgressTv.setText("0%");
        mUpdateSurplusLl.setVisibility(View.VISIBLE);
        LogUtil.dAndSave("按钮置灰5", LogPath.DEVICE_UPDATE_PATH);
        mLayoutUpdate.setEnabled(false);
        mUpdateBtn.setText(R.string.config_update_file);
        mUpdateContentTv.setText(R.string.update_notice);
        // Set before mPersenter.update() so the exit guards and synProgress already treat the
        // update as running when the first callbacks arrive.
        isUpdating = true;
        mTvTitle.setText("");
        mIvUpdate.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_update_normal));
        mPersenter.update();
    }


    /**
     * Returns the screen to idle: the button is enabled, progress is cleared and hidden, the
     * spinner is stopped and hidden, and isUpdating is cleared.
     */
    private void setEnableUpdate(){
        LogUtil.dAndSave("按钮可点击3", LogPath.DEVICE_UPDATE_PATH);
        mLayoutUpdate.setEnabled(true);
        mUpdateProgressPb.setProgress(0);
        mUpdateProgressTv.setText("");
        mUpdateSurplusLl.setVisibility(View.GONE);
        this.isUpdating = false;
        mIvPb.clearAnimation();
        mIvPb.setVisibility(View.GONE);
    }
    @Override
    public void updateFailed(final int code, final String message) {
        // All view work is posted to the UI thread, so this callback may be invoked from any
        // thread.
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isUpdating = false;
                    mLayoutUpdate.setVisibility(View.VISIBLE);
                    mUpdateSurplusLl.setVisibility(View.GONE);
                    // Code 80010 shows the downloads_reached_limit dialog; any other code shows
                    // the message as a toast and offers another attempt.
                    if (code == 80010) {
                        final Dialog dialog = DialogUtil.showUpdateTipsDialog(activity, getString(R.string.downloads_reached_limit));
                        dialog.findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // setEnableUpdate enables the button and the line after it
                                // disables it again, so after this dialog the button stays
                                // disabled with the start_update label.
                                setEnableUpdate();
                                LogUtil.dAndSave("按钮置灰6", LogPath.DEVICE_UPDATE_PATH);
                                mLayoutUpdate.setEnabled(false);
                                mUpdateBtn.setText(R.string.start_update);
                            }
                        });
                    } else {
                        // The button is left enabled with the update_again label, so pressing it
                        // runs update() again from 0%.
                        showToast(message);
                        LogUtil.dAndSave("按钮可点击4", LogPath.DEVICE_UPDATE_PATH);
                        mLayoutUpdate.setEnabled(true);
                        mUpdateBtn.setText(R.string.update_again);
                        mTvTitle.setText(R.string.upgrade_failed);
                        mIvPb.clearAnimation();
                        mIvPb.setVisibility(View.GONE);
                        mUpdateProgressPb.setProgress(0);
                        mIvUpdate.setImageDrawable(getResources().getDrawable(R.drawable.icon_update_failed));

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void updateProgressBar(int percent) {
        // Unlike synProgress, this touches the views directly, so it must be called on the UI
        // thread.
        LogUtil.dAndSave("按钮置灰7", LogPath.DEVICE_UPDATE_PATH);
        mLayoutUpdate.setEnabled(false);
        mUpdateProgressTv.setText(percent + "%");
        mUpdateProgressPb.setProgress(percent);
        mUpdateBtn.setText(R.string.upgrading);
        mIvPb.clearAnimation();
        mIvPb.setVisibility(View.GONE);
        if (mUpdateSurplusLl.getVisibility() != View.VISIBLE) {
            mUpdateSurplusLl.setVisibility(View.VISIBLE);
        }
        // Only exactly 100 restarts the spinner and switches the label to test_result; lower
        // values keep the spinner hidden.
        if (percent == 100) {
            mIvPb.setVisibility(View.VISIBLE);
            startRotateAnimation(mIvPb);
            mUpdateBtn.setText(R.string.test_result);
        }
    }

    @Override
    public void synProgress(int percent) {
        // Reports are ignored unless update() or prepare() has marked an update as running.
        if (!isUpdating) return;
        DebugLog.d("下载进度===> " + percent);
        LogUtil.dAndSave("下载进度===》" + percent, LogPath.DEVICE_UPDATE_PATH);
        // The percent travels in Message.what, and updateHandler applies it on its own thread, so
        // this may be called off the UI thread.
        Message message = Message.obtain();
        message.what = percent;
        updateHandler.sendMessage(message);

    }

    /**
     * Created with no Looper argument while the activity is constructed, so it is bound to the
     * main thread's Looper. It applies a percent like updateProgressBar, but does not change the
     * button label or handle 100.
     */
    Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int percent = msg.what;
            LogUtil.dAndSave("按钮置灰1", LogPath.DEVICE_UPDATE_PATH);
            mLayoutUpdate.setEnabled(false);
            mUpdateProgressTv.setText(percent + "%");
            mUpdateProgressPb.setProgress(percent);
            mIvPb.clearAnimation();
            mIvPb.setVisibility(View.GONE);
            if (mUpdateSurplusLl.getVisibility() != View.VISIBLE) {
                mUpdateSurplusLl.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void updateSuccess() {
        // Hides both the progress row and the update button, so no further update can start from
        // this screen. Event subscribers then get an OtaEvent with 100, and a BLE reconnect is
        // requested.
        mUpdateSurplusLl.setVisibility(View.GONE);
        mLayoutUpdate.setVisibility(View.GONE);
        mTvTitle.setText(R.string.upgrade_success);
        mNewVersionTv.setText(R.string.latest_version);
        isUpdating = false;
        EventBusHelper.post(new OtaEvent(100, null));
        BLEManager.autoConnect();
    }

    @Override
    public void prepare() {
        // Marks the run as started and shows the spinner. The button stays disabled until a
        // success prompt, a failure or setEnableUpdate.
        isUpdating = true;
        mIvPb.setVisibility(View.VISIBLE);
        startRotateAnimation(mIvPb);
        LogUtil.dAndSave("按钮置灰8", LogPath.DEVICE_UPDATE_PATH);
        mLayoutUpdate.setEnabled(false);
    }

    @Override
    public void successAndNeedToPromptUser() {
        // Posts the OtaEvent and reconnects right away, but isUpdating is cleared only when the
        // user confirms the dialog. That handler then resets the screen and shows the button
        // again.
        final Dialog dialog = DialogUtil.showUpdateTipsDialog(activity, getString(R.string.update_result_tips));
        dialog.findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setEnableUpdate();
                mLayoutUpdate.setVisibility(View.VISIBLE);
                mUpdateBtn.setText(R.string.start_update);
            }
        });
        EventBusHelper.post(new OtaEvent(100, null));
        BLEManager.autoConnect();
    }

    @Override
    public void retry(int retry) {
        // Shows the reconnecting label and spinner with the button disabled, and leaves the
        // progress text as it was.
        mUpdateBtn.setText(R.string.reconnecting);
        mIvPb.setVisibility(View.VISIBLE);
        startRotateAnimation(mIvPb);
        LogUtil.dAndSave("按钮置灰9", LogPath.DEVICE_UPDATE_PATH);
        mLayoutUpdate.setEnabled(false);
    }

    private void startRotateAnimation(View v) {
        v.setVisibility(View.VISIBLE);
        v.clearAnimation();
        // Rotates from 0 to 359 degrees about the view's center, 500 ms per turn, repeating until
        // clearAnimation. Clearing first restarts any spin already running.
        RotateAnimation mRotateAnimation = new RotateAnimation(0f, 359f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(500);//设置动画持续时间
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        v.startAnimation(mRotateAnimation);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while an update runs, matching the title-bar guard; other keys,
        // and back when idle, get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (mPersenter.isUpdating() || isUpdating)) {
            showToast(R.string.updating_can_not_exit);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getUpdateDeviceInfo(DeviceUpdateInfo updateInfo) {
        // A null result clears the release notes and leaves the button disabled, as initData set
        // it.
        if (null != updateInfo) {
            this.updateInfo = updateInfo;
            setWidgetData();
        } else {
            mUpdateContentTv.setText("");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work when the screen is destroyed, and is skipped if no
        // presenter exists.
        if (null != mPersenter) {
            mPersenter.onDestroy();
        }
    }
}
