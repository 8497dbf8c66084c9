/*
 * Drives the system settings screen. Its setting rows share one click listener that routes to unit
 * selection, week start, feedback, agreement pages, app update and sign-out, and onResume
 * refreshes their values from the device database, shared preferences and the notification state.
 * An app update runs in two stages: checkAppVersion stores the server's version info in
 * MyApplication and opens the new-version dialog, and that dialog's update button downloads the
 * APK on a worker thread that reports back through mDownloadHandler messages until installation.
 * Sign-out first offers a data backup; while the backup runs, canClick is false, which blocks the
 * title bar, the back key and the row clicks. The protocol callback registered in initData is
 * removed in onDestroy.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.vallelia.veryfitpro.common.bean.AppVersionInfoBean;
import com.jalmebex.multi.bean.AGException;
import com.galvolor.second.common.model.BackUpModel;
import com.jalmebex.multi.inter.AngleFitCallback;
import com.galvolor.second.common.model.web.AngleFitSdk;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.AppUtil;
import com.galvolor.second.common.utils.AppVersionUtil;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.FileUtil;
import com.galvolor.second.common.utils.FunctionsUnit;
import com.galvolor.second.common.utils.HttpUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.NetUtils;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.common.utils.TipsDialog;
import com.galvolor.second.common.utils.UnitUtil;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.galvolor.second.ui.HomeActivity;
import com.vallelia.veryfitpro.util.NotificationHelper;
import com.galvolor.second.ui.TestInterfaceActivity;

import java.io.File;
import java.util.Timer;

/**
 * 系统设置
 */
public class SysSettingsActivity extends BaseActivity implements View.OnClickListener, CustomToggleButton.OnSwitchListener {

    /**
     * Set to this in initData. Dialogs, toasts and string lookups go through it, so it is null
     * until initData runs.
     */
    private Activity activity;
    private CustomToggleButton mCustomToggleButton;
    // 单位设置
    private ItemLableValue unit_set;
    // APP版本
    private ItemLableValue device_update_setting;
    //日志
    private ItemLableValue mLog;
    //开始日
    private ItemLableValue mWeekStart;
    // 用户协议
    private ItemLableValue mUserAgreements;
    // 隐私政策
    private ItemLableValue mPrivacyPolicy;
    //退出登录
    private Button mBtnSingOut;
    //同步数据ui
    private View rlSyncho;
    private TextView tvSynchroProgress;

    /**
     * Assigned in initData; setRedDot and onResume read strings and drawables through it.
     */
    private Resources res;// 资源文件
    private Dialog restartDialog;// 重启
    public static final int RESTART_RESULT_CODE = 100;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * Created with the activity and cancelled in onDestroy; startSyncScanTimer cancels it only
     * when passed false, and a cancelled java.util.Timer cannot schedule tasks again.
     */
    private Timer syncTimer = new Timer();
    /**
     * Created together with dialogCircle in showCircleDialog; when run, it closes that dialog.
     */
    private SettingTimeoutRunnable mSettingTimeoutRunnable = null;
    private Dialog dialogCircle = null;
    /**
     * Loaded on the first setRedDot call that sees a new version, then reused. Bounds are set
     * there because setCompoundDrawables draws nothing for drawables without bounds.
     */
    private Drawable drawableLeft = null;
    private Drawable drawableRight = null;
    // App 新版本对话框
    private Dialog mAppNewVersionDialog;
    /**
     * False while a version request is in flight so repeated taps on the version row don't start a
     * second one; both request callbacks set it back to true.
     */
    private boolean canRequestAppVersion = true;
    /**
     * These three views are looked up when the new-version dialog is created and stay null until
     * then, so the download handler only works once that dialog exists.
     */
    private TextView mtvDownloadProgress;
    private TextView mtvDownloadSize;
    private ProgressBar mPbDownload;
    /**
     * Cleared while the sign-out backup runs; the title buttons, onClick and onBackPressed all
     * ignore input while it is false.
     */
    private boolean canClick = true;

    // 下载进度
    private Handler mDownloadHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj must be a boxed Integer here; any other type throws
                    // ClassCastException.
                    int progress = (int) msg.obj;
                    mPbDownload.setProgress(progress);
                    mtvDownloadProgress.setText(String.format(activity.getString(R.string.updating), progress));
                    // At 100 percent the dialog closes and the APK is installed from the same
                    // version-named path the download was written to.
                    if (progress == 100) {
                        if (mAppNewVersionDialog != null) {
                            mAppNewVersionDialog.dismiss();
                        }
                        AppUtil.installApp(SysSettingsActivity.this, FileUtil.getApkFilePath(MyApplication.sAppVersionInfoBean.getVersionName()));
                    }
                    break;
                case 2:
                    downloadFailed();
                    break;
                case 3:
                    downloadFailed();
                    break;
                case 4:
                    // msg.obj must be a Long. The text shows downloaded bytes against the expected
                    // total, both formatted by sizeConverter.
                    long downloadSize = (long) msg.obj;
                    mtvDownloadSize.setText(String.format(activity.getString(R.string.download_size), FileUtil.sizeConverter(downloadSize), FileUtil.sizeConverter(MyApplication.sAppVersionInfoBean.getFileSize())));
                    break;
            }
        }
    };

    @Override
    public void initViews() {
        // Only looks up views; their listeners and values are attached later in initData,
        // initEvent and onResume.
        setContentView(R.layout.activity_sys_settgins);
        unit_set = (ItemLableValue) findViewById(R.id.unit_set);
        device_update_setting = findViewById(R.id.device_update_setting);
        mLog = findViewById(R.id.log);
        mWeekStart = findViewById(R.id.week_start);
        mUserAgreements = findViewById(R.id.user_agreements);
        mPrivacyPolicy = findViewById(R.id.privacy_policy);
        mBtnSingOut = (Button) findViewById(R.id.btnSingOut);
        rlSyncho = findViewById(R.id.rlSyncho);
        tvSynchroProgress = findViewById(R.id.tvSynchroProgress);
        mCustomToggleButton = findViewById(R.id.toggle);
    }

    @Override
    public void initData() {
        // Assigned before setNavigationBar, which reads it.
        activity = this;
        setNavigationBar();
        res = activity.getResources();
        // Registers with the shared ProtocolUtils instance so device replies such as those
        // requested in onResume reach baseCallBack; onDestroy removes it.
        protocolUtils.setProtocalCallBack(baseCallBack);
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, res.getString(R.string.mine_sys_settings),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (canClick) {
                            finish();
                        }
                    }
                });
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
        // 3秒内连续点击标题5次进入测试页面
        CommonTitleBarUtil.getTitleLayoutMid(activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canClick) {
                    if (count == 0) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                count = 0;
                            }
                        }, 3000);
                    }
                    count++;
                    if (count == 5) {
                        startActivity(new Intent(SysSettingsActivity.this, TestInterfaceActivity.class));
                    }
                }
            }
        });
        // The describe text shows the SDK version, while initEvent puts the app's own version name
        // in the value text.
        device_update_setting.setDescribe(ProtocolUtils.getSDKVersion());
    }

    /**
     * Tap counter for the title easter egg, shared by the click listener and its delayed reset.
     */
    int count = 0;

    @Override
    protected void setNavigationBar() {
        // Makes the status bar immersive and then walks down the content view: the layout root,
        // its first child and that child's first child. The casts require each of these levels to
        // be a ViewGroup.
        ScreenUtil.setImmersiveStatusBar(activity);

        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup subView = (ViewGroup) rootView.getChildAt(0);
        ViewGroup viewGroup = (ViewGroup) subView.getChildAt(0);
        // The innermost view gets fitsSystemWindows and clipToPadding so its padding keeps content
        // clear of the status bar.
        if (viewGroup.getChildAt(0) instanceof ViewGroup) {
            ViewGroup childView = (ViewGroup) viewGroup.getChildAt(0);
            childView.setFitsSystemWindows(true);
            childView.setClipToPadding(true);
            DebugLog.d("viewGroup=LinearLayout is " + (childView instanceof LinearLayout) + ",viewGroup=LinearLayout is " + (childView instanceof FrameLayout));
            ViewGroup.LayoutParams layoutParams = null;
            // Under a LinearLayout parent the width is -1 (MATCH_PARENT) and the height is status
            // bar plus title height; for example, 24 px plus 48 px gives 72 px. Under a
            // RelativeLayout parent both dimensions match the parent.
            if (viewGroup instanceof LinearLayout) {
                layoutParams = new LinearLayout.LayoutParams(-1, (int) (ScreenUtil.getStatusBarHeight(activity.getResources()) + activity.getResources().getDimension(R.dimen.common_tittle_height)));
            } else if (viewGroup instanceof RelativeLayout) {
                layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            } else if (viewGroup instanceof FrameLayout) {

            }
            childView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initEvent() {
        unit_set.setOnClickListener(this);
        device_update_setting.setOnClickListener(this);
        mLog.setOnClickListener(this);
        mWeekStart.setOnClickListener(this);
        mBtnSingOut.setOnClickListener(this);
        mUserAgreements.setOnClickListener(this);
        mPrivacyPolicy.setOnClickListener(this);

        // Shows the installed app's version name as the row value.
        device_update_setting.setValue(AppVersionUtil.getVersionName(activity));
        mCustomToggleButton.setOnSwitchListener(this);
        // Runs once here and again after a successful version check, so a dot for an update found
        // earlier also appears on entry.
        setRedDot();
    }

    /**
     * Does nothing while MyApplication.APP_have_new_version is false, so it never clears a dot
     * that is already drawn.
     */
    private void setRedDot() {
        if (MyApplication.APP_have_new_version) {
            if (drawableLeft == null) {
                drawableLeft = res.getDrawable(R.drawable.dot_red);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            }
            if (drawableRight == null) {
                drawableRight = res.getDrawable(R.drawable.v_right_s);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            }
            ((TextView) device_update_setting.findViewById(R.id.value)).setCompoundDrawables(drawableLeft, null, drawableRight, null);
        }

    }

    @Override
    public void onClick(View v) {
        // One gate for every row, so no row responds while the sign-out backup holds canClick
        // false.
        if (canClick) {
            switch (v.getId()) {
                // Restarting needs a connected device; otherwise only a toast is shown and no
                // dialog opens.
                case R.id.restart: {
                    if (!isDeviceConnected()) {
                        NormalToast.showToast(activity,
                                res.getString(R.string.disConnected), 2000);
                        return;
                    }
                    restartDialog();
                }
                break;
                case R.id.unit_set:// 单位设置
                    // The sync flags are cleared both in preferences and in HomeActivity's static
                    // field before the connection check, so they are reset even when the click is
                    // then rejected.
                    SPUtils.put(HomeActivity.ISSYN_DATA, false);
                    HomeActivity.isSynchoData = false;
                    if (!isDeviceConnected()) {// 未连接设备不可操作
                        NormalToast.showToast(activity,
                                res.getString(R.string.disConnected), 2000);
                        return;
                    } else if (share.isSyncData()) {// 正在同步
                        NormalToast.showToast(activity, getResources().getString(R.string.in_syncing), 1000);
                        return;
                    }
                    FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
                    // Devices with the unitSet function get the full UnitActivity; others get a
                    // wheel dialog with only the metric or imperial choice.
                    if (functionInfos.unitSet) {
                        startToActivity(UnitActivity.class);
                    } else {
                        DialogUtil.showUnitSetDialog(activity,UnitUtil.getMode(),new DialogUtil.OnUnitSetSelectorListener(){

                            @Override
                            public void onWheelSelect(Object object, Object object2) {
                                DebugLog.d("设置公英制返回="+object+",单位值="+object2+",原来的公英制="+share.getUserUnitType());
                                // Connection is checked again because the selection can arrive
                                // long after the dialog opened.
                                if(isDeviceConnected()){
                                    unit_set.setValue((String)object);
                                    share.setUserUnitType(UnitUtil.getMode());
                                    share.setIsFlashData(true);
                                    Units units = protocolUtils.getUnits();
                                    // object2 must be an Integer mode. The mode is copied into the
                                    // device's Units object and sent through PageDataUtil, and the
                                    // flash-data flag is set.
                                    units.setMode((Integer)object2);
                                    PageDataUtil.sendUnits(units);
                                }else{
                                    DebugLog.d("设备未连接");
                                    NormalToast.showToast(activity,
                                            res.getString(R.string.disConnected), 2000);
                                }
                            }
                        });
                    }
                    setBaiduStat("N2", "单位设置");
                    break;
                case R.id.week_start:// 星期开始日
                    startActivity(new Intent(activity, WeekStartActivity.class));
                    setBaiduStat("N11", "星期开始日");
                    break;
                case R.id.device_update_setting:
                    // Customization builds ignore this row entirely.
                    if (!MyApplication.isCustomization) {
                        setBaiduStat("O1", "APP版本");
                        // An already known new version opens the dialog without a network call;
                        // otherwise a check starts only if none is pending.
                        if (MyApplication.APP_have_new_version) {
                            showNewVersionDialog();
                        } else if (canRequestAppVersion) {
                            checkAppVersion();
                        }
                    }
                    break;
                case R.id.log:// 意见反馈
                    startActivity(new Intent(activity,FeedbackTypeListActivity.class));
                    setBaiduStat("P2","意见反馈");
                    break;
                case R.id.user_agreements:
                    Intent intent_agreements = new Intent(activity, WebViewActivity.class);
                    // The "type" extra selects the page in WebViewActivity: 1 for the user
                    // agreement here, 2 for the privacy policy below.
                    intent_agreements.putExtra("type", 1);
                    startActivity(intent_agreements);
                    setBaiduStat("Q19", "用户协议");
                    break;
                case R.id.privacy_policy:
                    Intent intent_policy = new Intent(activity, WebViewActivity.class);
                    intent_policy.putExtra("type", 2);
                    startActivity(intent_policy);
                    break;
                case R.id.btnSingOut:
                // Sign-out needs a network connection; without one only a toast is shown.
                if (NetWorkUtil.isNetWorkConnected()) {
                signOut();
                } else {
                DialogUtil.showToast(this, R.string.network_error);
                }
                break;
                // This id belongs to the update button in the new-version dialog, which
                // showNewVersionDialog wires to this listener.
                case R.id.tv_update: {// 更新
                String path = FileUtil.getApkFilePath(MyApplication.sAppVersionInfoBean.getVersionName());
                File apkFile = new File(path);
                DebugLog.d("file.length()=" + apkFile.length() + "; getFileSize()=" + MyApplication.sAppVersionInfoBean.getFileSize());
                // An existing APK whose length equals the expected size is installed without
                // downloading. For example, with a 20 MB expected size, a 12 MB leftover file
                // fails this test and is downloaded again.
                if (apkFile.exists() && apkFile.length() == MyApplication.sAppVersionInfoBean.getFileSize()) {
                    AppUtil.installApp(this, path);
                } else if (!NetUtils.isConnected()) {
                    Toast.makeText(activity, R.string.httpConnError, Toast.LENGTH_SHORT).show();
                } else {
                    // Switches the dialog to its download layout before the worker thread starts
                    // posting progress to mDownloadHandler.
                    initDialogViews();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HttpUtil.downLoad(mDownloadHandler, path, MyApplication.sAppVersionInfoBean.getUrl());
                        }
                    }).start();
                }
            }
            break;
            }
        }
    }

    private void checkAppVersion() {
        if (!NetUtils.isConnected()) {
            DialogUtil.showToast(R.string.no_network);
        } else {
            // Set before the request and restored in both success and error, so a failed request
            // does not lock the row.
            canRequestAppVersion = false;
            AngleFitSdk.getInstance().getAppVersion(new AngleFitCallback<AppVersionInfoBean>() {
                @Override
                public void success(AppVersionInfoBean appVersionInfoBean) {
                    canRequestAppVersion = true;
                    // Results that arrive after the activity is destroyed are dropped instead of
                    // touching its views.
                    if (!isDestroyed()) {
                        // A null result or one with an empty download URL means the installed
                        // version is current.
                        if (appVersionInfoBean == null || TextUtils.isEmpty(appVersionInfoBean.getUrl())) {
                            DialogUtil.showToast(R.string.latest_version);
                        } else {
                            // Stored globally because the download handler, the update button and
                            // onResume all read the version info from MyApplication.
                            MyApplication.sAppVersionInfoBean = appVersionInfoBean;
                            MyApplication.APP_have_new_version = true;
                            setRedDot();
                            showNewVersionDialog();
                        }
                    }
                }

                @Override
                public void error(AGException e) {
                    canRequestAppVersion = true;
                    if (!isDestroyed()) {
                        DialogUtil.showToast(R.string.httpConnError);
                    }
                }
            });
        }
    }

    /**
     * Does nothing when the dialog has not been created. It hides the cancel button so the
     * download cannot be dismissed with it, then shows 0 percent and the total size.
     */
    private void initDialogViews() {
        if (mAppNewVersionDialog != null) {
            mAppNewVersionDialog.findViewById(R.id.layout_detail).setVisibility(View.GONE);
            mAppNewVersionDialog.findViewById(R.id.layout_download).setVisibility(View.VISIBLE);
            mAppNewVersionDialog.findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
            ((TextView) mAppNewVersionDialog.findViewById(R.id.tv_title)).setText(R.string.downLoading);
            mtvDownloadProgress.setText(String.format(activity.getString(R.string.updating), 0));
            mtvDownloadSize.setText(String.format(activity.getString(R.string.download_size), "0", FileUtil.sizeConverter(MyApplication.sAppVersionInfoBean.getFileSize())));
        }
    }

    /**
     * Shows the error toast immediately and restores the detail layout 1000 ms later through the
     * same handler.
     */
    private void downloadFailed() {
        mDownloadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initAppUpdateDetail();
            }
        }, 1000);
        Toast.makeText(activity, R.string.httpConnError, Toast.LENGTH_SHORT).show();
        // The partial APK is deleted so that a later tap on update does not find a leftover file.
        FileUtil.deleteFile(FileUtil.getApkFilePath(MyApplication.sAppVersionInfoBean.getVersionName()));
    }

    /**
     * Reverses initDialogViews. The cancel button comes back unless the update is forced.
     */
    private void initAppUpdateDetail() {
        if (mAppNewVersionDialog != null) {
            mAppNewVersionDialog.findViewById(R.id.layout_detail).setVisibility(View.VISIBLE);
            mAppNewVersionDialog.findViewById(R.id.layout_download).setVisibility(View.GONE);
            mAppNewVersionDialog.findViewById(R.id.dialog_cancel).setVisibility(View.VISIBLE);
            ((TextView) mAppNewVersionDialog.findViewById(R.id.tv_title)).setText(R.string.find_new_version);
            if (MyApplication.sAppVersionInfoBean.isForceUpdate()) {
                mAppNewVersionDialog.findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
            }
        }
    }

    private void showNewVersionDialog() {
        // Only the first call builds the dialog and caches its progress views; later calls reset
        // it to the detail layout and show it again.
        if (mAppNewVersionDialog == null) {
            AppVersionInfoBean appVersionInfoBean = MyApplication.sAppVersionInfoBean;
            mAppNewVersionDialog = DialogUtil.showAppNewVersionDialog(this,
                    appVersionInfoBean.getVersionName(), FileUtil.sizeConverter(appVersionInfoBean.getFileSize()), appVersionInfoBean.getDescription());
            mAppNewVersionDialog.findViewById(R.id.tv_update).setOnClickListener(this);
            mtvDownloadProgress = (TextView) mAppNewVersionDialog.findViewById(R.id.tv_progress);
            mtvDownloadSize = (TextView) mAppNewVersionDialog.findViewById(R.id.tv_download_size);
            mPbDownload = (ProgressBar) mAppNewVersionDialog.findViewById(R.id.update_progress_pb);
            // A forced update hides the cancel button, so the dialog offers only the update
            // action.
            if (appVersionInfoBean.isForceUpdate()) {
                mAppNewVersionDialog.findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
            }
        } else {
            initAppUpdateDetail();
            mAppNewVersionDialog.show();
        }

    }

    /**
     * 退出登录
     */
    private void signOut() {
        // Hands off to the backup prompt: synchroClick backs up before signing out, and
        // synchroClickNo signs out at once.
        boolean isSyncho = true;
        if (isSyncho) {
            DialogUtil.showSynchro(this, synchroClick, synchroClickNo);

        } else {
            MyApplication.getInstance().signOut();
            finish();
        }
    }

    /**
     *  确定同步同步数据
     */
    View.OnClickListener synchroClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The progress overlay is shown and clicks are locked before the backup starts; the
            // backup callbacks undo both.
            rlSyncho.setVisibility(View.VISIBLE);
            canClick = false;
            synchDbData();
        }
    };

    /**
     *  取消同步同步数据
     */
    View.OnClickListener synchroClickNo = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Signs out without a backup and closes the screen.
            MyApplication.getInstance().signOut();
            SysSettingsActivity.this.finish();
        }
    };

    /**
     * 同步数据到服务器
     */
    private void synchDbData(){
        // Both the success and the failure callbacks sign out and finish, so a failed backup still
        // ends the session. The progress value appears as text, for example 42 becomes "42%".
        new BackUpModel(this).setIBackUp(new BackUpModel.IBackUp() {
            @Override
            public void backupProgress(int percent) {
                tvSynchroProgress.setText(percent+"%");
            }

            @Override
            public void backupSuccess() {
                canClick = true;
                rlSyncho.setVisibility(View.GONE);
                MyApplication.getInstance().signOut();
                SysSettingsActivity.this.finish();
            }

            @Override
            public void backupFaild() {
                canClick = true;
                MyApplication.getInstance().signOut();
                SysSettingsActivity.this.finish();
                rlSyncho.setVisibility(View.GONE);
            }
        }).backUpData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without unitSet, mode 1 shows the unit_select_unit string and any other mode shows
        // unit_select_metric; with unitSet the value is blank because UnitActivity manages units.
        FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
        if(!functionInfos.unitSet)
        {
            if(UnitUtil.getMode() == 1){
                unit_set.setValue(res.getString(R.string.unit_select_unit));
            }else{
                unit_set.setValue(res.getString(R.string.unit_select_metric));
            }
        }else {
            unit_set.setValue("");
        }
        BasicInfos basicInfos = protocolUtils.getDeviceByDb();
        // When no device info is stored, it is requested from the device, and the reply goes to
        // the registered baseCallBack.
        if (basicInfos == null) {
            protocolUtils.getDeviceInfo();
        }
        LogUtil.writeBugLog("isLogin():" + MyApplication.getInstance().isLogin() +
                ",是否支持登录:" + FunctionsUnit.isSupportLogin(), true);
        // The sign-out button is only made visible here, never hidden.
        if (MyApplication.getInstance().isLogin()) {
            mBtnSingOut.setVisibility(View.VISIBLE);
        }
        String[] mTitles = getResources().getStringArray(R.array.WeekStarts);
        // The stored index must be within the WeekStarts array, or this lookup throws.
        mWeekStart.setValue(mTitles[share.getWeekStartIndex()]);
        // For a forced update the dialog is shown again whenever the screen resumes, for example
        // after the user leaves the installer. sAppVersionInfoBean must be set before this line,
        // because it is read before the dialog check.
        if (MyApplication.sAppVersionInfoBean.isForceUpdate() && mAppNewVersionDialog != null && !mAppNewVersionDialog.isShowing()) {
            initAppUpdateDetail();
            mAppNewVersionDialog.show();
        }
        // The saved switch choice defaults to true. If system notifications are off, the switch is
        // shown off and the showing flag is cleared. Otherwise the switch shows the saved choice,
        // and setNotify runs if the flag says nothing is showing.
        boolean status = (boolean) SPUtils.get("notification_status", true);
        if (!NotificationHelper.getInstance().isNotificationEnabled()) {
            mCustomToggleButton.setSwitchState(false);
            SPUtils.put("notification_is_showing", false);
        } else {
            mCustomToggleButton.setSwitchState(status);
            Boolean isShowing = (boolean) SPUtils.get("notification_is_showing", false);
            if (!isShowing) {
                NotificationHelper.getInstance().setNotify();
            }
        }
    }

    /*
     * 重启设备
     */
    private void restartDialog() {

        // A new confirmation dialog is built only when none is currently showing, so repeated taps
        // don't stack dialogs.
        if (restartDialog == null || !restartDialog.isShowing()) {
            restartDialog = new TipsDialog(activity,
                    getResources().getString(R.string.cancelRestart), getResources()
                    .getString(R.string.cancel), getResources().getString(
                    R.string.comfrim_str), new TipsDialog.IOnclickListener() {

                @Override
                public void leftButton() {

                }

                @Override
                public void rightButton() {
                    NormalToast.testDataToast(activity,"重启设备",3000);
                    restartDevice(null);
                }
            });
            // Not cancelable, so the dialog closes only through its buttons.
            restartDialog.setCancelable(false);
            restartDialog.show();
        }

    }

    /**
     * Only forwards device info to the base implementation.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onDeviceInfo(BasicInfos deviceInfo) {
            super.onDeviceInfo(deviceInfo);
        }
    };

    private ProgressDialog mProgressDialog;

    private void showProgressDialog(String msg) {
        if (!isDestroyed()) {
            // The spinner dialog is created on first use and reused. closeProgressDialog discards
            // it, so the next call builds a fresh one.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setIndeterminate(true);
                mProgressDialog.setCancelable(false);
            }
            mProgressDialog.setMessage(msg);
            mProgressDialog.show();
        }
    }

    private void closeProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    class SettingTimeoutRunnable implements Runnable {

        @Override
        public void run() {
            closeCircleDialog();
        }
    }

    private void showCircleDialog() {

        // The dialog and its timeout runnable are created only when dialogCircle is null, and the
        // reference is kept after dismissal.
        if (dialogCircle == null) {

            dialogCircle = DialogUtil.showBoundResultDialog(this, R.string.restart_param_setting, 0.9f, true);

            mSettingTimeoutRunnable = new SettingTimeoutRunnable();

        }
    }

    private void closeCircleDialog() {

        if (dialogCircle != null) {
            dialogCircle.dismiss();
        }

        if (mSettingTimeoutRunnable != null) {

        }
    }

    private void restartDevice(View view) {

        // When connected, the sync flag is saved before the health data sync starts; the unit row
        // checks this flag. When disconnected, a toast is shown and a connection to the bound
        // address is attempted.
        if (isDeviceConnected()) {

            startSyncScanTimer(true);

            share.setSyncData(true);

            protocolUtils.StartSyncHealthData();
        } else {
            DebugLog.d("设备未连接");
            NormalToast.showToast(activity,
                    res.getString(R.string.disConnected), 2000);

            protocolUtils.connect(share.getBindDeviceAddr());
        }
    }

    // 关闭时取消计时器
    private void startSyncScanTimer(boolean isStartFlag) {

        // Only a false argument has an effect: it cancels the shared timer.
        if (!isStartFlag) {
            if (syncTimer != null) {
                syncTimer.cancel();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the sign-out backup runs.
        if (canClick) {
            super.onBackPressed();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is removed from the shared ProtocolUtils instance, and the dialog is
        // dismissed so no window outlives the activity.
        protocolUtils.removeProtocalCallBack(baseCallBack);
        syncTimer.cancel();
        if (mAppNewVersionDialog != null) {
            mAppNewVersionDialog.dismiss();
            mAppNewVersionDialog = null;
        }
    }

    @Override
    public void onSwitched(boolean isSwitchOn) {
        // The choice is saved before the permission check. If notifications are blocked, the
        // switch flips back off while the saved value stays true, so onResume shows it on once
        // permission is granted; setNotify then runs in either case.
        SPUtils.put("notification_status", isSwitchOn);
        if (isSwitchOn) {
            if (!NotificationHelper.getInstance().isNotificationEnabled()) {
                NotificationHelper.getInstance().requestPermission(this);
                mCustomToggleButton.setSwitchState(false);
            }
        }
        NotificationHelper.getInstance().setNotify();
    }

}
