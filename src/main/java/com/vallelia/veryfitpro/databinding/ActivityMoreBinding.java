/*
 * Gives typed access to the eighteen views that the activity_more layout must contain: fifteen are
 * ItemLableValue and three are ItemToggleLayout. Both inflate overloads end in bind. bind finds
 * each view by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Only a complete set reaches the private constructor, which fixes the views in final fields
 * for callers to use.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public final class ActivityMoreBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so the activity_more root must
   * be a LinearLayout or bind fails once all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLableValue biaoPan;

  @NonNull
  public final ItemLableValue brightnessModel;

  @NonNull
  public final ItemLableValue brightnessTime;

  @NonNull
  public final ItemLableValue disturbModel;

  @NonNull
  public final ItemLableValue ilAutoLight;

  @NonNull
  public final ItemLableValue ilBreath;

  /**
   * noticeFoundPhone, noticeLost and noticeWeather are the only ItemToggleLayout fields; the
   * layout must declare those three ids with that class, or bind's assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final ItemToggleLayout noticeFoundPhone;

  @NonNull
  public final ItemToggleLayout noticeLost;

  @NonNull
  public final ItemToggleLayout noticeWeather;

  @NonNull
  public final ItemLableValue restDevice;

  @NonNull
  public final ItemLableValue restart;

  @NonNull
  public final ItemLableValue setStepDistance;

  @NonNull
  public final ItemLableValue settingHeartrateRegion;

  @NonNull
  public final ItemLableValue settingLanguage;

  @NonNull
  public final ItemLableValue settingTime;

  @NonNull
  public final ItemLableValue shortCut;

  @NonNull
  public final ItemLableValue showModel;

  @NonNull
  public final ItemLableValue sportModel;

  /**
   * Private, so the only way in is bind, which passes views only after each null check succeeds.
   */
  private ActivityMoreBinding(@NonNull LinearLayout rootView, @NonNull ItemLableValue biaoPan,
      @NonNull ItemLableValue brightnessModel, @NonNull ItemLableValue brightnessTime,
      @NonNull ItemLableValue disturbModel, @NonNull ItemLableValue ilAutoLight,
      @NonNull ItemLableValue ilBreath, @NonNull ItemToggleLayout noticeFoundPhone,
      @NonNull ItemToggleLayout noticeLost, @NonNull ItemToggleLayout noticeWeather,
      @NonNull ItemLableValue restDevice, @NonNull ItemLableValue restart,
      @NonNull ItemLableValue setStepDistance, @NonNull ItemLableValue settingHeartrateRegion,
      @NonNull ItemLableValue settingLanguage, @NonNull ItemLableValue settingTime,
      @NonNull ItemLableValue shortCut, @NonNull ItemLableValue showModel,
      @NonNull ItemLableValue sportModel) {
    this.rootView = rootView;
    this.biaoPan = biaoPan;
    this.brightnessModel = brightnessModel;
    this.brightnessTime = brightnessTime;
    this.disturbModel = disturbModel;
    this.ilAutoLight = ilAutoLight;
    this.ilBreath = ilBreath;
    this.noticeFoundPhone = noticeFoundPhone;
    this.noticeLost = noticeLost;
    this.noticeWeather = noticeWeather;
    this.restDevice = restDevice;
    this.restart = restart;
    this.setStepDistance = setStepDistance;
    this.settingHeartrateRegion = settingHeartrateRegion;
    this.settingLanguage = settingLanguage;
    this.settingTime = settingTime;
    this.shortCut = shortCut;
    this.showModel = showModel;
    this.sportModel = sportModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachment off; the caller is
   * responsible for placing getRoot() in a window or container.
   */
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off so that inflate returns the layout's root, which is what bind
    // casts; the parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // Because id is reassigned before every lookup, a break leaves it on the first missing view.
      // For example, if biaoPan and brightness_model are found but brightness_time is absent, id
      // equals R.id.brightness_time and the lookups from disturb_model onward never run.
      id = R.id.biaoPan;
      // The generic lookup is cast to ItemLableValue at this assignment, so a view of another
      // class with this id throws instead of taking the null branch.
      ItemLableValue biaoPan = ViewBindings.findChildViewById(rootView, id);
      if (biaoPan == null) {
        break missingId;
      }

      id = R.id.brightness_model;
      ItemLableValue brightnessModel = ViewBindings.findChildViewById(rootView, id);
      if (brightnessModel == null) {
        break missingId;
      }

      id = R.id.brightness_time;
      ItemLableValue brightnessTime = ViewBindings.findChildViewById(rootView, id);
      if (brightnessTime == null) {
        break missingId;
      }

      id = R.id.disturb_model;
      ItemLableValue disturbModel = ViewBindings.findChildViewById(rootView, id);
      if (disturbModel == null) {
        break missingId;
      }

      id = R.id.il_auto_light;
      ItemLableValue ilAutoLight = ViewBindings.findChildViewById(rootView, id);
      if (ilAutoLight == null) {
        break missingId;
      }

      id = R.id.il_breath;
      ItemLableValue ilBreath = ViewBindings.findChildViewById(rootView, id);
      if (ilBreath == null) {
        break missingId;
      }

      id = R.id.notice_found_phone;
      ItemToggleLayout noticeFoundPhone = ViewBindings.findChildViewById(rootView, id);
      if (noticeFoundPhone == null) {
        break missingId;
      }

      id = R.id.notice_lost;
      ItemToggleLayout noticeLost = ViewBindings.findChildViewById(rootView, id);
      if (noticeLost == null) {
        break missingId;
      }

      id = R.id.notice_weather;
      ItemToggleLayout noticeWeather = ViewBindings.findChildViewById(rootView, id);
      if (noticeWeather == null) {
        break missingId;
      }

      // Id constants are written exactly as the layout spells them, camelCase such as restDevice
      // or underscored such as set_step_distance, so renaming an id there means changing the
      // matching R.id reference here.
      id = R.id.restDevice;
      ItemLableValue restDevice = ViewBindings.findChildViewById(rootView, id);
      if (restDevice == null) {
        break missingId;
      }

      id = R.id.restart;
      ItemLableValue restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.set_step_distance;
      ItemLableValue setStepDistance = ViewBindings.findChildViewById(rootView, id);
      if (setStepDistance == null) {
        break missingId;
      }

      id = R.id.setting_heartrate_region;
      ItemLableValue settingHeartrateRegion = ViewBindings.findChildViewById(rootView, id);
      if (settingHeartrateRegion == null) {
        break missingId;
      }

      id = R.id.setting_language;
      ItemLableValue settingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguage == null) {
        break missingId;
      }

      id = R.id.setting_time;
      ItemLableValue settingTime = ViewBindings.findChildViewById(rootView, id);
      if (settingTime == null) {
        break missingId;
      }

      id = R.id.shortCut;
      ItemLableValue shortCut = ViewBindings.findChildViewById(rootView, id);
      if (shortCut == null) {
        break missingId;
      }

      id = R.id.show_model;
      ItemLableValue showModel = ViewBindings.findChildViewById(rootView, id);
      if (showModel == null) {
        break missingId;
      }

      id = R.id.sport_model;
      ItemLableValue sportModel = ViewBindings.findChildViewById(rootView, id);
      if (sportModel == null) {
        break missingId;
      }

      // Reached only when none of the eighteen lookups hit a break.
      return new ActivityMoreBinding((LinearLayout) rootView, biaoPan, brightnessModel,
          brightnessTime, disturbModel, ilAutoLight, ilBreath, noticeFoundPhone, noticeLost,
          noticeWeather, restDevice, restart, setStepDistance, settingHeartrateRegion,
          settingLanguage, settingTime, shortCut, showModel, sportModel);
    }
    // Runs only after a break; the message carries the resource name of that id rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
