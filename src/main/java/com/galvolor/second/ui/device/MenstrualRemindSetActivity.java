package com.galvolor.second.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galvolor.second.R;
import com.solmeza.multi.entity.MenstrualRemind;

/**
 * The reminders of the menstrual cycle: how many days before the period and the ovulation day,
 * and at what time. The choice goes back to the health care screen (result 200).
 */
public class MenstrualRemindSetActivity extends Activity {
    private MenstrualRemind remind;
    private NumberPicker startDay;
    private NumberPicker ovulationDay;
    private NumberPicker hour;
    private NumberPicker minute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remind = (MenstrualRemind) getIntent().getSerializableExtra("menstrual_remind");
        if (remind == null) {
            remind = new MenstrualRemind();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.menstrual_remind_set);
        root.addView(title);
        startDay = picker(root, 0, 7, remind.start_day);
        ovulationDay = picker(root, 0, 7, remind.ovulation_day);
        hour = picker(root, 0, 23, remind.hour);
        minute = picker(root, 0, 59, remind.minute);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            remind.start_day = startDay.getValue();
            remind.ovulation_day = ovulationDay.getValue();
            remind.hour = hour.getValue();
            remind.minute = minute.getValue();
            setResult(200, new Intent().putExtra("menstrual_remind", remind));
            finish();
        });
        root.addView(ok);
        setContentView(root);
    }

    private NumberPicker picker(LinearLayout root, int min, int max, int value) {
        NumberPicker p = new NumberPicker(this);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(Math.max(min, Math.min(max, value)));
        root.addView(p);
        return p;
    }
}
