/*
 * Shows the running sport home screen, with totals for one sport type, an optional game card and
 * the single-run target. initData picks the type (the saved value, or a default based on
 * outdoor-run support) and asks the presenter for totals and game details, which come back through
 * getSportMainData and onGetGameDetail. A settings dialog changes the type, the voice-prompt
 * toggle, the frequency and the map source; frequency returns through onActivityResult and map
 * source is re-read in onResume. Tapping start checks background location, then Play Services and
 * GPS, before opening the ready screen. The target is read from the shared `share` store in
 * onResume and cleared by resetTargetValue.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.id.app.comm.lib.utils.ToastUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.FrequencySetting;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.common.bean.SportMainData;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.common.dialog.LocationPermissionDialog;
import com.vallelia.veryfitpro.common.map.MapHelper;
import com.vallelia.veryfitpro.customview.GameFootView;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.ArrayList;
import java.util.List;

public class SportRunMainActivity extends BaseActivity<SportMainPresenter> implements ISportMainView, GameFootView.OnSetupListener {

    /**
     * Request code for the foreground location request made from the permission dialog in
     * initData. The permission handlers give special treatment only to REQUEST_CAD_BACKGROUND, so
     * if this request is permanently denied, rejectRequestPermission opens the app settings page.
     */
    private static final int REQUEST_CODE = 3;
    @BindView(R.id.rl_total_distance)
    View rlTotalDistance;
    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;
    @BindView(R.id.tv_distance_unit)
    TextView tvDistanceUnit;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_avg_pace)
    TextView tvAvgPace;
    @BindView(R.id.tv_total_carloy)
    TextView tvTotalCarloy;
    @BindView(R.id.tv_single_target)
    TextView tvSingleTarget;
    @BindView(R.id.game_view)
    GameFootView mGameView;

    /**
     * Sport type code used by the title, the presenter query, the ready screen and the target
     * screen; 0 from preferences means no saved type, and initData then picks 48 or 2.
     */
    int selectType;

    @Override
    public void initData() {
        String json_history_bean = (String) SPUtils.get("key_sport_run_bean_v1", "");
        selectType = SharePreferenceUtils.getInt("RUN_CHANGE_TYPE");
        if (selectType == 0) {//未保存过运动类型时，按设备是否支持户外跑选择默认类型
            selectType = FunctionHelper.isOutDoorRun() ? 48 : 2;
        }

        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(SportDataHelper.getNameBySportType(selectType, getResources()))
                .setRightImg(R.drawable.sport_menu).setBarBackground(android.R.color.transparent)
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSettingDialog();
                    }
                });
        // The title-bar back arrow clears the stored target as well, matching onBackPressed.
        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                resetTargetValue();
            }
        });

        // The unit label keeps its layout text unless the band reports a unit other than
        // kilometres, in which case it switches to miles.
        if (!BleSdkWrapper.isDistUnitKm()) {
            tvDistanceUnit.setText(R.string.total_mile);
        }
        // When location permission is missing, a rationale dialog is shown first, and the system
        // request starts only from its button.
        if (!PermissionUtil.checkSelfPermission(SportRunMainActivity.this, PermissionUtil.getLocationPermission())) {
            new LocationPermissionDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompat.requestPermissions(SportRunMainActivity.this, PermissionUtil.getLocationPermission(), REQUEST_CODE);
                    // Sets the flag back to true, so the next start tap shows the
                    // background-location tip dialog instead of treating the permission as
                    // permanently denied.
                    SPUtils.put("first_request_location_permission", true);
                }
            }).show(getSupportFragmentManager());
        }
        // GPS being off here only prompts the user; startRun checks GPS again before leaving the
        // screen.
        if (!isOpenGPS()) {
            DialogUtil.showOpenGpsDialog(this, null);
        }
        // updateData sets the title and loads totals for the type; getGameDetail is a separate
        // query answered through onGetGameDetail.
        updateData(selectType);
        mPersenter.getGameDetail();
        mGameView.removeBackground();
        mGameView.setTextColor(Color.WHITE);
    }

    /**
     * Holds whichever dialog is current, either the run settings dialog or the background-location
     * tip; onResume dismisses it if it is still showing.
     */
    private Dialog runSettingDialog;

    private void showSettingDialog() {
        runSettingDialog = DialogUtil.showRunSettingDialog(this, selectType, AppSharedPreferencesUtils.getInstance().getOpenTipsMusic(), new ShowRunSettingListener() {
            @Override
            public void toggle(boolean isOpen) {
                AppSharedPreferencesUtils.getInstance().setOpenTipsMusic(isOpen);
            }

            @Override
            public void selectText(TextView tvFrequency) {
                // Keeps the dialog's text view so onActivityResult can write the chosen frequency
                // into it; request code 1 matches the check there.
                SportRunMainActivity.this.tvFrequency = tvFrequency;
                startActivityForResult(new Intent(SportRunMainActivity.this, FrequencySettingActivity.class), 1);
            }

            @Override
            public void selectMapSouce(TextView tvmapSource) {
                // Kept so setMapSourceData can refresh the label in onResume after the map source
                // screen closes.
                SportRunMainActivity.this.tvMapSouce = tvmapSource;
                startActivity(MapSourceSettingActivity.class);
            }

            @Override
            public void selectType(int type) {
                // Changing the type retitles the screen and reloads the totals; the choice is not
                // written to preferences here.
                selectType = type;
                updateData(selectType);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTargetData();
        setMapSourceData();
        // onResume also runs on return from the frequency or map source screens, so any dialog
        // left open is closed then.
        if (runSettingDialog != null && runSettingDialog.isShowing()) {
            runSettingDialog.dismiss();
        }
    }

    private void setMapSourceData() {
        if (tvMapSouce != null) {
            tvMapSouce.setText(MapHelper.getMapSourceStr());
        }
    }

    /**
     * An empty return value shows the prompt text. Otherwise targetSettingType chooses the format:
     * 0 is distance (returnTitle 1 half marathon, 2 marathon, anything else plain), 1 is minutes
     * and 2 is calories. Any other type leaves the text unchanged. For example, type 0, title 2,
     * value "42.195" and unit "km" give target label + ":" + marathon label + ":42.195km".
     */
    private void setTargetData() {
        String returnValue = share.getReturnValue();
        int showMetricsUnit = BleSdkWrapper.getDistanceUnit();
        String unitByType = UnitUtil.getUnitByType();
        if (TextUtils.isEmpty(returnValue)) {
            tvSingleTarget.setText(getString(R.string.set_single_target_str));
        } else {
            int targetSettingType = share.getTargetSettingType();
            int returnTitle = share.getReturnTitle();
            if (targetSettingType == 0) {
                if (returnTitle == 1) {
                    String string = getString(R.string.target_location) + ":" + getString(R.string.half_marathon)
                            + ":" + share.getTargetSettingValue() + unitByType;
                    tvSingleTarget.setText(string);
                    // When the device distance unit is 2, the text is overwritten with the British
                    // value, still using the unit suffix from UnitUtil.
                    if (showMetricsUnit == 2) {
                        String string1 = getString(R.string.target_location) + ":" + getString(R.string.half_marathon)
                                + ":" + share.getBritishTargetSettingValue() + unitByType;
                        tvSingleTarget.setText(string1);
                    }

                } else if (returnTitle == 2) {
                    String string = getString(R.string.target_location) + ":" + getString(R.string.marathon) + ":" + share.getTargetSettingValue() + unitByType;
                    tvSingleTarget.setText(string);
                    if (showMetricsUnit == 2) {
                        String string1 = getString(R.string.target_location) + ":" + getString(R.string.marathon)
                                + ":" + share.getBritishTargetSettingValue() + unitByType;
                        tvSingleTarget.setText(string1);
                    }
                } else {
                    String string = getString(R.string.target_location) + ":" + share.getTargetSettingValue() + unitByType;
                    tvSingleTarget.setText(string);
                    if (showMetricsUnit == 2) {
                        String string1 = getString(R.string.target_location) + ":" + share.getBritishTargetSettingValue() + unitByType;
                        tvSingleTarget.setText(string1);
                    }
                }
            } else if (targetSettingType == 1) {
                // Time and calorie targets have no British variant, so only the plain target value
                // is shown.
                tvSingleTarget.setText(getString(R.string.target_time) + ":" + share.getTargetSettingValue() + getString(R.string.unit_minute));
            } else if (targetSettingType == 2) {
                tvSingleTarget.setText(getString(R.string.target_carloy) + ":" + share.getTargetSettingValue() + getString(R.string.unit_calory));
            }
        }
    }

    private TextView tvFrequency;
    private TextView tvMapSouce;

    /**
     * Acts only on request 1 with result code 2 from the frequency screen, so data must carry
     * extras in that case. A setting.type of 0 indexes the distance list and adds the distance
     * unit; any other type indexes the time list and adds minutes. For example, type 1 with index
     * 2 shows timeList.get(2) + the minute string. tvFrequency is set in selectText before the
     * launch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                FrequencySetting setting = (FrequencySetting) bundle.getSerializable("bean");
                List<String> distanceList = FrequencySettingActivity.getDistanceList();
                List<String> timeList = FrequencySettingActivity.getTimeList();
                if (setting.type == 0) {
                    if (!BleSdkWrapper.isDistUnitKm()) {
                        tvFrequency.setText(distanceList.get(setting.index) + UnitUtil.getUnitByType());
                    } else {
                        tvFrequency.setText(distanceList.get(setting.index) + UnitUtil.getUnitByType());
                    }
                } else {
                    tvFrequency.setText(timeList.get(setting.index) + getString(R.string.unit_minute));
                }
            }
        }
    }

    private void updateData(int currentSelectType) {
        commonTitleBarHelper.setTitle(SportDataHelper.getNameBySportType(currentSelectType, getResources()));
        mPersenter.getSportMainDataBySportType(currentSelectType);
    }

    /**
     * Returns false when no LocationManager is available; otherwise it reports only whether the
     * GPS provider is enabled, so network location alone counts as off.
     */
    private boolean isOpenGPS() {
        //获取LocationManager对象，通过对象获取对应的属性值
        LocationManager locationManager = (LocationManager) this.getApplication().getSystemService(this.LOCATION_SERVICE);
        return locationManager == null ? false : locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * If the permission is missing, this requests location with code 30 and returns false. The
     * answer arrives in onRequestPermissionsResult, where code 30 takes the general path, so a
     * permanent denial opens the settings page.
     */
    private boolean checkLocationPermission() {
        boolean checkPermissionValue = checkSelfPermission(PermissionUtil.getLocationPermission());
        if (!checkPermissionValue) {
            requestPermissions(PermissionUtil.getLocationPermission(), 30);
            return false;
        }
        return true;

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_sport;
    }

    @OnClick({R.id.recordImageView, R.id.iv_start, R.id.tv_total_distance, R.id.tv_single_target})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_start:
                // Background location exists only from Android 10; older versions, and devices
                // where it is already granted, go straight to startRun.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        && !checkSelfPermission(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION})) {
                    boolean isFirstRequest = (Boolean) SPUtils.get("first_request_location_permission", true);
                    // A false flag means the background request was already made from the tip
                    // dialog. If the system will no longer show a rationale, the denial is taken
                    // as permanent and only a toast is shown.
                    if (!isFirstRequest && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        rejectRequestPermission(REQUEST_CAD_BACKGROUND);
                    } else {
                        // The tip dialog is stored in runSettingDialog so that onResume can
                        // dismiss it.
                        runSettingDialog = DialogUtil.showGetBackgroundLocationTipDialog(this, new RequestBackgroundPermissionTipListener() {
                            @Override
                            public void allow() {
                                if (runSettingDialog != null) {
                                    runSettingDialog = null;
                                }
                                // Marks the background request as made, so a later tap can
                                // recognise a permanent denial.
                                SPUtils.put("first_request_location_permission", false);
                                requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, REQUEST_CAD_BACKGROUND);
                            }

                            @Override
                            public void reject() {
                                if (runSettingDialog != null) {
                                    runSettingDialog = null;
                                }
                                // Declining in the tip dialog shows the toast and does not start
                                // the run.
                                rejectRequestPermission(REQUEST_CAD_BACKGROUND);
                            }
                        });

                    }
                } else {
                    startRun();
                }
                break;
            case R.id.tv_total_distance:
            case R.id.recordImageView:
                startActivity(SportRunHistoryActivity.class);
                break;
            case R.id.tv_single_target:
                // The target screen receives the current type; its result is read back from
                // `share` in setTargetData during onResume.
                startActivity(TargetSettingActivity.class, selectType);
                break;
        }
    }

    /**
     * Collects the denied permissions. If there are none, it calls requestPermissionsSuccess. If
     * any denied permission has no rationale left, it calls rejectRequestPermission and stops.
     * Otherwise it calls requestPermissionsFail. For example, a first background denial that still
     * allows a rationale goes to requestPermissionsFail, which logs and starts the run anyway.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permissions[i]);
            }
        }
        //如果授权成功
        if (permissionList.isEmpty()) {
            requestPermissionsSuccess(requestCode);
        } else {
            //检查被拒绝的权限中是否有不再提示的
            for (String permission : permissionList) {
                //当前权限被拒绝
                //如果shouldShowRequestPermissionRationale返回的是false，说明点击了拒绝并且不在提示
                if (!shouldShowRequestPermissionRationale(permission)) {
                    rejectRequestPermission(requestCode);
                    return;
                }
            }
            //当前权限被拒绝
            requestPermissionsFail(requestCode);
        }

    }

    @Override
    public void requestPermissionsSuccess(int requestCode) {
        super.requestPermissionsSuccess(requestCode);
        // Only the background request starts a run on success; other codes get the base behaviour
        // only.
        if (requestCode == REQUEST_CAD_BACKGROUND) {
            startRun();
        }
    }

    @Override
    public void requestPermissionsFail(int requestCode) {
        super.requestPermissionsFail(requestCode);
        if (requestCode == REQUEST_CAD_BACKGROUND) {
            //未获得后台定位权限时记录日志，仍然开始运动
            LogUtil.dAndSave("未开启后台定位权限，后台定位可能失败", LogPath.BUG_PATH);
            startRun();
        }
    }

    /**
     * For the background code the user gets a toast; any other code, such as 3 or 30, opens the
     * app's system settings page.
     */
    public void rejectRequestPermission(int requestCode) {
        if (requestCode == REQUEST_CAD_BACKGROUND) {
            ToastUtil.showToastLong(getString(R.string.have_set_bg_location_permission));
        } else {
            AppUtil.jumpSetting(SportRunMainActivity.this);
        }
    }

    /**
     * The ready screen opens only when showGooglePlayServieIsEnable returns false and GPS is on;
     * if GPS is off, the open-GPS dialog is shown instead.
     */
    private void startRun() {
        if (!DialogUtil.showGooglePlayServieIsEnable(this)) {
            if (isOpenGPS()) {
                SportRunReadyActivity.startActivity(this, selectType);
            } else {
                DialogUtil.showOpenGpsDialog(this, null);
            }
        }
    }

    /**
     * Request code for background location; it differs from 3 and 30 so the result handlers can
     * tell the requests apart.
     */
    private static final int REQUEST_CAD_BACKGROUND = 31;

    /**
     * The presenter callback for updateData; the bean's fields go into the four views as given.
     */
    @Override
    public void getSportMainData(SportMainData bean) {
        tvTotalDistance.setText(bean.totalDistance);
        tvTotalCount.setText(bean.totalCount);
        tvAvgPace.setText(bean.avSpeed);
        tvTotalCarloy.setText(bean.totalCalorie);
    }

    @Override
    public void onGetGameDetail(List<MyExerciseBean.Data> list) {
        // Only the first entry is shown; a null or empty list switches the game view to its empty
        // state.
        if (list != null && list.size() > 0) {
            mGameView.setState(true);
            mGameView.loadDetail(list.get(0));
        } else {
            mGameView.setState(false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        resetTargetValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetTargetValue();

    }

    /**
     * Clears the metric and British values and sets the type to -1, so setTargetData shows the
     * prompt text next time. It runs from title-bar back, system back and onDestroy.
     */
    private void resetTargetValue() {
        share.setReturnValue("");
        share.setBritishReturnValue("");
        share.setTargetSettingValue("");
        share.setBritishTargetSettingValue("");
        share.setTargetSettingType(-1);
    }
}
