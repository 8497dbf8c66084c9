/*
 * Compound view that inflates a two-button radio group and reports each selection to one
 * CompoundButton listener as a boolean: true for rb_sleep, false for rb_oxgen. isShowSleep records
 * the last selection and reads true before any selection is made.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.vallelia.veryfitpro.R;

public class RgSleepOxgen extends LinearLayout {

    RadioGroup radioGroup;
    private boolean isShowSleep = true;
    CompoundButton.OnCheckedChangeListener listener;

    public RgSleepOxgen(Context context) {
        super(context);
        init();
    }

    public RgSleepOxgen(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Checking a button goes through the group listener, so the registered listener is told as
     * well; checking the button that is already selected does not notify again.
     */
    public void setShowSleep(boolean showSleep) {
        radioGroup.check(showSleep?R.id.rb_sleep:R.id.rb_oxgen);
    }


    void init() {
        View.inflate(getContext(), R.layout.layout_sleep_oxgen, this);
        radioGroup = findViewById(R.id.rg_oxgen);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sleep:
                        isShowSleep = true;
                        if (listener != null) {
                            // The listener receives null as the button, so it must rely only on
                            // the boolean argument.
                            listener.onCheckedChanged(null, true);
                        }
                        break;
                    case R.id.rb_oxgen:
                        isShowSleep = false;
                        if (listener != null) {
                            listener.onCheckedChanged(null, false);
                        }
                        break;

                }
            }
        });
    }

    public boolean isShowSleep() {
        return isShowSleep;
    }
}
