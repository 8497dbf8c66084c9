/*
 * Binds a DialSettingActivity's view fields to views in its layout through ButterKnife. bind looks
 * up each of ten resource ids in source, casts each found view to its field's type and stores it
 * on target. unbind clears those same ten fields to null, so they hold views only between the two
 * calls.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.vallelia.veryfitpro.R;

/**
 * T may be DialSettingActivity or any subclass, since only fields it declares are set.
 */
public class DialSettingActivity$$ViewBinder<T extends DialSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find is followed at once by its cast.
    View view;
    // findRequiredView treats each view as mandatory; the quoted text names the field when the id
    // is absent from source.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb3, "field 'rb3'");
    view = finder.findRequiredView(source, R.id.rb4, "field 'rb4'");
    target.rb4 = finder.castView(view, R.id.rb4, "field 'rb4'");
    view = finder.findRequiredView(source, R.id.rb5, "field 'rb5'");
    target.rb5 = finder.castView(view, R.id.rb5, "field 'rb5'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.mViewPagerContainer, "field 'mViewPagerContainer'");
    target.mViewPagerContainer = finder.castView(view, R.id.mViewPagerContainer, "field 'mViewPagerContainer'");
    view = finder.findRequiredView(source, R.id.btnSure, "field 'btnSure'");
    target.btnSure = finder.castView(view, R.id.btnSure, "field 'btnSure'");
    // The id and field names differ here: no_data_tip_tv is stored in noDataTv.
    view = finder.findRequiredView(source, R.id.no_data_tip_tv, "field 'noDataTv'");
    target.noDataTv = finder.castView(view, R.id.no_data_tip_tv, "field 'noDataTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the target's references to the bound views.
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
