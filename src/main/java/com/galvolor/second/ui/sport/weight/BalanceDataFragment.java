/*
 * Shows readings from a Bluetooth body-fat scale and stores each finished measurement. On creation
 * it loads the latest weight and body records from the local database and shows them in the weight
 * unit taken from the protocol settings or saved preferences. It also registers a receiver for
 * three broadcast actions. Tapping measure checks Bluetooth, then connects through the scale SDK
 * with the user's height, gender and birth year and opens MeasureActivity. The SDK then calls this
 * fragment back with live weight and later a full result, which setData shows and inserts as one
 * weight record and one body record. The unit field is shared by every display and conversion
 * path, and setData and getLastWeightValue can reload it from preferences.
 */
package com.galvolor.second.ui.sport.weight;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galvolor.second.common.base.BaseFragment;
import com.galvolor.second.common.model.db.LatLngDb;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.LogUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.TipsDialog;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.ui.main.timeaxis.model.AddBodyData;
import com.galvolor.second.ui.main.timeaxis.model.AddWeightDada;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Depiction：体脂称测量界面
 */
public class BalanceDataFragment extends BaseFragment implements QNBleCallback, View.OnClickListener {

    /**
     * These are the action names the receiver is registered for; only BALANCE_TRY_AGAIN leads to
     * work in onReceive, while the other two reach empty branches.
     */
    public static final String BALANCE_REAL_DATA = "balance_real_data";
    public static final String BALANCE_FINAL_DATA = "balance_final_data";
    public static final String BALANCE_TRY_AGAIN = "balance_try_again";
    private TextView mWeight, mBmi, mBodyFat, mVisceralFat, mBodyWater, mProtein, mBone, mStandard;
    private Button mMeasure;
    private QNBleApi qnBleApi;
    private RelativeLayout mSearching;
    private TipsDialog bleEnabledialog;
    private LinearLayout mShake, mLlBmi, mLlVisceralFat, mLlProtein;
    private Resources res;
    private View view;
    private TextView mFoot, mYunKangBao;

    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private Intent intent;

    int unit = 1;//根据对应的单位，显示对应的数值,1为kg,2为lbs,3为st
    private String unitStr;
    /**
     * Weight handed to DataIndexActivity: initData seeds it from the stored value in the display
     * unit, and setData replaces it with the scale reading, converted to kilograms for units 2 and
     * 3.
     */
    float weight;
    LatLngDb latLngDb;//数据库工具类

    /**
     * Encoded from the stored user gender, with 0 mapped to 1 and any other value to 0; connDevice
     * passes the same encoding to the SDK and onClick passes it to DataIndexActivity.
     */
    int gender;
    /**
     * Latest readings kept as strings so onClick can forward them; bone holds the display-unit
     * text, one decimal for lbs and st, and the others hold values as received or stored.
     */
    private String bmi, bodyFat, visceralFat, bodyWater, protein, bone;
    /**
     * Last full result from the SDK; assigned in onReceivedData just before setData shows it.
     */
    private QNData data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews must run before initData, because initData writes into the views that
        // initViews looks up.
        view = View.inflate(getActivity(), R.layout.fragment_balance_data, null);

        initViews();  //初始化控件
        initData();  //初始化数据
        initEvent(); //初始化事件
        return view;
    }

    @Override
    protected void initViews() {
        mWeight = (TextView) view.findViewById(R.id.balance_real_weight);
        mBmi = (TextView) view.findViewById(R.id.balance_bmi);
        mBodyFat = (TextView) view.findViewById(R.id.balance_body_fat);
        mVisceralFat = (TextView) view.findViewById(R.id.balance_visceral_fat);
        mBodyWater = (TextView) view.findViewById(R.id.balance_body_water);
        mProtein = (TextView) view.findViewById(R.id.balance_protein);
        mBone = (TextView) view.findViewById(R.id.balance_bone);
        mMeasure = (Button) view.findViewById(R.id.balance_measure);
        mSearching = (RelativeLayout) view.findViewById(R.id.balance_searching);
        mShake = (LinearLayout) view.findViewById(R.id.balance_shake);
        mLlBmi = (LinearLayout) view.findViewById(R.id.ll_bmi);
        mLlVisceralFat = (LinearLayout) view.findViewById(R.id.ll_visceral_fat);
        mLlProtein = (LinearLayout) view.findViewById(R.id.ll_protein);
        mFoot = (TextView) view.findViewById(R.id.show_foot);
        mYunKangBao = (TextView) view.findViewById(R.id.yun_kang_bao);
        mStandard = (TextView) view.findViewById(R.id.standard);
    }

    @Override
    protected void initData() {
        // The database, resources and SDK handle are set up before any record is read; the
        // receiver registered here is unregistered in onDestroy, so each create must be paired
        // with a destroy.
        latLngDb = new LatLngDb(getActivity());
        res = getActivity().getResources();
        qnBleApi = QNApiManager.getApi(getActivity());
        getActivity().registerReceiver(balanceReceiver, addIntentFilter());

        // The unit is first read from the device protocol settings, and any exception from that
        // read falls back to 1, kilograms.
        try {
            unit = ProtocolUtils.getInstance().getUnits().getWeight();
        } catch (Exception e) {
            unit = 1;
        }

        // When unitSet is true, the value saved under WEIGHT_UNIT overrides the protocol unit,
        // defaulting to 1.
        if (ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
            unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
        }

        // Unknown unit codes get the kg label; for example unit 0 shows kg here.
        if (unit == 1) {
            unitStr = getResources().getString(R.string.unit_kg);
        } else if (unit == 2) {
            unitStr = getResources().getString(R.string.unit_lbs);
        } else if (unit == 3) {
            unitStr = getResources().getString(R.string.unit_st);
        } else {
            unitStr = getResources().getString(R.string.unit_kg);
        }
        // getTodayWeightValue queries the weight table on every call, so this block reads the
        // table two or three times.
        weight = NumUtil.valueOf(getTodayWeightValue());

        // With no stored weight rows the value is "--" and is shown without a unit; otherwise the
        // number is already in the display unit, e.g. "65.0" followed by the kg label.
        if(getTodayWeightValue().equals("--")){
            mWeight.setText("--");
        }else {
            mWeight.setText(getTodayWeightValue() + unitStr);
        }

        //判断体脂称显示的数据，如果数据库有的话就直接使用
        AddBodyData bodyData = getLatestBodyData();
        // Without a stored body record the views keep their layout defaults, and mYunKangBao is
        // made visible only when a record exists.
        if (bodyData != null) {
            initBodyData(bodyData);
            mYunKangBao.setVisibility(View.VISIBLE);
        }

        // Set here as well, so DataIndexActivity receives a gender even before any measurement.
        gender = share.getUserGender() == 0 ? 1 : 0;
    }

    /**
     * Copies a stored body record into the string fields and views. Bone is kept in kilograms in
     * the record, so with unit 2 a stored "3.0" goes through getKg2Pound and is shown to one
     * decimal, and with unit 3 it goes through getKg2St.
     */
    private void initBodyData(AddBodyData bodyData) {
        bmi = bodyData.getBmiValue() + "";
        bodyFat = bodyData.getbodyFatValue() + "";
        visceralFat = bodyData.getbodyVisceralFatValue() + "";
        bodyWater = bodyData.getbodyWaterValue() + "";
        protein = bodyData.getbodyProteinValue() + "";
        bone = bodyData.getbodyBoneValue() + "";
        // The standard label is shown only for a stored BMI strictly between 18.5 and 24. This
        // method never hides it.
        if (18.5 < NumUtil.parseFloat(bmi) && NumUtil.parseFloat(bmi) < 24) {
            mStandard.setVisibility(View.VISIBLE);
        }
        mBmi.setText(bmi);
        mBodyFat.setText(bodyFat + "%");
        mVisceralFat.setText(visceralFat + getResources().getString(R.string.level));
        mBodyWater.setText(bodyWater + "%");
        mProtein.setText(protein + "%");

        // The bone field is overwritten with the converted text, so onClick forwards the
        // display-unit value rather than the stored one.
        if (unit == 1) {
            mBone.setText(bone + unitStr);
        } else if (unit == 2) {
            bone = String.format("%.1f", UnitUtil.getKg2Pound((NumUtil.parseFloat(bone))));
            mBone.setText(bone + unitStr);
        } else if (unit == 3) {
            bone = String.format("%.1f", UnitUtil.getKg2St((NumUtil.parseFloat(bone))));
            mBone.setText(bone + unitStr);
        } else {
            mBone.setText(bone + unitStr);
        }
    }

    @Override
    protected void initEvent() {
        // All three summary rows open the same detail screen with every reading, as handled in
        // onClick.
        mLlBmi.setOnClickListener(this);
        mLlVisceralFat.setOnClickListener(this);
        mLlProtein.setOnClickListener(this);
        mMeasure.setOnClickListener(this);
    }

    /**
     * Required by BaseFragment; this screen does no lazy loading or cancelling.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void cancelLoad() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bmi:
            case R.id.ll_visceral_fat:
            case R.id.ll_protein:
                // Readings are forwarded as last loaded or measured; if neither initBodyData nor
                // setData has run, the string extras are null.
                Intent intent = new Intent(getActivity(), DataIndexActivity.class);
                intent.putExtra("bmi", bmi);
                intent.putExtra("bodyFat", bodyFat);
                intent.putExtra("visceralFat", visceralFat);
                intent.putExtra("bodyWater", bodyWater);
                intent.putExtra("protein", protein);
                intent.putExtra("bone", bone);
                intent.putExtra("unit", unit);
                intent.putExtra("gender", gender);
                intent.putExtra("weight", weight);
                DebugLog.d("bmi:" + bmi + "    bodyFat:" + bodyFat);
                startActivity(intent);
                break;
            case R.id.balance_measure:
                // A measurement starts only with Bluetooth on; otherwise the dialog offers to turn
                // it on, and the user must tap measure again afterwards, because the dialog does
                // not connect.
                boolean isOpen = BleScanTool.getInstance().isBluetoothOpen();
                if (!isOpen) {
                    showBleEnableDialog(getActivity());
                } else {
                    connDevice();
                }
                break;
        }
    }

    /**
     * 连接设备
     */
    private void connDevice() {
        // Scale address and user id saved earlier under these keys, each defaulting to an empty
        // string; the id is only logged here.
        String deviceMac = (String) SPUtils.get("BALANCE_DEVICE", "");
        String id = (String) SPUtils.get("BALANCE_USER_ID", "");
        // Only the birth year is stored, so "-1-1" is appended and parsed as 1 January of that
        // year, e.g. 1990 becomes "1990-1-1"; on a parse failure birthday stays null and is still
        // passed to the SDK.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        String shareBirthday = share.getUserBirthday() + "-1-1";
        Date birthday = null;
        try {
            birthday = sdf.parse(shareBirthday);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // SDK unit 0 is metric and 1 imperial; stones also use 1, so stone values are later
        // derived from the pound reading with getPound2St, and any other unit leaves the SDK
        // setting as it was.
        if (unit == 1) {
            //公制
            QNApiManager.getApi(getContext()).setWeightUnit(0);
        } else if (unit == 2 || unit == 3) {
            //英制
            QNApiManager.getApi(getContext()).setWeightUnit(1);
        }
        //性别
        gender = share.getUserGender() == 0 ? 1 : 0;
        String msg = "传入SDK参数 deviceMac:" + deviceMac + ",id:" + id + "height:"
                + share.getUserHeight() + "gender:" + gender + ",birthday：" + birthday + ",shareBirthday:" + share.getUserBirthday();
        DebugLog.d(msg);
        LogUtil.writeBugLog(msg, true);
        // This fragment receives the SDK callbacks; MeasureActivity opens right after the call and
        // is closed by the first live weight or the final result callback.
        qnBleApi.connectDevice(deviceMac, "1234", share.getUserHeight(), gender, birthday, this);
        startActivity(new Intent(getActivity(), MeasureActivity.class));
    }

    /**
     * 添加过滤器
     *
     * @return
     */
    private IntentFilter addIntentFilter() {
        // Every action tested in onReceive must be added here, or its broadcast is not delivered.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BALANCE_FINAL_DATA);
        intentFilter.addAction(BALANCE_REAL_DATA);
        intentFilter.addAction(BALANCE_TRY_AGAIN);
        return intentFilter;
    }

    /**
     * 提示是否要打开蓝牙
     *
     * @param context
     */
    public void showBleEnableDialog(Context context) {
        // The adapter is captured when the dialog is first built; a null adapter means the device
        // has no Bluetooth, reported by a toast on confirm.
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The dialog is built once and reused, so its toast uses the context from the first call.
        if (bleEnabledialog == null) {
            bleEnabledialog = new TipsDialog(context, getResources().getString(R.string.open_bluetools_to_connect_to_the_device),
                    getResources().getColor(R.color.tips_grey_color), getResources().getString(R.string.cancel),
                    getResources().getColor(R.color.tips_grey_color), getResources().getString(R.string.sure),
                    getResources().getColor(R.color.tips_blue_color), new TipsDialog.IOnclickListener() {

                @Override
                public void leftButton() {
                    bleEnabledialog.dismiss();
                }

                @Override
                public void rightButton() {
                    if (bluetoothAdapter == null) {
                        Toast.makeText(context, R.string.ble_not_support,
                                Toast.LENGTH_LONG).show();
                    } else {
                        boolean isEnabled = bluetoothAdapter.isEnabled();
                        if (!isEnabled) {
                            // enable() returns whether the request was started; when it returns
                            // false the dialog stays open so the user can try again.
                            if (bluetoothAdapter.enable()) {
                                bleEnabledialog.dismiss();
                            }
                        } else {
                            bleEnabledialog.dismiss();
                        }
                    }
                }
            });
        }
        // Avoids showing the same dialog twice; it is not cancelable, so the user must pick one of
        // the two buttons.
        if (!bleEnabledialog.isShowing()) {
            bleEnabledialog.setCancelable(false);
            bleEnabledialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // Drops every SDK connection and unregisters the receiver registered in initData;
        // getActivity() must still return the host activity at this point.
        super.onDestroy();
        //断开所有连接，一般用在onDestroy
        qnBleApi.disconnectAll();
        getActivity().unregisterReceiver(balanceReceiver);
    }

    /**
     * 连接中。。
     *
     * @param bleDevice 当前连接设备
     */
    @Override
    public void onConnectStart(QNBleDevice bleDevice) {
        DebugLog.i("QN-ble连接中");
    }

    /**
     * 设备已连接
     *
     * @param bleDevice
     */
    @Override
    public void onConnected(QNBleDevice bleDevice) {
        // Any scan still running is stopped once the scale is connected.
        DebugLog.i("QN-ble连接成功");
        if (qnBleApi.isScanning()) {
            qnBleApi.stopScan();
        }
    }

    /**
     * 设备已断开连接
     *
     * @param bleDevice
     */
    @Override
    public void onDisconnected(QNBleDevice bleDevice) {
        // Restores the measure button after a disconnect so a new attempt can start.
        DebugLog.i("QN-ble连接已断开");
        mMeasure.setText(getResources().getString(R.string.click_measure));
        mMeasure.setClickable(true);
    }

    /**
     * 实时体重数据
     *
     * @param bleDevice 当前连接设备
     * @param weight    实时体重数据
     */
    @Override
    public void onUnsteadyWeight(QNBleDevice bleDevice, float weight) {
        // The first live weight closes the waiting screen; the button stays locked until setData
        // or a disconnect enables it again.
        if (MeasureActivity.activity != null) {
            MeasureActivity.activity.finish();
        }
        DebugLog.i("QN-ble实时体重：" + weight);
        mMeasure.setText(getResources().getString(R.string.measuring));
        mMeasure.setClickable(false);
        // Only stones are converted here: kg and lbs readings arrive in the unit set in
        // connDevice, while for unit 3 the pound reading is passed through getPound2St.
        if (unit == 1) {
            unitStr = getResources().getString(R.string.unit_kg);
        } else if (unit == 2) {
            unitStr = getResources().getString(R.string.unit_lbs);
        } else if (unit == 3) {
            unitStr = getResources().getString(R.string.unit_st);
            weight = UnitUtil.getPound2St(weight);
        } else {
            unitStr = getResources().getString(R.string.unit_kg);
        }
        mWeight.setText(String.format("%.1f", weight) + unitStr);
    }

    /**
     * 测试结束，并通过回调返回包含测量数据信息结果
     *
     * @param bleDevice 返回当前连接设备
     * @param data      返回包含每项体脂测试数据
     */
    @Override
    public void onReceivedData(QNBleDevice bleDevice, QNData data) {
        // Closes the waiting screen if it is still open, keeps the result, then shows and stores
        // it.
        DebugLog.i("QN-ble测量完成:" + data.getAll());
        if (MeasureActivity.activity != null) {
            MeasureActivity.activity.finish();
        }
        this.data = data;
        setData(data);
    }

    /**
     * 设置界面参数
     *
     * @param data
     */
    private void setData(QNData data) {
        // The button is restored first, so a new measurement is possible whether or not data
        // arrived; null data resets every reading to "--" and stores nothing.
        DebugLog.i("测量完成：" + data);
        mMeasure.setText(getResources().getString(R.string.click_measure));
        mMeasure.setClickable(true);
        if (data == null) {
            mWeight.setText("--");
            mBmi.setText("--");
            mBodyFat.setText("--");
            mVisceralFat.setText("--");
            mBodyWater.setText("--");
            mProtein.setText("--");
            mBone.setText("--");
        } else {
            List<QNItemData> list = data.getAll();

            /**
             *  体重单位与设置同步
             */
            if (unit == 1 || unit == 0) {
                mWeight.setText(data.getWeight() + getResources().getString(R.string.unit_kg));
                weight = data.getWeight();
            } else if (unit == 2) {
                mWeight.setText(data.getWeight() + getResources().getString(R.string.unit_lbs));
                weight = UnitUtil.getPound2Kg(data.getWeight());
            } else if (unit == 3) {
                mWeight.setText(UnitUtil.getPound2St(data.getWeight()) + getResources().getString(R.string.unit_st));
                weight = UnitUtil.getPound2Kg(data.getWeight());
            } else {
                mWeight.setText(data.getWeight() + getResources().getString(R.string.unit_kg));
            }

            // Both records get the current time as a millisecond string and a yyyy-MM-dd day; each
            // value comes from a separate currentTimeMillis call.
            AddBodyData addBodyData = new AddBodyData();
            addBodyData.setDate(String.valueOf(System.currentTimeMillis()));
            addBodyData.setYearMonthDay(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"));
            AddWeightDada addWeightDada = new AddWeightDada();
            addWeightDada.setDate(String.valueOf(System.currentTimeMillis()));
            addWeightDada.setYearMonthDay(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"));

            // Without unitSet the record's unit follows UnitUtil.getMode(): mode 1 is stored as
            // "1" and anything else as "2". With unitSet, unit is reloaded from preferences, and
            // every later branch in this method uses that value.
            if (!ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
                addWeightDada.setWeightUnit(UnitUtil.getMode() == 1 ? "1" : "2");
            } else {
                unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
                addWeightDada.setWeightUnit(unit + "");
            }
            // The previous weight is filled in first, and the type 2 item below overwrites it; if
            // no type 2 item arrives, the record's own weight value is never set.
            addWeightDada.setLastWeightValue(getLastWeightValue());
            for (QNItemData itemData : list) {
                String msg = "接收体脂称的一些数据 type：" + itemData.type + ",名称:" + getNameWithType(itemData.type) + ",数据:" + itemData.value;
                DebugLog.i(msg);
                LogUtil.writeBugLog(msg, true);
                // Item types follow getNameWithType; only types 2, 3, 4, 6, 7, 10 and 11 are shown
                // and stored, and all others are only logged.
                if (itemData.type == 2) {//体重
                    DebugLog.i("最终体重：" + itemData.value);//体重
                    float weightValue;
                    // The stored weight is in the display unit: kg or lbs as received, and stones
                    // converted from pounds with getPound2St.
                    if (unit == 1) {
                        weightValue = data.getWeight();
                        unitStr = getResources().getString(R.string.unit_kg);
                    } else if (unit == 2) {
                        weightValue = data.getWeight();
                        unitStr = getResources().getString(R.string.unit_lbs);
                    } else if (unit == 3) {
                        unitStr = getResources().getString(R.string.unit_st);
                        weightValue = UnitUtil.getPound2St(data.getWeight());
                    } else {
                        weightValue = data.getWeight();
                        unitStr = getResources().getString(R.string.unit_kg);
                    }
                    mWeight.setText(String.format("%.1f", weightValue) + unitStr);
                    addWeightDada.setWeightValue(weightValue + "");
                    addWeightDada.setLastWeightValue(weightValue + "");
                    DebugLog.d("保存体重保存体重=" + addWeightDada.toString());
                } else if (itemData.type == 3) {//bmi
                    bmi = itemData.value + "";
                    mBmi.setText(bmi);
                    // Unlike initBodyData, this hides the standard label again when a new BMI is
                    // outside the range; for example 24.0 hides it, because the upper bound is
                    // exclusive.
                    if (18.5 < NumUtil.parseFloat(bmi) && NumUtil.parseFloat(bmi) < 24) {
                        mStandard.setVisibility(View.VISIBLE);
                    } else {
                        mStandard.setVisibility(View.GONE);
                    }
                    addBodyData.setBmiValue(bmi);
                } else if (itemData.type == 4) {//脂肪率
                    bodyFat = itemData.value + "";
                    mBodyFat.setText(bodyFat + "%");
                    // A float 0 becomes "0.0" when concatenated with a string, so only a zero
                    // reading shows mFoot.
                    if (bodyFat.equals("0.0")) { //体脂率为0时显示脚印提示
                        mFoot.setVisibility(View.VISIBLE);
                    } else {
                        mFoot.setVisibility(View.GONE);
                    }
                    addBodyData.setbodyFatValue(bodyFat);
                } else if (itemData.type == 6) {//内脏脂肪等级
                    visceralFat = itemData.value + "";
                    mVisceralFat.setText(visceralFat + getResources().getString(R.string.level));
                    addBodyData.setbodyVisceralFatValue(visceralFat);
                } else if (itemData.type == 7) {//体水分
                    bodyWater = itemData.value + "";
                    mBodyWater.setText(bodyWater + "%");
                    addBodyData.setbodyWaterValue(bodyWater);
                } else if (itemData.type == 11) {//蛋白质
                    protein = itemData.value + "";
                    mProtein.setText(protein + "%");
                    addBodyData.setbodyProteinValue(protein);
                } else if (itemData.type == 10) {//骨量
                    // The bone label uses unitStr as last set, by initData, onUnsteadyWeight or an
                    // earlier weight item in this list. The stored bone value stays in raw
                    // kilograms while the field holds the converted text.
                    bone = itemData.value + "";
                    DebugLog.i("BalanceDataActivity  unit:" + unit);
                    if (unit == 1) {
                        mBone.setText(bone + unitStr);
                    } else if (unit == 2) {
                        bone = String.format("%.1f", UnitUtil.getKg2Pound(itemData.value));
                        mBone.setText(bone + unitStr);
                    } else if (unit == 3) {
                        bone = String.format("%.1f", UnitUtil.getKg2St(itemData.value));
                        mBone.setText(bone + unitStr);
                    } else {
                        // For unit codes other than 1 to 3, bone is shown without any unit label.
                        mBone.setText(itemData.value + "");
                    }
                    addBodyData.setbodyBoneValue(itemData.value + "");
                }
            }
            DebugLog.i("插入AddBodyData:" + addBodyData);
            // Both records are inserted even when some items were missing; their fields then keep
            // whatever defaults the record classes give them.
            latLngDb.insertWeight(addWeightDada);
            latLngDb.insertBody(addBodyData);
        }
    }


    /**
     * Maps SDK item type codes to the names used in log lines; 8, anything below 2 and anything
     * above 20 return null, which prints as "null" in the message.
     */
    public static String getNameWithType(int type) {
        String name = null;
        if (type == 2) {
            name = "体重";
        } else if (type == 3) {
            name = "BMI";
        } else if (type == 4) {
            name = "体脂率";
        } else if (type == 5) {
            name = "皮下脂肪率";
        } else if (type == 6) {
            name = "内脏脂肪等级";
        } else if (type == 7) {
            name = "体水分";
        } else if (type == 9) {
            name = "骨骼肌率";
        } else if (type == 10) {
            name = "骨量";
        } else if (type == 11) {
            name = "蛋白质";
        } else if (type == 12) {
            name = "基础代谢量";
        } else if (type == 13) {
            name = "体型";
        } else if (type == 14) {
            name = "去脂体重";
        } else if (type == 15) {
            name = "腰臀比";
        } else if (type == 16) {
            name = "脂肪肝风险";
        } else if (type == 17) {
            name = "体年龄";
        } else if (type == 18) {
            name = "肌肉量";
        } else if (type == 19) {
            name = "分数";
        } else if (type == 20) {
            name = "阻抗";
        }
        return name;
    }

    /**
     * 离线数据
     *
     * @param bleDevice
     * @param list
     */
    @Override
    public void onReceivedStoreData(QNBleDevice bleDevice, List<QNData> list) {

    }

    /**
     * These callbacks and onReceivedStoreData have empty bodies, so readings the scale stored
     * offline are not saved here.
     */
    @Override
    public void onDeviceModelUpdate(QNBleDevice qnBleDevice) {

    }

    @Override
    public void onCompete(int code) {

    }

    /**
     * 获取体重数值，如果没有体重记录，则显示‘--’
     *
     * @return
     */
    private String getTodayWeightValue() {
        // This only checks whether any weight row exists; the value itself comes from
        // getLastWeightValue, which runs the query again.
        List<AddWeightDada> dadas = latLngDb.queryAddWeightDadas();
        String weightValue = "";
        if (dadas != null && dadas.size() != 0) {
            weightValue = getLastWeightValue();//获取最近一次的体重值
        } else {
            weightValue = "--";
        }
        return weightValue;
    }

    /**
     * @return String：返回最后一次的体重值，根据目前体重计量单位显示，kg,lbs,st
     */
    private String getLastWeightValue() {
        // Element 0 of the query is taken as the latest record, which relies on the order the
        // query returns.
        List<AddWeightDada> dadas = latLngDb.queryAddWeightDadas();
        String weightValue = "";
        if (dadas != null && dadas.size() > 0) {
            AddWeightDada dada = dadas.get(0);

            //根据数据库单位统一计量单位
            if (!protocolUtils.getFunctionInfosByDb().unitSet) {
                weightValue = UnitUtil.getAfterChangeWeight(dada.getWeightValue(), dada.getWeightUnit(), UnitUtil.getMode(), getResources());
            } else {
                // data starts at 0, so an unmatched pair such as display unit 0 or stored unit 4
                // is formatted as "0.0"; a stored unit that is not an integer is treated as 1,
                // kilograms.
                Float data = 0f;
                float weightValueNum = NumUtil.parseFloat(dada.getWeightValue());
                int unit2 = 1;
                try {
                    unit2 = Integer.parseInt(dada.getWeightUnit());
                } catch (Exception e) {
                }
                // The outer switch is the stored unit and the inner one the display unit; for
                // example a row saved as 143 in lbs and shown in kg goes through getPound2Kg.
                switch (unit2) {
                    case 1:
                        if (unit == 1) {
                            data = weightValueNum;
                        } else if (unit == 2) {
                            data = UnitUtil.getKg2Pound(weightValueNum);
                        } else if (unit == 3) {
                            data = UnitUtil.getKg2St(weightValueNum);
                        }
                        break;
                    case 2:
                        if (unit == 1) {
                            data = UnitUtil.getPound2Kg(weightValueNum);
                        } else if (unit == 2) {
                            data = weightValueNum;
                        } else if (unit == 3) {
                            data = UnitUtil.getPound2St(weightValueNum);
                        }
                        break;
                    case 3:
                        if (unit == 1) {
                            data = UnitUtil.getSt2Kg(weightValueNum);
                        } else if (unit == 2) {
                            data = UnitUtil.getSt2Lb(weightValueNum);
                        } else if (unit == 3) {
                            data = weightValueNum;
                        }
                        break;
                }
                // String.format uses the default locale, so the decimal separator can be a comma
                // rather than a point.
                weightValue = String.format("%.1f", data);
            }
        } else {
            //如果没有保存的数据，则按照公制和英制来显示数据,默认是公制65kg,英制143lbs
            if (!protocolUtils.getFunctionInfosByDb().unitSet) {
                weightValue = UnitUtil.getMode() == 1 ? String.valueOf(65f) : String.valueOf(143f);
            } else {
                // This branch also reloads unit from preferences. Unit 3 and any other code
                // besides 1 and 2 get 10, which String.valueOf writes as "10" rather than "10.0".
                unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
                weightValue = unit == 1 ? String.valueOf(65f) : unit == 2 ? String.valueOf(143f) : String.valueOf(10);
            }
        }
        return weightValue;
    }

    /**
     * 获取最近一次保存的数据
     * 判断体脂称显示的数据，如果数据库有的话就直接使用
     *
     * @return
     */
    private AddBodyData getLatestBodyData() {
        // initData treats a null result as having no stored body record.
        AddBodyData addBodyData = latLngDb.queryLatestBodyDatas();
        DebugLog.i(addBodyData + "");
        return addBodyData;
    }

    /**
     * 广播接收，设置体脂称数据值
     */
    private BroadcastReceiver balanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the try-again action does work: it reconnects with the same stored settings,
            // which also opens MeasureActivity again.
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
}
