/*
 * Shows body-composition readings from a QN Bluetooth scale and starts new measurements. initData
 * registers the retry receiver, reads the weight unit, fills the fields from the last stored
 * ProBodyData and asks the presenter for the last weight. The measure button checks Bluetooth,
 * loads the saved scale from SPUtils, opens BalanceMeasureActivity and asks the presenter to
 * connect with this fragment as listener. Scale callbacks post EventBus codes (601 on any reading,
 * 605 on disconnect or error) that the measure screen reacts to, and that screen's
 * "balance_try_again" broadcast comes back here as a reconnect. View updates from callbacks are
 * skipped unless isOnStart is true.
 */
package com.vallelia.veryfitpro.module.weight;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.base.BaseFragment;
import com.vallelia.veryfitpro.common.bean.WeightBean;
import com.vallelia.veryfitpro.common.ble.BleHelper;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.data.database.bean.ProBodyData;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.vallelia.veryfitpro.util.UnitUtil;
import com.yolanda.health.qnblesdk.listener.QNBleConnectionChangeListener;
import com.yolanda.health.qnblesdk.listener.QNScaleDataListener;
import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNScaleData;
import com.yolanda.health.qnblesdk.out.QNScaleItemData;
import com.yolanda.health.qnblesdk.out.QNScaleStoreData;

import java.util.List;

/**
 * Acting as both the presenter's view and the QN connection and data listener lets one object get
 * the stored values, the connection events and the live readings.
 */
public class BalanceDataFragment extends BaseFragment<WeightMesaurePresenter> implements View.OnClickListener,
        IWeightView,QNBleConnectionChangeListener,QNScaleDataListener {

    private TextView mWeight,mBmi,mBodyFat,mVisceralFat,mBodyWater,mProtein,mBone,mFoot,mYunKangBao,mStandard;
    private Button mMeasure;
    private Intent intent;
    private LinearLayout mLlBmi,mLlVisceralFat,mLlProtein,mShake;
    private RelativeLayout mSearching;
    private View view;

    /**
     * Last shown values kept as text and passed as extras to DataIndexActivity; bone may hold a
     * value already converted to pounds or stones rather than the raw reading.
     */
    private String bmi,bodyFat,visceralFat,bodyWater,protein,bone;

    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * Inverted from the stored user gender: a stored 0 becomes 1 and any other value becomes 0.
     * Refreshed in initData and again before each connect.
     */
    int gender;
    /**
     * Picks the bone formatting branch: 2 converts with getKg2Pound, 3 with getKg2St, 1 and
     * anything else show the value as is. Stays 1 until initData reads it from BleSdkWrapper.
     */
    int unit = 1;
    /**
     * Last final weight converted to kg by transWeightToKg, sent to DataIndexActivity; 0 until a
     * full reading arrives.
     */
    float weight;
    private String unitStr;
    /**
     * True between onStart and onStop; callbacks still post their EventBus codes while false but
     * leave the views alone.
     */
    private boolean isOnStart;
    private Dialog bleEnabledialog;

    private QNScaleData data;

    @Override
    protected void initView() {
        view = mRootView;
        mWeight = view.findViewById(R.id.balance_real_weight);
        mBmi = view.findViewById(R.id.balance_bmi);
        mBodyFat = view.findViewById(R.id.balance_body_fat);
        mVisceralFat = view.findViewById(R.id.balance_visceral_fat);
        mBodyWater = view.findViewById(R.id.balance_body_water);
        mProtein = view.findViewById(R.id.balance_protein);
        mBone = view.findViewById(R.id.balance_bone);
        mMeasure = view.findViewById(R.id.balance_measure);
        mSearching = view.findViewById(R.id.balance_searching);
        mLlBmi = view.findViewById(R.id.ll_bmi);
        mLlVisceralFat = view.findViewById(R.id.ll_visceral_fat);
        mLlProtein = view.findViewById(R.id.ll_protein);
        mFoot = view.findViewById(R.id.show_foot);
        mYunKangBao = view.findViewById(R.id.yun_kang_bao);
        mStandard = view.findViewById(R.id.standard);
    }

    @Override
    public void initData() {
        // Paired with unregisterReceiver in onDestroy; RECEIVER_NOT_EXPORTED keeps other apps'
        // broadcasts out, so only this app's own intents (such as the measure screen's retry)
        // arrive.
        getActivity().registerReceiver(balanceReceiver,addIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        // unit and unitStr must be set before initBodyData, which uses both to format the bone
        // value.
        unit =  BleSdkWrapper.getWeightUnit();
        unitStr = WeightDataHelper.getWeightUnitStr();
        ProBodyData lastProBodyData = mPersenter.getLastProBodyData();
        if (lastProBodyData!=null){
            initBodyData(lastProBodyData);
            mYunKangBao.setVisibility(View.VISIBLE);
        }
        gender = share.getUserGender()==0?1:0;
        // The presenter answers through getLastWeightValue(WeightBean), which drops the answer
        // whenever isOnStart is false.
        mPersenter.getLastWeightValue();

        initEvent();
    }

    /**
     * Turns stored numbers into text with + "", so a float 22.0 shows as "22.0". For unit 2 a
     * stored bone of 3.0 goes through getKg2Pound and "%.1f", and the converted text replaces
     * bone, so later extras carry it in that unit.
     */
    private void initBodyData(ProBodyData proBodyData){
        bmi = proBodyData.getBmi() + "";
        bodyFat = proBodyData.getFat() + "";
        visceralFat = proBodyData.getVisceralFat() + "";
        bodyWater = proBodyData.getWater() + "";
        protein = proBodyData.getProtein() + "";
        bone = proBodyData.getBone() + "";

        // The marker shows only for BMI strictly between 18.5 and 24, the same bounds as setData,
        // and it is never hidden here.
        if (18.5 < NumUtil.parseFloat(bmi)&&NumUtil.parseFloat(bmi)<24) {
            mStandard.setVisibility(View.VISIBLE);
        }
        mBmi.setText(bmi);
        mBodyFat.setText(bodyFat+"%");
        mVisceralFat.setText(visceralFat+ IdoApp.getAppContext().getResources().getString(R.string.level));
        mBodyWater.setText(bodyWater+"%");
        mProtein.setText(protein+"%");
        if (unit == 1){
            mBone.setText(bone+unitStr);
        }else if (unit == 2){
            bone = StringUtil.format("%.1f", UnitUtil.getKg2Pound(NumUtil.parseFloat(bone)));
            mBone.setText(bone+unitStr);
        } else if (unit == 3){
            bone = StringUtil.format("%.1f", UnitUtil.getKg2St(NumUtil.parseFloat(bone)));
            mBone.setText(bone+unitStr);
        } else {
            mBone.setText(bone+unitStr);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_balance_data;
    }
    /**
     * setDataListener registers this fragment for scale data; it is skipped when no presenter
     * exists.
     */
    protected void initEvent() {
        mLlBmi.setOnClickListener(this);
        mLlVisceralFat.setOnClickListener(this);
        mLlProtein.setOnClickListener(this);
        mMeasure.setOnClickListener(this);

        if (mPersenter != null) {
            mPersenter.setDataListener(this);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        isOnStart = true;
    }
    /**
     * All three rows open the same DataIndexActivity with every current value; string fields are
     * still null if nothing was stored and no reading has arrived.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bmi:
            case R.id.ll_visceral_fat:
            case R.id.ll_protein:
                intent = new Intent(getActivity(), DataIndexActivity.class);
                intent.putExtra("bmi",bmi);
                intent.putExtra("bodyFat",bodyFat);
                intent.putExtra("visceralFat",visceralFat);
                intent.putExtra("bodyWater",bodyWater);
                intent.putExtra("protein",protein);
                intent.putExtra("bone",bone);
                intent.putExtra("unit", unit);
                intent.putExtra("gender",gender);
                intent.putExtra("weight",weight);
                DebugLog.d("bmi:" + bmi+"    bodyFat:" + bodyFat);
                startActivity(intent);
                break;
            case R.id.balance_measure:
                // With Bluetooth off no connect is tried; the dialog offers to switch it on and
                // the user must tap measure again.
                if (!BleHelper.isBluetoothOpen()) {
                    showBleEnableDialog();
                    return;
                }
                connDevice();

                break;
        }
    }

    /**
     * Requires that a scale was saved earlier under "QN_BLE_DEVICE", since the parsed device is
     * used straight away for logging and connecting.
     */
    private void connDevice() {
        gender = share.getUserGender()==0?1:0;
        String qnDeviceBleDevice = (String) SPUtils.get("QN_BLE_DEVICE", "");
        DebugLog.d("qnBleDevice0 deviceJson= "+ qnDeviceBleDevice);
        QNBleDevice qnBleDevice = GsonUtil.fromJson2(qnDeviceBleDevice, QNBleDevice.class);
        DebugLog.d("qnBleDevice0 mac= "+ qnBleDevice.getMac());
        DebugLog.d("qnBleDevice0 name= "+ qnBleDevice.getBluetoothName());

        // The measure screen is started before the connect call so it is up to receive the 601 and
        // 605 events the callbacks post.
        startActivity(new Intent(getActivity(), BalanceMeasureActivity.class));
        mPersenter.connDevice(qnBleDevice,this);
    }

    /**
     * 广播注册
     */
    private IntentFilter addIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("balance_final_data");
        intentFilter.addAction("balance_real_data");
        intentFilter.addAction("balance_try_again");
        return intentFilter;
    }
    /**
     * The dialog is built once and reused; the isShowing check stops a second show while it is
     * open.
     */
    private void showBleEnableDialog() {
        if (bleEnabledialog == null) {
            bleEnabledialog = new CommonDialog.Builder(mActivity)
                    .setMessage(R.string.open_bluetools_to_connect_to_the_device)
                    .setMessageTextColor(R.color.tips_grey_color)
                    .setLeftTextColor(R.color.tips_grey_color)
                    .setRightTextColor(R.color.tips_blue_color)
                    .setLeftButton(R.string.cancel, null)
                    .setRightButton(R.string.sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                            if (mBluetoothAdapter == null) {
                                showToast(R.string.ble_not_support);
                            } else if (!mBluetoothAdapter.isEnabled()) {
                                // On API 31 and later, when the scan permission is missing it only
                                // logs and returns, leaving the dialog open without enabling
                                // Bluetooth.
                                if (Build.VERSION.SDK_INT >= 31 &&
                                        !PermissionUtil.checkSelfPermission(SolmeZaProApp.getApp(), PermissionUtil.getBluetoothScan())) {
                                    LogUtil.dAndSave("android12 没有蓝牙连接权限", LogPath.PERMISSION_LOG);
                                    return;
                                }
                                // The dialog closes only when enable() reports that switching on
                                // has started; otherwise it stays up.
                                if (mBluetoothAdapter.enable()) {
                                    bleEnabledialog.dismiss();
                                }
                            }
                        }
                    })
                    .setCancelable(false)
                    .create();
        }
        if (bleEnabledialog.isShowing()) {
            return;
        }
        bleEnabledialog.show();
    }
    private BroadcastReceiver balanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            DebugLog.i(action);
            // Only the retry request triggers a reconnect
            if (action.equals("balance_try_again")) {
                DebugLog.d("收到广播重新连接设备");
                connDevice();
            }
        }
    };


    @Override
    public void onStop() {
        super.onStop();
        isOnStart = false;
    }

    /**
     * Unregisters the receiver from initData and clears both presenter listeners so later scale
     * events no longer reach this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(balanceReceiver);
        if (mPersenter != null) {
            mPersenter.setDataListener(null);
            mPersenter.setBleConnectionChangeListener(null);
        }
    }

    /**
     * Marks the presenter connected and stops scanning once a link is up.
     */
    @Override
    public void onConnected(QNBleDevice qnBleDevice) {
        DebugLog.i("QN-ble连接成功");
        ((WeightMesaurePresenter)mPersenter).isConnected =true;
        mPersenter.stopScan();
    }

    @Override
    public void onDisconnecting(QNBleDevice device) {
    }

    @Override
    public void onDisconnected(QNBleDevice qnBleDevice) {
        ((WeightMesaurePresenter)mPersenter).isConnected =false;
        // Posted before the isOnStart check so the measure screen switches to its failure panel
        // even while this fragment is stopped.
        EventBusHelper.post(605);
        if (!isOnStart) {
            return;
        }
        DebugLog.i("QN-ble连接已断开");
        // Re-enables the button that onGetUnsteadyWeight disabled during measuring.
        mMeasure.setText( IdoApp.getAppContext().getResources().getString(R.string.click_measure) );
        mMeasure.setClickable(true);
        showToast(R.string.connection_dropped);

    }

    /**
     * Clears the connected flag and posts the same 605 as a disconnect, but leaves the button and
     * toast untouched.
     */
    @Override
    public void onConnectError(QNBleDevice device, int errorCode) {
        ((WeightMesaurePresenter)mPersenter).isConnected =false;
        EventBusHelper.post(605);
    }

    @Override
    public void onConnecting(QNBleDevice device) {
    }

    @Override
    public void onServiceSearchComplete(QNBleDevice device) {
    }

    @Override
    public void onGetScaleData(QNBleDevice device, QNScaleData qnScaleData) {
        // Posting 601 first lets the measure screen close on a final reading even when this
        // fragment is not started.
        EventBusHelper.post(601);
        if (!isOnStart) {
            return;
        }
        DebugLog.i("QN-ble测量完成:" + qnScaleData.getAllItem());

        data = qnScaleData;
        setData(qnScaleData);
    }



    @Override
    public void onScaleStateChange(QNBleDevice device, int state) {
    }

    @Override
    public void onGetElectric(QNBleDevice device, int electric) {

    }

    @Override
    public void onScaleEventChange(QNBleDevice device, int event) {
        Log.d("ConnectActivity",  "秤返回的事件是:" + event);
    }
    /**
     * Re-enables the button, then either dashes every field for null data or copies each known
     * item type into the views and into a default ProBodyData. Types without a case are ignored
     * and keep the default values, and the record is saved once after the loop.
     */
    private void setData(QNScaleData qnScaleData) {
        DebugLog.i("测量完成：" + qnScaleData);
        mMeasure.setText(IdoApp.getAppContext().getResources().getString(R.string.click_measure));
        mMeasure.setClickable(true);
        if (qnScaleData == null) {
            mWeight.setText("--");
            mBmi.setText("--");
            mBodyFat.setText("--");
            mVisceralFat.setText("--");
            mBodyWater.setText("--");
            mProtein.setText("--");
            mBone.setText("--");
            return;
        }
        List<QNScaleItemData> itemList = qnScaleData.getAllItem();
        ProBodyData defaultProBodyData = WeightPresenter.getDefaultProBodyData();
        double weightValue = 0;
        for (QNScaleItemData item : itemList) {
            DebugLog.i("接收体脂称的一些数据 type："+item.getType()
                    +",名称:" + getNameWithType(item.getType())+ ",数据:"+item.getValue());
            switch (item.getType()) {
                case 1://体重
                    weightValue = item.getValue();
                    // Reads the unit fresh from BleSdkWrapper rather than the unit field; in unit
                    // 3 the value goes through getPound2St before it is saved, shown and converted
                    // to kg.
                    if (BleSdkWrapper.getWeightUnit() == 3){
                        weightValue = UnitUtil.getPound2St((float) item.getValue());
                    }
                    mPersenter.saveWeight(weightValue);
                    weight = WeightDataHelper.transWeightToKg((float) weightValue);
                    mWeight.setText(StringUtil.format("%.1f",weightValue) + unitStr);
                    break;
                case 2://Bmi
                    bmi = item.getValue() + "";
                    mBmi.setText(bmi);
                    // Bounds are strict: a BMI of 22.3 shows the marker, while 18.5 or 24.0 hides
                    // it.
                    if (18.5 < NumUtil.parseFloat(bmi)&&NumUtil.parseFloat(bmi)<24) {
                        mStandard.setVisibility(View.VISIBLE);
                    } else {
                        mStandard.setVisibility(View.GONE);
                    }
                    defaultProBodyData.setBmi((float) item.getValue());
                    break;
                case 3://体脂率
                    bodyFat = item.getValue() + "";
                    mBodyFat.setText(bodyFat + "%");
                    // A plain text comparison, so only a value of exactly 0.0, which prints as
                    // "0.0", shows the foot hint.
                    if (bodyFat.equals("0.0")) {
                        mFoot.setVisibility(View.VISIBLE);
                    } else {
                        mFoot.setVisibility(View.GONE);
                    }
                    defaultProBodyData.setFat((float) item.getValue());
                    break;
                case 5:// 内脏脂肪等级
                    visceralFat = item.getValue() + "";
                    mVisceralFat.setText(visceralFat + IdoApp.getAppContext().getResources().getString(R.string.level));
                    defaultProBodyData.setVisceralFat((float) item.getValue());
                    break;
                case 6://体水分
                    bodyWater = item.getValue() + "";
                    mBodyWater.setText(bodyWater + "%");
                    defaultProBodyData.setWater((float) item.getValue());
                    break;
                case 8://骨量
                    bone = item.getValue() + "";
                    DebugLog.i("BalanceDataActivity" + "  unit:" + unit);
                    if (unit == 1){
                        mBone.setText(bone+unitStr);
                    }else if (unit == 2){
                        bone = StringUtil.format("%.1f", UnitUtil.getKg2Pound((float) item.getValue()));
                        mBone.setText(bone+unitStr);
                    } else if (unit == 3){
                        bone = StringUtil.format("%.1f", UnitUtil.getKg2St((float) item.getValue()));
                        mBone.setText(bone+unitStr);
                    } else {
                        // Unlike the other branches this one shows the raw value without the unit
                        // string.
                        mBone.setText(item.getValue()+"");
                    }
                    defaultProBodyData.setBone((float) item.getValue());
                    break;
                case 11://蛋白质
                    protein = item.getValue() + "";
                    mProtein.setText(protein + "%");
                    defaultProBodyData.setProtein((float) item.getValue());
                    break;
            }
        }
        mPersenter.saveProBodayData(defaultProBodyData);

    }

    /**
     * Maps a scale item type to a label used only in the log line in setData; codes 18 to 20 and
     * any other unlisted code return null, which the concatenation prints as "null".
     */
    public static String getNameWithType(int type) {
        switch (type) {
            case 1:
                return "体重";
            case 2:
                return "BMI";
            case 3:
                return "体脂率";
            case 4:
                return "皮下脂肪率";
            case 5:
                return "内脏脂肪等级";
            case 6:
                return "体水分";
            case 7:
                return "骨骼肌率";
            case 8:
                return "骨量";
            case 9:
                return "基础代谢量";
            case 10:
                return "体型";
            case 11:
                return "蛋白质";
            case 12:
                return "去脂体重";
            case 13:
                return "肌肉量";
            case 14:
                return "体年龄";
            case 15:
                return "分数";
            case 16:
                return "心率";
            case 17:
                return "心脏指数";
            case 21:
                return "脂肪重量";
            case 22:
                return "肥胖度";
            case 23:
                return "含水量";
            case 24:
                return "蛋白质量";
            case 25:
                return "无机盐状况";
            case 26:
                return "理想视觉体重";
            case 27:
                return "标准体重";
            case 28:
                return "体重控制量";
            case 29:
                return "脂肪控制量";
            case 30:
                return "肌肉控制量";
            case 31:
                return "肌肉率";
        }
        return null;
    }

    /**
     * A default bean shows "--"; otherwise the stored weight text is shown with the current unit
     * label.
     */
    @Override
    public void getLastWeightValue(WeightBean weightBean) {
        if (!isOnStart) {
            return;
        }
        if (weightBean.isDefault) {
            mWeight.setText("--");
        } else {
            mWeight.setText(weightBean.currentWeightStr + WeightDataHelper.getWeightUnitStr());
        }
    }

    @Override
    public void onGetUnsteadyWeight(QNBleDevice device, double weight) {
        // Also posts 601, so the measure screen closes as soon as the first live weight arrives.
        EventBusHelper.post(601);
        if (!isOnStart) {
            return;
        }
        DebugLog.i("QN-ble实时体重：" +weight);
        mMeasure.setText( IdoApp.getAppContext().getResources().getString(R.string.measuring) );
        // Disabled while the weight settles; setData or onDisconnected turn it back on.
        mMeasure.setClickable(false);
        double weightValue = weight;
        // Uses the unit field here, while setData reads the unit again from BleSdkWrapper.
        if (unit == 3){
           weightValue = UnitUtil.getPound2St((float) weight);
        }
        mWeight.setText(StringUtil.format("%.1f",weightValue) + unitStr);
    }
    @Override
    public void onGetStoredScale(QNBleDevice device, List<QNScaleStoreData> storedDataList) {

    }

}
