/*
 * Connects MeFragment's views to its fields and click handling once its layout exists. bind looks
 * up each required view by resource id through the Finder, casts it to the field's type and stores
 * it on the target. For eleven views it also attaches a debouncing listener that forwards taps to
 * target.onClick. unbind clears the ten stored fields again, so bind must run before those fields
 * are read.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CircleImageView;
import com.vallelia.veryfitpro.customview.ItemLableValue;

/**
 * The type bound lets one binder serve MeFragment or any subclass, and the direct field writes
 * mean every bound field and onClick must not be private.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // tvUserName gets no listener, so taps on it never reach onClick; the quoted description
        // is what the error names if the id is missing or the view is not a TextView.
        target.tvUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
        // One local view variable is reused for each id: the view is looked up once, cast into its
        // field, then given the listener.
        View view = (View) finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
        target.btnRegister = (Button) finder.castView(view, R.id.btn_register, "field 'btnRegister'");
        // Every listener calls the same target.onClick, so that method has to tell the views
        // apart, for example by v.getId(); the debouncing base lets a rapid double tap call it
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.il_ranking_list, "field 'ilRankingList' and method 'onClick'");
        target.ilRankingList = (android.widget.LinearLayout) finder.castView(view, R.id.il_ranking_list, "field 'ilRankingList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.il_weight, "field 'ilWeight' and method 'onClick'");
        target.ilWeight = (ItemLableValue) finder.castView(view, R.id.il_weight, "field 'ilWeight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field name sysSettingItem differs from the id il_sys_systems, so renaming either one
        // means changing both the lookup and the cast here.
        view = (View) finder.findRequiredView(source, R.id.il_sys_systems, "field 'sysSettingItem' and method 'onClick'");
        target.sysSettingItem = (ItemLableValue) finder.castView(view, R.id.il_sys_systems, "field 'sysSettingItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.il_faq, "field 'faqItem' and method 'onClick'");
        target.faqItem = (ItemLableValue) finder.castView(view, R.id.il_faq, "field 'faqItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mine_header, "field 'headerImg' and method 'onClick'");
        target.headerImg = (CircleImageView) finder.castView(view, R.id.mine_header, "field 'headerImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.item_third_party, "field 'mItemThirdParty' and method 'onClick'");
        target.mItemThirdParty = (ItemLableValue) finder.castView(view, R.id.item_third_party, "field 'mItemThirdParty'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlBackUp, "field 'rlBackUp' and method 'onClick'");
        target.rlBackUp = (ItemLableValue) finder.castView(view, R.id.rlBackUp, "field 'rlBackUp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.advertise_web, "field 'mAdvertiseLayout' and method 'onClick'");
        target.mAdvertiseLayout = (LinearLayout) finder.castView(view, R.id.advertise_web, "field 'mAdvertiseLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.il_person_info, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // This listener is for il_person_info, which, like il_target_setting below, is bound
            // only for clicks; no field keeps the view, so unbind has nothing to clear for it.
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.il_target_setting, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvUserName = null;
        target.btnRegister = null;
        target.ilRankingList = null;
        target.ilWeight = null;
        target.sysSettingItem = null;
        target.faqItem = null;
        target.headerImg = null;
        target.mItemThirdParty = null;
        target.rlBackUp = null;
        target.mAdvertiseLayout = null;
    }
}
