/*
 * Shows body-scale readings and stores each finished measurement. On start, initData picks the
 * weight unit, shows the last stored weight and the latest body record from LatLngDb, and
 * registers a receiver that reconnects on request. The measure button checks Bluetooth, connects
 * the scale through QNBleApi and opens MeasureActivity. The library then calls back here:
 * onUnsteadyWeight shows live weights, and onReceivedData passes the final QNData to setData,
 * which displays it and inserts a weight record and a body record. The unit field (1 kg, 2 lbs, 3
 * st) is shared by every display and conversion step and is reloaded from SPUtils in several
 * places.
 */
package com.galvolor.second.ui.sport.weight;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kitnew.ble.QNApiManager;
import com.kitnew.ble.QNBleApi;
import com.kitnew.ble.QNBleCallback;
import com.kitnew.ble.QNBleDevice;
import com.kitnew.ble.QNData;
import com.kitnew.ble.QNItemData;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.BleScanTool;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.model.db.LatLngDb;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.TipsDialog;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.ui.main.timeaxis.model.AddBodyData;
import com.galvolor.second.ui.main.timeaxis.model.AddWeightDada;
import com.galvolor.second.ui.myself.DataSourcesSettingActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BalanceDataActivity extends BaseActivity implements QNBleCallback, View.OnClickListener {
    private Resources res;
    LatLngDb latLngDb;
    /**
     * Static handle to the current instance, set in initData; it serves as the context for the
     * title bar setup and the Bluetooth dialog, and it outlives the screen until the next initData
     * overwrites it.
     */
    public static Activity activity;
    /**
     * Built lazily on the first Bluetooth prompt and reused afterwards, so the dialog is never
     * created twice.
     */
    private TipsDialog bleEnabledialog;
    private QNBleApi qnBleApi;
    /**
     * Supplies the user height, gender and birthday that connDevice passes to the scale.
     */
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private TextView mWeight;
    private TextView mBmi;
    private TextView mBodyFat;
    private TextView mVisceralFat;
    private TextView mBodyWater;
    private TextView mProtein;
    private TextView mBone;
    private Button mMeasure;
    private RelativeLayout mSearching;
    private LinearLayout mShake;
    private LinearLayout mLlBmi;
    private LinearLayout mLlVisceralFat;
    private LinearLayout mLlProtein;
    private Intent intent;

    //秤数据相关
    private QNData data;
    private TextView mFoot;
    private TextView mYunKangBao;
    /**
     * Last shown body values as strings; they come from the latest stored record or from a new
     * measurement and are sent as extras to DataIndexActivity, so they stay null if neither has
     * happened yet.
     */
    private String bmi;
    private String bodyFat;
    private String visceralFat;
    private String bodyWater;
    private String protein;
    private String bone;
    private TextView mStandard;
    private String unitStr;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_balance_data);
        mWeight =  findViewById(R.id.balance_real_weight);
        mBmi =  findViewById(R.id.balance_bmi);
        mBodyFat =  findViewById(R.id.balance_body_fat);
        mVisceralFat =  findViewById(R.id.balance_visceral_fat);
        mBodyWater =  findViewById(R.id.balance_body_water);
        mProtein =  findViewById(R.id.balance_protein);
        mBone =  findViewById(R.id.balance_bone);
        mMeasure =  findViewById(R.id.balance_measure);
        mSearching =  findViewById(R.id.balance_searching);
        mShake =  findViewById(R.id.balance_shake);
        mLlBmi =  findViewById(R.id.ll_bmi);
        mLlVisceralFat =  findViewById(R.id.ll_visceral_fat);
        mLlProtein =  findViewById(R.id.ll_protein);
        mFoot =  findViewById(R.id.show_foot);
        mYunKangBao =  findViewById(R.id.yun_kang_bao);
        mStandard =  findViewById(R.id.standard);
    }
    @Override
    public void initData() {
        // The database must exist before anything below runs, because the weight and body queries
        // later in this method read from it.
        latLngDb = new LatLngDb(this);
        intent = getIntent();
        BalanceDataActivity.activity = this;
        res = BalanceDataActivity.activity.getResources();
        qnBleApi = QNApiManager.getApi(this);
        CommonTitleBarUtil.addTitleLeftAndMidAndRight(BalanceDataActivity.activity,
                0, res.getString(R.string.weight_control),
                res.getString(R.string.device_binding), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(BalanceDataActivity.this, DataSourcesSettingActivity.class));
                    }
                });
        CommonTitleBarUtil.setTitleLayoutAllBackground(BalanceDataActivity.activity, res.getDrawable(R.drawable.scan_device_bg));

        // Paired with unregisterReceiver in onDestroy; both must stay in step, since unregistering
        // a receiver that was never registered throws IllegalArgumentException.
        registerReceiver(balanceReceiver, addIntentFilter());

        // The device unit is the default; if reading it throws, kilograms (1) are assumed.
        try {
            unit = ProtocolUtils.getInstance().getUnits().getWeight();
        } catch (Exception e) {
            unit = 1;
        }
        // When the device allows unit setting, the user's saved WEIGHT_UNIT replaces the device
        // value, defaulting to 1.
        if (ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
            unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
        }

        if (unit == 1) {
            unitStr = getResources().getString(R.string.unit_kg);
        } else if (unit == 2) {
            unitStr = getResources().getString(R.string.unit_lbs);
        } else if (unit == 3) {
            unitStr = getResources().getString(R.string.unit_st);
        }

        // getTodayWeightValue returns "--" only when no weight record exists, and in that case no
        // unit suffix is added.
        if (getTodayWeightValue().equals("--")) {
            mWeight.setText("--");
        } else {
            mWeight.setText(getTodayWeightValue() + unitStr);
        }

        // Body values are filled only when a stored record exists; otherwise the fields stay null
        // and the views keep their layout text.
        AddBodyData bodyData = getLatestBodyData();
        if (bodyData != null) {
            initBodyData(bodyData);
            mYunKangBao.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Copies a stored body record into the string fields and views. Values are stored in
     * kilograms, so bone is converted for pounds or stones and written back into the bone field,
     * which means DataIndexActivity receives the converted figure.
     */
    private void initBodyData(AddBodyData bodyData) {
        bmi = "" + bodyData.getBmiValue();
        bodyFat = "" + bodyData.getbodyFatValue();
        visceralFat = "" + bodyData.getbodyVisceralFatValue();
        bodyWater = "" + bodyData.getbodyWaterValue();
        protein = "" + bodyData.getbodyProteinValue();
        bone = "" + bodyData.getbodyBoneValue();

        // Both bounds are strict: a BMI of 22.0 shows the standard marker, while 18.5 or 24.0 does
        // not.
        if (18.5 < NumUtil.parseFloat(bmi) && NumUtil.parseFloat(bmi) < 24) {
            mStandard.setVisibility(View.VISIBLE);
        }
        mBmi.setText(bmi);
        mBodyFat.setText(bodyFat + "%");
        mVisceralFat.setText(visceralFat + getResources().getString(R.string.level));
        mBodyWater.setText(bodyWater + "%");
        mProtein.setText(protein + "%");


        if (unit == 1) {
            mBone.setText(bone);
            mBone.setText(bone + unitStr);
        } else if (unit == 2) {
            bone = String.format("%.1f", UnitUtil.getKg2Pound(NumUtil.parseFloat(bone)));
            mBone.setText(bone);
        } else if (unit == 3) {
            bone = String.format("%.1f", UnitUtil.getKg2St(NumUtil.parseFloat(bone)));
            mBone.setText(bone);
        }
    }

    /**
     * Displays one finished measurement and saves it. A null result resets every view to "--" and
     * writes nothing. Otherwise each item in the result updates one view and one field of the new
     * body record, and both records are inserted once all items are processed.
     */
    private void setData(QNData data) {
        DebugLog.i("测量完成：" + data);
        // The button is made usable again here because onUnsteadyWeight disabled it when live
        // readings began.
        mMeasure.setText(getResources().getString(R.string.click_measure));
        mMeasure.setClickable(true);
        if (null == data) {
            mWeight.setText("--");
            mBmi.setText("--");
            mBodyFat.setText("--");
            mVisceralFat.setText("--");
            mBodyWater.setText("--");
            mProtein.setText("--");
            mBone.setText("--");
        } else {
            List<QNItemData> list = data.getAll();
            float weight = 0;
            // Unit 0 is shown as kilograms here, but the loop below only handles 1, 2 and 3.
            if (unit == 1 || unit == 0) {
                weight = data.getWeight();
                mWeight.setText(weight + getResources().getString(R.string.unit_kg));
            } else if (unit == 2) {
                weight = UnitUtil.getKg2Pound(data.getWeight());
                mWeight.setText(weight + getResources().getString(R.string.unit_lbs));
            } else if (unit == 3) {
                weight = UnitUtil.getKg2St(data.getWeight());
                mWeight.setText(weight + getResources().getString(R.string.unit_st));
            }

            // Both new records carry the current time in milliseconds and a yyyy-MM-dd day string
            // from the same clock.
            AddBodyData addBodyData = new AddBodyData();
            addBodyData.setDate(String.valueOf(System.currentTimeMillis()));
            addBodyData.setYearMonthDay(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"));

            AddWeightDada addWeightDada = new AddWeightDada();
            addWeightDada.setDate(String.valueOf(System.currentTimeMillis()));
            addWeightDada.setYearMonthDay(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"));
            // The unit saved with the record comes from UnitUtil mode (1 stays 1, anything else
            // becomes 2) or from the saved WEIGHT_UNIT; the second path also refreshes the unit
            // field that the loop below converts with.
            if (!ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
                addWeightDada.setWeightUnit(UnitUtil.getMode() == 1 ? "1" : "2");
            } else {
                unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
                addWeightDada.setWeightUnit("" + unit);
            }
            // Holds the previous stored weight, converted to the current unit; if the result has a
            // type 2 item it is overwritten with the new weight, otherwise the old value is kept.
            addWeightDada.setLastWeightValue(getLastWeightValue());

            // Items are matched by their numeric type, one branch per type; a type not listed here
            // is ignored, and a repeated type overwrites the earlier value.
            for (QNItemData qnItemData : list) {
                if (qnItemData.type == 2) {
                    DebugLog.i("最终体重：" + qnItemData.value);
                    if (unit == 1) {
                        weight = data.getWeight();
                        unitStr = getResources().getString(R.string.unit_kg);
                    } else if (unit == 2) {
                        weight = UnitUtil.getKg2Pound(data.getWeight());
                        unitStr = getResources().getString(R.string.unit_lbs);
                    } else if (unit == 3) {
                        unitStr = getResources().getString(R.string.unit_st);
                        weight = UnitUtil.getKg2St(data.getWeight());
                    }
                    // The weight is shown rounded to one decimal, for example 72.46 kg shows as
                    // 72.5kg, while the stored value keeps the unrounded float.
                    mWeight.setText(String.format("%.1f", weight) + unitStr);
                    // The weight value is stored, like lastWeightValue, converted to the display
                    // unit, which is the unit saved with the record.
                    addWeightDada.setWeightValue("" + weight);
                    addWeightDada.setLastWeightValue("" + weight);
                    DebugLog.d("保存体重" + "保存体重=" + addWeightDada.toString());
                } else if (qnItemData.type == 3) {
                    bmi = "" + qnItemData.value;
                    mBmi.setText(bmi);
                    // Unlike initBodyData, this also hides the marker when the new BMI leaves the
                    // range, so it never stays on from an earlier reading.
                    if (18.5 < NumUtil.parseFloat(bmi) && NumUtil.parseFloat(bmi) < 24) {
                        mStandard.setVisibility(View.VISIBLE);
                    } else {
                        mStandard.setVisibility(View.GONE);
                    }
                    addBodyData.setBmiValue(bmi);
                } else if (qnItemData.type == 4) {
                    bodyFat = "" + qnItemData.value;
                    mBodyFat.setText(bodyFat + "%");

                    // The bodyFat string is "0.0" when the value is zero, and only then is mFoot
                    // shown; onClick hides it again.
                    if (bodyFat.equals("0.0"))
                        mFoot.setVisibility(View.VISIBLE);
                    addBodyData.setbodyFatValue(bodyFat);
                } else if (qnItemData.type == 6) {
                    visceralFat = "" + qnItemData.value;
                    mVisceralFat.setText(visceralFat + getResources().getString(R.string.level));
                    addBodyData.setbodyVisceralFatValue(visceralFat);
                } else if (qnItemData.type == 7) {
                    bodyWater = "" + qnItemData.value;
                    mBodyWater.setText(bodyWater + "%");
                    addBodyData.setbodyWaterValue(bodyWater);
                } else if (qnItemData.type == 11) {
                    protein = "" + qnItemData.value;
                    mProtein.setText(protein + "%");
                    addBodyData.setbodyProteinValue(protein);
                } else if (qnItemData.type == 10) {
                    // With unit 1 the suffix is whatever unitStr holds at this point, set by the
                    // weight item if that came first or earlier by initData or onUnsteadyWeight.
                    bone = "" + qnItemData.value;
                    DebugLog.i("BalanceDataActivity  unit:" + unit);
                    if (unit == 1) {
                        mBone.setText(bone + unitStr);
                    } else if (unit == 2) {
                        bone = String.format("%.1f", UnitUtil.getKg2Pound(qnItemData.value));
                        mBone.setText(bone + unitStr);
                    } else if (unit == 3) {
                        bone = String.format("%.1f", (UnitUtil.getKg2St(qnItemData.value)));
                        mBone.setText(bone + unitStr);
                    } else {
                        mBone.setText("" + qnItemData.value);
                    }
                    // The body record keeps the raw item value, while the bone field and view use
                    // the converted one.
                    addBodyData.setbodyBoneValue(qnItemData.value + "");
                }
            }

            DebugLog.i("插入AddBodyData:" + addBodyData);
            // Both records are inserted even if some item types were missing, in which case those
            // fields are left unset.
            latLngDb.insertWeight(addWeightDada);
            latLngDb.insertBody(addBodyData);
        }
    }

    @Override
    public void initEvent() {
        mLlBmi.setOnClickListener(this);
        mLlVisceralFat.setOnClickListener(this);
        mLlProtein.setOnClickListener(this);
        mMeasure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The three summary rows share one path that opens DataIndexActivity with the current
        // values and unit; the measure button connects only when Bluetooth is on and otherwise
        // asks the user to turn it on.
        switch (v.getId())
        {
            case R.id.ll_bmi:
            case R.id.ll_visceral_fat:
            case R.id.ll_protein:
                mFoot.setVisibility(View.GONE);
                Intent intent = new Intent(this, DataIndexActivity.class);
                intent.putExtra("bmi", bmi);
                intent.putExtra("bodyFat", bodyFat);
                intent.putExtra("visceralFat", visceralFat);
                intent.putExtra("bodyWater", bodyWater);
                intent.putExtra("protein", protein);
                intent.putExtra("bone", bone);
                intent.putExtra("unit", unit);
                DebugLog.d("bmi:" + bmi + "    bodyFat:" + bodyFat);
                startActivity(intent);
                break;
            case R.id.balance_measure:
                boolean isOpen = BleScanTool.getInstance().isBluetoothOpen();
                if (!isOpen) {
                    showBleEnableDialog(activity);
                } else {
                    connDevice();
                }
                break;
        }
    }

    /**
     * Reads the bound scale address from SPUtils and builds a birthday for the scale from the
     * stored value plus "-1-1". For example, a stored 1990 becomes "1990-1-1", which the
     * "yyyy-M-d" pattern parses as 1 January 1990. If parsing fails, the birthday is passed as
     * null. The user id is read only for the log.
     */
    private void connDevice() {
        String deviceMac = (String) SPUtils.get("BALANCE_DEVICE", "");
        String id = (String) SPUtils.get("BALANCE_USER_ID", "");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        String usBir = share.getUserBirthday() + "-1-1";
        Date usberBirth = null;
        try {
            usberBirth = sdf.parse(usBir);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DebugLog.d("deviceMac:" + deviceMac + "   id:" + id + "      share.getUserHeight():" + share.getUserHeight() +
                "   share.getUserGender():" + share.getUserGender() + "   birthday：" + usberBirth + "     share.getUserBirthday():"
        + share.getUserBirthday());
        // The results arrive through this activity's QNBleCallback methods, since it is passed as
        // the callback.
        qnBleApi.connectDevice(deviceMac, "1234", share.getUserHeight(), share.getUserGender(),usberBirth , this);
        // MeasureActivity is opened after the connect call; the weight callbacks close it through
        // its static activity field once readings arrive.
        startActivity(new Intent(this, MeasureActivity.class));
    }

    /**
     * Action names for the broadcasts this screen listens for; only BALANCE_TRY_AGAIN has any
     * effect here.
     */
    public static final String BALANCE_REAL_DATA = "balance_real_data";
    public static final String BALANCE_FINAL_DATA = "balance_final_data";  //测量数据
    public static final String BALANCE_TRY_AGAIN = "balance_try_again";    //连接

    /**
     * The real-data and final-data actions are only logged; a try-again broadcast runs connDevice
     * again, which also opens MeasureActivity again.
     */
    private BroadcastReceiver balanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            DebugLog.i(action);
            if (action.equals(BALANCE_REAL_DATA)) {

            } else if (action.equals(BALANCE_FINAL_DATA)) {

            } else if (action.equals(BALANCE_TRY_AGAIN)) {
                DebugLog.d("收到广播重新连接设备");
                connDevice();
            }
        }
    };


    private IntentFilter addIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BALANCE_FINAL_DATA);
        intentFilter.addAction(BALANCE_REAL_DATA);
        intentFilter.addAction(BALANCE_TRY_AGAIN);
        return intentFilter;
    }

    /**
     * Shows a non-cancelable prompt to enable Bluetooth. The left button closes it; the right
     * button shows a toast if the device has no adapter, or asks the adapter to enable Bluetooth
     * and closes the prompt only when that request is accepted. If Bluetooth is already on, the
     * right button does nothing.
     */
    public void showBleEnableDialog(final Context context) {
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 如果打开蓝牙的alertDialog还没显示，就显示
        if (bleEnabledialog == null) {
            bleEnabledialog = new TipsDialog(context,
                    getResources().getString(R.string.open_bluetools_to_connect_to_the_device),
                    getResources().getColor(R.color.tips_grey_color),
                    getResources().getString(R.string.cancel),
                    getResources().getColor(R.color.tips_grey_color),
                    getResources().getString(R.string.sure),
                    getResources().getColor(R.color.tips_blue_color),
                    new TipsDialog.IOnclickListener() {
                        @Override
                        public void leftButton() {
                            bleEnabledialog.dismiss();
                        }

                        @Override
                        public void rightButton() {
                            if (bluetoothAdapter == null) {
                                Toast.makeText(context, R.string.ble_not_support, Toast.LENGTH_LONG).show();
                            } else if (!bluetoothAdapter.isEnabled()) {
                                if (bluetoothAdapter.enable()) {
                                    bleEnabledialog.dismiss();
                                }
                            }
                        }
                    });
        }
        // The check keeps a second tap from calling show on a dialog that is already visible.
        if (bleEnabledialog.isShowing() == false) {
            bleEnabledialog.setCancelable(false);
            bleEnabledialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        qnBleApi.disconnectAll();
        unregisterReceiver(balanceReceiver);
    }

    @Override
    public void onConnectStart(QNBleDevice bleDevice) {
        DebugLog.i("QN-ble连接中");
    }

    @Override
    public void onConnected(QNBleDevice bleDevice) {
        DebugLog.i("QN-ble连接成功");
        // Scanning is stopped once a device is connected, and only if it is still running.
        if (qnBleApi.isScanning()) {
            qnBleApi.stopScan();
        }
    }

    @Override
    public void onDisconnected(QNBleDevice bleDevice) {
        DebugLog.i("QN-ble连接已断开");
        mMeasure.setText(getResources().getString(R.string.click_measure));
        mMeasure.setClickable(true);
    }

    /**
     * Weight unit code used by every display and conversion: 1 kg, 2 lbs, 3 st. It starts at 1 and
     * is overwritten by initData, setData and getLastWeightValue.
     */
    int unit = 1;

    @Override
    public void onUnsteadyWeight(QNBleDevice bleDevice, float weight) {
        if (MeasureActivity.activity != null) {
            MeasureActivity.activity.finish();
        }
        DebugLog.i("QN-ble实时体重：" + weight);
        mMeasure.setText(getResources().getString(R.string.measuring));
        mMeasure.setClickable(false);
        float tempWeight = 0;
        if (unit == 1) {
            tempWeight = weight;
            unitStr = getResources().getString(R.string.unit_kg);
        } else if (unit == 2) {
            tempWeight = UnitUtil.getKg2Pound(weight);
            unitStr = getResources().getString(R.string.unit_lbs);
        } else if (unit == 3) {
            unitStr = getResources().getString(R.string.unit_st);
            tempWeight = UnitUtil.getKg2St(weight);
        }
        mWeight.setText(String.format("%.1f", tempWeight) + unitStr);
    }

    @Override
    public void onReceivedData(QNBleDevice bleDevice, QNData data) {
         DebugLog.i("QN-ble测量完成:" + data.getAll());
        if (MeasureActivity.activity != null) {
            MeasureActivity.activity.finish();
        }
        this.data = data;
        setData(data);
    }

    @Override
    public void onReceivedStoreData(QNBleDevice bleDevice, List<QNData> datas) {
    }

    @Override
    public void onDeviceModelUpdate(QNBleDevice qnBleDevice) {

    }

    @Override
    public void onCompete(int i) {

    }

    /**
     * Returns "--" only when the weight table is empty; otherwise it returns getLastWeightValue,
     * whatever day that record was taken.
     */
    private String getTodayWeightValue() {
        List<AddWeightDada> addWeightDadas = latLngDb.queryAddWeightDadas();
        if ((addWeightDadas == null) || (addWeightDadas.size() == 0)) {
            return "--";
        } else {
            return getLastWeightValue();
        }
    }

    /**
     * Returns the first record after sorting by AddWeightDada's own ordering, converted to the
     * current unit. Without unit setting, UnitUtil converts it by mode. With unit setting, the
     * stored unit and the current unit select one conversion; for example, a record saved as 143.0
     * in unit 2 read with unit 2 returns "143.0". An unreadable stored unit counts as kilograms.
     */
    private String getLastWeightValue() {
        String valueWeight = "";
        List<AddWeightDada> addWeightDadas = latLngDb.queryAddWeightDadas();
        if (addWeightDadas != null && addWeightDadas.size() > 0) {
            Collections.sort(addWeightDadas);
            AddWeightDada lastData = addWeightDadas.get(0);
            if (!ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
                valueWeight = UnitUtil.getAfterChangeWeight(lastData.getWeightValue(), lastData.getWeightUnit(), UnitUtil.getMode(), getResources());
            } else {
                Float weihgt = 0.0f;
                Float oldWeight = NumUtil.parseFloat(lastData.getWeightValue());

                int oldUnit = 1;
                try {
                    oldUnit = Integer.parseInt(lastData.getWeightUnit());
                } catch (Exception e) {
                }
                // A stored unit outside 1 to 3, or a current unit outside 1 to 3, leaves the value
                // at 0.0.
                switch (oldUnit)
                {
                    case 1:
                        if (unit == 1) {
                            weihgt =oldWeight;
                        }else if (unit == 2) {
                            weihgt = UnitUtil.getKg2Pound(oldWeight);
                        }else if (unit == 3) {
                            weihgt = UnitUtil.getKg2St(oldWeight);
                        }
                        break;
                    case 2:
                        if (unit == 1) {
                            weihgt = UnitUtil.getPound2Kg(oldWeight);
                        }else if (unit == 2) {
                            weihgt = oldWeight;
                        }else if (unit == 3) {
                            weihgt = UnitUtil.getPound2St(oldWeight);
                        }
                        break;
                    case 3:
                        if (unit == 1) {
                            weihgt = UnitUtil.getSt2Kg(oldWeight);
                        }else if (unit == 2) {
                            weihgt = UnitUtil.getSt2Lb(oldWeight);
                        }else if (unit == 3) {
                            weihgt = oldWeight;
                        }
                        break;
                }

                valueWeight = String.format("%.1f", weihgt);

            }
        } else {
            // With no records, a default is returned: 65.0 for kilograms, 143.0 for pounds, or 10
            // for stones; the unit-setting path also reloads the unit field from SPUtils.
            if (!ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
                valueWeight = UnitUtil.getMode() == 1 ? String.valueOf(65.0f) : String.valueOf(143.0f);
            } else {
                unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
                valueWeight = unit == 1 ? String.valueOf(65.0f) : unit == 2 ? String.valueOf(143.0f) : String.valueOf(10);
            }
        }

        return valueWeight;
    }

    /**
     * Returns null when no body record exists, which initData uses to skip filling the body views.
     */
    private AddBodyData getLatestBodyData() {
        AddBodyData addBodyData = latLngDb.queryLatestBodyDatas();
        DebugLog.i(addBodyData + "");
        return addBodyData;
    }

}
