/*
 * Finds the views of HeartRateAutoDetectActivity's layout and stores them in its fields, and
 * routes taps on the two heart-rate rows to its onClick through debounced listeners. The
 * one-argument constructor searches the window's decor view, while the other takes any root. A
 * missing id makes the required lookups throw while the object is being built. unbind clears
 * everything once; a second call throws IllegalStateException.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public class HeartRateAutoDetectActivity_ViewBinding implements Unbinder {
    private HeartRateAutoDetectActivity target;

    public HeartRateAutoDetectActivity_ViewBinding(HeartRateAutoDetectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HeartRateAutoDetectActivity_ViewBinding(HeartRateAutoDetectActivity target, View source) {
        this.target = target;

        target.autoDetectLv = Utils.findRequiredViewAsType(source, R.id.auto_detect_lv, "field 'autoDetectLv'", ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.il_max_hr, "field 'ilMaxHr' and method 'onClick'");
        target.ilMaxHr = Utils.castView(view, R.id.il_max_hr, "field 'ilMaxHr'", ItemLableValue.class);
        // Kept here so unbind can still detach the listener after the activity's ilMaxHr field has
        // been cleared.
        ilMaxHrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.il_store_hr, "field 'ilStoreHr' and method 'onClick'");
        target.ilStoreHr = Utils.castView(view, R.id.il_store_hr, "field 'ilStoreHr'", ItemLableValue.class);
        ilStoreHrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_hr_precent_set = Utils.findRequiredViewAsType(source, R.id.ll_hr_precent_set, "field 'll_hr_precent_set'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is cleared first, so a repeated call finds null and throws instead of clearing
        // twice.
        HeartRateAutoDetectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.autoDetectLv = null;
        target.ilMaxHr = null;
        target.ilStoreHr = null;
        target.ll_hr_precent_set = null;

        // Removing the listeners drops the anonymous instances that hold target.
        ilMaxHrView.setOnClickListener(null);
        ilMaxHrView = null;
        ilStoreHrView.setOnClickListener(null);
        ilStoreHrView = null;
    }

    private View ilMaxHrView;
    private View ilStoreHrView;
}
