/*
 * A bottom-anchored, screen-wide dialog that hosts a DatePicker and reports each date the user
 * picks. newInstance stores the start date and the upper limit in the fragment arguments and keeps
 * the listener in a field. Once the view exists, init reads the arguments back, styles the dialog
 * window and hides the first nested group inside the picker. It then starts the picker with the
 * month shifted from 1-based to 0-based and caps it at the limit. Every later change goes to the
 * listener with the month shifted back to 1-based.
 */
package com.vallelia.veryfitpro.customview.zoomview;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.veryfitpro.R;

public class DateSelectDialog extends DialogFragment {
    private int year;
    private int month;
    private int dayOfMonth;
    private DatePicker datePicker;
    private SetDatePickerSelectTimelistener listener;
    /**
     * Upper date limit as {year, month, day}; only the first three entries are read.
     */
    private int[] maxDate;

    /**
     * init runs here rather than in onCreateView because it needs both the inflated view and the
     * dialog window.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    private static final String YEAR = "year";
    private static final String MONTH = "month";
    private static final String DAY = "day";
    private static final String MAX_DATE = "max_date";

    /**
     * Year, month, day and maxDate go into the arguments. The listener is kept in a field.
     * maxDate needs at least three entries: year, month, day.
     */
    public static DateSelectDialog newInstance(int year, int month, int day, int[] maxDate, SetDatePickerSelectTimelistener listener) {
        DateSelectDialog timePickerDialog = new DateSelectDialog();
        Bundle b = new Bundle();
        b.putInt(YEAR, year);
        b.putInt(MONTH, month);
        b.putInt(DAY, day);
        b.putIntArray(MAX_DATE, maxDate);
        timePickerDialog.setArguments(b);
        // The listener is not put in the Bundle, so a fragment recreated from its arguments has no
        // listener until setListener is called again.
        timePickerDialog.listener = listener;
        timePickerDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        timePickerDialog.maxDate = maxDate;
        return timePickerDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dialog_date_select, null);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.ZZBDatePickerDialogLStyle);
    }

    public void setListener(SetDatePickerSelectTimelistener listener) {
        this.listener = listener;
    }

    public interface SetDatePickerSelectTimelistener {
        /**
         * month is 1-based, converted in onDateChanged before this is called.
         */
        void setTime(int year, int month, int day);
    }

    private void updateSelectedDate() {
        int year = datePicker.getYear();
        int month = datePicker.getMonth() + 1;
        int dayOfMonth = datePicker.getDayOfMonth();
        String selectedDate = year + "-" + month + "-" + dayOfMonth;
    }

    /**
     * getArguments() is set only by newInstance; a dialog built any other way has no arguments and
     * fails on the first read here.
     */
    private void init(View view) {
        year = getArguments().getInt(YEAR);
        month = getArguments().getInt(MONTH);
        dayOfMonth = getArguments().getInt(DAY);
        maxDate = getArguments().getIntArray(MAX_DATE);

        LogUtil.d("year===" + year + "  " + month + "  " + dayOfMonth);
        setCancelable(true);
        getDialog().getWindow().setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_rectangle_bg_white_30_corner));
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Sets the window width directly in its layout attributes so the dialog spans the full
        // screen width.
        getDialog().getWindow().getAttributes().width = ScreenUtil.getScreenWidth(getActivity());
        datePicker = (DatePicker) view.findViewById(R.id.date_picker);
        //去掉日期
        ((LinearLayout) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).setVisibility(View.GONE);
        //初始化DatePicker
        datePicker.init(year, month - 1, dayOfMonth, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are 0-based, so March arrives as 2 and is sent to the listener
                // as 3.
                monthOfYear = monthOfYear + 1;
                String selectedDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                LogUtil.d("selectedDate ==" + selectedDate);
                // The listener can be null, for example after recreation, and then a change is
                // only logged.
                if (listener != null) {
                    listener.setTime(year, monthOfYear, dayOfMonth);
                }
            }
        });
        // Needs maxDate to hold at least three entries; a shorter array throws
        // ArrayIndexOutOfBoundsException here.
        datePicker.setMaxDate(DateUtil.getDate(maxDate[0], maxDate[1], maxDate[2]).getTime());
        updateSelectedDate();
    }
}
