/*
 * Runs the live-run screen: the presenter pushes each SportRunningBean through the ISportDataView
 * callbacks, and getRunData draws it on the text views, target ring and GPS indicators. Each
 * update is also written as JSON under "key_sport_run_bean_v1", so a recreated activity can hand
 * it back to DeviceSportRunPresenter in onRestoreInstanceState. A fresh launch clears that key
 * first. The buttons continue, pause-and-end, recenter the map or reveal and hide the bottom
 * panel, and the lock views switch between locked and unlocked layouts. A successful stopRun
 * either finishes at once or shows a wait dialog, screenshots the map, saves it as a PNG in the
 * background and then opens SportDetailActivity.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.Manifest;
import android.animation.Animator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.BitmapUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.FrequencySetting;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.common.bean.SportBackup;
import com.vallelia.veryfitpro.common.bean.SportRunningBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.DeviceSportRunPresenter;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.common.map.MapScreenShotCallback;
import com.vallelia.veryfitpro.customview.CustomGPSView;
import com.vallelia.veryfitpro.customview.RunBottomView;
import com.vallelia.veryfitpro.customview.RunTargetView;
import com.vallelia.veryfitpro.customview.SlideUnLockView;
import com.vallelia.veryfitpro.customview.UnlockView;
import com.vallelia.veryfitpro.util.DialogUtil;

import io.codetail.animation.ViewAnimationUtils;

import java.io.File;

public class SportRunActivity extends SportRunMapBaseActivity<SportRunPresenter> implements ISportDataView {
    /**
     * Lowest total_distance for which doEndRun offers the normal end prompt. total_distance is the
     * parsed distance string times 1000, truncated, so "0.009" gives 9, which is below 10 and gets
     * the distance-too-short message.
     */
    private static final int MAX_SAVE_DISTANCE = 10;
    private static final String TAG = "SportRunActivity";
    FrequencySetting bean;

    @BindView(R.id.tv_av_pace)
    RunBottomView tv_av_pace;

    @BindView(R.id.tv_av_speed)
    RunBottomView tv_av_speed;

    @BindView(R.id.rl_run)
    RelativeLayout rl_run;

    @BindView(R.id.gps_view)
    CustomGPSView gps_view;

    @BindView(R.id.gps_view2)
    CustomGPSView gps_view2;

    @BindView(R.id.tv_signal)
    TextView tv_signal;

    @BindView(R.id.tv_signal2)
    TextView tv_signal2;

    @BindView(R.id.tv_total_time)
    TextView tv_total_time;

    @BindView(R.id.tv_total_distance)
    RunBottomView tv_total_distance;

    @BindView(R.id.tv_calorie)
    RunBottomView tv_calorie;

    @BindView(R.id.tv_header_rate)
    RunBottomView tv_header_rate;

    @BindView(R.id.tv_progress)
    TextView tv_progress;

    @BindView(R.id.runTargetView)
    RunTargetView runTargetView;

    @BindView(R.id.tv_step)
    RunBottomView tv_step;

    @BindView(R.id.tv_map_distance)
    TextView tvMapDistance;

    @BindView(R.id.tv_map_distance_unit)
    TextView tvMapDistanceUnit;

    @BindView(R.id.tv_map_time)
    TextView tvMapTime;

    @BindView(R.id.slide_unlock_view_start_pause)
    SlideUnLockView mSlideUnLockView;

    @BindView(R.id.iv_show_more)
    ImageView mHideMap;

    @BindView(R.id.show_map)
    ImageView mShowMap;

    @BindView(R.id.ll_target)
    LinearLayout llTarget;
    @BindView(R.id.tv_target)
    TextView tvTarget;

    @BindView(R.id.rl_unlock_layout)
    RelativeLayout rl_unlock_layout;

    @BindView(R.id.rl_lock_layout)
    RelativeLayout rl_lock_layout;

    @BindView(R.id.unlock_view)
    UnlockView unlock_view;

    @BindView(R.id.iv_continue)
    ImageView iv_continue;

    @BindView(R.id.iv_end)
    View iv_end;

    @BindView(R.id.iv_location)
    View iv_location;

    @BindView(R.id.iv_no_location)
    ImageView ivNoLocation;

    @BindView(R.id.ll_run_bottom)
    LinearLayout ll_run_bottom;

    @BindView(R.id.state_bar_view)
    View state_bar_view;

    private boolean isHidMap = true;
    /**
     * One instance is reused for every update: getRunData overwrites all its fields and serialises
     * it again.
     */
    private SportBackup mSportBackup = new SportBackup();

    /**
     * Set only in getRunData, so it stays 0 until the first update and doEndRun treats the run as
     * too short.
     */
    private int total_distance = 0;
    /**
     * Shared by doEndRun and the failure branches of pauseRun and stopRun; each new dialog
     * replaces the reference. continueRun dismisses it if it is still showing.
     */
    private Dialog endDialog;
    /**
     * Built once on the first saving stopRun and dismissed in saveBitmapAndJump's onPostExecute.
     */
    private Dialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a new launch, so any stored run is wiped and cannot be restored by
        // mistake. On recreation the key is kept for onRestoreInstanceState.
        if (savedInstanceState == null) {
            SPUtils.put("key_sport_run_bean_v1", "");
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Sizes the placeholder view to the status-bar height so the content starts below the
        // system bar.
        ViewGroup.LayoutParams layoutParams = state_bar_view.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(getResources());
        state_bar_view.setLayoutParams(layoutParams);

        mSlideUnLockView.setSlideUnLockListener(this);
        unlock_view.setUnLockListener(this);
        // Starts in the running state: the unlock control and end button are visible and the
        // continue button shows continue_icon.
        unlock_view.setVisibility(View.VISIBLE);
        iv_continue.setImageResource(R.drawable.continue_icon);
        iv_end.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_continue, R.id.iv_end, R.id.iv_location, R.id.show_map, R.id.iv_show_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_continue:
                mPersenter.continueOnPauseRun();
                break;
            case R.id.iv_end:

                // The run is paused before the end prompt, so the clock is not running while the
                // user decides. The dialog's continue button goes to continueSportClick.
                mPersenter.pauseRun();
                doEndRun();
                break;
            case R.id.iv_location:
                mapModel.move2CurrentLocation();
                break;
            // Despite the method name, this grows the bottom data panel over the map.
            case R.id.iv_show_more:
                showMap();
                break;
            // Shrinks the bottom data panel and removes it, leaving the map uncovered.
            case R.id.show_map:
                hidMap();
                break;
            default:
                break;
        }
    }

    private void doEndRun() {
        //距离太短
        if (total_distance < MAX_SAVE_DISTANCE) {
            // Both branches build the same two-button dialog. Only the message and the flag passed
            // to EndSportClick differ: false for a short run, true otherwise.
            endDialog = new CommonDialog.Builder(mActivity).setMessage(R.string.distance_too_short).setCancelable(false)
                    .setRightButton(R.string.continue_run, continueSportClick).setLeftButton(R.string.comfirm_end, new EndSportClick(false))
                    .create();
        } else {
            endDialog = new CommonDialog.Builder(mActivity).setMessage(R.string.more_sport_exit).setCancelable(false)
                    .setRightButton(R.string.continue_run, continueSportClick).setLeftButton(R.string.comfirm_end, new EndSportClick(true))
                    .create();
        }
        endDialog.show();
    }


    /**
     * Empty Animator.AnimatorListener, so an anonymous subclass can override only the callback it
     * needs, as hidMap does with onAnimationEnd.
     */
    static class AnimatorListenerAdapter implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    private void showMap() {
        int h = ScreenUtil.getScreenH();
        int x = mapView.getRight();
        int y = mapView.getBottom();
        // The circle grows from radius 0 to the screen height, centred on the map's bottom-right
        // corner. That radius is used as one large enough to cover the panel.
        Animator anim = ViewAnimationUtils.createCircularReveal(ll_run_bottom, x, y, 0, h);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(500);
        anim.start();
        // Made visible right after start(), so the reveal is what the user sees appear.
        ll_run_bottom.setVisibility(View.VISIBLE);
    }

    private void hidMap() {
        int h = ScreenUtil.getScreenH();
        int x = mapView.getRight();
        int y = mapView.getBottom();
        // Reverse of showMap: the radius shrinks from the screen height to 0 at the same corner.
        Animator animReverse = ViewAnimationUtils.createCircularReveal(ll_run_bottom, x, y, h, 0);
        animReverse.setInterpolator(new AccelerateInterpolator());
        animReverse.setDuration(500);
        animReverse.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The panel is removed only when the shrink ends. Hiding it earlier would cut the
                // animation short.
                ll_run_bottom.setVisibility(View.GONE);
            }
        });
        animReverse.start();
    }

    @Override
    public void initData() {
        super.initData();
        LogUtil.dAndSave(TAG + " initData", LogPath.SPORT_MODE_ADD_PATH);

        //运行时权限处理
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Below Android Q the fine-location permission is requested with request code 3. From
            // Q up nothing is requested here, and only the "first_request_location_permission"
            // flag is stored.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3);
            } else {
                SPUtils.put("first_request_location_permission", true);
            }
        }
        //判断GPS是否开启，没有开启则打开
        if (!AppUtil.isGpsOpen(getApplicationContext())) {
            AppUtil.openGPS(getApplicationContext());
        }

        // The view is attached before getTargetValue is called, so presenter callbacks such as
        // getTargetValue(String) can reach this activity.
        mPersenter.attachISportDataView(this);

        //判断单位
        if (!BleSdkWrapper.isDistUnitKm()) {
            tv_total_distance.setUnitText(getString(R.string.unit_mi));
            tv_av_pace.setUnitText(getString(R.string.run_pace_unit_british));
            tvMapDistanceUnit.setText(R.string.unit_mi);
            tv_av_speed.setUnitText(getResStr(R.string.speed_unit_british));
        }

        //获取运动目标,地图目标
        mPersenter.getTargetValue();
        bleDisconnectTips = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.dAndSave(TAG + " onSaveInstanceState", LogPath.SPORT_MODE_ADD_PATH);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the JSON that getRunData last stored. An empty string means no run to resume, and
        // parse or restore exceptions are only logged.
        String runBeanJson = (String) SPUtils.get("key_sport_run_bean_v1", "");
        LogUtil.dAndSave(TAG + " onRestoreInstanceState" + runBeanJson, LogPath.SPORT_MODE_ADD_PATH);
        try {
            if (!TextUtils.isEmpty(runBeanJson)) {
                SportBackup sportRunningBean = GsonUtil.fromJson2(runBeanJson, SportBackup.class);
                if (sportRunningBean != null) {
                    // The tracking presenter is restored before the screen is repainted.
                    // getRunData reads its train domain and state, and it stores the backup again.
                    DeviceSportRunPresenter.getDefault().startRestore(sportRunningBean);
                    LogUtil.dAndSave(TAG + " sportRunningBean" + sportRunningBean, LogPath.SPORT_MODE_ADD_PATH);
                    if (sportRunningBean.getSportRunningBean() != null) {
                        getRunData(sportRunningBean.getSportRunningBean());
                    } else {
                        LogUtil.dAndSave(TAG + " getSportRunningBean = null", LogPath.SPORT_MODE_ADD_PATH);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.dAndSave(TAG + " onRestoreInstanceState" + e, LogPath.SPORT_MODE_ADD_PATH);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the target values and type (-1) kept in share, so the next run does not inherit
        // this run's target. The presenter is closed afterwards.
        share.setReturnValue("");
        share.setBritishReturnValue("");
        share.setTargetSettingValue("");
        share.setBritishTargetSettingValue("");
        share.setTargetSettingType(-1);
        mPersenter.close();
        System.out.println("..............onDestroy");
        LogUtil.dAndSave("..............onDestroy", Constants.SPECIAL_PATH);


    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_sport_run;
    }

    @Override
    public void startRun(int sportType) {
    }

    @Override
    public void unLock() {
        // Shows the unlocked controls again and resets the slider so it can lock the next time.
        rl_unlock_layout.setVisibility(View.VISIBLE);
        rl_lock_layout.setVisibility(View.GONE);
        mSlideUnLockView.reset();
    }

    @Override
    public void lockSuccess() {
        rl_unlock_layout.setVisibility(View.GONE);
        rl_lock_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void pauseRun(boolean success) {
        // A failed pause means the device did not answer: the user is asked whether to continue
        // (timeOutConutineClick) or pause (timeOutPauseClick). On success the continue button
        // switches to run_stop and the unlock control is hidden.
        if (!success) {
            endDialog = new CommonDialog.Builder(mActivity).setMessage(R.string.ble_not_respond).setCancelable(false)
                    .setRightButton(R.string.yes, timeOutConutineClick).setLeftButton(R.string.no, timeOutPauseClick)
                    .create();
            endDialog.show();
        } else {
            iv_continue.setImageResource(R.drawable.run_stop);
            unlock_view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void stopRun(boolean success) {
        if (!success) {
            endDialog = new CommonDialog.Builder(mActivity).setMessage(R.string.ble_not_respond).setCancelable(false)
                    .setRightButton(R.string.yes, timeOutConutineClick).setLeftButton(R.string.no, timeOutPauseClick)
                    .create();
            endDialog.show();
        } else {
            // Three outcomes after a stop. Not saving finishes at once. Five or fewer track points
            // finish without a screenshot, so 5 points exits and 6 go on. Otherwise the wait
            // dialog is shown and the map is captured.
            if (!mPersenter.isSaveData()) {
                LogUtil.dAndSave("stopRun 不保存数据，直接退出了，，，", Constants.SPECIAL_PATH);
                finish();
                return;
            }
            // The map model gets the run's start time from the presenter's activity record before
            // the track is ended and shot.
            mapModel.setStartTime(((SportRunPresenter) mPersenter).proHealthActivity.getDate().getTime());
            int size = DeviceSportRunPresenter.getDefault().latLngDomainList.size();
            if (size <= 5) {
                LogUtil.dAndSave("stopRun 保存数据，轨迹点不足5个，直接退出，，，", Constants.SPECIAL_PATH);
                finish();
                return;
            }
            if (exitDialog == null) {
                exitDialog = DialogUtil.endRunTipDialog(this, R.string.end_run_tip);
            }
            exitDialog.show();
            LogUtil.dAndSave("stopRun 保存数据，弹出了退出框,等待地图截图，，，", Constants.SPECIAL_PATH);
            // The screenshot arrives asynchronously, and its callback starts the save and the move
            // to the detail screen.
            mapModel.endAndShot(new MapScreenShotCallback() {
                @Override
                public void shotComplet(Bitmap bitmap) {
                    LogUtil.dAndSave("stopRun 截图回调成功，，，", Constants.SPECIAL_PATH);
                    saveBitmapAndJump(bitmap);
                }
            });
        }
    }

    /**
     * Writes the screenshot to Constants.PIC_PATH, named by the presenter's start time plus
     * ".png", on a background task. A null bitmap skips the write, and save exceptions are only
     * logged. In both cases onPostExecute still runs: it dismisses the wait dialog, opens
     * SportDetailActivity with the presenter's activity record and finishes.
     */
    private void saveBitmapAndJump(final Bitmap bitmap) {
        LogUtil.dAndSave("stopRun 开始保存截图 bitmap = " + bitmap, Constants.SPECIAL_PATH);
        new AsyncTaskUtil(new AsyncTaskUtil.AsyncTaskCallBackAdapter() {
            @Override
            public Object doInBackground(String... params) {
                if (bitmap != null)
                    try {
                        LogUtil.dAndSave("stopRun 开始保存截图 doInBackground, " + bitmap.getByteCount(), Constants.SPECIAL_PATH);
                        final File picFile = new File(Constants.PIC_PATH, mPersenter.getStartTime() + ".png");
                        BitmapUtil.saveBitmap(bitmap, picFile.getAbsolutePath());
                    } catch (Exception e) {
                        LogUtil.dAndSave("stopRun 保存截图异常：" + e, Constants.SPECIAL_PATH);
                    }
                LogUtil.dAndSave("stopRun 保存截图完成 ", Constants.SPECIAL_PATH);
                return null;
            }

            @Override
            public void onPostExecute(Object result) {
                LogUtil.dAndSave("stopRun 保存截图完成，准备跳转", Constants.SPECIAL_PATH);
                exitDialog.dismiss();
                ((SportRunPresenter) mPersenter).proHealthActivity.getType();
                SportDetailActivity.startActivity(SportRunActivity.this, ((SportRunPresenter) mPersenter).proHealthActivity);
                LogUtil.dAndSave("stopRun 保存截图成功，返回主页刷新，，，", Constants.BUG_PATH);
                finish();
            }
        }).executeOnExecutor("");
    }

    @Override
    public void continueRun(boolean success) {
        // Any end or timeout dialog is closed first, whatever the result.
        if (endDialog != null && endDialog.isShowing()) {
            endDialog.dismiss();
        }
        if (!success) {
            // On failure the same continue-or-pause question is shown again. This dialog is not
            // stored in a field.
            new CommonDialog.Builder(mActivity).setMessage(R.string.ble_not_respond).setCancelable(false)
                    .setRightButton(R.string.yes, timeOutConutineClick).setLeftButton(R.string.no, timeOutPauseClick)
                    .create().show();
        } else {
            unlock_view.setVisibility(View.VISIBLE);
            iv_continue.setImageResource(R.drawable.continue_icon);
            iv_end.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void getRunData(SportRunningBean sportRunningBean) {
        LogUtil.d(sportRunningBean);
        // Takes a full snapshot on every update: mode, latest data, start date, state, train
        // domain and start parameters. After recreation, restoring it resumes from the latest
        // update.
        mSportBackup.setApp(DeviceSportRunPresenter.getDefault().isApp());
        mSportBackup.setSportRunningBean(sportRunningBean);
        mSportBackup.setSportDate(DeviceSportRunPresenter.getDefault().getTrainDomain().getDate().getTime());
        mSportBackup.setSportState(DeviceSportRunPresenter.getDefault().getSportState());
        mSportBackup.setTrainDomain(DeviceSportRunPresenter.getDefault().getTrainDomain());
        mSportBackup.setStartPara(DeviceSportRunPresenter.getDefault().getSwitchDataAppStart());
        SPUtils.put("key_sport_run_bean_v1", GsonUtil.toJson(mSportBackup));
        // Example: distance "1.234" parses to 1.234f, and times 1000, cast to int, gives 1234.
        // Float precision can lower the truncated value by one.
        total_distance = (int) (NumUtil.parseFloat(sportRunningBean.distance) * 1000);
        tv_total_distance.setText(sportRunningBean.distance);
        tv_calorie.setText(sportRunningBean.calorie);
        tv_total_time.setText(sportRunningBean.duration);
        tv_header_rate.setText(sportRunningBean.heartRate);
        tvMapTime.setText(sportRunningBean.duration);
        tv_av_pace.setText(sportRunningBean.pace);
        tvMapDistance.setText(sportRunningBean.distance);
        try {
            // Rounds percent to two decimals before the target ring gets it: 0.4567 becomes 45.67,
            // which rounds to 46 and then divides back to 0.46.
            sportRunningBean.percent = ((float) Math.round(sportRunningBean.percent * 100)) / 100;
        } catch (Exception e) {

        }
        runTargetView.setData(sportRunningBean.percent);
        tv_progress.setText(sportRunningBean.precentText);
        tv_step.setText(sportRunningBean.step);
        tv_av_speed.setText(sportRunningBean.speed);
        gps_view.setGPSSignalStrength(sportRunningBean.signalValue);
        gps_view2.setGPSSignalStrength(sportRunningBean.signalValue);
        // A signal value of exactly 1 hides both weak-signal labels. Any other value shows them.
        if (sportRunningBean.signalValue == 1) {
            tv_signal.setVisibility(View.GONE);
            tv_signal2.setVisibility(View.GONE);
        } else {
            tv_signal.setVisibility(View.VISIBLE);
            tv_signal2.setVisibility(View.VISIBLE);
        }
        // The step view is hidden when the run's activity type is in SportDataHelper.showStepList.
        // It is never shown again here.
        if (tv_step.getVisibility() == View.VISIBLE && SportDataHelper.showStepList.contains(((SportRunPresenter) mPersenter).proHealthActivity.getType())) {
            tv_step.setVisibility(View.GONE);
        }
        // Any data update hides the no-location icon.
        if (ivNoLocation.getVisibility() == View.VISIBLE)
            ivNoLocation.setVisibility(View.GONE);

    }

    @Override
    public void connecetTimeOut() {
        super.connecetTimeOut();
        // A connection timeout pauses the run before asking. "Yes" continues through
        // continueSportClick, and "No" closes the dialog and leaves the run paused.
        mPersenter.pauseRun();
        new CommonDialog.Builder(mActivity)
                .setMessage(R.string.dialog_disconnect)
                .setCancelable(false)
                .setRightButton(R.string.yes, continueSportClick)
                .setLeftButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create().show();
    }

    @Override
    public void getTargetValue(String str) {
        // A null or empty target hides the target row. Otherwise the row shows the text.
        if (TextUtils.isEmpty(str)) {
            llTarget.setVisibility(View.GONE);
        } else {
            llTarget.setVisibility(View.VISIBLE);
            tvTarget.setText(str);
        }
    }

    @Override
    public void addPolylineAndMove(LatLngBean latLng, boolean type) {
        // Null points are ignored. The boolean is passed to the map model unchanged.
        if (latLng != null)
            mapModel.addPolylineAndMove(latLng, type);
    }

    @Override
    public void loadMap(LatLngBean latLng) {
        // Skipped while mapModel is null, so an early location does not reach a map that is not
        // ready.
        if (mapModel != null)
            mapModel.animateCamera(latLng);
    }

    @Override
    public void addCurrentMarker(LatLngBean latLng) {

    }

    @Override
    public void addFirstCurrentMarker(LatLngBean latLng) {
        mapModel.addMarker(latLng, R.drawable.run_go, true);
    }
}
