/*
 * Sets how many seconds the screen stays lit, within 5 to 20. initData seeds showInterval from the
 * stored ScreenBrightness and shows it in the bright_time item. Tapping that item opens a bottom
 * wheel dialog whose Set button rewrites showInterval and the label. The title bar's right action
 * sends showInterval through DeviceSetPresenter and closes the screen after either outcome,
 * showing a matching toast.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.ScreenBrightness;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.wheel.NumericWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.WheelView;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;

public class BrightScreenTimeActivity extends BaseActivity {

    /**
     * Lower bound of the wheel and the floor applied to the stored value; wheel item 0 stands for
     * this number of seconds.
     */
    public static final int MIN_VALUE_CM = 5;
    private static final int MAX_VALUE_CM = 20;
    @BindView(R.id.bright_time)
    ItemLableValue brightTime;

    private DeviceSetPresenter devicePresenter;
    /**
     * Keeps the minimum when no stored config exists; the dialog and the send action both read and
     * write this field.
     */
    private int showInterval = MIN_VALUE_CM;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_bright_screen_time;
    }

    @Override
    public void initData() {
        devicePresenter = new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.bright_screen_time).
                setRightAnimation(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        devicePresenter.setBrightScreenTime(showInterval, new IDeviceSetView() {
                            @Override
                            public void success(Object resultObject) {
                                showToast(R.string.set_success);
                                finish();
                            }

                            @Override
                            public void error(Exception ee) {
                                // Failure also finishes the screen, so the user sees only the
                                // toast and leaves.
                                showToast(R.string.set_fail);
                                finish();
                            }
                        });
                    }
                }, true, true);
        ScreenBrightness screenBrightness = LocalDataManager.getScreenBrigthnessConfig();
        if(screenBrightness != null){
            // Values at or below 5, including 0 from an unset config, become 5; larger values are
            // kept as they are.
            showInterval = screenBrightness.showInterval > MIN_VALUE_CM ? screenBrightness.showInterval : MIN_VALUE_CM;
        }
        brightTime.setValue(showInterval + getResources().getString(R.string.unit_second));
    }

    @OnClick(R.id.bright_time)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // The click binding is for bright_time only, so this check guards the single dialog path.
        if(viewId == R.id.bright_time){
            showDistanceDialog();
        }
    }

    private void showDistanceDialog() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_wheelview_step_distance);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().width = getWindowManager().getDefaultDisplay().getWidth(); //使dialog宽度为屏幕宽度
        WheelView mWheelView = (WheelView) dialog.findViewById(R.id.distanceWl);
        mWheelView.setCyclic(false);
        mWheelView.setAdapter(new NumericWheelAdapter(MIN_VALUE_CM, MAX_VALUE_CM));
        // Wheel items are offsets from 5, so a showInterval of 8 selects item 3.
        mWheelView.setCurrentItem(showInterval - MIN_VALUE_CM);
        dialog.findViewById(R.id.cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.set).setOnClickListener(v -> {
            // Maps back the same way, so item 3 becomes 8 seconds; this changes only local state,
            // and nothing is sent until the title-bar action runs.
            showInterval = mWheelView.getCurrentItem() + MIN_VALUE_CM;
            brightTime.setValue(showInterval + getResources().getString(R.string.unit_second));
            dialog.dismiss();
        });
        dialog.show();
    }

}
