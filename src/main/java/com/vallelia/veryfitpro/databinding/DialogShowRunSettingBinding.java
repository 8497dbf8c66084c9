/*
 * Collects the views of the dialog_show_run_setting layout under a LinearLayout root: two
 * ImageViews, two RelativeLayouts, four RadioButtons, a RadioGroup, a CustomToggleButton and two
 * TextViews. The inflate overloads inflate the layout and pass its root to bind, which looks up
 * twelve ids in a fixed order. It builds the binding only when every one resolves, and otherwise
 * throws a NullPointerException naming the first id it could not find.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomToggleButton;

public final class DialogShowRunSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMapRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlFrequencyTip;

  @NonNull
  public final RelativeLayout rlMapSource;

  @NonNull
  public final RadioButton runSettingBicycleRb;

  @NonNull
  public final RadioButton runSettingOnfootRb;

  /**
   * runSettingRg is the RadioGroup itself. The four RadioButton fields are resolved separately by
   * their own ids rather than taken from the group's children.
   */
  @NonNull
  public final RadioGroup runSettingRg;

  @NonNull
  public final RadioButton runSettingRunRb;

  @NonNull
  public final RadioButton runSettingWalkRb;

  @NonNull
  public final CustomToggleButton toggle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMap;

  private DialogShowRunSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMapRight, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlFrequencyTip, @NonNull RelativeLayout rlMapSource,
      @NonNull RadioButton runSettingBicycleRb, @NonNull RadioButton runSettingOnfootRb,
      @NonNull RadioGroup runSettingRg, @NonNull RadioButton runSettingRunRb,
      @NonNull RadioButton runSettingWalkRb, @NonNull CustomToggleButton toggle,
      @NonNull TextView tvDistance, @NonNull TextView tvMap) {
    this.rootView = rootView;
    this.ivMapRight = ivMapRight;
    this.ivRight = ivRight;
    this.rlFrequencyTip = rlFrequencyTip;
    this.rlMapSource = rlMapSource;
    this.runSettingBicycleRb = runSettingBicycleRb;
    this.runSettingOnfootRb = runSettingOnfootRb;
    this.runSettingRg = runSettingRg;
    this.runSettingRunRb = runSettingRunRb;
    this.runSettingWalkRb = runSettingWalkRb;
    this.toggle = toggle;
    this.tvDistance = tvDistance;
    this.tvMap = tvMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowRunSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's LinearLayout root rather than
    // parent. The manual addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_run_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowRunSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve lookups sets id before searching, so a break leaves id at the first
    // missing view in field order. If every view up to run_setting_rg is found but
    // run_setting_run_rb is absent, the exception names run_setting_run_rb.
    missingId: {
      id = R.id.iv_map_right;
      ImageView ivMapRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMapRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_frequency_tip;
      RelativeLayout rlFrequencyTip = ViewBindings.findChildViewById(rootView, id);
      if (rlFrequencyTip == null) {
        break missingId;
      }

      id = R.id.rl_map_source;
      RelativeLayout rlMapSource = ViewBindings.findChildViewById(rootView, id);
      if (rlMapSource == null) {
        break missingId;
      }

      id = R.id.run_setting_bicycle_rb;
      RadioButton runSettingBicycleRb = ViewBindings.findChildViewById(rootView, id);
      if (runSettingBicycleRb == null) {
        break missingId;
      }

      id = R.id.run_setting_onfoot_rb;
      RadioButton runSettingOnfootRb = ViewBindings.findChildViewById(rootView, id);
      if (runSettingOnfootRb == null) {
        break missingId;
      }

      // The RadioGroup is looked up between the onfoot and run buttons, so its absence is reported
      // only after the bicycle and onfoot buttons were found.
      id = R.id.run_setting_rg;
      RadioGroup runSettingRg = ViewBindings.findChildViewById(rootView, id);
      if (runSettingRg == null) {
        break missingId;
      }

      id = R.id.run_setting_run_rb;
      RadioButton runSettingRunRb = ViewBindings.findChildViewById(rootView, id);
      if (runSettingRunRb == null) {
        break missingId;
      }

      id = R.id.run_setting_walk_rb;
      RadioButton runSettingWalkRb = ViewBindings.findChildViewById(rootView, id);
      if (runSettingWalkRb == null) {
        break missingId;
      }

      id = R.id.toggle;
      // findChildViewById is generic, so the cast to CustomToggleButton happens at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than the missing-view exception.
      CustomToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast assumes the top
      // element of dialog_show_run_setting is a LinearLayout.
      return new DialogShowRunSettingBinding((LinearLayout) rootView, ivMapRight, ivRight,
          rlFrequencyTip, rlMapSource, runSettingBicycleRb, runSettingOnfootRb, runSettingRg,
          runSettingRunRb, runSettingWalkRb, toggle, tvDistance, tvMap);
    }
    // If tv_map is absent, this gives "com.vallelia.veryfitpro:id/tv_map".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
