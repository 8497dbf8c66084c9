/*
 * A wheel-based hour and minute picker built on BaseDialog. The constructor sets the content view,
 * routes both buttons to this class's onClick, and configures the hour wheel from
 * TimeUtil.is24Hour(): 0–23 in 24-hour mode, or 1–12 with a visible AM/PM wheel otherwise. setTime
 * maps a 24-hour value onto wheel indices. getTime and the OK click turn the indices back into a
 * 24-hour hour and a formatted string. Results reach the caller only through the OnClickCallback
 * set with setCallback.
 */
package com.vallelia.veryfitpro.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.customview.wheel.ArrayWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.NumericWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.WheelView;
import com.vallelia.veryfitpro.util.DebugLog;

public class TimePickerDialog extends BaseDialog {

    private TextView cancel;
    private TextView ok;
    private WheelView wheel_h;
    private WheelView wheel_mi;
    private WheelView wheel_amOrpm;
    private WheelView point;
    /**
     * May be null; button taps then run only the base-class handling.
     */
    private OnClickCallback callback;

    /**
     * Labels from R.string.am and R.string.pm, handed to TimeUtil.timeFormatter; the wheel itself
     * shows the R.array.amOrpm entries.
     */
    private String[] amOrPm;
    private boolean isShowMin = true;

    /**
     * Hides or shows both the minute wheel and the ":" separator, so the hour wheel can stand
     * alone.
     */
    public void setShowMin(boolean isShowMin) {
        this.isShowMin = isShowMin;
        wheel_mi.setVisibility(isShowMin?View.VISIBLE:View.GONE);
        point.setVisibility(isShowMin?View.VISIBLE:View.GONE);
    }

    public TimePickerDialog(Context context) {
        super(context);
        dialog.setContentView(R.layout.dialog_time_picker);
        cancel = (TextView) dialog.findViewById(R.id.cancleTv);
        ok = (TextView) dialog.findViewById(R.id.setTv);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);

        amOrPm = new String[]{IdoApp.getString(R.string.am), IdoApp.getString(R.string.pm)};
        wheel_amOrpm = (WheelView) dialog.findViewById(R.id.am_pm);
        point = (WheelView) dialog.findViewById(R.id.point);
        wheel_h = (WheelView) dialog.findViewById(R.id.hour);

        String[] amOrpm = context.getResources().getStringArray(R.array.amOrpm);

        WheelView point = (WheelView) dialog.findViewById(R.id.point);
        // A one-item wheel that only draws ":" between hours and minutes; disabled so it cannot be
        // scrolled.
        point.setAdapter(new ArrayWheelAdapter<String>(new String[]{":"}, 1));
        point.setClickable(false);
        point.setEnabled(false);
        point.setCyclic(false);

        if (TimeUtil.is24Hour()) {
            // In 24-hour mode the wheel index equals the hour, so index 0 is "00" and index 23 is
            // "23".
            wheel_h.setAdapter(new NumericWheelAdapter(0, 23, "%02d"));
            wheel_amOrpm.setVisibility(View.GONE);
        } else {
            wheel_amOrpm.setAdapter(new ArrayWheelAdapter<String>(amOrpm, 2));
            wheel_amOrpm.setCyclic(false);
            wheel_amOrpm.setVisibility(View.VISIBLE);

            // In 12-hour mode index 0 shows "01" and index 11 shows "12", so the index is one less
            // than the hour.
            wheel_h.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
        }
        // Only the hour wheel wraps around; the minute wheel stops at 00 and 59.
        wheel_h.setCyclic(true);

        wheel_mi = (WheelView) dialog.findViewById(R.id.min);
        wheel_mi.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
        wheel_mi.setCyclic(false);


        setDialogLocation(mContext, dialog);
    }

    /**
     * Takes a 24-hour hour. In 12-hour mode the index is format24To12(hour) - 1; a 12-hour value
     * of 3 selects index 2, labelled "03". The AM/PM wheel is set even when it is hidden.
     */
    public void setTime(int hour, int min) {

        wheel_amOrpm.setCurrentItem(TimeUtil.isAM(hour)?0:1);
        wheel_h.setCurrentItem(TimeUtil.is24Hour()?hour:TimeUtil.format24To12(hour)-1);
        wheel_mi.setCurrentItem(min);

    }

    public String getTime() {


        // hour is a wheel index here, not yet a clock hour in 12-hour mode.
        int hour = wheel_h.getCurrentItem();
        int minutes = wheel_mi.getCurrentItem();
        String timeMode="";

        String timeUnit = SolmeZaProApp.getApp().getResources().getString(R.string.unit_time);
        if (TimeUtil.is24Hour()) {//24H
            timeMode = TimeUtil.timeFormatter(timeUnit, hour, minutes, TimeUtil.is24Hour(),amOrPm);
        }else {//12H  00、01、、、11

            hour++;//wheel计算hour的方式是从0开始的，但实际12H的起始点是1，所以统一加1处理
            // Index 0 of the AM/PM wheel means AM. For example, hour index 2 becomes 3, then is
            // converted with the AM flag false when PM is selected.
            hour = TimeUtil.format12To24(hour, wheel_amOrpm.getCurrentItem() == 0);
            timeMode = TimeUtil.timeFormatter(timeUnit, hour, minutes, TimeUtil.is24Hour(), amOrPm);
        }

        DebugLog.d("timeMode=" + timeMode+" Hour="+hour+"  Min="+minutes);

        return timeMode;

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Base onClick runs first for every tap; this switch only adds the callback calls.
        switch (view.getId()) {

            case R.id.cancleTv:
                if (callback != null) {
                    callback.onCancel();
                }
                break;
            case R.id.setTv:
                if (callback != null) {

                    // Repeats the getTime conversion so onSure receives both the formatted text
                    // and numeric values.
                    int hour = wheel_h.getCurrentItem();
                    int minutes = wheel_mi.getCurrentItem();
                    String timeMode="";
                    String timeUnit = SolmeZaProApp.getApp().getResources().getString(R.string.unit_time);
                    if (TimeUtil.is24Hour()) {//24H
                        timeMode = TimeUtil.timeFormatter(timeUnit, hour, minutes, TimeUtil.is24Hour(),amOrPm);
                    }else {//12H  00、01、、、11

                        hour++;//wheel计算hour的方式是从0开始的，但实际12H的起始点是1，所以统一加1处理
                        hour = TimeUtil.format12To24(hour, wheel_amOrpm.getCurrentItem() == 0);
                        timeMode = TimeUtil.timeFormatter(timeUnit, hour, minutes, TimeUtil.is24Hour(), amOrPm);
                    }

                    DebugLog.d("timeMode=" + timeMode+" Hour="+hour+"  Min="+minutes);

                    // hour is in 24-hour form after format12To24, and minutes equals the minute
                    // wheel index (0–59).
                    callback.onSure(timeMode, hour, minutes);
                }
                break;
        }

    }

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }

    public interface OnClickCallback {
        void onSure(String mode, int hour, int minute);

        void onCancel();
    }

}
