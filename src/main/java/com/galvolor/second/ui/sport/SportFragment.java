/*
 * Shows the sport home page with a category title, totals for mileage, session count, average pace
 * and calories, and a single-target line. onCreate inflates the layout once and wires the clicks.
 * It also asks for fine location permission, prompts for GPS and fixes the unit mode. Each
 * onResume reloads the stored history on a background task, then fills the totals on the main
 * thread. It rebuilds the target text from shared preferences. Clicks open the run settings
 * dialog, history, target setting, or the run start flow. The dialog's frequency pick comes back
 * through onActivityResult into the TextView the dialog handed over.
 */
package com.galvolor.second.ui.sport;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseMapModel;
import com.galvolor.second.common.config.BleConfig;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.ui.HomeActivity;
import com.galvolor.second.ui.sport.model.RunPathDataUtil;
import com.galvolor.second.ui.sport.model.SportFragmentData;

import java.io.Serializable;
import java.util.List;

public class SportFragment extends Fragment implements View.OnClickListener {

    private View mRootView; //根布局

    /**
     * These statics are shared by every instance. unitType is set in onCreate and read by
     * onResume, updateData and onActivityResult, where the value 2 switches to mile conversion and
     * the British target value.
     */
    public static AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    public static ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    public static int unitType;
    private FunctionInfos functionInfos;
    private RelativeLayout value_layout;
    private TextView run_title_tv;
    private TextView totalMileageTv, totalMileageUnit, total_count_tv, avg_pace_tv, total_carloy_tv, single_target_tv; // 分别代表：总里程，里程单位，次数，平均配速, 总消耗千卡, 单个目标选择
    private ImageView start_layout;
    private RelativeLayout layout_left, layout_right;
    private Dialog runSettingDialog;

    /**
     * sportDatas may come from the constructor but is replaced by the background load in
     * updateData; both lists are written on the worker thread and read later on the main thread.
     */
    private List<SportData> sportDatas;
    private List<SportData> mSpecifiedTypeSportDatas;
    private FragmentActivity activity;

    /**
     * Set by the dialog's selectText callback and written in onActivityResult, so it must be set
     * before a frequency result arrives.
     */
    private TextView textView;
    private String unit;
    /**
     * Null until the dialog calls selectMapSouce; onResume then refreshes its text after
     * MapSourceSettingActivity returns.
     */
    private TextView textMapSouce;

    /**
     * When Android recreates a fragment it uses the no-argument constructor, so this list is lost
     * then; updateData reloads the list from storage anyway.
     */
    @SuppressLint("ValidFragment")
    public SportFragment(List<SportData> sportDatas) {
        this.sportDatas = sportDatas;
    }

    @SuppressLint("ValidFragment")
    public SportFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        setNavigationBar();
        // The view is built in onCreate with a null parent, not in onCreateView, so the same root
        // survives while the fragment instance lives; the removeView guard only acts if it already
        // has a parent.
        mRootView = View.inflate(getActivity(), R.layout.fragment_sport, null);
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        layout_left = (RelativeLayout) mRootView.findViewById(R.id.layout_left);
        layout_right = (RelativeLayout) mRootView.findViewById(R.id.layout_right);
        value_layout = (RelativeLayout) mRootView.findViewById(R.id.value_layout);

        start_layout = (ImageView) mRootView.findViewById(R.id.start_layout);
        run_title_tv = (TextView) mRootView.findViewById(R.id.run_title_tv);
        totalMileageTv = (TextView) mRootView.findViewById(R.id.total_mileage_tv);
        totalMileageUnit = (TextView) mRootView.findViewById(R.id.total_mileage_unit);
        total_count_tv = (TextView) mRootView.findViewById(R.id.total_count_tv);
        avg_pace_tv = (TextView) mRootView.findViewById(R.id.avg_pace_tv);
        total_carloy_tv = (TextView) mRootView.findViewById(R.id.total_carloy_tv);
        single_target_tv = (TextView) mRootView.findViewById(R.id.single_target_tv);

        layout_left.setOnClickListener(this);
        layout_right.setOnClickListener(this);
        start_layout.setOnClickListener(this);
        single_target_tv.setOnClickListener(this);
        value_layout.setOnClickListener(this);

        functionInfos = protocolUtils.getFunctionInfosByDb();

        if (getActivity() != null) {
            // The permission request is asynchronous, so the code below runs before the user
            // answers.
            boolean isPermissions = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
            DebugLog.d("isPermissions:" + isPermissions);
            if (isPermissions) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0x3);
            }
        }

        // isOpenGPS returns false when there is no context, so the GPS dialog is also requested in
        // that case.
        if (!isOpenGPS()) {
            DialogUtil.showOpenGpsDialog(getActivity());
        }
        protocolUtils = ProtocolUtils.getInstance();
        // The device's unit mode takes priority; the stored user preference is used only when the
        // protocol layer has no units.
        unitType = protocolUtils.getUnits() == null ? share.getUserUnitType() : protocolUtils.getUnits().getMode();
        if (getActivity() != null) {
            unit = UnitUtil.getUnitByType(getActivity(), unitType);
        }
    }

    private boolean isOpenGPS() {
        if (getContext() == null) return false;
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void setNavigationBar() {

    }


    /**
     * Returns the view made in onCreate; the empty null check does nothing, so a null root would
     * be returned as is.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (mRootView != null) {

        }

        return mRootView;
    }

    /**
     * 每次fragment显示都会调用
     */
    @Override
    public void onResume() {
        super.onResume();
        updateData(share.getRunChangeType());
        String returnValue = share.getReturnValue();
        DebugLog.d("target value===> " + share.getTargetSettingValue());
        DebugLog.d("returnValue value===> " + returnValue);
        // An empty stored return value means no target has been set, so a prompt is shown instead.
        if (TextUtils.isEmpty(returnValue)) {
            single_target_tv.setText(getString(R.string.set_single_target_str));
        } else {
            int type = share.getTargetSettingType();
            int title = share.getReturnTitle();
            // Type 0 builds the target as label, optional half marathon or marathon title for
            // title 1 or 2, then value and unit. For example, title 2 with unitType 1 shows the
            // target label, the marathon label, the stored value and the unit string. With
            // unitType 2 the text is immediately overwritten using the British value.
            if (type == 0) {
                if (title == 1) {
                    single_target_tv.setText(getString(R.string.target_location) + ":" + getString(R.string.half_marathon) + ":" + share.getTargetSettingValue() + unit);
                    if (unitType == 2) {
                        single_target_tv.setText(getString(R.string.target_location) + ":" + getString(R.string.half_marathon) + ":" + share.getBritishTargetSettingValue() + unit);
                    }
                } else if (title == 2) {
                    single_target_tv.setText(getString(R.string.target_location) + ":" + getString(R.string.marathon) + ":" + share.getTargetSettingValue() + unit);
                    if (unitType == 2) {
                        single_target_tv.setText(getString(R.string.target_location) + ":" + getString(R.string.marathon) + ":" + share.getBritishTargetSettingValue() + unit);
                    }
                } else {
                    single_target_tv.setText(getString(R.string.target_location) + ":" + share.getTargetSettingValue() + unit);
                    if (unitType == 2) {
                        single_target_tv.setText(getString(R.string.target_location) + ":" + share.getBritishTargetSettingValue() + unit);
                    }
                }
            } else if (type == 1) {
                single_target_tv.setText(returnValue);
            } else if (type == 2) {
                single_target_tv.setText(returnValue);
            }
        }

        // Map source 0 is Baidu and 1 is Gaode; every other value shows Google Maps.
        if (textMapSouce != null) {
            int mapSouce = BaseMapModel.resolverMapSource();
            if (mapSouce == 0) {
                textMapSouce.setText(R.string.map_baidu);
            } else if (mapSouce == 1) {
                textMapSouce.setText(R.string.gaode);
            } else {
                textMapSouce.setText(R.string.google_map);
            }
        }

        // Closes a settings dialog still showing on return from another screen; the next click on
        // layout_right opens a new one.
        if (runSettingDialog != null && runSettingDialog.isShowing()) {
            runSettingDialog.dismiss();
        }

    }

    /**
     * 更新数据
     */
    private void updateData(final int type) {
        run_title_tv.setText(getChangeTitleByType(type));

        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {

            @Override
            public Object doInBackground(String... params) {
                sportDatas = RunPathDataUtil.getAllHistoryRecordSportDatas(activity);
                mSpecifiedTypeSportDatas = RunPathDataUtil.getSpecifiedTypeSportDatas(type, sportDatas);
                return true;
            }

            @Override
            public void onPostExecute(Object result) {
                // Stops if the fragment was detached while loading, because getString and the
                // views need an attached fragment.
                if (getActivity() == null) {
                    return;
                }
                // count is the size of the full history, not of the filtered list, and is what the
                // start button passes on.
                if (sportDatas == null || sportDatas.size() <= 0) {
                    count = 0;
                } else {
                    count = sportDatas.size();
                }
                SportFragmentData sportFragmentData = RunPathDataUtil.getSportFragmentData(type, sportDatas);
                // Total mileage is converted with getKm2mile only in mode 2, which is also the
                // only case where the unit label is set; otherwise the label from the layout
                // stays.
                if (unitType == 2) {
                    totalMileageTv.setText(NumUtil.format2Point(UnitUtil.getKm2mile(sportFragmentData.totalMileage)));
                    totalMileageUnit.setText(getString(R.string.total_mile));
                } else {
                    totalMileageTv.setText(NumUtil.format2Point(sportFragmentData.totalMileage));
                }
                total_count_tv.setText(String.valueOf(sportFragmentData.totalCount));
                avg_pace_tv.setText(DateUtil.computeTimeMS(sportFragmentData.avgWithSpeed));
                total_carloy_tv.setText(String.valueOf(sportFragmentData.totalCarloy));
            }
        }).execute("");
    }

    /**
     * Written by the background load's onPostExecute and sent as the "count" extra to
     * RunReadyAnimatorActivity; it stays 0 until the first load finishes.
     */
    private int count;

    /**
     * Codes 1 to 4 give walk, run, cycling and on-foot; any other code falls back to the run
     * title.
     */
    private String getChangeTitleByType(int type) {
        String title = getString(R.string.run_str);
        switch (type) {
            case 1:
                title = getString(R.string.walk_str);
                break;
            case 2:
                title = getString(R.string.run_str);
                break;
            case 3:
                title = getString(R.string.sport_type0_by_bike);
                break;
            case 4:
                title = getString(R.string.onfoot_str);
                break;
        }
        return title;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                if (getActivity() != null) {
                    HomeActivity.selectMainPage(getActivity());
                }
                break;
            case R.id.layout_right:
                // selectText stores the TextView and opens frequency setting with request code 1.
                // selectType reloads with the new type but does not save it, so the next onResume
                // goes back to share.getRunChangeType().
                runSettingDialog = DialogUtil.showRunSettingDialog(activity, functionInfos, share.getOpenTipsMusic(), new DialogUtil.ShowRunSettingListener() {
                    @Override
                    public void toggle(boolean open) {
                        share.setOpenTipsMusic(open);
                    }

                    @Override
                    public void selectText(TextView tv) {
                        SportFragment.this.textView = tv;
                        if (getActivity() == null) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), FrequencySettingActivity.class);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void selectMapSouce(TextView tvMapSouce) {
                        textMapSouce = tvMapSouce;
                        if (getActivity() == null) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), MapSourceSettingActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void selectType(int type) {
                        updateData(type);
                    }
                });
                break;
            case R.id.value_layout:
                Intent intent = new Intent(activity, SportPathHistoryRecordActivity.class);
                Bundle bundle = new Bundle();
                // The cast needs the list to be Serializable, else ClassCastException; the list
                // may still be null if the first background load has not finished.
                bundle.putSerializable("sportDatas", (Serializable) sportDatas);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.single_target_tv:
                startActivity(new Intent(activity, TargetSettingActivity.class));
                break;
            case R.id.start_layout:
                // Proceeds only when showGooglePlayServieIsEnable returns false. GPS is checked
                // again at click time, because it may have been turned off since onCreate.
                if (!DialogUtil.showGooglePlayServieIsEnable(getActivity())) {
                    if (isOpenGPS()) {
                        Intent intent1 = new Intent(getActivity(), RunReadyAnimatorActivity.class);
                        intent1.putExtra("count", count);
                        startActivity(intent1);
                    } else {
                        DialogUtil.showOpenGpsDialog(getActivity());
                    }
                }
                break;
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 2 is handled. bean.index selects from the distance list
        // for type 0 and from the time list otherwise. For example, type 0 with index 2 in mode 1
        // shows distanceList.get(2) followed by the kilometer string.
        if (requestCode == 1 && resultCode == 2) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                FrequencySetting bean = (FrequencySetting) bundle.getSerializable("bean");
                List<String> distanceList = FrequencySettingActivity.getDistanceList();
                List<String> timeList = FrequencySettingActivity.getTimeList();
                if (bean.type == 0) {
                    if (unitType == 2) {
                        textView.setText(String.valueOf(distanceList.get(bean.index)) + unit);
                    } else {
                        textView.setText(String.valueOf(distanceList.get(bean.index)) + getString(R.string.run_unit_kilometer));
                    }
                } else {
                    textView.setText(String.valueOf(timeList.get(bean.index)) + getString(R.string.unit_minute));
                }
            }
        }
    }

    /**
     * True only when isAvailable returns BleConfig.SUCCESS; any other code counts as not
     * connected.
     */
    protected boolean isDeviceConnected() {
        return (protocolUtils.isAvailable() == BleConfig.SUCCESS);
    }

}
