/*
 * Edits walking and running stride lengths, shown in centimetres or inches depending on the stored
 * distance unit, and sends them to the device inside a Units object. initData reads both strides
 * from app preferences, converts them to inches in imperial mode, shows them, and then turns
 * stride and runStride into offsets from the wheel minimum. The wheel dialog and the save action
 * both work on those offsets. Saving converts them back to centimetres, sends them through
 * DeviceSetPresenter and, on success, writes the strides to preferences and marks them as set.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.wheel.NumericWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.WheelView;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.UnitFormat;

public class StepDistanceActivity extends BaseActivity {

    @BindView(R.id.step_walk)
    ItemLableValue stepWalk;
    @BindView(R.id.step_run)
    ItemLableValue stepRun;

    private DeviceSetPresenter devicePresenter;
    /**
     * The object sent to the device; its stride fields are always in centimetres, whatever unit is
     * shown.
     */
    private Units units;
    private int unitType;
    /**
     * The centimetre wheel spans 25..200, and 200 is also the cap on any stride sent.
     */
    private static final int MIN_VALUE_CM = 25;
    private static final int MAX_VALUE_CM = 200;
    /**
     * The inch wheel spans 10..79.
     */
    private static final int MIN_VALUE_IN = 10;
    private static final int MAX_VALUE_IN = 79;
    /**
     * After initData these two fields hold wheel positions, not lengths: the length minus 25 in
     * metric or minus 10 in imperial.
     */
    private int stride = 0;
    private int runStride = 0;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_step_distance;
    }

    @Override
    public void initData() {
        devicePresenter = new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.step_distance).
                setRightAnimation(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (unitType == 1) {
                            // Metric save adds the minimum back, so offset 50 is sent as 75 cm.
                            units.stride = stride + MIN_VALUE_CM;
                            units.strideRun = runStride + MIN_VALUE_CM;
                            Log.i("公制-步长设置", units.toString());
                        } else if (unitType == 2) {
                            // Imperial save turns the offset back into inches, then into
                            // centimetres; the cap below keeps the sent value at most 200,
                            // whatever inch2cm returns.
                            int cm = UnitFormat.inch2cm(stride + MIN_VALUE_IN);
                            int cmRun = UnitFormat.inch2cm(runStride + MIN_VALUE_IN);
                            cm = cm > MAX_VALUE_CM ? MAX_VALUE_CM : cm;
                            cmRun = cmRun > MAX_VALUE_CM ? MAX_VALUE_CM : cmRun;
                            units.stride = cm;
                            units.strideRun = cmRun;
                            Log.i("英制-步长设置", units.toString());
                        }
                        devicePresenter.setUnit(units, new IDeviceSetView() {
                            @Override
                            public void success(Object resultObject) {
                                // Preferences are updated only after the device confirms, so the
                                // next visit reads the same centimetre values that were sent.
                                AppSharedPreferencesUtils.getInstance().setStride(units.stride);
                                AppSharedPreferencesUtils.getInstance().setRunStride(units.strideRun);
                                SPUtils.put("has_set_stride", true);
                                showToast(R.string.set_success);
                                finish();
                            }

                            @Override
                            public void error(Exception e) {
                                showToast(R.string.set_fail);
                            }
                        });
                    }
                }, true, true);
        units = LocalDataManager.getUnits();
        if(units == null){
            units = new Units();
        }
        // Strides come from preferences and overwrite any stride values the stored Units held.
        units.stride = AppSharedPreferencesUtils.getInstance().getStride();
        units.strideRun = AppSharedPreferencesUtils.getInstance().getRunStride();
        // 1 = metric, 2 = imperial; an unset value falls back to metric
        unitType = units.dist != 0 ? units.dist : 1;
        stride = units.stride;
        runStride = units.strideRun;
        int unit;
        int minV = MIN_VALUE_CM;
        if (unitType == 2) {
            // Stored strides are in centimetres and are converted to inches only for imperial
            // display and editing.
            stride = UnitFormat.cm2inchs(stride);
            runStride = UnitFormat.cm2inchs(runStride);
            unit = R.string.unit_inch;
            minV = MIN_VALUE_IN;
        } else {
            unit = R.string.unit_cm;
        }
        stepWalk.setValue(stride + getString(unit));
        stepRun.setValue(runStride + getString(unit));

        // From here on, stride and runStride are offsets; for example, 75 cm in metric becomes
        // offset 50.
        stride -= minV;
        runStride -= minV;
    }

    @OnClick({R.id.step_walk, R.id.step_run})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.step_walk:
                showDistanceDialog(1);
                break;
            case R.id.step_run:
                showDistanceDialog(2);
                break;
        }
    }

    /**
     * mode 1 edits the walking stride and mode 2 the running stride; the wheel range follows
     * unitType, and the wheel starts at the offset held in the matching field.
     */
    private void showDistanceDialog(int mode) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_wheelview_step_distance);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().width = getWindowManager().getDefaultDisplay().getWidth(); //使dialog宽度为屏幕宽度
        final WheelView mWheelView = (WheelView) dialog.findViewById(R.id.distanceWl);
        mWheelView.setCyclic(false);
        if (unitType == 1) {
            mWheelView.setAdapter(new NumericWheelAdapter(MIN_VALUE_CM, MAX_VALUE_CM));
        } else if (unitType == 2) {
            mWheelView.setAdapter(new NumericWheelAdapter(MIN_VALUE_IN, MAX_VALUE_IN));
        }
        if (mode == 1) {
            // The offset maps straight to a wheel item because the wheel starts at the same
            // minimum that was subtracted in initData.
            mWheelView.setCurrentItem(stride);
        } else {
            mWheelView.setCurrentItem(runStride);
        }
        dialog.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the offset is stored, and the label shows the full length; nothing is sent
                // until the title-bar action runs.
                int item = mWheelView.getCurrentItem();
                if (mode == 1) {
                    stride = item;
                    if (unitType == 1) {
                        stepWalk.setValue(item + MIN_VALUE_CM + getResources().getString(R.string.unit_cm));
                    } else if (unitType == 2) {
                        stepWalk.setValue(item + MIN_VALUE_IN + getResources().getString(R.string.unit_inch));
                    }
                } else if (mode == 2) {
                    runStride = item;
                    if (unitType == 1) {
                        stepRun.setValue(item + MIN_VALUE_CM + getResources().getString(R.string.unit_cm));
                    } else if (unitType == 2) {
                        stepRun.setValue(item + MIN_VALUE_IN + getResources().getString(R.string.unit_inch));
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
