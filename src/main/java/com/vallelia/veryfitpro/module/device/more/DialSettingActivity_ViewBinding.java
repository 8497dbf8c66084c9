/*
 * Binds the activity's annotated view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. Each lookup throws when the id is
 * absent or the view has another type. unbind may run once: it drops the target and nulls every
 * bound field, and a second call throws.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class DialSettingActivity_ViewBinding implements Unbinder {
    private DialSettingActivity target;

    public DialSettingActivity_ViewBinding(DialSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialSettingActivity_ViewBinding(DialSettingActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when a lookup fails.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
        target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
        target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.mViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.mViewPagerContainer, "field 'mViewPagerContainer'", RelativeLayout.class);
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", Button.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tip_tv, "field 'noDataTv'", TextView.class);
    }

    @Override
    public void unbind() {
        DialSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any method call on these fields from the activity throws
        // NullPointerException.
        target.mViewPager = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.rb5 = null;
        target.radioGroup = null;
        target.mViewPagerContainer = null;
        target.btnSure = null;
        target.noDataTv = null;
    }
}
