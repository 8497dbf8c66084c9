/*
 * Edits the watch's maximum heart rate and heart-rate zone display, then sends them to the device
 * when the user taps the title bar's right action. initData loads the stored HeartRateInterval and
 * switch state. It uses support flags to choose which tip block and which chart mode to show, and
 * registers listeners through initEvent. The toggle shows or hides the value row, and tapping that
 * row opens a picker dialog that updates maxHR, the interval and the chart. Saving stores the
 * switch locally, sends the interval through DeviceSetPresenter, and closes the screen only on
 * success.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.protocol.model.HeartRateInterval;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.customview.CustomHeartPhotoView;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.module.device.ProSpDeviceManager;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.Util;

public class HeartRateRegionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.custom_heart_photo_view)
    CustomHeartPhotoView customHeartPhotoView;
    @BindView(R.id.max_heart_rate_ctb)
    CustomToggleButton maxHeartRateCtb;
    @BindView(R.id.max_heart_rate_value)
    TextView maxHeartRateValue;
    @BindView(R.id.max_heart_rate_rl)
    RelativeLayout maxHeartRateRl;

    @BindView(R.id.ll_hr_tips)
    View ll_hr_tips;

    @BindView(R.id.ll_normal_hr_tips)
    View ll_normal_hr_tips;

    @BindView(R.id.ll_139_hr_tips)
    View ll_139_hr_tips;
    @BindView(R.id.tvCustomHr)
    TextView tvCustomHr;
    @BindView(R.id.tvMaxValue)
    TextView tvMaxValue;


    private DeviceSetPresenter devicePresenter;
    /**
     * Tracks the toggle. It reaches ProSpDeviceManager only when the save action runs, so toggling
     * without saving leaves the stored switch unchanged.
     */
    private boolean isOpenSwitch = false;
    private boolean haveHeartRate = true;
    /**
     * Loaded in initData and passed to Util.setHeartRateValue after each confirmed pick. The same
     * reference is drawn by the chart and sent by the save action.
     */
    HeartRateInterval interval;
    /**
     * Starts as the interval's user maximum. The toggle, the dialog and the chart all read this
     * field, not the interval.
     */
    private int maxHR;


    @Override
    public void initData() {
        devicePresenter = new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        // The switch state is stored before the device call and whatever its outcome. On error
        // only a failure toast shows and the screen stays open.
        commonTitleBarHelper.setTitle(R.string.heart_rate_region_setting).setRightAnimation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProSpDeviceManager.setDeviceHeartRateSwitch(isOpenSwitch);
                devicePresenter.setHeartRateRange(interval,new IDeviceSetView() {
                    @Override
                    public void success(Object o) {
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

        TimeUtil.getTime();

        // Exactly one of the two tip blocks ends up visible, chosen by the FiveHRInterval support
        // flag.
        if(BleSdkWrapper.getSupportFunctionInfo().FiveHRInterval){
            ll_normal_hr_tips.setVisibility(View.GONE);
            ll_139_hr_tips.setVisibility(View.VISIBLE);
        }else {
            ll_normal_hr_tips.setVisibility(View.VISIBLE);
            ll_139_hr_tips.setVisibility(View.GONE);
        }

        interval  =  Util.getHeartRateInterval();
        // maxHR must be set here, before the branch below writes it into the value text.
        maxHR = interval.getUserMaxHR();
        initEvent();
        isOpenSwitch = ProSpDeviceManager.getDeviceHeartRateSwitch();
        maxHeartRateCtb.setSwitchState(isOpenSwitch);
        // The value row is shown only while the switch is on. When it is off, its text is not
        // filled until the toggle is switched on.
        if (isOpenSwitch) {
            maxHeartRateRl.setVisibility(View.VISIBLE);
            maxHeartRateValue.setText(getResources().getString(R.string.minute_heart_rate_value, maxHR));
        } else {
            maxHeartRateRl.setVisibility(View.GONE);
        }

        // With five-interval support the chart gets only the maximum; otherwise it gets the whole
        // interval.
        if(FunctionHelper.isFiveHrInterval()){
            customHeartPhotoView.setMaxValue(maxHR);
        }else{
            customHeartPhotoView.setHeartRateValue(interval);
        }

        // Both labels follow the same limit-heart-rate flag, so they always switch wording
        // together.
        tvCustomHr.setText(FunctionHelper.isLimitHr()?R.string.custom_limit_hr:R.string.max_heart_rate_str);
        tvMaxValue.setText(FunctionHelper.isLimitHr()?R.string.limit_hr_value:R.string.max_heart_rate_value);


    }

    private void initEvent() {

        maxHeartRateCtb.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {
            @Override
            public void onSwitched(boolean z) {
                // Switching on refreshes the value text and chart from the current maxHR before
                // showing the row. Switching off only hides the row and keeps maxHR and interval
                // as they are.
                if (z) {

                    isOpenSwitch = true;
                    maxHeartRateValue.setText(getResources().getString(R.string.minute_heart_rate_value, maxHR));
                    maxHeartRateRl.setVisibility(View.VISIBLE);
                    if(FunctionHelper.isFiveHrInterval()){
                        customHeartPhotoView.setMaxValue(maxHR);
                    }else{
                        customHeartPhotoView.setHeartRateValue(interval);
                    }
                    maxHeartRateCtb.setSwitchState(isOpenSwitch);

                    setBaiduStat("G27","自定义最大心率");

                } else {

                    isOpenSwitch = false;
                    maxHeartRateRl.setVisibility(View.GONE);
                    maxHeartRateCtb.setSwitchState(isOpenSwitch);
                }

            }
        });

        maxHeartRateRl.setOnClickListener(this);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_heart_rate_region;
    }

    @Override
    public void onClick(View v) {
        //最大心率
        if (v.getId() == R.id.max_heart_rate_rl) {

            // The dialog opens at the current maxHR. On confirm, the picked value arrives as an
            // Object cast to Integer and is pushed to the text, the interval and the chart. Cancel
            // changes nothing.
            DialogUtil.showMaxHeartRateDialog(mActivity, maxHR, new DialogUtil.OnMaxHeartRateListener() {
                @Override
                public void set(Object obj) {
                    maxHR = (Integer) obj;
                    // Here the format argument is a String, while the other two text updates pass
                    // maxHR as an int.
                    maxHeartRateValue.setText(getResources().getString(R.string.minute_heart_rate_value, ""+ maxHR));

                    Util.setHeartRateValue(interval,maxHR);
                    if(FunctionHelper.isFiveHrInterval()){
                        customHeartPhotoView.setMaxValue(maxHR);
                    }else{
                        customHeartPhotoView.setHeartRateValue(interval);
                    }
                    setBaiduStat("G29","确定");
                }

                @Override
                public void cancel() {

                }
            });
            // Runs as soon as the dialog opens, before any choice; G29 follows only on confirm.
            setBaiduStat("G28","滑动选择");
        }
    }


}
