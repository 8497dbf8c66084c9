/*
 * Lets the user pick a wallpaper photo, shows a scaled preview, sends a JSON job naming the source
 * and output files to the device manager, and then pushes a file to the watch while drawing
 * transfer progress on a dial. onActivityResult stores the picked bitmap in tempBitmap. The
 * stvProgress click starts the transfer, and its listener posts each event to myhandler as an arg1
 * code: 2 on start, the percent during transfer, 100 on success and -1 on failure. myhandler
 * updates the views and, on success, writes tempBitmap over the cached wallpaper. While
 * isSetWallpapering is true, the title-bar back action and the back key refuse to close the
 * screen.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.ToastUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.file.transfer.FileTransferConfig;
import com.vallelia.ble.file.transfer.IFileTransferListener;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.common.bean.MakePhotoBean;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.common.photo.PhotoHelper;
import com.vallelia.veryfitpro.customview.WallPaperProgressView;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.module.NormalToast;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.ImageUtil;

public class SwitchWallpaperActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_add_wallpaper)
    public RelativeLayout mRl_add_wallpaper;
    @BindView(R.id.iv_wrist_watch)
    ImageView ivWristWatch;
    @BindView(R.id.iv_show_wallpaper)
    ImageView show_wallpaper;
    @BindView(R.id.wall_dialProgressView)
    WallPaperProgressView mDialProgressView;
    @BindView(R.id.stvProgress)
    SuperTextView mSuperTextView;
    @BindView(R.id.iv_show_wallpaper_time)
    ImageView iv_show_wallpaper_time;

    /**
     * Output path named in the photo job built by onActivityResult, and deleted after a successful
     * transfer. It is public and static, so other classes can read the same path.
     */
    public static String setPhotoPath = LogPath.WALLPAPER_PATH+"/wallpaper_to_set"+".png";
    /**
     * Last bitmap returned by the photo helper. It is written over the cached wallpaper file only
     * when a transfer succeeds.
     */
    private Bitmap tempBitmap;
    public MakePhotoBean makePhotoBean;
    private String jsonStr;
    private final String CHAR_ENCODE = "UTF-8";
    /**
     * Format value copied into every MakePhotoBean this screen builds.
     */
    int format = 5;
    /**
     * Last code handled by myhandler, after in-transfer values are raised to at least 2.
     */
    int progress = 0;
    SwitchWallpaperActivity mSwitchWallpaperActivity;
    PhotoHelper photoHelper;
    /**
     * Set by the transfer's onStart. The title-bar back action and onKeyDown refuse to close the
     * screen while it is true, and only the failure branch of myhandler clears it.
     */
    private boolean isSetWallpapering = false;
    private Dialog bleEnabledialog;

    @Override
    public void handleMessage(BaseMessage msg) {
        super.handleMessage(msg);
        // Any other message type is handled only by the base class.
        if (msg.getType() == 304) {
            showBleEnableDialog();
        }
    }

    private void showBleEnableDialog() {
        // The dialog is built once and reused by later 304 messages. It cannot be cancelled, and
        // its right button finishes the activity.
        if (bleEnabledialog == null) {
            bleEnabledialog = new CommonDialog.Builder(mActivity)
                    .setMessage(R.string.dialog_ble_msg)
                    .setMessageTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    .setMessageTextColor(R.color.normal_font_color)
                    .setRightTextColor(R.color.normal_font_color)
                    .setLeftButton(null, null)
                    .setRightButton(R.string.sure, (dialog, which) -> {
                        finish();
                    }).setCancelable(false)
                    .create();
        }

        // show() is skipped when the dialog is already visible, so repeated messages do not reopen
        // it.
        if (bleEnabledialog.isShowing()) {
            return;
        }
        bleEnabledialog.show();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_switch_wallpaper;
    }

    @Override
    public void initViews() {
        // When the decode returns null, the progress dial is hidden. When a cached wallpaper
        // decodes, the dial appears only if the file the transfer button sends already exists.
        Bitmap bitmap = BitmapFactory.decodeFile(CacheHelper.getInstance().getWallPaper());
        if (bitmap != null) {
            show_wallpaper.setImageBitmap(bitmap);
            if (FileUtil.fileExists(CacheHelper.getPhotoToWallPaperPath())) {
                mDialProgressView.setVisibility(View.VISIBLE);
            }
        } else {
            mDialProgressView.setVisibility(View.GONE);
        }
        if (FunctionHelper.isSpecialWallpaper()) {
            iv_show_wallpaper_time.setImageDrawable(getResources().getDrawable(R.drawable.watch_date_view2));
        }
        // Screens shorter than 1980 pixels get smaller top margins: 25 dp for the watch image and
        // 20 dp for the add area.
        if (ScreenUtil.getScreenHeight() < 1980) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivWristWatch.getLayoutParams();
            params.topMargin = ScreenUtil.dip2px(25.0F);
            ivWristWatch.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) mRl_add_wallpaper.getLayoutParams();
            params.topMargin = ScreenUtil.dip2px(20.0F);
            mRl_add_wallpaper.setLayoutParams(params);
        }
    }

    @Override
    public void initData() {
        mSwitchWallpaperActivity = this;
        commonTitleBarHelper.initLayout(0);
        commonTitleBarHelper.setTitle(R.string.my_wallpaper);
        // While a transfer is marked running, title-bar back only shows a toast instead of
        // finishing.
        commonTitleBarHelper.setLeftOnClick((view) -> {
            if (isSetWallpapering) {
                ToastUtil.showToast(R.string.requesting);
            } else {
                finish();
            }
        });
        photoHelper = new PhotoHelper(this);
        mRl_add_wallpaper.setOnClickListener(this);
        mSuperTextView.setOnClickListener(this);
        // The registered device response callback ignores every response.
        BLEManager.registerDeviceResponseCommonCallBack((respondKey, result) -> {

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_add_wallpaper:
                photoHelper.showWallPaperPhotosDaiglog(this);
                break;
            case R.id.stvProgress:
                // This button and the add area stay disabled until myhandler sees a failure. On
                // success, only the add area is re-enabled before the screen closes.
                mSuperTextView.setClickable(false);//刷新壁纸的时候不允许点击；
                mDialProgressView.setProgressColor(getResources().getColor(R.color.wallpaper_gray_bg));
                // Any running common-file transfer is stopped before the new one starts from the
                // photo-to-wallpaper path.
                BLEManager.stopTranCommonFile();
                BLEManager.startTranCommonFile(FileTransferConfig.getDefaultTransPictureConfig(CacheHelper.getPhotoToWallPaperPath(), new IFileTransferListener() {
                    @Override
                    public void onStart() {
                        isSetWallpapering = true;
                        // Start is reported as code 2, which myhandler handles like an in-transfer
                        // percent.
                        Message message = Message.obtain();
                        message.arg1 = 2;
                        myhandler.sendMessage(message);
                    }

                    @Override
                    public void onProgress(int progress) {
                        if (progress == 99) {
                            Log.d("更换壁纸", "99");
                        }
                        // The listener methods only post codes; every view change happens in
                        // myhandler.
                        Message message = Message.obtain();
                        message.arg1 = progress;
                        myhandler.sendMessage(message);
                    }

                    @Override
                    public void onSuccess() {
                        Log.d("更换壁纸", "更换壁纸成功");
                        Message message = Message.obtain();
                        message.arg1 = 100;
                        myhandler.sendMessage(message);
                    }

                    @Override
                    public void onFailed(String s) {
                        Log.d("更换壁纸", "更换壁纸失败,返回信息" + s);
                        Message message = Message.obtain();
                        message.arg1 = -1;
                        myhandler.sendMessage(message);
                    }
                }));

                mRl_add_wallpaper.setClickable(false);
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler myhandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            progress = msg.arg1;
            // Failure fills the dial to 100 with the default label and re-enables both controls so
            // another attempt can start.
            if (progress == -1) {//失败
                isSetWallpapering = false;
                mRl_add_wallpaper.setClickable(true);
                mDialProgressView.setProgress(100);
                mDialProgressView.setText(R.string.dial_set_default);
                mDialProgressView.setTextColor(getResources().getColor(R.color.white));
                mSuperTextView.setClickable(true);
                showToast(R.string.fresh_failed);
            } else if (progress <= 99) {//传输中
                if (progress <= 2) {
                    progress = 2;
                }
                mDialProgressView.setProgress(progress);
                mDialProgressView.setProgressColor(getResources().getColor(R.color.wallpaper_green_bg));
                mDialProgressView.setStrokeColor(getResources().getColor(R.color.wallpaper_green_bg));
            } else {
                isSetWallpapering = true;
                mDialProgressView.setProgressColor(getResources().getColor(R.color.wallpaper_green_bg));
                mRl_add_wallpaper.setClickable(true);
                mDialProgressView.setText(R.string.fresh_success);
                showToast(R.string.fresh_success);
                FileUtil.deleteFile(CacheHelper.getWallPaperTemp());
                FileUtil.deleteFile(setPhotoPath);
                if (tempBitmap != null) {
                    FileUtil.deleteFile(CacheHelper.getInstance().getWallPaper());
                    ImageUtil.saveWallPaper(tempBitmap, CacheHelper.getInstance().getWallPaper());
                }
                NormalToast.showToast(getApplicationContext(), getString(R.string.fresh_success), 500);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(200);
                        finish();
                    }
                }, 1000);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the helper returns null, nothing below runs and tempBitmap is left null.
        tempBitmap = photoHelper.onActivityResult(requestCode, resultCode, data);
        if (tempBitmap == null) {
            return;
        }
        Bitmap roundBitmap;
        // The preview follows the watch shape: 80 by 160 on rectangular screens, 240 by 240
        // otherwise.
        if (FunctionHelper.isRectangle()) {
            roundBitmap = Bitmap.createScaledBitmap(tempBitmap, 80, 160, true);
        } else {
            roundBitmap = Bitmap.createScaledBitmap(tempBitmap, 240, 240, true);
        }

        show_wallpaper.setImageBitmap(roundBitmap);

        // The job names the temp wallpaper as input and setPhotoPath as output. It is serialized
        // with Gson and sent to the device manager as type 5500, and then the dial is made
        // visible.
        makePhotoBean = new MakePhotoBean();
        makePhotoBean.setFileName(CacheHelper.getWallPaperTemp());
        makePhotoBean.setSaveFileName(setPhotoPath);
        makePhotoBean.setFormat(format);
        jsonStr = GsonUtil.toJson(makePhotoBean);
        BLEManager.setParaToDeviceByTypeAndJson(5500, jsonStr);
        mDialProgressView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed while a transfer is marked running: returning false without calling
        // super keeps the activity open.
        if (keyCode == KeyEvent.KEYCODE_BACK && isSetWallpapering) {
            ToastUtil.showToast(R.string.requesting);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
