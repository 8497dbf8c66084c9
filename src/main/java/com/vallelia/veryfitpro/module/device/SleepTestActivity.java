/*
 * Screen with a wrist-mode toggle and start and end time rows; ButterKnife fills its view fields
 * from activity_sleep_test. Two TimePickerDialog instances hold the chosen start and end hour and
 * minute in four int fields. onClick opens the matching dialog, preset to the stored time, and
 * each dialog's onSure writes the picked time back. initDatePicker must create both dialogs before
 * onClick is used, and initData loads nothing into the screen.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.dialog.TimePickerDialog;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

@Deprecated
public class SleepTestActivity extends BaseActivity {
    @BindView(R.id.layout_left)
    LinearLayout layoutLeft;
    @BindView(R.id.layout_mid)
    LinearLayout layoutMid;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.wrist_model_toggle)
    ItemToggleLayout wristModelToggle;
    @BindView(R.id.set_model_intro_tv)
    TextView setModelIntroTv;
    @BindView(R.id.start_times_tv)
    TextView startTimesTv;
    @BindView(R.id.start_time_rl)
    RelativeLayout startTimeRl;
    @BindView(R.id.end_times_tv)
    TextView endTimesTv;
    @BindView(R.id.end_time_rl)
    RelativeLayout endTimeRl;
    @BindView(R.id.setting_time_ll)
    LinearLayout settingTimeLl;

    /**
     * Both are null until initDatePicker runs, and onClick uses them without a null check.
     */
    TimePickerDialog startTimePickerDialog,endTimePickerDialog;

    /**
     * Last confirmed hour and minute from each dialog; they start at 0, so the first time either
     * picker opens it is preset to 0 and 0.
     */
    private int startHour,startMin,endHour,endMin;
    private static final int MIN_INTERVAL = 15;
    private static final int MAX_INTERVAL = 180;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_sleep_test;
    }

    @Override
    public void initData() {
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.remind_sport_start:
                // Presets the dialog with the last confirmed start time, so reopening it shows the
                // earlier choice instead of the dialog's own default.
                startTimePickerDialog.setTime(startHour, startMin);
                startTimePickerDialog.show();
                break;
            case R.id.remind_sport_end:
                endTimePickerDialog.setTime(endHour, endMin);
                endTimePickerDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void initDatePicker() {
        startTimePickerDialog = new TimePickerDialog(this);
        startTimePickerDialog.setCallback(new TimePickerDialog.OnClickCallback() {
            @Override
            public void onCancel() {
                startTimePickerDialog.dismiss();
            }

            @Override
            public void onSure(String timeResult, int hour, int minute) {
                startTimePickerDialog.dismiss();
                startHour = hour;
                startMin = minute;

            }

        });
        endTimePickerDialog = new TimePickerDialog(this);
        endTimePickerDialog.setCallback(new TimePickerDialog.OnClickCallback() {
            @Override
            public void onCancel() {
                endTimePickerDialog.dismiss();
            }

            @Override
            public void onSure(String timeResult, int hour, int minute) {
                endTimePickerDialog.dismiss();
                endHour = hour;
                endMin = minute;

            }

        });
    }

}
