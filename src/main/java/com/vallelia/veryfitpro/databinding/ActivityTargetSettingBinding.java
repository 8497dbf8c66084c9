/*
 * Binds the activity_target_setting layout under a LinearLayout root: three RadioButtons, a
 * RadioGroup, three TextViews, an ImageView, a RelativeLayout, a ListView and a SuperTextView from
 * the com.coorchice library. inflate passes the new root to bind, which resolves eleven ids in
 * alphabetical order and only then builds the binding through the private constructor. Each field
 * is therefore non-null, or bind throws before any binding exists.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.vallelia.veryfitpro.R;

public final class ActivityTargetSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed separately from targetSettingRg, so callers can address this button directly instead
   * of going through the RadioGroup.
   */
  @NonNull
  public final RadioButton caloryRb;

  @NonNull
  public final TextView customCaloryTv;

  @NonNull
  public final ImageView customCheckedIv;

  @NonNull
  public final TextView customDistanceTv;

  @NonNull
  public final TextView customTimeTv;

  @NonNull
  public final RadioButton distanceRb;

  /**
   * Typed as the library's SuperTextView, so callers can use its API on this field without
   * casting.
   */
  @NonNull
  public final SuperTextView stvStartSport;

  @NonNull
  public final RelativeLayout targetSettingCustomRl;

  @NonNull
  public final ListView targetSettingLv;

  @NonNull
  public final RadioGroup targetSettingRg;

  @NonNull
  public final RadioButton timeRb;

  /**
   * Twelve parameters, the root first and then the views in bind's lookup order; several share a
   * type, so argument order matters.
   */
  private ActivityTargetSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton caloryRb, @NonNull TextView customCaloryTv,
      @NonNull ImageView customCheckedIv, @NonNull TextView customDistanceTv,
      @NonNull TextView customTimeTv, @NonNull RadioButton distanceRb,
      @NonNull SuperTextView stvStartSport, @NonNull RelativeLayout targetSettingCustomRl,
      @NonNull ListView targetSettingLv, @NonNull RadioGroup targetSettingRg,
      @NonNull RadioButton timeRb) {
    this.rootView = rootView;
    this.caloryRb = caloryRb;
    this.customCaloryTv = customCaloryTv;
    this.customCheckedIv = customCheckedIv;
    this.customDistanceTv = customDistanceTv;
    this.customTimeTv = customTimeTv;
    this.distanceRb = distanceRb;
    this.stvStartSport = stvStartSport;
    this.targetSettingCustomRl = targetSettingCustomRl;
    this.targetSettingLv = targetSettingLv;
    this.targetSettingRg = targetSettingRg;
    this.timeRb = timeRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so layout params declared on the root
    // in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.activity_target_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with calory_rb and custom_calory_tv found but custom_checked_iv absent, the block
    // is left with id set to R.id.custom_checked_iv, and the eight later ids are never searched.
    missingId: {
      id = R.id.calory_rb;
      RadioButton caloryRb = ViewBindings.findChildViewById(rootView, id);
      if (caloryRb == null) {
        break missingId;
      }

      id = R.id.custom_calory_tv;
      TextView customCaloryTv = ViewBindings.findChildViewById(rootView, id);
      if (customCaloryTv == null) {
        break missingId;
      }

      id = R.id.custom_checked_iv;
      ImageView customCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (customCheckedIv == null) {
        break missingId;
      }

      id = R.id.custom_distance_tv;
      TextView customDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (customDistanceTv == null) {
        break missingId;
      }

      id = R.id.custom_time_tv;
      TextView customTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (customTimeTv == null) {
        break missingId;
      }

      id = R.id.distance_rb;
      RadioButton distanceRb = ViewBindings.findChildViewById(rootView, id);
      if (distanceRb == null) {
        break missingId;
      }

      id = R.id.stv_start_sport;
      // The generic result is checked against SuperTextView at this assignment, so a plain view
      // under this id throws ClassCastException.
      SuperTextView stvStartSport = ViewBindings.findChildViewById(rootView, id);
      if (stvStartSport == null) {
        break missingId;
      }

      id = R.id.target_setting_custom_rl;
      RelativeLayout targetSettingCustomRl = ViewBindings.findChildViewById(rootView, id);
      if (targetSettingCustomRl == null) {
        break missingId;
      }

      id = R.id.target_setting_lv;
      // The ListView is bound like any other view; the binding sets no adapter on it.
      ListView targetSettingLv = ViewBindings.findChildViewById(rootView, id);
      if (targetSettingLv == null) {
        break missingId;
      }

      id = R.id.target_setting_rg;
      // The RadioGroup and the three RadioButtons are separate lookups, and the binding does not
      // check how they are nested.
      RadioGroup targetSettingRg = ViewBindings.findChildViewById(rootView, id);
      if (targetSettingRg == null) {
        break missingId;
      }

      id = R.id.time_rb;
      RadioButton timeRb = ViewBindings.findChildViewById(rootView, id);
      if (timeRb == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a LinearLayout fails only after all eleven
      // children were found.
      return new ActivityTargetSettingBinding((LinearLayout) rootView, caloryRb, customCaloryTv,
          customCheckedIv, customDistanceTv, customTimeTv, distanceRb, stvStartSport,
          targetSettingCustomRl, targetSettingLv, targetSettingRg, timeRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id, such as package:id/custom_checked_iv
    // for the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
