/*
 * Loads the reminder and the cycle data from the intent through HealthCareUtil, and fills in
 * defaults when start_day is 0. showRemind recomputes the next period and ovulation dates and
 * their reminder dates after every edit. Wheel dialogs pick 1 to 7 days for each reminder, and a
 * reused time picker sets the hour and minute. The title bar's back and the system back both
 * return the edited reminder.
 */
package com.vallelia.veryfitpro.module.device;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.id.app.comm.lib.utils.DateUtil;
import com.vallelia.ble.protocol.model.Menstrual;
import com.vallelia.ble.protocol.model.MenstrualRemind;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.dialog.TimePickerDialog;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.HealthCareUtil;

import java.util.Calendar;

/**
 * Reminders of the period and of ovulation: how many days before, and at what time. The edited
 * reminder goes back to the caller with result code 200 under "menstrual_remind".
 */
public class MenstrualRemindSetActivity extends BaseActivity {

    ItemLableValue mIvMenstrualRemind;
    TextView mTvMenstrualRemindDate;
    TextView mTvMenstrualDetail;
    LinearLayout mLayoutMenstrualRemind;
    ItemLableValue mIvOvulationRemind;
    TextView mTvOvulationRemindDate;
    TextView mTvOvulationDetail;
    LinearLayout mLayoutOvulationRemind;
    ItemLableValue mIvRemindTime;

    /**
     * Ovulation is counted 14 days before the next period.
     */
    private static final int OVULATION_BEFORE_PERIOD = 14;
    /**
     * The range of the day wheels: wheel index 0 means MIN_DAYS, which is 1 day.
     */
    private static final int MIN_DAYS = 1;
    private static final int MAX_DAYS = 7;

    /**
     * The working copy that every edit writes into and that goes back to the caller.
     */
    private MenstrualRemind mMenstrualRemind;
    private Menstrual mMenstrual;
    private String[] mDaysArray;
    private TimePickerDialog mTimePickerDialog;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_remind_set;
    }

    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(0);
        commonTitleBarHelper.setTitle(R.string.menstrual_remind_set);
        // The title bar's back returns the edits the same way the system back does, instead of
        // only closing.
        commonTitleBarHelper.setLeftOnClick(v -> back2PreviousPage());

        mMenstrualRemind = HealthCareUtil.getInstance().initTempMenstrualRemind(
                (MenstrualRemind) getIntent().getSerializableExtra("menstrual_remind"));
        // A start_day of 0 is taken as a reminder that was never set.
        if (mMenstrualRemind.start_day == 0) {
            // never set: 1 day before the period, 3 days before ovulation, at 20:00
            mMenstrualRemind.start_day = 1;
            mMenstrualRemind.ovulation_day = 3;
            mMenstrualRemind.hour = 20;
            mMenstrualRemind.minute = 0;
        }
        mMenstrual = HealthCareUtil.getInstance().initTempMenstrual(
                (Menstrual) getIntent().getSerializableExtra("menstrual"));
        // The wheel entries are built from the MIN_DAYS to MAX_DAYS range and the day unit, so an
        // entry's index plus MIN_DAYS is its day count.
        mDaysArray = HealthCareUtil.getInstance().initArray(MIN_DAYS, MAX_DAYS, getString(R.string.unit_day));

        // One dialog is reused for every time edit; onSure stores the picked time and redraws.
        mTimePickerDialog = new TimePickerDialog(this);
        mTimePickerDialog.setCallback(new TimePickerDialog.OnClickCallback() {
            @Override
            public void onCancel() {
                mTimePickerDialog.dismiss();
            }

            @Override
            public void onSure(String time, int hour, int minute) {
                mTimePickerDialog.dismiss();
                mMenstrualRemind.hour = hour;
                mMenstrualRemind.minute = minute;
                showRemind();
            }
        });
        showRemind();
    }

    private void showRemind() {
        mIvMenstrualRemind.setValue(getString(R.string.remind_days_before, mMenstrualRemind.start_day));
        mIvOvulationRemind.setValue(getString(R.string.remind_days_before, mMenstrualRemind.ovulation_day));
        // Zero-padded, so 8 hours 5 minutes shows as "08:05".
        mIvRemindTime.setValue(String.format("%02d:%02d", mMenstrualRemind.hour, mMenstrualRemind.minute));

        Calendar period = getNextPeriod();
        Calendar ovulation = (Calendar) period.clone();
        ovulation.add(Calendar.DAY_OF_MONTH, -OVULATION_BEFORE_PERIOD);
        // If ovulation 14 days before the next period is already past, the next cycle's ovulation
        // is used. With a 28-day cycle and the period 5 days away, ovulation was 9 days ago, so 28
        // days are added, making it 19 days ahead. It can then fall after that period.
        if (ovulation.before(today())) {
            ovulation.add(Calendar.DAY_OF_MONTH, mMenstrual.menstrual_cycle);
        }
        mTvMenstrualDetail.setText(getString(R.string.next_menstrual_date, format(period)));
        // The reminder date is the event date minus start_day; with the period on the 10th and
        // start_day 1, the reminder shows the 9th.
        mTvMenstrualRemindDate.setText(getString(R.string.remind_on_date, format(daysBefore(period, mMenstrualRemind.start_day))));
        mTvOvulationDetail.setText(getString(R.string.next_ovulation_date, format(ovulation)));
        mTvOvulationRemindDate.setText(getString(R.string.remind_on_date, format(daysBefore(ovulation, mMenstrualRemind.ovulation_day))));
    }

    /**
     * The first period start from the last one on, one cycle at a time, that is not before today.
     */
    private Calendar getNextPeriod() {
        Calendar period = Calendar.getInstance();
        period.clear();
        // Calendar months start at 0, so the stored 1 to 12 month is shifted down. clear() zeroes
        // the time fields so the comparison with today() is by date alone.
        period.set(mMenstrual.last_menstrual_year, mMenstrual.last_menstrual_month - 1, mMenstrual.last_menstrual_day);
        Calendar today = today();
        // The cycle > 0 check keeps a cycle of 0 or less from looping forever; the last period
        // date is then returned as is, even if past. With the last period 40 days ago and a 28-day
        // cycle, two steps land 16 days ahead.
        while (period.before(today) && mMenstrual.menstrual_cycle > 0) {
            period.add(Calendar.DAY_OF_MONTH, mMenstrual.menstrual_cycle);
        }
        return period;
    }

    /**
     * Midnight of today's date. A period starting today is not before today, so it counts as the
     * next one.
     */
    private static Calendar today() {
        Calendar now = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        today.clear();
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return today;
    }

    private static Calendar daysBefore(Calendar day, int days) {
        // Works on a clone so the caller's period or ovulation date is not shifted.
        Calendar calendar = (Calendar) day.clone();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar;
    }

    private static String format(Calendar day) {
        // Adds 1 to turn Calendar's 0-based month back into 1 to 12.
        return DateUtil.dateFormat(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menstrual_remind:
            case R.id.layout_menstrual_remind:
                // The wheel opens at the current value's index, start_day - MIN_DAYS.
                DialogUtil.showWheelDialog(this, mDaysArray, mMenstrualRemind.start_day - MIN_DAYS, 3, false,
                        new DialogUtil.OnWheelSelectorBackListener() {
                            @Override
                            public void onWheelSelect(Object data, Boolean isScroll) {
                                // The selected wheel index becomes days: index 2 is 3 days.
                                mMenstrualRemind.start_day = (Integer) data + MIN_DAYS;
                                showRemind();
                            }
                        });
                break;
            case R.id.ovulation_remind:
            case R.id.layout_ovulation_remind:
                DialogUtil.showWheelDialog(this, mDaysArray, mMenstrualRemind.ovulation_day - MIN_DAYS, 3, false,
                        new DialogUtil.OnWheelSelectorBackListener() {
                            @Override
                            public void onWheelSelect(Object data, Boolean isScroll) {
                                mMenstrualRemind.ovulation_day = (Integer) data + MIN_DAYS;
                                showRemind();
                            }
                        });
                break;
            case R.id.remind_time:
                // The dialog is preset to the stored time before showing, since the same instance
                // is reused.
                mTimePickerDialog.setTime(mMenstrualRemind.hour, mMenstrualRemind.minute);
                mTimePickerDialog.show();
                break;
            default:
                break;
        }
    }

    private void back2PreviousPage() {
        Intent intent = new Intent();
        intent.putExtra("menstrual_remind", mMenstrualRemind);
        // 200 is a custom result code, not RESULT_OK, so the caller has to test for 200 to read
        // the reminder.
        setResult(200, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        back2PreviousPage();
    }
}
