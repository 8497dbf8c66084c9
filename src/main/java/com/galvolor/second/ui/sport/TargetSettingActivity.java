/*
 * Lets the user pick a sport target of one of three kinds (distance, time or calories) from a
 * preset list or a custom wheel dialog, and stores it in AppSharedPreferencesUtils. The kind
 * index, 0 to 2, indexes arrayList and selects the units, the labels and the return-title codes. A
 * tab change updates type, and a row tap records name and saveType. The title-bar action or a
 * confirmed custom value then writes through setTargetBackValue and setBritishTargetBackValue, in
 * that order, before the activity finishes. Each distance is stored as both a metric value and a
 * British value, and unitType 2 selects the mile side for display and input; onResume reads both
 * back to restore the tab and the check mark.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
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

import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.UnitUtil;

import java.util.ArrayList;

/**
 * Each save writes these return-title codes: 1 for half marathon, 2 for marathon, 3 for any other
 * distance, 4 for time and 5 for calories. Next to each code it writes a return string made of a
 * label, a colon, the value and a unit.
 */
public class TargetSettingActivity extends BaseActivity {

    private RadioGroup mTargetSettingRg;
    private ListView mTargetSettingLv;
    private TargetSettingAdapter adapter;
    /**
     * Raw preset strings from resources. They are copied into the three lists below and are not
     * used again after that.
     */
    private String[] distances;
    private String[] times;
    private String[] calorys;

    private Activity activity;
    private Resources res;

    /**
     * Each list is added to arrayList in the order distances, times, calories, so its index there
     * equals the kind held in type.
     */
    private ArrayList<String> distancesList = new ArrayList<String>();
    private ArrayList<String> timesList = new ArrayList<String>();
    private ArrayList<String> calorysList = new ArrayList<String>();

    // 自定义
    private RelativeLayout mCustomLayout;
    private TextView mCustomDistance;
    private TextView mCustomTime;
    private TextView mCustomCalory;
    private ImageView custom_checked_iv;
    String britishUnit;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * The row text picked in this session. It stays empty until a row is tapped, and while it is
     * empty the title-bar action saves nothing and only closes the screen.
     */
    private String name = "";
    public static final String targetKey = "targetKey";
    /**
     * The kind shown by the current tab: 0 for distance, 1 for time, 2 for calories. It is
     * overwritten from preferences in initData and onResume, and by the tab listener.
     */
    private int type = 0;
    /**
     * Runs the delayed finish and the delayed keyboard toggle on the main thread.
     */
    private Handler handler = new Handler();
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * Read once, when the activity object is created. It uses the protocol's unit mode when units
     * are available and the user's stored unit type otherwise. A value of 2 selects the British
     * labels, values and input prompt; any other value uses the metric side.
     */
    private int unitType = protocolUtils.getUnits() == null ? share.getUserUnitType()
            : protocolUtils.getUnits().getMode();
    private int currentSelectedType = 3;
    private int selecteType;
    /**
     * The British value that is stored and shown in place of "42.195" when unitType is 2. onResume
     * maps it back to "42.195" to find the checked row. The inline string "13.193" plays the same
     * role for "21.0975".
     */
    private String malasongvalue = "26.385";
    /**
     * Type of the list in which the last row was picked or a custom target was confirmed. The
     * title-bar action saves with this
     * rather than type, so switching tabs without picking a row does not change which kind of
     * target is written.
     */
    private int saveType = -1;

    @Override
    public void initViews() {
        // Only binds views. Data is loaded in initData and listeners are attached in initEvent.
        setContentView(R.layout.activity_target_setting);
        mTargetSettingRg = (RadioGroup) findViewById(R.id.target_setting_rg);
        mTargetSettingLv = (ListView) findViewById(R.id.target_setting_lv);
        mCustomLayout = (RelativeLayout) findViewById(R.id.target_setting_custom_rl);
        mCustomDistance = (TextView) findViewById(R.id.custom_distance_tv);
        mCustomTime = (TextView) findViewById(R.id.custom_time_tv);
        mCustomCalory = (TextView) findViewById(R.id.custom_calory_tv);
        custom_checked_iv = (ImageView) findViewById(R.id.custom_checked_iv);
    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();
        // The right-hand title action saves the picked row under saveType rather than type. This
        // way the unit and return strings follow the list the row came from, even if the user
        // switched tabs after tapping it.
        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.target_setting), 0, null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both branches make the same three calls. setBritishTargetBackValue runs
                        // last, and its setValue and setBritishValue calls overwrite those made by
                        // setTargetBackValue. For example, a metric user picking "10" ends with
                        // value "10" and British value km2mile(10).
                        if (!TextUtils.isEmpty(name)) {
                            if (unitType == 2) {
                                setType(saveType);
                                setTargetBackValue("" + name, getUnitByType(saveType), true);
                                setBritishTargetBackValue(name, getBritishUnitByType(saveType));
                                DebugLog.i("目标设置单位" + getUnitByType(saveType));
                            } else {
                                setType(saveType);
                                DebugLog.i(name);
                                DebugLog.i("目标设置单位" + getUnitByType(saveType));
                                setTargetBackValue(name, getUnitByType(saveType), true);
                                setBritishTargetBackValue("" + name, getBritishUnitByType(saveType));
                            }
                        }
                        // The finish is delayed by 500 ms whether or not anything was saved.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.finish();
                            }
                        }, 500);
                    }
                });

        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
        distances = getResources().getStringArray(R.array.target_setting_distances);
        times = getResources().getStringArray(R.array.target_setting_times);
        calorys = getResources().getStringArray(R.array.target_setting_calorys);

        for (int i = 0; i < distances.length; i++) {
            distancesList.add(distances[i]);
        }

        for (int i = 0; i < times.length; i++) {
            timesList.add(times[i]);
        }

        for (int i = 0; i < calorys.length; i++) {
            calorysList.add(calorys[i]);
        }

        // This order fixes the mapping from type to list, which the tab listener and onResume rely
        // on when they read arrayList.get(type).
        arrayList.add(distancesList);
        arrayList.add(timesList);
        arrayList.add(calorysList);

        // type still holds its initial 0 here, so the adapter starts on the distance list.
        // onResume later switches the list to the stored kind.
        adapter = new TargetSettingAdapter(activity, arrayList.get(type));

        mTargetSettingLv.setAdapter(adapter);

        // Both branches read the same stored kind.
        if (unitType == 2) {
            type = share.getTargetSettingType();
        } else {
            type = share.getTargetSettingType();
        }

        // Keeps saveType in step with the restored kind until a row is tapped or a custom value is
        // confirmed.
        saveType = type;

    }

    /**
     * Writes the return code, the metric return string, the value and the British value for a
     * target of the current tab's kind. It works like the three-argument form, except that it
     * always switches on type. In the unitType 2 branch, the race labels here show getmile2Km of
     * the value instead of the value itself.
     */
    public void setTargetBackValue(String value, String unit) {
        switch (type) {
        case 0:
            // Race distances are recognised only by an exact string match. The preset strings must
            // therefore read exactly "21.0975" and "42.195"; for example, "21.1" falls through to
            // the plain-distance branch with code 3.
            if (value.equals("21.0975")) {
                String s;
                if (unitType == 2) {
                    setBritishValue("13.193");
                    setValue(value);
                    s = getString(R.string.half_marathon) + ":" + UnitUtil.getmile2Km(NumUtil.parseFloat(value));
                } else {
                    setBritishValue("13.193");
                    setValue(value);
                    s = getString(R.string.half_marathon) + ":" + value;
                }
                share.setReturnTitle(1);
                share.setReturnValue(s + unit);
            } else if (value.equals("42.195")) {
                String s;
                if (unitType == 2) {
                    setBritishValue(value);
                    setValue(value);
                    s = getString(R.string.marathon) + ":" + UnitUtil.getmile2Km(NumUtil.parseFloat(value));
                } else {
                    setBritishValue(value);
                    setValue(value);
                    s = getString(R.string.marathon) + ":" + value;
                }
                share.setReturnTitle(2);
                share.setReturnValue(s + unit);
            } else {
                String s;
                if (unitType == 2) {
                    setBritishValue(value);
                    setValue("" + UnitUtil.getmile2Km(NumUtil.parseFloat(value)));
                    s = getString(R.string.target_location) + ":" + UnitUtil.getmile2Km(NumUtil.parseFloat(value));
                } else {
                    setBritishValue("" + UnitUtil.getKm2mile(NumUtil.parseFloat(value)));
                    setValue("" + UnitUtil.getmile2Km(NumUtil.parseFloat(value)));
                    s = getString(R.string.target_location) + ":" + value;
                }
                share.setReturnTitle(3);
                share.setReturnValue(s + unit);
            }
            break;
        case 1:
            // Time and calorie targets need no conversion. The same number is stored as both the
            // value and the British value.
            share.setReturnValue(getString(R.string.target_time) + ":" + value + unit);
            setValue(value);
            setBritishValue(value);
            share.setReturnTitle(4);
            break;
        case 2:
            share.setReturnValue(getString(R.string.target_carloy) + ":" + value + unit);
            setValue(value);
            setBritishValue(value);
            share.setReturnTitle(5);
            break;
        }
    }

    /**
     * isClicktitle chooses the kind: true (the title-bar save) uses saveType, the kind of the last
     * picked list, and false uses type, the tab shown now. The return string uses the value as
     * passed with the unit appended; for example, "42.195" gives the marathon label, ":42.195" and
     * the unit.
     */
    public void setTargetBackValue(String value, String unit, boolean isClicktitle) {
        int typeMode = type;
        if (isClicktitle) {
            typeMode = saveType;
        }
        switch (typeMode) {
        case 0:
            if (value.equals("21.0975")) {
                String s;
                if (unitType == 2) {
                    setBritishValue("13.193");
                    setValue(value);
                    s = getString(R.string.half_marathon) + ":" + value;
                } else {
                    setBritishValue("13.193");
                    setValue(value);
                    s = getString(R.string.half_marathon) + ":" + value;
                }
                share.setReturnTitle(1);
                share.setReturnValue(s + unit);
            } else if (value.equals("42.195")) {
                String s;
                if (unitType == 2) {
                    setBritishValue(value);
                    setValue(value);
                    s = getString(R.string.marathon) + ":" + value;
                } else {
                    setBritishValue(value);
                    setValue(value);
                    s = getString(R.string.marathon) + ":" + value;
                }
                share.setReturnTitle(2);
                share.setReturnValue(s + unit);
            } else {
                String s;
                // In the unitType 2 branch a plain distance is taken as miles. It is kept as the
                // British value and converted with getmile2Km for the metric value and the label.
                // Both callers in this class then run setBritishTargetBackValue, which rewrites
                // the two stored values.
                if (unitType == 2) {
                    setBritishValue(value);
                    setValue("" + UnitUtil.getmile2Km(NumUtil.parseFloat(value)));
                    s = getString(R.string.target_location) + ":" + UnitUtil.getmile2Km(NumUtil.parseFloat(value));
                } else {
                    setBritishValue("" + UnitUtil.getKm2mile(NumUtil.parseFloat(value)));
                    setValue("" + UnitUtil.getmile2Km(NumUtil.parseFloat(value)));
                    s = getString(R.string.target_location) + ":" + value;
                }
                share.setReturnTitle(3);
                share.setReturnValue(s + unit);
            }
            break;
        case 1:
            share.setReturnValue(getString(R.string.target_time) + ":" + value + unit);
            setValue(value);
            setBritishValue(value);
            share.setReturnTitle(4);
            break;
        case 2:
            share.setReturnValue(getString(R.string.target_carloy) + ":" + value + unit);
            setValue(value);
            setBritishValue(value);
            share.setReturnTitle(5);
            break;
        }
    }

    /**
     * Writes the British return string and sets the final value and British value for a distance
     * target. It always switches on saveType, so callers set saveType first. For time and calories
     * it writes the metric return string and the raw value, as setTargetBackValue does.
     */
    public void setBritishTargetBackValue(String value, String unit) {
        switch (saveType) {
        case 0:
            DebugLog.i("目标设置value" + value + "    unitType" + unitType);
            // For a half marathon with unitType 2, the pair is fixed to "13.193" and "21.0975".
            // Otherwise the British value and label are km2mile of the value, rounded to two
            // decimals by %.2f.
            if (value.equals("21.0975")) {
                String s;
                if (unitType == 2) {
                    s = getString(R.string.half_marathon) + ":" + "13.193";
                    setBritishValue("13.193");
                    setValue("21.0975");
                } else {
                    setValue(value);
                    setBritishValue(String.format("%.2f", UnitUtil.getKm2mile(NumUtil.parseFloat(value))));
                    s = getString(R.string.half_marathon) + ":"
                            + String.format("%.2f", UnitUtil.getKm2mile(NumUtil.parseFloat(value)));
                }
                share.setReturnTitle(1);
                share.setBritishReturnValue(s + unit);
            } else if (value.equals("42.195")) {
                String s;
                if (unitType == 2) {
                    // For a marathon with unitType 2, the pair is fixed to malasongvalue and
                    // "42.195", so onResume can map the stored British value back to the preset
                    // row.
                    s = getString(R.string.marathon) + ":" + malasongvalue;
                    setBritishValue(malasongvalue);
                    setValue("42.195");
                } else {
                    setValue(value);
                    setBritishValue(String.format("%.2f", UnitUtil.getKm2mile(NumUtil.parseFloat(value))));
                    s = getString(R.string.marathon) + ":"
                            + String.format("%.2f", UnitUtil.getKm2mile(NumUtil.parseFloat(value)));
                }
                share.setReturnTitle(2);
                share.setBritishReturnValue(s + unit);
            } else {
                String s;
                // With unitType 2 the input is miles: it becomes the British value, and the metric
                // value is getmile2Km of it rounded by %.2f. Otherwise the input stays the metric
                // value, and the British value is the unrounded km2mile result while the label
                // uses the rounded one.
                if (unitType == 2) {
                    setBritishValue(value);
                    setValue(String.format("%.2f", UnitUtil.getmile2Km(NumUtil.parseFloat(value))));
                    s = getString(R.string.target_location) + ":" + value;
                } else {
                    setBritishValue("" + UnitUtil.getKm2mile(NumUtil.parseFloat(value)));
                    setValue(value);
                    s = getString(R.string.target_location) + ":"
                            + String.format("%.2f", UnitUtil.getKm2mile(NumUtil.parseFloat(value)));
                }
                share.setReturnTitle(3);
                share.setBritishReturnValue(s + unit);
            }
            break;
        case 1:
            // Same writes as the time and calorie cases of setTargetBackValue; no British return
            // string is written for these kinds.
            share.setReturnValue(getString(R.string.target_time) + ":" + value + unit);
            setValue(value);
            setBritishValue(value);
            share.setReturnTitle(4);
            break;
        case 2:
            share.setReturnValue(getString(R.string.target_carloy) + ":" + value + unit);
            setValue(value);
            setBritishValue(value);
            share.setReturnTitle(5);
            break;
        }
    }

    @Override
    public void initEvent() {
        mTargetSettingRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                case R.id.distance_rb:
                    // Switching tabs only changes the list and the visible custom label. Neither
                    // the type nor a value is stored until a picked row is saved or the custom
                    // dialog confirms.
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

                if (share.getSportType() != currentSelectedType) {
                }
                // getView reads type through getUnitByType and getBritishUnitByType. This redraw
                // therefore shows the new list with the new kind's units.
                adapter.notifyDataSetChanged();

            }
        });

        // Only records the pick; nothing is stored until the title-bar action runs. name and
        // saveType change together, so a later save writes the row with the units of the list it
        // came from.
        mTargetSettingLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = (String) parent.getItemAtPosition(position);
                TargetSettingActivity.this.name = name;
                saveType = type;
                DebugLog.i("onItemClick:" + TargetSettingActivity.this.name);
                // Setting checkStr to the row text makes getView show the check on that row only.
                adapter.checkStr = TargetSettingActivity.this.name;
                adapter.notifyDataSetChanged();
            }
        });

        // Opens the custom-value dialog for the current tab's kind. For distance with unitType 2,
        // the prompt has the literal "km" and "公里" replaced by the mile unit string.
        mCustomLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getUnitByType(type);
                String title = "";
                switch (type) {
                case 0:
                    if (unitType == 2) {
                        title = getResources().getString(R.string.target_setting_distance_tips);
                        title = title.replace("km", getString(R.string.run_unit_mi));
                        title = title.replace("公里", getString(R.string.run_unit_mi));
                    } else {
                        title = getResources().getString(R.string.target_setting_distance_tips);
                    }

                    break;
                case 1:
                    title = getResources().getString(R.string.target_setting_time_tips);
                    break;
                case 2:
                    title = getResources().getString(R.string.target_setting_calory_tips);
                    break;
                }
                DialogUtil.showTargetSettingDialog(activity, title, type, res,
                        new DialogUtil.OnWheelSelectorBackListener() {

                    // When b is true, obj is the accepted value string and is saved. When b is
                    // false, obj is shown as a toast and nothing is stored.
                    @Override
                    public void onWheelSelect(Object obj, Boolean b) {
                        if (b) {
                            custom_checked_iv.setVisibility(View.VISIBLE);
                            saveType = type;
                            // This branch tests UnitUtil.getMode() rather than unitType. The value
                            // and British value set here are interim: setTargetBackValue and then
                            // setBritishTargetBackValue rewrite them, and the latter's writes are
                            // the ones that remain.
                            if (UnitUtil.getMode() == 2) {
                                setValue("" + UnitUtil.getmile2Km(NumUtil.parseFloat((String) obj)));
                                setBritishValue((String) obj);
                                setType(type);
                                setTargetBackValue("" + (String) obj, getUnitByType(type), false);
                                setBritishTargetBackValue((String) obj, getBritishUnitByType(type));
                                DebugLog.i("目标设置单位" + getUnitByType(type));
                            } else {
                                setValue((String) obj);
                                setBritishValue("" + UnitUtil.getKm2mile(NumUtil.parseFloat((String) obj)));
                                setType(type);
                                DebugLog.i("目标设置单位" + getUnitByType(type));
                                setTargetBackValue((String) obj, getUnitByType(type), false);
                                setBritishTargetBackValue("" + (String) obj, getBritishUnitByType(type));

                            }
                            // Finishes at once, unlike the title-bar save, which waits 500 ms.
                            activity.finish();
                        } else {
                            custom_checked_iv.setVisibility(View.INVISIBLE);
                            NormalToast.showToast(activity, (String) obj, 1000);
                        }

                    }
                });
                // Half a second after the dialog is requested, the soft keyboard is toggled.
                // toggleSoftInput shows it if it is hidden and hides it if it is shown.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 500);
            }
        });

    }

    /**
     * Restores the stored kind and value each time the screen returns. Checking the radio button
     * switches the tab, and the check mark is found by string match against the rows. This relies
     * on initData having already built the adapter and filled arrayList.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.d("getType()=" + getType());
        type = getType();
        saveType = type;
        // Any stored kind outside 0 to 2 falls to the distance tab.
        switch (type) {
        case 0:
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

        default:
            mTargetSettingRg.check(R.id.distance_rb);
            mCustomDistance.setVisibility(View.VISIBLE);
            break;
        }
        // A negative stored kind leaves the list that the tab listener set.
        if (type >= 0) {
            adapter.names = arrayList.get(type);
        }
        // Rows hold the metric strings, so with unitType 2 the stored British value is mapped
        // back. "13.193" becomes "21.0975" and malasongvalue becomes "42.195". A plain British
        // distance such as "5" is matched as it is.
        if (unitType == 2) {
            if ("13.193".equals(getBritishValue())) {
                adapter.checkStr = "21.0975";
            } else if (malasongvalue.equals(getBritishValue())) {
                adapter.checkStr = "42.195";
            } else {
                adapter.checkStr = getBritishValue();
            }
        } else {
            adapter.checkStr = getValue();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Thin wrappers over the preference keys for the target value, the British value and the kind.
     * Every stored write in this class goes through them.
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
     * Returns the unit appended after a metric value: UnitUtil.getUnitByType with 1 for distance,
     * minutes for time and calories for calorie. Any other kind gives an empty string.
     */
    private String getUnitByType(int type) {
        String unit = "";
        switch (type) {
        case 0:
            unit = UnitUtil.getUnitByType(this, 1);
            break;

        case 1:
            unit = getResources().getString(R.string.unit_minute);
            break;

        case 2:
            unit = getResources().getString(R.string.unit_calory);
            break;
        }
        return unit;
    }

    /**
     * Same as getUnitByType, but passes 2 to UnitUtil for distance. The time and calorie units are
     * identical in both.
     */
    private String getBritishUnitByType(int type) {
        String unit = "";
        switch (type) {
        case 0:
            unit = UnitUtil.getUnitByType(this, 2);
            break;

        case 1:
            unit = getResources().getString(R.string.unit_minute);
            break;

        case 2:
            unit = getResources().getString(R.string.unit_calory);
            break;
        }
        return unit;
    }

    /**
     * One list per kind, filled in initData. It is declared here, but as a field initializer it
     * exists before any method runs.
     */
    private ArrayList<ArrayList<String>> arrayList = new ArrayList<ArrayList<String>>();

    /**
     * Shows one list of target strings and checks the row whose text equals checkStr. The activity
     * swaps names and checkStr directly and then calls notifyDataSetChanged to redraw.
     */
    class TargetSettingAdapter extends BaseAdapter {
        private Context context;

        /**
         * Replaced in place by the tab listener and onResume. getCount and getItem read it
         * directly.
         */
        public ArrayList<String> names;

        public TargetSettingAdapter(Context context, ArrayList<String> names) {
            this.context = context;
            this.names = names;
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
            // Rows have no ids of their own, so the position serves as the id.
            return position;
        }

        /**
         * An empty string means no row shows the check.
         */
        public String checkStr = "";

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row keeps its ViewHolder in the view tag, so inflating and findViewById
            // happen only for new rows.
            ViewHolder vh = null;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.target_setting_item, null);
                vh = new ViewHolder();
                vh.tv = (TextView) convertView.findViewById(R.id.target_setting_item_tv);
                vh.check = (ImageView) convertView.findViewById(R.id.check_iv);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            // Preset strings stay metric. With unitType 2, the two race distances are labelled
            // with their British values, while any other row shows its raw string with the British
            // unit.
            String name = (String) getItem(position);
            if (name.equals("21.0975")) {
                if (unitType == 2) {
                    vh.tv.setText(getString(R.string.half_marathon)
                            + getString(R.string.target_setting_value, "13.193", getBritishUnitByType(type)));
                } else {
                    vh.tv.setText(getString(R.string.half_marathon)
                            + getString(R.string.target_setting_value, name, getUnitByType(type)));
                }
            } else if (name.equals("42.195")) {
                if (unitType == 2) {
                    vh.tv.setText(getString(R.string.marathon)
                            + getString(R.string.target_setting_value, malasongvalue, getBritishUnitByType(type)));
                } else {
                    vh.tv.setText(
                            getString(R.string.marathon) + getString(R.string.target_setting_value, name, getUnitByType(type)));
                }
            } else {
                if (unitType == 2) {
                    vh.tv.setText(getString(R.string.target_setting_value, name, getBritishUnitByType(type)));
                } else {
                    vh.tv.setText(getString(R.string.target_setting_value, name, getUnitByType(type)));
                }
            }

            // The check is cleared first because a recycled row would otherwise keep the check
            // state of the row it last showed.
            vh.check.setVisibility(View.GONE);
            if (!checkStr.equals("")) {
                if (checkStr.equals(name)) {
                    vh.check.setVisibility(View.VISIBLE);
                } else {
                    vh.check.setVisibility(View.GONE);
                }
            }

            return convertView;
        }

    }

    /**
     * Holds the row's text and check views so getView can reach them from the row's tag.
     */
    private class ViewHolder {
        TextView tv;
        ImageView check;
    }
}
