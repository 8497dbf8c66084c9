/*
 * Shows one dial and lets the user put it on the watch. A type 0 dial is set by name over BLE at
 * once. A type 2 (cloud) dial first has its details fetched from the server. If the watch already
 * holds that file, the app switches to it; otherwise the presenter downloads and transfers it
 * while progress is shown. Results come back through the IDialDetailView callbacks. A successful
 * cloud set returns result code 200 with the image URL and file name, and saves them in SPUtils,
 * where CloudDialSetPresenter reads them later.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ToastUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.IntentData;
import com.vallelia.veryfitpro.common.bean.DialBean;
import com.vallelia.veryfitpro.common.bean.DialCloudBean;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.customview.DialProgressView;
import com.vallelia.veryfitpro.util.GlideHelper;
import com.vallelia.veryfitpro.util.LanguageUtil;

public class DialDetailActivity extends BaseActivity<DialDetailPresenter> implements IDialDetailView , View.OnClickListener {
    /**
     * Filled from the launching intent. When it is null, initData sets up no dial content.
     */
    @IntentData
    DialBean dialBean;
    /**
     * Set only by a non-null server reply, so it stays null until details arrive.
     */
    private DialCloudBean cloudBean;

    View viewLine1,viewLine2;
    LinearLayout llName;
    DialProgressView dialProgressView;
    ImageView ivDial;
    private Dialog bleEnabledialog;
    TextView tvDialName,tvPhotoSize;
    /**
     * True only for type 2 dials, and it chooses the cloud branch in onClick and setDialResult.
     */
    private boolean isFromCloud = false;

    /**
     * The "cloud_name" extra sent by the caller. It is compared with watchNowGetCloudName to
     * decide whether a download is needed.
     */
    private String watchLocalCloudName = "";
    private String watchNowGetCloudName = "";

    /**
     * Holds the last value given to setDialProgress.
     */
    private int progress = 0;
    /**
     * True from the start of a cloud download until setSuccess or setFail. While true, it blocks
     * repeat taps, the title back button and the back key.
     */
    private boolean isSetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        setTitle(R.string.dial_detail);
        commonTitleBarHelper.setLeftOnClick(v -> {
            if (isSetting){
                ToastUtil.showToast(R.string.requesting);
                return;
            }
            finish();
        });

        watchLocalCloudName = getIntent().getStringExtra("cloud_name");

        // A dial already marked selected shows the "current dial" label, and onClick later ignores
        // taps on it.
        if (dialBean != null) {
            if (dialBean.isSelected){
                dialProgressView.setText(R.string.current_dial);
            }else {
                dialProgressView.setText(getResources().getText(R.string.set_default_dial));
            }
            if (dialBean.getType() == 0) {
                refreshDefaultView();
                // Both sources may be applied. The URL image, when present, is requested after the
                // resource and replaces it once loaded.
                if (dialBean.resImg != 0) {
                    ivDial.setImageResource(dialBean.resImg);
                }
                if (!TextUtils.isEmpty(dialBean.imgUrl)) {
                    GlideHelper.initImageWithFileCache(this, dialBean.imgUrl, ivDial);
                }
            } else if (dialBean.getType() == 2) {
                isFromCloud = true;
                refreshCloudView();
                // The reply arrives in getCloudDialDetailFromServer, which fills cloudBean and
                // watchNowGetCloudName.
                mPersenter.getDialDetailById(dialBean.getId());
            }
        }
    }

    private void refreshDefaultView() {
        ivDial.setVisibility(View.VISIBLE);
        tvPhotoSize.setVisibility(View.GONE);
        viewLine1.setVisibility(View.GONE);
        viewLine2.setVisibility(View.GONE);
        llName.setVisibility(View.GONE);
    }
    /**
     * ivDial's visibility is not changed here. It is made visible once the server image is loaded.
     */
    private void refreshCloudView() {
        tvPhotoSize.setVisibility(View.VISIBLE);
        viewLine1.setVisibility(View.VISIBLE);
        viewLine2.setVisibility(View.VISIBLE);
        llName.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_dial_detail;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.stvProgress){
            if(dialBean != null && dialBean.isSelected){
                return;
            }
            // For non-cloud dials the wait dialog stays until setDialResult dismisses it.
            if (!isFromCloud){
                BLEManager.setWatchPlate(dialBean.name);
                showWaitDialog(null,false);
            }else{
                // The file is already on the watch when the local name contains the server-derived
                // name. For example, "face01.iwf" matches a zip named "face01.zip", so the watch
                // just switches to it. Before server data arrives watchNowGetCloudName is "", and
                // contains("") is true, so the inner check makes the tap do nothing then.
                if (isFromCloud && !TextUtils.isEmpty(watchLocalCloudName) && watchLocalCloudName.contains(watchNowGetCloudName)) {
                    if (!TextUtils.isEmpty(watchNowGetCloudName)) {
                        BLEManager.setWatchPlate(watchNowGetCloudName);
                        showWaitDialog(null, false);
                    }
                }else{
                    // The download path is refused while a set is running, while the presenter
                    // reports another transfer, or with no network. The network case goes through
                    // setFail so the failure dialog is shown.
                    if (isSetting){
                        return;
                    }
                    if (mPersenter.isBusy()) {
                        LogUtil.dAndSave("正在传输其他文件，请稍后", LogPath.BUG_PATH);
                        showToast(R.string.file_transfer_busy);
                        return;
                    }
                    if (!NetworkUtil.checkNetworkConnect(this)){
                        setFail(R.string.cloud_dial_download_fail);
                        return;
                    }
                    // Set before starting, so further taps return early until setSuccess or
                    // setFail clears it.
                    isSetting = true;
                    resetDialProgressColor(true);
                    if (mPersenter != null){
                        mPersenter.setDial(cloudBean);
                    }
                }
            }
        }
    }

    /**
     * true shows the in-progress colours and resets progress to 0. false fills the bar to 100 in
     * the done colours.
     */
    private void resetDialProgressColor(boolean isSetting){
        if (isSetting){
            dialProgressView.setTextColor(getResources().getColor(R.color.normal_font_color));
            dialProgressView.setStrokeColor(getResources().getColor(R.color.set_dial_progress_color));
            dialProgressView.setProgressColor(getResources().getColor(R.color.set_dial_progress_color));
            setDialProgress(0);
        }else{
            dialProgressView.setProgress(100);
            dialProgressView.setTextColor(getResources().getColor(R.color.white));
            dialProgressView.setStrokeColor(getResources().getColor(R.color.data_color));
            dialProgressView.setProgressColor(getResources().getColor(R.color.data_color));
        }
    }
    @Override
    public void getCloudDialDetailFromServer(DialCloudBean data) {
        // Replies for non-cloud dials are ignored.
        if (isFromCloud) {
            if (data != null) {
                cloudBean = data;
                GlideHelper.load(this, data.getImage(), R.drawable.dial_139_2, R.drawable.dial_139_2, ivDial);
                ivDial.setVisibility(View.VISIBLE);
                if (cloudBean != null && cloudBean.getZip()!= null && !TextUtils.isEmpty(cloudBean.getZip().getOriginalFileName())) {
                    // Only a trailing "zip" is replaced, so "face01.zip" becomes "face01.iwf".
                    // This name is what the watch is told to switch to and what is saved
                    // afterwards.
                    watchNowGetCloudName = cloudBean.getZip().getOriginalFileName().replaceAll("zip$", "iwf");
                }
                if (data.getZip() != null){
                    // Integer division, so 204800 gives "200KB" and anything below 1024 gives
                    // "0KB".
                    String fileSize = data.getZip().getFileSize() / 1024 + "KB";
                    tvPhotoSize.setText(fileSize);
                }else{
                    tvPhotoSize.setText("unKnow");
                }
                if (data.getDialPlateNames()!= null){
                    // The language code is used as an index into the name list. When it is out of
                    // range, the name view is left unchanged.
                    if (LanguageUtil.getLanguageCode() < data.getDialPlateNames().size()){
                        tvDialName.setText(data.getDialPlateNames().get(LanguageUtil.getLanguageCode()).getName());
                    }
                }
            } else {
                ToastUtil.showToast(R.string.no_network_tip);
                tvPhotoSize.setText("unKnow");
            }

        }
    }
    @Override
    public void setDialResult(boolean success){
        dismissWaitDialog();
        if (success){
            if (!isFromCloud){
                ToastUtil.showToast(R.string.set_success);
                setResult(200);
                finish();
            }else {
                if (isFromCloud && !TextUtils.isEmpty(watchLocalCloudName) && watchLocalCloudName.contains(watchNowGetCloudName)) {
                    ToastUtil.showToast(R.string.set_success);
                    Intent msg = new Intent();
                    msg.putExtra("cloud_photo_url", cloudBean != null ? cloudBean.getImage() : "");
                    msg.putExtra("cloud_dial_name", TextUtils.isEmpty(watchNowGetCloudName) ? "" : watchNowGetCloudName);
                    // These keys are read back by CloudDialSetPresenter.onGetPlateFileInfo to pick
                    // the id for the server lookup.
                    SPUtils.put("LAST_SET_CLOUD_PHOTO_NAME", TextUtils.isEmpty(watchNowGetCloudName) ? "" : watchNowGetCloudName);
                    SPUtils.put("LAST_SET_CLOUD_PHOTO_ID", cloudBean != null ? cloudBean.getId() : "");
                    DialDetailActivity.this.setResult(200, msg);
                    DialDetailActivity.this.finish();
                }
            }
        }else{
            ToastUtil.showToast(R.string.set_fail);
        }
    }

    @Override
    public void downLoadSuccess() {
        LogUtil.dAndSave("云端表盘下载成功",LogPath.SERVER_PATH);
    }

    @Override
    public void setDialProgress(int progress) {
        this.progress = progress;
        if (progress < 10) {
            dialProgressView.setProgress(getResources().getString(R.string.download_now), progress);
        } else {
            dialProgressView.setProgress(getResources().getString(R.string.sync_wallpaper_ing), progress);
        }
    }

    @Override
    public void setSuccess(String idName) {
        ToastUtil.showToast(R.string.fresh_success);
        resetDialProgressColor(false);
        dialProgressView.setText(R.string.current_dial);
        mPersenter.clearFile();

        Intent msg = new Intent();
        msg.putExtra("cloud_photo_url", cloudBean != null ? cloudBean.getImage() : "");
        msg.putExtra("cloud_photo_id", cloudBean != null ? cloudBean.getId() : "");
        msg.putExtra("cloud_dial_name", TextUtils.isEmpty(watchNowGetCloudName) ? "" : watchNowGetCloudName);
        SPUtils.put("LAST_SET_CLOUD_PHOTO_NAME", TextUtils.isEmpty(watchNowGetCloudName) ? "" : watchNowGetCloudName);
        SPUtils.put("LAST_SET_CLOUD_PHOTO_ID", cloudBean != null ? cloudBean.getId() : "");
        DialDetailActivity.this.setResult(200, msg);
        DialDetailActivity.this.finish();

        // finish does not stop this method, so the flag is still cleared after it.
        isSetting = false;
    }

    @Override
    public void setFail(int ResId) {
        mPersenter.clearFile();
        isSetting = false;
        resetDialProgressColor(false);
        dialProgressView.setText(R.string.fresh_failed);
        showBleEnableDialog(ResId);
    }

    /**
     * The dialog is built once with the first message. Later calls only swap the message text, and
     * a dialog already showing is not shown again.
     */
    private void showBleEnableDialog(int resId) {
        if (bleEnabledialog == null) {
            bleEnabledialog = new CommonDialog.Builder(mActivity).setMessage(resId)
                    .setMessageTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    .setMessageTextColor(R.color.normal_font_color)
                    .setRightTextColor(R.color.normal_font_color)
                    .setLeftButton(null,null)
                    .setRightButton(R.string.i_see, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setCancelable(false).create();

        }else{
            if (!TextUtils.isEmpty(getString(resId))) {
                TextView contentTextView = bleEnabledialog.findViewById(R.id.message);
                contentTextView.setText(getString(resId));
            }
        }
        if(bleEnabledialog.isShowing()){
            return;
        }
        bleEnabledialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a set is running, the back key is not passed to super, so default back handling
        // does not start. A toast is shown instead.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (isSetting){
                ToastUtil.showToast(R.string.requesting);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
