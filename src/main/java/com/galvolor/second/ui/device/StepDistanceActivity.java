/*
 * Lets the user pick walking and running stride lengths on a number wheel and sends them to the
 * connected device. Strides are stored in centimetres in app preferences. While on screen they are
 * held as an index into the picker wheel: the length, in cm or inches, minus the wheel's minimum
 * of 25 cm or 10 inches. initData converts the stored values into that form, each picker dialog
 * reads and writes it directly, and the title bar action converts back to centimetres. It then
 * saves the values to preferences and to the protocol Units, and sends them.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.UnitUtil;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.galvolor.second.common.view.UnitFormat;
import com.vallelia.veryfitpro.customview.wheel.NumericWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.WheelView;

public class StepDistanceActivity extends BaseActivity implements
        View.OnClickListener {
    private ItemLableValue step_walk, step_run;
    private Activity activity;
    private Resources res;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils
            .getInstance();

    // 1 = metric (cm), 2 = imperial (inch)
    private int unitType;
    /**
     * Walking stride as a wheel index, not a length; for example, 75 cm in metric is kept as 50.
     */
    private int stride = 0;
    /**
     * Running stride, held in the same offset form as stride.
     */
    private int runStride = 0;

    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_step_distance);

        step_walk = (ItemLableValue) findViewById(R.id.step_walk);
        step_run = (ItemLableValue) findViewById(R.id.step_run);
    }

    @Override
    public void initData() {
        activity = this;
        res = getResources();
        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.step_distance), 0, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The strides are written both to app preferences and to this Units object, which
                // setUnit then sends to the device.
                Units units = ProtocolUtils.getInstance().getUnits();
                if (isDeviceConnected()) {
                    if (unitType == 1) {
                        // Metric: adding 25 turns the wheel index back into centimetres, so index
                        // 50 is saved as 75 cm.
                        share.setStride(stride + 25);
                        units.setStride(stride + 25);
                        share.setRunStride(runStride + 25);
                        units.strideRun = runStride + 25;
                        ProtocolUtils.getInstance().setUnit(units, true);
                        Log.i("步长设置", units.toString());
                    } else if (unitType == 2) {
                        // Imperial: the index plus 10 gives inches, which are converted to
                        // centimetres because preferences and Units hold cm. Results above 200 are
                        // capped at 200, the top of the metric wheel.
                        int tempStride = UnitFormat.inch2cm(stride + 10);
                        int tempRunStride = UnitFormat.inch2cm(runStride + 10);
                        if (tempStride > 200) {
                            tempStride = 200;
                        }

                        if (tempRunStride > 200) {
                            tempRunStride = 200;
                        }

                        share.setStride(tempStride);
                        units.setStride(tempStride);
                        share.setRunStride(tempRunStride);
                        units.strideRun = tempRunStride;
                        ProtocolUtils.getInstance().setUnit(units, true);
                        Log.i("步长设置2", units.toString());
                    }

                    // Toast and finish wait 500 ms, while the has_set_stride flag below is written
                    // straight away.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            DialogUtil.showToast(R.string.set_success);
                            finish();
                        }
                    }, 500);
                    SPUtils.put("has_set_stride", true);
                } else {
                    DialogUtil.showToast(R.string.disConnected);
                }
            }
        }, isDeviceConnected());
        CommonTitleBarUtil.setTitleLayoutAllBackground(this, res.getDrawable(R.drawable.scan_device_bg));
        // Preferences hold both strides in centimetres.
        stride = share.getStride();
        runStride = share.getRunStride();

        // The unit mode comes from the device units when they exist, otherwise from the user's
        // saved unit type.
        unitType = protocolUtils.getUnits() == null ? share
                .getUserUnitType() : protocolUtils.getUnits().getMode();

        // Converts to inches first, so the offset step below subtracts the imperial wheel minimum
        // from an inch value.
        if (unitType == 2) {
            stride = UnitFormat.cm2inchs(stride);
            runStride = UnitFormat.cm2inchs(runStride);
        }
        // Stored as an offset from the wheel's minimum value
        stride = unitType == 2 ? stride - 10 : stride - 25;
        runStride = unitType == 2 ? runStride - 10 : runStride - 25;
        // Adds the offset back for display; index 50 in metric shows as 75 followed by the cm unit
        // string.
        step_walk.setValue((unitType == 2 ? stride + 10 : stride + 25)
                + (unitType == 2 ? getResources().getString(
                R.string.unit_inch) : getResources().getString(
                R.string.unit_cm)));

        step_run.setValue((unitType == 2 ? runStride + 10
                : runStride + 25)
                + (unitType == 2 ? getResources()
                .getString(R.string.unit_inch) : getResources()
                .getString(R.string.unit_cm)));

    }

    @Override
    public void initEvent() {
        step_walk.setOnClickListener(this);
        step_run.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.step_walk:
                // Mode 1 edits the walking stride, mode 2 the running stride.
                showTimeDialog(1);
                break;
            case R.id.step_run:
                showTimeDialog(2);
                break;

            default:
                break;
        }
    }

    /**
     * Shows a bottom-aligned single-wheel picker, reusing a time-picker layout with the minute,
     * AM/PM and separator views hidden. The wheel lists 25 to 200 for metric or 10 to 79 for
     * imperial, so its item index matches the offset form kept in stride and runStride. That is
     * why setCurrentItem takes the field directly, and why the confirm handler adds the minimum
     * for display and then subtracts it again to store. Cancel dismisses without changes. Nothing
     * is sent to the device until the title bar action runs.
     */
    private void showTimeDialog(final int mode) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.disturb_model_time_new);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().width = this.getWindowManager()
                .getDefaultDisplay().getWidth();

        WheelView minutes = (WheelView) dialog.findViewById(R.id.min);
        WheelView afternoon = (WheelView) dialog.findViewById(R.id.am_pm);

        minutes.setVisibility(View.GONE);
        afternoon.setVisibility(View.GONE);

        dialog.findViewById(R.id.point).setVisibility(View.GONE);

        final WheelView hours = (WheelView) dialog.findViewById(R.id.hour);
        hours.setCyclic(false);

        // The wheel range follows UnitUtil.getMode(), read on each call, while the starting index
        // comes from values offset by the unitType chosen in initData.
        final int unitType = UnitUtil.getMode();
        if (unitType == 1) {
            NumericWheelAdapter metricStride = new NumericWheelAdapter(25, 200);
            hours.setAdapter(metricStride);
        } else if (unitType == 2) {
            NumericWheelAdapter binSystemStride = new NumericWheelAdapter(10,
                    79);
            hours.setAdapter(binSystemStride);
        }

        if (mode == 1) {
            hours.setCurrentItem(stride);
        } else {
            hours.setCurrentItem(runStride);
        }

        dialog.findViewById(R.id.cancle).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        dialog.findViewById(R.id.set).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Wheel item index; on the metric wheel, index 50 is 75 cm.
                        int hour = hours.getCurrentItem();
                        if (mode == 1) {
                            if (unitType == 1) {
                                hour = hour + 25;
                                step_walk
                                        .setValue(""
                                                + hour
                                                + getResources()
                                                .getString(
                                                        R.string.unit_cm));
                                stride = hour - 25;
                            } else if (unitType == 2) {
                                hour = hour + 10;
                                step_walk
                                        .setValue(""
                                                + hour
                                                + getResources()
                                                .getString(
                                                        R.string.unit_inch));
                                stride = hour - 10;
                            }
                        } else if (mode == 2) {
                            if (unitType == 1) {
                                hour = hour + 25;
                                step_run
                                        .setValue(""
                                                + hour
                                                + getResources()
                                                .getString(
                                                        R.string.unit_cm));
                                runStride = hour - 25;
                            } else if (unitType == 2) {
                                hour = hour + 10;
                                step_run
                                        .setValue(""
                                                + hour
                                                + getResources()
                                                .getString(
                                                        R.string.unit_inch));
                                runStride = hour - 10;
                            }
                        }
                        dialog.dismiss();
                    }
                });

        dialog.show();
    }
}
