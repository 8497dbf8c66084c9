/*
 * Drives a device firmware update screen. The update info comes from one of three places: the
 * launching intent, a blank local-test object, or a lookup that the presenter runs by device id. A
 * local zip path is then built from the id and version. Pressing the update area stops the BLE
 * connection service, then either downloads the file or starts the update at once if the file
 * already exists. Results come back both as Handler messages handled by resolveMsg and as
 * IUpdateListener callbacks, and most failure paths reset the screen through setEnableUpdate.
 * While this activity's flag or the presenter's flag is set, the title-bar back button and the
 * back key are blocked.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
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
import android.widget.Toast;

import com.bradalin.service.ACMsg;
import com.solmeza.multi.dfu.DFUManager;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.service.BleConnectService;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.BleScanTool;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.event.UpdateEvent;
import com.galvolor.second.common.model.web.AngleFitSdk;
import com.galvolor.second.common.model.web.OtaModel;
import com.galvolor.second.common.presenter.UpdatePrestener;
import com.galvolor.second.common.utils.AppConstant;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceUpateActivity extends BaseActivity implements UpdatePrestener.IUpdateListener, View.OnClickListener {
    public TextView mUpdateBtn;
    /**
     * Keys for the launching intent's extras; initData reads the id, address and name only when
     * the DFU_MODE_KEY value is true.
     */
    public static final String DEVICENAME_KEY = "deviceName";
    public static final String DEVICEADDR_KEY = "deviceAddr";
    public static final String DEVICEID_KEY = "deviceId";
    public static final String DFU_MODE_KEY = "isDfuMode";
    private Resources res;
    private Activity activity;

    /**
     * Stays null until it is set from the "deviceInfo" extra, the local-test branch or
     * GetDeviceUpdateInfoListener; setWidgetData and updateSuccess dereference it, so they must
     * run only after it is set.
     */
    private DeviceUpdateInfo updateInfo = null;
    private TextView mNewVersionTv;
    private TextView mUpdateContentTv;
    private TextView mUpdateProgressTv;
    private ProgressBar mUpdateProgressPb;
    private LinearLayout mUpdateSurplusLl;
    private UpdatePrestener updateModel;
    private int deviceId;
    private String deviceAddr;
    private String deviceName;
    /**
     * Built only by setWidgetData; while it is null, update() returns after the Bluetooth check
     * without doing anything.
     */
    private String filePath;
    private TextView mCurrentVersionTv;
    /**
     * Assigned in update(); resolveMsg cases 2 and 3 call exists() on it, so they rely on update()
     * having run first.
     */
    File file;
    private TextView mTvTitle;
    private ImageView mIvUpdate;
    private RelativeLayout mLayoutUpdate;
    private ImageView mIvPb;
    /**
     * Created during construction, so it is bound to the main thread's looper; the presenter gets
     * it through setHandler and with each download or update call, and every message it posts ends
     * up in resolveMsg.
     */
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            resolveMsg(msg);
        }
    };

    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * Set by update() and prepare(), cleared by setEnableUpdate, updateFaild and updateSuccess; it
     * is ORed with the presenter's own flag to decide whether leaving is allowed.
     */
    private boolean isUpdating = false;
    private OtaModel otaModel;
    /**
     * Loaded from SPUtils in initData, so a failure from an earlier session makes the next button
     * press ask for a re-download; message 2 sets it, while message 3 and a 100% message 1 clear
     * the stored value.
     */
    private boolean downloadFailed = false;

    @Override
    public void initViews() {
        // onDestroy sets this to true, so it is cleared here to let a download started from this
        // new screen run.
        MyApplication.STOP_DOWNLOAD = false;
        setContentView(R.layout.activity_device_update_new);
        updateModel = new UpdatePrestener(this);
        // The presenter reports back both through this handler and through the listener set on the
        // next line.
        updateModel.setHandler(updateHandler);
        updateModel.setIUpdateListener(this);
        mUpdateBtn = (TextView) findViewById(R.id.update_btn);
        mNewVersionTv = (TextView) findViewById(R.id.tv_new_version);
        mUpdateContentTv = (TextView) findViewById(R.id.tv_update_content);
        mUpdateProgressTv = (TextView) findViewById(R.id.tv_update_progress);
        mUpdateProgressPb = (ProgressBar) findViewById(R.id.update_progress_pb);
        mUpdateSurplusLl = (LinearLayout) findViewById(R.id.update_surplus_ll);
        mTvTitle = (TextView) findViewById(R.id.tv_new_version_title);
        mIvUpdate = (ImageView) findViewById(R.id.iv_new_version);
        mLayoutUpdate = (RelativeLayout) findViewById(R.id.layout_update_button);
        mIvPb = (ImageView) findViewById(R.id.iv_update_pb);
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_top);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params;
        params = layout.getLayoutParams();
        // The top block takes a third of the screen height; for example, a 1920 px tall display
        // gives 640 px.
        params.height = dm.heightPixels / 3;
        layout.setLayoutParams(params);
        // Paired with unregister in onDestroy; the subscription is sticky, so an UpdateEvent
        // posted earlier is delivered as soon as this registers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();
        updateInfo = (DeviceUpdateInfo) getIntent().getSerializableExtra("deviceInfo");
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, res.getString(R.string.title_device_update), null);
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
        CommonTitleBarUtil.getTitleLayoutLeft(activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While either flag is set, a toast is shown and the return skips finish(), so the
                // screen stays open.
                if (updateModel.isUpdating() || isUpdating) {
                    try {
                        Toast.makeText(activity, R.string.updating_can_not_exit, Toast.LENGTH_SHORT).show();
                        return;
                    } catch (Exception e) {
                        LogUtil.writeBugLog("升级过程中点返回白屏了:" + e.getStackTrace(), true);
                    }
                }
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Id, address and name are read only in DFU mode; otherwise deviceId stays 0 and the
            // address and name stay null for the branches below.
            boolean isDfuMode = bundle.getBoolean(DFU_MODE_KEY);
            if (isDfuMode && bundle != null) {
                updateModel.setIsDfuMode(true);
                deviceId = bundle.getInt(DEVICEID_KEY);
                deviceAddr = bundle.getString(DEVICEADDR_KEY);
                deviceName = bundle.getString(DEVICENAME_KEY);
                updateModel.setDeviceAdd(deviceAddr);
                updateModel.setDeviceId(deviceId);
                updateModel.setIsSyn(true);
            }
        }
        if (updateInfo != null) {
            DebugLog.d("从设备界面跳转过来的升级");
            setWidgetData();
        } else {
            // Local test: a blank info object that carries only the id is used, and the screen
            // fills in at once without a server lookup.
            if (DeviceFragment.isLocalTestUpdate) {
                updateInfo = new DeviceUpdateInfo();
                updateInfo.id = deviceId;
                updateModel.setIsDfuMode(true);
                setWidgetData();
            } else {
                DebugLog.d("从扫描界面跳转过来的升级");
                // The lookup result arrives later through GetDeviceUpdateInfoListener, which calls
                // setWidgetData; until then the update area is disabled.
                updateModel.setIGetDeviceUpdateInfoListener(new GetDeviceUpdateInfoListener());
                updateModel.setIsDfuMode(true);
                updateModel.setDeviceId(deviceId);
                updateModel.setDeviceAdd(deviceAddr);
                updateModel.getDeviceUpdateInfoByDeviceId();
                BasicInfos basicInfos = new BasicInfos();
                basicInfos.setDeivceId(deviceId);
                basicInfos.setMacAddress(deviceAddr);
                basicInfos.setBasicName(deviceName);
                // A firmware version of -1 goes into the SDK's shared BasicInfos along with the
                // id, MAC address and name taken from the extras.
                basicInfos.setFirmwareVersion(-1);
                AngleFitSdk.getInstance().basicInfos = basicInfos;
                mLayoutUpdate.setEnabled(false);
            }
        }
        otaModel = new OtaModel();
        downloadFailed = (boolean) SPUtils.get("downloadFailed", false);
    }

    private void setWidgetData() {
        mNewVersionTv.setText(String.format(getResources().getString(R.string.update_version), updateInfo.getVersion()));
        SPUtils.put("update_version", updateInfo.getVersion() + "");
        mLayoutUpdate.setEnabled(true);
        // Chooses the Chinese text when the locale string contains "zh" (for example "zh_CN"), and
        // the English text otherwise.
        String content =
                getResources()
                        .getConfiguration()
                        .locale.toString()
                        .contains("zh") ? updateInfo.info_ch : updateInfo.info_en;
        mUpdateContentTv.setText(String.format(getResources().getString(R.string.new_version_detial), Html.fromHtml(content)));
        StringBuffer stringBuffer = new StringBuffer();
        // Builds FILE_PATH + "update_<id>_<version>.zip"; for example, id 12 and version 30 give
        // "update_12_30.zip". update() reuses a file already at this path instead of downloading
        // again.
        stringBuffer.append(AppConstant.FILE_PATH).append("update_").append(updateInfo.getId()).append("_").append(updateInfo.version).append(".zip");
        filePath = stringBuffer.toString();
        updateModel.setFilePath(filePath);
        d("filePath:" + filePath);
    }

    @Override
    public void initEvent() {
        mLayoutUpdate.setOnClickListener(this);
        // A forced update starts as soon as events are wired, always with isReDownload false,
        // whatever downloadFailed holds.
        if (updateInfo != null && updateInfo.isForceUpdate()) {
            update(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_update_button:
                update(downloadFailed);
                break;
        }
    }

    public void update(boolean isReDownload) {
        if (!BleScanTool.getInstance().isBluetoothOpen()) {
            Toast.makeText(activity, R.string.fresh_ble_close, Toast.LENGTH_SHORT).show();
        } else {
            // The connection service is stopped before the transfer starts, and onDestroy starts
            // it again.
            stopService(new Intent(DeviceUpateActivity.this, BleConnectService.class));
            if (filePath != null) {
                file = new File(filePath);
                isUpdating = true;
                // With no file on disk, the download runs first and its 100% message (case 1) then
                // starts the update; with an existing file, the update starts directly.
                if (!file.exists()) {
                    d("url is not exits down");
                    updateModel.downLoadFile(updateInfo, filePath, updateHandler, isReDownload);
                } else {
                    d("url is  exits down");
                    updateModel.update(updateHandler);
                }
                // The UI switches to its in-progress state right away, before any result arrives,
                // and the update area stays disabled until a reset.
                mUpdateProgressTv.setText(R.string.otaConning);
                mUpdateSurplusLl.setVisibility(View.VISIBLE);
                mLayoutUpdate.setEnabled(false);
                mUpdateBtn.setText(R.string.config_update_file);
                mUpdateContentTv.setText(R.string.update_notice);
                mTvTitle.setText("");
                mIvUpdate.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_update_normal));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells any running download to stop, brings back the connection service stopped in
        // update(), releases the presenter and cancels any DFU transfer.
        MyApplication.STOP_DOWNLOAD = true;
        startService(new Intent(DeviceUpateActivity.this, BleConnectService.class));
        updateModel.closeResource();
        EventBus.getDefault().unregister(this);
        DFUManager.getManager().cancel();
    }

    private void resolveMsg(Message msg) {
        switch (msg.what) {
            // download progress
            case 1:
                // Download progress in percent; at 100 the update starts on the downloaded file
                // and the stored failure flag is cleared.
                int progress = (Integer) msg.obj;
                mUpdateProgressPb.setProgress(progress);
                if (progress == 100) {
                    updateModel.update(updateHandler);
                    SPUtils.put("downloadFailed", false);
                }
                d("progress:" + progress);
                mUpdateProgressTv.setText(progress + "%");
                mUpdateSurplusLl.setVisibility(View.VISIBLE);
                break;
            // download failed, next attempt re-downloads
            case 2:
                setEnableUpdate();
                if (file.exists()) {
                    file.delete();
                }
                Toast.makeText(activity, R.string.httpConnError, Toast.LENGTH_SHORT).show();
                mUpdateSurplusLl.setVisibility(View.GONE);
                mUpdateBtn.setText(R.string.start_update);
                mTvTitle.setText(R.string.has_last_version);
                downloadFailed = true;
                SPUtils.put("downloadFailed", true);
                break;
            // Same screen reset as case 2, but the stored failure flag is cleared instead of set.
            case 3:
                setEnableUpdate();
                if (file.exists()) {
                    file.delete();
                }
                Toast.makeText(activity, R.string.httpConnError, Toast.LENGTH_SHORT).show();
                mUpdateSurplusLl.setVisibility(View.GONE);
                mUpdateBtn.setText(R.string.start_update);
                mTvTitle.setText(R.string.has_last_version);
                downloadFailed = false;
                SPUtils.put("downloadFailed", false);
                break;
            // Update failed: the screen is reset, the bar is zeroed and the button offers another
            // attempt.
            case 12:
                d("handleMessage UPDATE_FAILED");
                setEnableUpdate();
                mUpdateBtn.setText(R.string.update_again);
                mUpdateProgressPb.setProgress(0);
                mTvTitle.setText(R.string.upgrade_failed);
                mIvUpdate.setImageDrawable(getResources().getDrawable(R.drawable.icon_update_failed));
                break;
            case 11:
                setEnableUpdate();
                break;
            // device status before the update starts
            case 10:
                byte status = (byte) msg.obj;
                switch (status) {
                    case 0:
                        d("准备升级喽");
                        mLayoutUpdate.setEnabled(false);
                        break;
                    case 1:
                        mUpdateProgressTv.setText(R.string.otaLowPower);
                        setEnableUpdate();
                        break;
                    case 2:
                        mUpdateProgressTv.setText(R.string.otanotSupport);
                        setEnableUpdate();
                        break;
                }
                break;
            case 100:
                // Failure visuals are shown only if an update was running; the reset below always
                // runs.
                if (isUpdating) {
                    mTvTitle.setText(R.string.upgrade_failed);
                    mIvUpdate.setImageDrawable(getResources().getDrawable(R.drawable.icon_update_failed));
                    mUpdateBtn.setText(R.string.update_again);
                }
                setEnableUpdate();
                break;
            case 10010:
                // Only acts while updating; the extra setEnabled repeats what setEnableUpdate
                // already did.
                if (isUpdating) {
                    setEnableUpdate();
                    mLayoutUpdate.setEnabled(true);
                    mUpdateBtn.setText(R.string.start_update);
                }
                break;
            // download limit reached
            case 80010:
                // Download-limit dialog; after it is dismissed the area is reset but left
                // disabled, so no new attempt can start from this screen.
                Dialog dialog = DialogUtil.showUpdateTipsDialog(activity, getString(R.string.downloads_reached_limit));
                dialog.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        setEnableUpdate();
                        mLayoutUpdate.setEnabled(false);
                        mLayoutUpdate.setVisibility(View.VISIBLE);
                        mUpdateBtn.setText(R.string.start_update);
                    }
                });
                break;
        }
    }

    /**
     * Common reset of the progress UI and of isUpdating; it does not touch the button text or
     * title, so each caller sets those itself.
     */
    private void setEnableUpdate() {
        d("setEnableUpdate............");
        mLayoutUpdate.setEnabled(true);
        mUpdateProgressPb.setProgress(0);
        mUpdateProgressTv.setText("");
        mUpdateSurplusLl.setVisibility(View.GONE);
        isUpdating = false;
        mIvPb.clearAnimation();
        mIvPb.setVisibility(View.GONE);
    }

    public void d(String msg) {
        LogUtil.d(this, msg);
    }

    @Override
    public void updateFaild() {
        d("updateFaild");
        mLayoutUpdate.setEnabled(true);
        mUpdateBtn.setText(R.string.update_again);
        mTvTitle.setText(R.string.update_failed);
        mIvPb.clearAnimation();
        mIvPb.setVisibility(View.GONE);
        mUpdateProgressPb.setProgress(0);
        mUpdateSurplusLl.setVisibility(View.GONE);
        CommonTitleBarUtil.getTitleLayoutLeft(DeviceUpateActivity.this).setEnabled(true);
        isUpdating = false;
        updateModel.setIsUpdating(false);
        mIvUpdate.setImageDrawable(getResources().getDrawable(R.drawable.icon_update_failed));
    }

    @Override
    public void updateProgressBar(int progress) {
        mLayoutUpdate.setEnabled(false);
        mUpdateProgressTv.setText(progress + "%");
        mUpdateProgressPb.setProgress(progress);
        mUpdateBtn.setText(getString(R.string.updated));
        mIvPb.clearAnimation();
        mIvPb.setVisibility(View.GONE);
        if (mUpdateSurplusLl.getVisibility() != View.VISIBLE) {
            mUpdateSurplusLl.setVisibility(View.VISIBLE);
        }
        if (progress == 100) {
            mIvPb.setVisibility(View.VISIBLE);
            startRotateAnimation(mIvPb);
            mUpdateBtn.setText(R.string.test_result);
        }
    }

    @Override
    public void updateSuccess() {
        mUpdateSurplusLl.setVisibility(View.GONE);
        mLayoutUpdate.setVisibility(View.GONE);
        mTvTitle.setText(R.string.upgrade_param_setting);
        CommonTitleBarUtil.getTitleLayoutLeft(DeviceUpateActivity.this).setEnabled(true);
        d("updateInfo.version:" + updateInfo.version);
        String tempAddr = BleSharedPreferences.getInstance().getBindDeviceAddr();
        // The new version is stored only when the updated device's address matches the bound
        // device's address and that address is not empty.
        if (!TextUtils.isEmpty(tempAddr) && updateModel.getDeviceAdd().equals(tempAddr)) {
            protocolUtils.getDeviceByDb().setFirmwareVersion(updateInfo.version);
            SPUtils.put("DEVICE_VERSION", updateInfo.version);
        }
        mNewVersionTv.setText(R.string.latest_version);
        isUpdating = false;
        // This activity is itself a subscriber, so the post also triggers onUpdateSuccessEvent
        // here.
        EventBus.getDefault().post(new UpdateEvent(true));
    }

    private String getResultUrl(ACMsg acMsg) {
        return acMsg.getACObject("result").getString("url").toString();
    }

    @Override
    public void synchroData(final int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mUpdateProgressTv.setText(progress + "%");
                mUpdateProgressPb.setProgress(progress);
            }
        });
    }


    @Override
    public void prepare() {
        isUpdating = true;
        mIvPb.setVisibility(View.VISIBLE);
        startRotateAnimation(mIvPb);
        mLayoutUpdate.setEnabled(false);

    }

    @Override
    public void retry(int i) {
        mUpdateBtn.setText(R.string.reconnecting);
        mIvPb.setVisibility(View.VISIBLE);
        startRotateAnimation(mIvPb);
        mLayoutUpdate.setEnabled(false);
    }

    @Override
    public void successAndNeedToPromptUser() {
        // A success that needs user attention: confirming the dialog resets the screen and shows
        // the start button again.
        final Dialog dialog = DialogUtil.showUpdateTipsDialog(activity, getString(R.string.update_result_tips));
        dialog.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                setEnableUpdate();
                mLayoutUpdate.setVisibility(View.VISIBLE);
                mUpdateBtn.setText(R.string.start_update);
            }
        });

    }

    private void startRotateAnimation(View view) {
        view.setVisibility(View.VISIBLE);
        view.clearAnimation();
        // Rotates 0 to 359 degrees around the view's centre, one turn every 500 ms, repeating
        // forever; clearing first restarts any running spin.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 359.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(rotateAnimation);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean state = false;
        // The back key is consumed with a toast while either flag is set; any other key falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && (updateModel.isUpdating() || isUpdating)) {
            Toast.makeText(activity, R.string.updating_can_not_exit, Toast.LENGTH_SHORT).show();
            state = true;
        } else {
            state = super.onKeyDown(keyCode, event);
        }
        return state;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUpdateSuccessEvent(UpdateEvent event) {
        if (!isDeviceConnected()) {
            protocolUtils.reConnect();
        }
    }

    /**
     * Answers the lookup started in initData; its callbacks post UI work with runOnUiThread.
     */
    private class GetDeviceUpdateInfoListener implements UpdatePrestener.IGetDeviceUpdateInfoListener {
        @Override
        public void getUpdateDeviceInfo(final DeviceUpdateInfo deviceUpdateInfo) {
            // Assigned before posting, so setWidgetData sees the new info when it runs.
            updateInfo = deviceUpdateInfo;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setWidgetData();
                }
            });
        }

        @Override
        public void getUpdateDeviceFaild() {
            // On lookup failure the update text is cleared and the area stays disabled, so no
            // update can start.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mUpdateContentTv.setText("");
                    mLayoutUpdate.setEnabled(false);
                }
            });
        }
    }
}
