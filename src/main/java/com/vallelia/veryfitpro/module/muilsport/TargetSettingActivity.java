/*
 * Lets the user pick a sport target (distance, time or calories) from preset lists or a custom
 * wheel dialog. The chosen type, value, mile value, display string and title code are written
 * through the inherited share object. Before the run-ready screen opens, a background-location
 * permission check runs on Android Q and later. initData fills three lists from resources and
 * binds the adapter, initEvent wires the tab, list and custom-row listeners, and onResume reloads
 * the saved type and value to mark the current choice. Distances are stored both as a metric value
 * and a mile value, and unitType 2 selects the imperial branches.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.stetho.common.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ToastUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.IntentData;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.ArrayList;
import java.util.List;

public class TargetSettingActivity extends BaseActivity {

    public static final String targetKey = "targetKey";
    @BindView(R.id.target_setting_rg)
    public RadioGroup mTargetSettingRg;

    @BindView(R.id.target_setting_lv)
    public ListView mTargetSettingLv;

    @BindView(R.id.target_setting_custom_rl)
    public RelativeLayout mCustomLayout;

    @BindView(R.id.custom_distance_tv)
    public TextView mCustomDistance;

    @BindView(R.id.custom_time_tv)
    public TextView mCustomTime;

    @BindView(R.id.custom_calory_tv)
    public TextView mCustomCalory;

    @BindView(R.id.custom_checked_iv)
    public ImageView custom_checked_iv;

    private TargetSettingAdapter adapter;

    /**
     * Holds the distance, time and calorie lists at indexes 0, 1 and 2, so an index always equals
     * the matching target type.
     */
    private ArrayList<ArrayList<String>> arrayList = new ArrayList<>();
    private ArrayList<String> distancesList = new ArrayList<>();
    private ArrayList<String> timesList = new ArrayList<>();
    private ArrayList<String> calorysList = new ArrayList<>();

    /**
     * Last preset row clicked; save does nothing while it is still empty.
     */
    private String name = "";
    /**
     * Tab currently shown (0 distance, 1 time, 2 calories); the units in getView and the custom
     * dialog follow this value.
     */
    private int type = 0;

    private Handler handler = new Handler();

    private int currentSelectedType = 3;

    /**
     * Marathon string shown and stored in the imperial branches in place of the list item
     * "42.195"; onResume maps it back so the row stays checked.
     */
    private String malasongvalue = "26.385";

    /**
     * Tab whose value is being saved; it stays -1 until initData copies the stored type into it.
     */
    private int saveType = -1;

    /**
     * Distance unit read once in initData; 2 takes the imperial branches throughout the class.
     */
    private int unitType;

    /**
     * Filled from the launching intent and passed on unchanged to SportRunReadyActivity.
     */
    @IntentData
    int sportType;

    private String[] distances ;
    private String[] times ;
    private String[] calorys ;

    /**
     * Writes the clicked preset in name for saveType: first the type, then the metric return
     * value, then the mile return value. Both unitType branches make the same calls in the same
     * order, so the later setBritishTargetBackValue writes are the ones left in storage.
     */
    void save() {
        if (!TextUtils.isEmpty(name)) {
            String britishValue;
            String unit;
            //英制单位
            if (unitType == 2) {

                // The type must be stored before setTargetBackValue runs, because with isFinish
                // true that method switches on saveType.
                setType(saveType);
                britishValue = name;
                unit = getUnitByType(saveType);
                setTargetBackValue("" + britishValue, unit, true);

                britishValue = name;
                // setBritishTargetBackValue switches on type rather than saveType; the list click
                // sets saveType to type just before this, so both calls use the same branch.
                unit = getBritishUnitByType(saveType);
                setBritishTargetBackValue(britishValue, unit);

                LogUtil.i("目标设置单位" + getUnitByType(saveType));
            }else {
                setType(saveType);
                britishValue = name;
                LogUtil.i(britishValue);
                unit = getUnitByType(saveType);
                LogUtil.i("目标设置单位" + unit);
                setTargetBackValue(britishValue, unit, true);
                britishValue="" + name;
                unit = getBritishUnitByType(saveType);
                setBritishTargetBackValue(britishValue, unit);

            }
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_target_setting;
    }

    @Override
    public void initData() {
        // Must be read before the adapter draws any row, because getView picks its unit text and
        // marathon strings from it.
        unitType = BleSdkWrapper.getDistanceUnit();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.target_setting);

        // Saves and closes when the right title control is tapped; that area is hidden just below,
        // so in this screen saving happens on list clicks and the custom dialog.
        commonTitleBarHelper.setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
                finish();
            }
        });

       commonTitleBarHelper.getTitleLayoutRight(this).setVisibility(View.GONE);

       distances = getResources().getStringArray(R.array.target_setting_distances);
       times = getResources().getStringArray(R.array.target_setting_times);
       calorys = getResources().getStringArray(R.array.target_setting_calorys);

        // Copies the resource arrays into lists, and the add order below fixes index 0, 1 and 2 to
        // match the type codes.
        for (int i = 0; i < distances.length; i++) {
            distancesList.add(distances[i]);
        }
        for (int i = 0; i < times.length; i++) {
            timesList.add(times[i]);
        }
        for (int i = 0; i < calorys.length; i++) {
            calorysList.add(calorys[i]);
        }

        arrayList.add(distancesList);
        arrayList.add(timesList);
        arrayList.add(calorysList);
        // Starts on the distance list with targetType 0; onResume then swaps in the list and mark
        // for the stored type.
        adapter = new TargetSettingAdapter(mActivity, arrayList.get(0));
        adapter.targetType = 0;
        mTargetSettingLv.setAdapter(adapter);
        // saveType mirrors the stored type so the adapter's targetType == saveType test can show
        // the saved check mark.
        type = share.getTargetSettingType();
        saveType = type;
        initEvent();
    }

    /**
     * Start button. On a device running Android Q or later without background location, it shows a
     * tip dialog the first time, or while the system still allows a rationale. Otherwise it only
     * toasts through rejectRequestPermission and stays on this screen. With the permission, or
     * below Q, it opens the run-ready screen and finishes.
     */
    @OnClick(R.id.sport_going)
    public void onClick() {
        int targetSdkVersion = Build.VERSION.SDK_INT;
        if (targetSdkVersion >= Build.VERSION_CODES.Q) {
            if (!checkSelfPermission(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION})) {
                // The stored flag defaults to true, so the first press shows the tip even though
                // the system reports no rationale before any request has been made.
                if ((boolean) SPUtils.get("first_request_location_permission", true)
                        || shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    runSettingDialog = DialogUtil.showGetBackgroundLocationTipDialog(this, new RequestBackgroundPermissionTipListener() {
                        @Override
                        public void allow() {
                            if (null != runSettingDialog) {
                                runSettingDialog = null;
                            }
                            // Clearing the flag means later presses show the tip only while the
                            // system still allows a rationale.
                            SPUtils.put("first_request_location_permission", false);
                            // Request code 31 ties the system result back to
                            // requestPermissionsSuccess, requestPermissionsFail and
                            // rejectRequestPermission.
                            requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                                    31);
                        }

                        @Override
                        public void reject() {
                            if (null != runSettingDialog) {
                                runSettingDialog = null;
                            }
                            rejectRequestPermission(31);
                        }
                    });
                } else {
                    rejectRequestPermission(31);
                }
            } else {
                SportRunReadyActivity.startActivity(this,sportType);
                finish();
            }
        } else {
            SportRunReadyActivity.startActivity(this,sportType);
            finish();
        }
    }

    /**
     * Holds the tip dialog returned by DialogUtil; both dialog callbacks set it back to null.
     */
    private Dialog runSettingDialog;

    /**
     * Collects every denied permission. If none are denied it goes to the success path, which also
     * covers an empty result array from an interrupted request. A denied permission that the
     * system will no longer explain counts as permanently denied, so the user only gets the toast.
     * Any other denial goes to requestPermissionsFail. Example: code 31 denied with "don't ask
     * again" shows the toast and keeps the screen, while a plain denial still starts the run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            int grant = grantResults[i];
            if (grant != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permissions[i]);
            }
        }
        if (permissionList.isEmpty()) {//全部允许
            requestPermissionsSuccess(requestCode);
        } else {
            //只要有一个不再提示，就直接提示开启权限
            for (String denyPermission : permissionList) {
                if (!shouldShowRequestPermissionRationale(denyPermission)) {
                    rejectRequestPermission(requestCode);
                    return;
                }
            }
            requestPermissionsFail(requestCode);
        }
    }

    @Override
    public void requestPermissionsSuccess(int requestCode) {
        // super runs first so the base class handles the result before this screen possibly
        // finishes.
        super.requestPermissionsSuccess(requestCode);
        if (requestCode == 31) {
            SportRunReadyActivity.startActivity(this,sportType);
            finish();
        }
    }

    @Override
    public void requestPermissionsFail(int requestCode) {
        super.requestPermissionsFail(requestCode);
        final String text = "未开启后台定位权限，后台定位可能失败";
        if (requestCode == 31) {
            com.id.app.comm.lib.log.LogUtil.dAndSave(text, LogPath.BUG_PATH);
            SportRunReadyActivity.startActivity(this,sportType);
            finish();
        }
    }

    /**
     * Only code 31 is handled: a long toast tells the user to turn on the permission, and the
     * activity stays open. Other codes do nothing.
     */
    public void rejectRequestPermission(int requestCode) {
        switch (requestCode) {
            case 31:
                final String text = getString(R.string.have_set_bg_location_permission);
                ToastUtil.showToastLong(text);
                break;
        }
    }

    /**
     * Caches the row's check icon and label in the recycled row view, so findViewById runs only
     * when a row is first inflated.
     */
    private class ViewHolder {
        ImageView check;// 选择
        TextView tv;// 名称
    }

    /**
     * Shows one target list. names is swapped in place by the tab listener and onResume, checkStr
     * is the stored value to mark, and targetType is the tab the current list belongs to.
     */
    class TargetSettingAdapter extends BaseAdapter {

        public ArrayList<String> names = new ArrayList<String>();
        private Context context;
        public String checkStr = "";
        public int targetType;

        public TargetSettingAdapter(Context context, ArrayList<String> mList) {

            this.context = context;
            this.names = mList;

        }

        @Override
        public int getCount() {

            return names.size();
        }

        @Override
        public Object getItem(int position) {

            return names.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        /**
         * Inflates a row only when no recycled view is given, then builds the label as an optional
         * race prefix plus value and unit. The unit comes from the activity's type, not from
         * targetType.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_target_setting,
                        null);
                holder = new ViewHolder();
                holder.tv = (TextView) convertView.findViewById(R.id.target_setting_item_tv);
                holder.check = (ImageView) convertView.findViewById(R.id.check_iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String item = (String) getItem(position);
            // Both the dot and the comma form are matched so the half-marathon label still appears
            // when the localized array uses a comma decimal separator.
            if (item.equals("21.0975") || item.equals("21,0975")) {
                if (unitType == 2) {
                    // In imperial mode the fixed string "13.193" replaces the item, while checkStr
                    // keeps the metric list item so the check test below still matches.
                    holder.tv.setText(getString(R.string.half_marathon) +
                            getString(R.string.target_setting_value, "13.193", getBritishUnitByType(type)));
                }else {
                    holder.tv.setText(getString(R.string.half_marathon) +
                            getString(R.string.target_setting_value, item, getUnitByType(type)));
                }
            }else if(item.equals("42.195") || item.equals("42,195")){
                if (unitType ==2) {
                    holder.tv.setText(
                            getString(R.string.marathon) + getString(R.string.target_setting_value, malasongvalue,getBritishUnitByType(type)));
                }else {
                    holder.tv.setText(
                            getString(R.string.marathon) + getString(R.string.target_setting_value, item, getUnitByType(type)));
                }
            }else {
                if (unitType == 2) {
                    holder.tv.setText(getString(R.string.target_setting_value, item,
                            getBritishUnitByType(type)));
                }
                else {
                    holder.tv.setText(getString(R.string.target_setting_value, item,
                            getUnitByType(type)));
                }
            }

            // Hidden first so a recycled row never keeps the check of the row it showed before.
            holder.check.setVisibility(View.GONE);

            // The check shows only when a value is stored, it equals this row's text exactly, and
            // the list's tab equals saveType.
            if (checkStr.equals("") || 
            		!checkStr.equals(item)||
            		targetType != saveType) {
                holder.check.setVisibility(View.GONE);
            } else {
                holder.check.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

    }

    private void initEvent() {
        // A tab change swaps the adapter's list, shows only the matching custom label, and sets
        // saveType and targetType to the new tab. The stored check value stays as it is until a
        // new pick is made.
        mTargetSettingRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.distance_rb:
                        adapter.names = arrayList.get(0);
                        type = 0;
                        mCustomDistance.setVisibility(View.VISIBLE);
                        mCustomTime.setVisibility(View.GONE);
                        mCustomCalory.setVisibility(View.GONE);
                        break;
                    case R.id.time_rb:
                        adapter.names = arrayList.get(1);
                        type = 1;
                        mCustomDistance.setVisibility(View.GONE);
                        mCustomTime.setVisibility(View.VISIBLE);
                        mCustomCalory.setVisibility(View.GONE);
                        break;
                    case R.id.calory_rb:
                        adapter.names = arrayList.get(2);
                        type = 2;
                        mCustomDistance.setVisibility(View.GONE);
                        mCustomTime.setVisibility(View.GONE);
                        mCustomCalory.setVisibility(View.VISIBLE);
                        break;
                }
                saveType = type;
                adapter.targetType = type;
                adapter.notifyDataSetChanged();
            }
        });

        // Stores the picked row and marks it, then saves right away; the screen stays open so the
        // user can still press start.
        mTargetSettingLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                name = (String) adapterView.getItemAtPosition(i);
                saveType = type;
                adapter.checkStr = name;
                adapter.notifyDataSetChanged();
                save();
            }
        });

        // Opens the custom wheel dialog with tip text for the current tab. For an imperial
        // distance, "km" and its Chinese counterpart in the tip are replaced with the mile unit
        // string.
        mCustomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tips = "";
                switch (type) {
                    case 0:
                        if(unitType ==2){
                            tips = getResources().getString(R.string.target_setting_distance_tips).
                                    replace("km",getString(R.string.unit_mi)).replace("公里",getString(R.string.unit_mi));
                        }else  tips = getResources().getString(R.string.target_setting_distance_tips);
                        break;
                    case 1:
                        tips = getResources().getString(R.string.target_setting_time_tips);
                        break;
                    case 2:
                        tips = getResources().getString(R.string.target_setting_calory_tips);
                        break;
                }

                DialogUtil.showTargetSettingDialog(mActivity, tips, type, getResources(), new DialogUtil.OnWheelSelectorBackListener() {

                    @Override
                    public void onWheelSelect(Object name, Boolean isSuccess) {
                        // On success the custom check shows, the values are written and the screen
                        // closes; on failure name carries the message to toast.
                        if (isSuccess) {
                            custom_checked_iv.setVisibility(View.VISIBLE);
                            //英制单位
                            String unit;
                            // This branch uses UnitUtil.getMode() rather than the unitType field
                            // read in initData.
                            if (UnitUtil.getMode() == 2) {
                                //英制处理就是键值保持公制不变，按公制处理数据
                                setValue("" + UnitUtil.getmile2Km(NumUtil.parseFloat((String) name)));
                                setBritishValue((String) name);
                                // setType comes before the back-value calls; with isFinish false,
                                // setTargetBackValue switches on type, which holds the same tab
                                // here.
                                setType(type);
                                unit = getUnitByType(type);
                                // Both calls rewrite the metric and mile values already set above,
                                // so the last writes of setBritishTargetBackValue decide what
                                // stays stored.
                                setTargetBackValue("" + ((String) name), unit, false);
                                setBritishTargetBackValue((String) name, getBritishUnitByType(type));
                                LogUtil.i("目标设置单位"+unit);

                            }else {
                                setValue((String) name);
                                setBritishValue("" + UnitUtil.getKm2mile(NumUtil.parseFloat((String) name)));
                                setType(type);
                                LogUtil.i("目标设置单位"+getUnitByType(type));
                                setTargetBackValue((String) name, getUnitByType(type), false);
                                setBritishTargetBackValue("" + ((String) name), getBritishUnitByType(type));
                            }
                            finish();
                        } else {
                            custom_checked_iv.setVisibility(View.INVISIBLE);
                            showToast((String) name);
                        }
                    }
                });
                // The soft keyboard is toggled 500 ms later, which gives the dialog time to appear
                // first; HIDE_NOT_ALWAYS limits how the toggle may hide it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 500);
            }
        });
    }

    /**
     * Reloads the stored type each time the screen shows, checks the matching tab and label, and
     * points the adapter at that list. It then picks the value to mark. The default branch also
     * covers 0 and any unexpected value.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("getType()=" + getType());
        type = getType();
        saveType = type;
        switch (type) {
            default:
                mTargetSettingRg.check(R.id.distance_rb);
                mCustomDistance.setVisibility(View.VISIBLE);
                break;
            case 1:
                mTargetSettingRg.check(R.id.time_rb);
                mCustomTime.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTargetSettingRg.check(R.id.calory_rb);
                mCustomCalory.setVisibility(View.VISIBLE);
                break;
        }
        // A negative stored type keeps the adapter's current list instead of indexing arrayList.
        if (type >= 0) {
            adapter.names = arrayList.get(type);
        }
        // Imperial mode stores mile strings, so the two race values are mapped back to the metric
        // list items. For example, "13.193" becomes checkStr "21.0975", which matches the
        // half-marathon row. Other mile values are used as they are.
        if (unitType ==2) {
            String temp = getBritishValue();
            if ("13.193".equals(temp)){
                adapter.checkStr = "21.0975";
            }else if (malasongvalue.equals(temp)){
                adapter.checkStr = "42.195";
            }else adapter.checkStr = getBritishValue();
        }else adapter.checkStr = getValue();
        adapter.targetType = type;
        adapter.notifyDataSetChanged();

    }

    /**
     * These six helpers only forward to share; the target value, mile value and type all live
     * there.
     */
    private String getValue() {
        return share.getTargetSettingValue();
    }

    private void setValue(String value) {
        share.setTargetSettingValue(value);
    }

    private String getBritishValue() {
        return share.getBritishTargetSettingValue();
    }

    private void setBritishValue(String value) {
        share.setBritishTargetSettingValue(value);
    }

    private int getType() {
        return share.getTargetSettingType();
    }

    private void setType(int type) {
        share.setTargetSettingType(type);
    }

    /**
     * Stores the display string title:value+unit through setReturnValue and a title code: 1 half
     * marathon, 2 marathon, 3 other distance, 4 time, 5 calories. isFinish picks saveType for the
     * list path and type for the custom path. Example: time tab, value "30", unit u gives
     * "<target_time>:30u" and code 4. Both callers run setBritishTargetBackValue right after this,
     * and its writes come last.
     */
    public void setTargetBackValue(String value, String unit, boolean isFinish) {
        String title;
        int temp = isFinish ? saveType : type;
        switch (temp) {
            case 0:
                // Only the exact dot forms match here; the mile value is fixed at "13.193" in both
                // unit modes.
                if(value.equals("21.0975")){
                    if (unitType ==2){
                        share.setReturnValue(getString(R.string.half_marathon) + ":"+ value+unit);
                        setBritishValue("13.193");
                        setValue(value);
                    }else {
                        setBritishValue("13.193");
                        setValue(value);
                        share.setReturnValue(getString(R.string.half_marathon) + ":"+ value+unit);
                    }
                    share.setReturnTitle(1);
                }else if (value.equals("42.195")){
                    if (unitType ==2){
                        setBritishValue(value);
                        share.setReturnValue(getString(R.string.marathon) + ":"+ value+unit);
                        setValue(value);
                    }else {
                        setBritishValue(value);
                        setValue(value);
                        share.setReturnValue(getString(R.string.marathon) + ":"+ value+unit);
                    }
                    share.setReturnTitle(2);
                }else{
                    title = getString(R.string.target_location);
                    // In imperial mode the value is taken as miles: the mile value is stored as
                    // given, and the metric value and display both use getmile2Km of the parsed
                    // number.
                    if (unitType ==2){
                        setBritishValue(value);
                        setValue(""+UnitUtil.getmile2Km(NumUtil.parseFloat(value)));
                        share.setReturnValue(title+":"+UnitUtil.getmile2Km(NumUtil.parseFloat(value))+unit);
                    }else {
                        setBritishValue(""+UnitUtil.getKm2mile(NumUtil.parseFloat(value)));
                        setValue(""+UnitUtil.getmile2Km(NumUtil.parseFloat(value)));
                        share.setReturnValue(title+":"+value+unit);
                    }
                    share.setReturnTitle(3);
                }
                break;
            // Time and calorie values need no conversion, so the same string is stored as both the
            // metric and the mile value.
            case 1:
                title = getString(R.string.target_time);
                share.setReturnValue(title+":"+value+unit);
                setValue(value);
                setBritishValue(value);
                share.setReturnTitle(4);
                break;
            case 2:
                title = getString(R.string.target_carloy);
                share.setReturnValue(title+":"+value+unit);
                setValue(value);
                setBritishValue(value);
                share.setReturnTitle(5);
                break;
        }
    }

    /**
     * Stores the mile-side display string through setBritishReturnValue for distances. For time
     * and calories it writes setReturnValue and the same title code as setTargetBackValue. It
     * always switches on type, and being called last it leaves the final stored value and mile
     * value.
     */
    public void setBritishTargetBackValue(String value, String unit) {
        String britishValue = value;
        String title;
                switch (type){
                    case 0:
                        LogUtil.i("目标设置value"+value+"    unitType"+unitType);
                        if(value.equals("21.0975")){
                            if (unitType ==2){
                                // Imperial half marathon: the stored metric value is reset to
                                // "21.0975" so onResume and getView can match the preset row.
                                share.setBritishReturnValue(getString(R.string.half_marathon) + ":"+"13.193"+unit);
                                setBritishValue("13.193");
                                setValue("21.0975");
                            }else {
                                setValue(value);
                                // String.format uses the default locale, so with "%.2f" the stored
                                // mile value may use a comma as the decimal separator.
                                setBritishValue(String.format("%.2f", UnitUtil.getKm2mile(NumUtil.parseFloat(value))));
                                share.setBritishReturnValue(getString(R.string.half_marathon)
                                        + ":"+ String.format("%.2f",UnitUtil.getKm2mile(NumUtil.parseFloat(value)))+unit);
                            }
                            share.setReturnTitle(1);
                        }else if (value.equals("42.195")){
                            if (unitType ==2){
                                share.setBritishReturnValue(getString(R.string.marathon) + ":"+ malasongvalue+unit);
                                setBritishValue(malasongvalue);
                                setValue("42.195");
                            }else {
                                setValue(value);
                                setBritishValue(String.format("%.2f",UnitUtil.getKm2mile(NumUtil.parseFloat(value))));
                                share.setBritishReturnValue(getString(R.string.marathon) + ":"+
                                        String.format("%.2f",UnitUtil.getKm2mile(NumUtil.parseFloat(value)))+unit);
                            }
                            share.setReturnTitle(2);
                        }else{
                            title = getString(R.string.target_location);
                            // In imperial mode the typed number is miles. Example: "3" is stored
                            // as the mile value, and the metric value is getmile2Km(3) formatted
                            // to two decimals.
                            if (unitType ==2){
                                setBritishValue(value);
                                setValue(String.format("%.2f",UnitUtil.getmile2Km(NumUtil.parseFloat(value))));
                                share.setBritishReturnValue(title+":"+value+unit);
                            }else {
                                // In metric mode the value is kept as typed, and the mile value is
                                // stored unrounded while the display uses two decimals.
                                setBritishValue(""+UnitUtil.getKm2mile(NumUtil.parseFloat(value)));
                                setValue(value);
                                share.setBritishReturnValue(title+":"+String.format("%.2f",UnitUtil.getKm2mile(NumUtil.parseFloat(value)))+unit);
                            }
                            share.setReturnTitle(3);
                        }
                        break;
                    case 1:
                        title = getString(R.string.target_time);
                        share.setReturnValue(title+":"+britishValue+unit);
                        setValue(britishValue);
                        setBritishValue(britishValue);
                        share.setReturnTitle(4);
                        break;
                    case 2:
                        title = getString(R.string.target_carloy);
                        share.setReturnValue(title+":"+britishValue+unit);
                        setValue(britishValue);
                        setBritishValue(britishValue);
                        share.setReturnTitle(5);
                        break; }
    }

    String britishUnit;

    /**
     * Unit label for a target type: 0 and any unknown type use UnitUtil's unit for code 1, 1 uses
     * minutes and 2 uses calories.
     */
    private String getUnitByType(int type) {
        String unit;
        switch (type) {
            case 0:
                unit = UnitUtil.getUnitByType(this,1);
                break;
            case 1:
                unit = getResources().getString(R.string.unit_minute);
                break;
            case 2:
                unit = getResources().getString(R.string.unit_calory);
                break;
            default:
                unit = UnitUtil.getUnitByType(this,1);
        }
        return unit;
    }

    /**
     * Same mapping as getUnitByType, except distance and unknown types use UnitUtil's unit for
     * code 2.
     */
    private String getBritishUnitByType(int type) {
        String unit;
        switch (type) {
            case 0:
                unit = UnitUtil.getUnitByType(this,2);
                break;
            case 1:
                unit = getResources().getString(R.string.unit_minute);
                break;
            case 2:
                unit = getResources().getString(R.string.unit_calory);
                break;
            default:
                unit = UnitUtil.getUnitByType(this,2);
        }
        return unit;
    }
}
