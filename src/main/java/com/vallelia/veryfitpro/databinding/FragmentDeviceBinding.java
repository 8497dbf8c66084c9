/*
 * Binds the views of the fragment_device layout into one object with typed, final fields, so
 * callers reach each row, label and container without their own lookups. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up 44 required child ids in a fixed
 * order and passes them to the private constructor, with the root cast to RelativeLayout. The
 * fields are set once there and never change, so a binding always matches the one view tree it was
 * built from. If any id is absent, bind throws a NullPointerException naming that id instead of
 * returning a partial binding.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemLableValueHeight;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

/**
 * Instances exist only through bind, since the constructor is private; code that needs a new view
 * tree must inflate or bind again rather than reuse a binding.
 */
public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; it is the same view bind received, after the cast,
   * and getRoot is the only way out.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only field of type ItemLableValueHeight, and the first id bind looks up, so a layout
   * lacking every id reports agps_update.
   */
  @NonNull
  public final ItemLableValueHeight agpsUpdate;

  @NonNull
  public final RelativeLayout deviceRlImage;

  @NonNull
  public final ItemLableValue ilBlood;

  @NonNull
  public final ItemLableValue ilContrlMusic;

  @NonNull
  public final ItemLableValue ilDeviceGpsUpdate;

  @NonNull
  public final ItemLableValue ilDeviceReset;

  @NonNull
  public final ItemLableValue ilDeviceUpdate;

  @NonNull
  public final ItemLableValue ilDia;

  @NonNull
  public final ItemLableValue ilFoundWristband;

  @NonNull
  public final ItemLableValue ilHeartRateMonitor;

  @NonNull
  public final ItemLableValue ilIntelligentRemind;

  @NonNull
  public final ItemLableValue ilLanguage;

  @NonNull
  public final ItemLableValue ilMoreFun;

  @NonNull
  public final ItemLableValue ilOxygen;

  @NonNull
  public final ItemLableValue ilPressure;

  @NonNull
  public final ItemLableValue ilRemindAlarm;

  @NonNull
  public final ItemLableValue ilRemindPhone;

  @NonNull
  public final ItemLableValue ilRemindSport;

  @NonNull
  public final ItemLableValue ilRemindWalk;

  @NonNull
  public final ItemLableValue ilSleepDetect;

  @NonNull
  public final ItemLableValue ilSportSwitch;

  @NonNull
  public final ItemLableValue ilSportType;

  @NonNull
  public final ItemLableValue ilTakePhotos;

  @NonNull
  public final ItemLableValue ilTestAgps;

  /**
   * Typed ItemToggleLayout, while itNoticeLiftWrist2 below is an ItemLableValue; the two come from
   * separate ids and bind requires both.
   */
  @NonNull
  public final ItemToggleLayout itNoticeLiftWrist;

  @NonNull
  public final ItemLableValue itNoticeLiftWrist2;

  @NonNull
  public final ItemLableValue itemHealthCare;

  @NonNull
  public final ImageView ivUpdateOrCancel;

  @NonNull
  public final LinearLayout layoutAgps;

  @NonNull
  public final LinearLayout layoutUpdateFail;

  /**
   * Views placed inside this ScrollView in the layout are still found by bind, because the lookup
   * searches the whole subtree under the root, not just its direct children.
   */
  @NonNull
  public final ScrollView myScrollview;

  /**
   * SuperTextView comes from an imported library, not from this app's customview package; bind
   * casts the found view to it like any other type.
   */
  @NonNull
  public final SuperTextView stvMyDevice;

  @NonNull
  public final SuperTextView stvScanQcode;

  /**
   * The field name follows the id R.id.tittle, which bind looks up; the spelling is the same in
   * both.
   */
  @NonNull
  public final RelativeLayout tittle;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceVersion;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvSyncTime;

  @NonNull
  public final TextView tvUpdateFail;

  @NonNull
  public final TextView tvUpdateTips;

  /**
   * Its id, R.id.updateSolmeZaLayout, is camelCase, unlike ids such as tv_update_tips whose
   * underscores map to tvUpdateTips; the field name follows the id either way.
   */
  @NonNull
  public final LinearLayout updateSolmeZaLayout;

  /**
   * Takes the root plus 44 child views in the same order bind passes them; since many parameters
   * share a type, swapping two ItemLableValue arguments would still compile and wire the fields to
   * the wrong views.
   */
  private FragmentDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemLableValueHeight agpsUpdate, @NonNull RelativeLayout deviceRlImage,
      @NonNull ItemLableValue ilBlood, @NonNull ItemLableValue ilContrlMusic,
      @NonNull ItemLableValue ilDeviceGpsUpdate, @NonNull ItemLableValue ilDeviceReset,
      @NonNull ItemLableValue ilDeviceUpdate, @NonNull ItemLableValue ilDia,
      @NonNull ItemLableValue ilFoundWristband, @NonNull ItemLableValue ilHeartRateMonitor,
      @NonNull ItemLableValue ilIntelligentRemind, @NonNull ItemLableValue ilLanguage,
      @NonNull ItemLableValue ilMoreFun, @NonNull ItemLableValue ilOxygen,
      @NonNull ItemLableValue ilPressure, @NonNull ItemLableValue ilRemindAlarm,
      @NonNull ItemLableValue ilRemindPhone, @NonNull ItemLableValue ilRemindSport,
      @NonNull ItemLableValue ilRemindWalk, @NonNull ItemLableValue ilSleepDetect,
      @NonNull ItemLableValue ilSportSwitch, @NonNull ItemLableValue ilSportType,
      @NonNull ItemLableValue ilTakePhotos, @NonNull ItemLableValue ilTestAgps,
      @NonNull ItemToggleLayout itNoticeLiftWrist, @NonNull ItemLableValue itNoticeLiftWrist2,
      @NonNull ItemLableValue itemHealthCare, @NonNull ImageView ivUpdateOrCancel,
      @NonNull LinearLayout layoutAgps, @NonNull LinearLayout layoutUpdateFail,
      @NonNull ScrollView myScrollview, @NonNull SuperTextView stvMyDevice,
      @NonNull SuperTextView stvScanQcode, @NonNull RelativeLayout tittle,
      @NonNull TextView tvAppVersion, @NonNull TextView tvBattery, @NonNull TextView tvBindState,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceVersion, @NonNull TextView tvMac,
      @NonNull TextView tvSyncTime, @NonNull TextView tvUpdateFail, @NonNull TextView tvUpdateTips,
      @NonNull LinearLayout updateSolmeZaLayout) {
    // Plain assignments with no null checks; the views are non-null only because bind rejects any
    // missing view before calling here.
    this.rootView = rootView;
    this.agpsUpdate = agpsUpdate;
    this.deviceRlImage = deviceRlImage;
    this.ilBlood = ilBlood;
    this.ilContrlMusic = ilContrlMusic;
    this.ilDeviceGpsUpdate = ilDeviceGpsUpdate;
    this.ilDeviceReset = ilDeviceReset;
    this.ilDeviceUpdate = ilDeviceUpdate;
    this.ilDia = ilDia;
    this.ilFoundWristband = ilFoundWristband;
    this.ilHeartRateMonitor = ilHeartRateMonitor;
    this.ilIntelligentRemind = ilIntelligentRemind;
    this.ilLanguage = ilLanguage;
    this.ilMoreFun = ilMoreFun;
    this.ilOxygen = ilOxygen;
    this.ilPressure = ilPressure;
    this.ilRemindAlarm = ilRemindAlarm;
    this.ilRemindPhone = ilRemindPhone;
    this.ilRemindSport = ilRemindSport;
    this.ilRemindWalk = ilRemindWalk;
    this.ilSleepDetect = ilSleepDetect;
    this.ilSportSwitch = ilSportSwitch;
    this.ilSportType = ilSportType;
    this.ilTakePhotos = ilTakePhotos;
    this.ilTestAgps = ilTestAgps;
    this.itNoticeLiftWrist = itNoticeLiftWrist;
    this.itNoticeLiftWrist2 = itNoticeLiftWrist2;
    this.itemHealthCare = itemHealthCare;
    this.ivUpdateOrCancel = ivUpdateOrCancel;
    this.layoutAgps = layoutAgps;
    this.layoutUpdateFail = layoutUpdateFail;
    this.myScrollview = myScrollview;
    this.stvMyDevice = stvMyDevice;
    this.stvScanQcode = stvScanQcode;
    this.tittle = tittle;
    this.tvAppVersion = tvAppVersion;
    this.tvBattery = tvBattery;
    this.tvBindState = tvBindState;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvMac = tvMac;
    this.tvSyncTime = tvSyncTime;
    this.tvUpdateFail = tvUpdateFail;
    this.tvUpdateTips = tvUpdateTips;
    this.updateSolmeZaLayout = updateSolmeZaLayout;
  }

  /**
   * Returns the root as RelativeLayout, narrowing the View type that ViewBinding.getRoot declares,
   * so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout_
   * attributes from the XML are not turned into LayoutParams, having no parent to build them from.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_device and binds it; attaching, when asked for, happens between
   * those two steps, so the returned binding's root is already in parent.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root from the
    // parent's type without adding it; the add is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    // With attachToParent true, parent must not be null, since it is used here with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view that is itself a RelativeLayout and whose subtree holds all 44 ids, not only
   * on a freshly inflated one.
   */
  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below; the return inside is the only normal exit.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.agps_update;
      // The result is cast to the declared variable type on assignment, so a view with this id but
      // of another class throws ClassCastException here instead of counting as missing.
      ItemLableValueHeight agpsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (agpsUpdate == null) {
        break missingId;
      }

      id = R.id.deviceRlImage;
      RelativeLayout deviceRlImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceRlImage == null) {
        break missingId;
      }

      // Example: if il_blood is absent, agps_update and deviceRlImage are found, this lookup
      // returns null, and the break leaves id at R.id.il_blood for the error message.
      id = R.id.il_blood;
      ItemLableValue ilBlood = ViewBindings.findChildViewById(rootView, id);
      if (ilBlood == null) {
        break missingId;
      }

      id = R.id.il_contrl_music;
      ItemLableValue ilContrlMusic = ViewBindings.findChildViewById(rootView, id);
      if (ilContrlMusic == null) {
        break missingId;
      }

      id = R.id.il_device_gps_update;
      ItemLableValue ilDeviceGpsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ilDeviceGpsUpdate == null) {
        break missingId;
      }

      id = R.id.il_device_reset;
      ItemLableValue ilDeviceReset = ViewBindings.findChildViewById(rootView, id);
      if (ilDeviceReset == null) {
        break missingId;
      }

      id = R.id.il_device_update;
      ItemLableValue ilDeviceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ilDeviceUpdate == null) {
        break missingId;
      }

      id = R.id.il_dia;
      ItemLableValue ilDia = ViewBindings.findChildViewById(rootView, id);
      if (ilDia == null) {
        break missingId;
      }

      id = R.id.il_found_wristband;
      ItemLableValue ilFoundWristband = ViewBindings.findChildViewById(rootView, id);
      if (ilFoundWristband == null) {
        break missingId;
      }

      id = R.id.il_heart_rate_monitor;
      ItemLableValue ilHeartRateMonitor = ViewBindings.findChildViewById(rootView, id);
      if (ilHeartRateMonitor == null) {
        break missingId;
      }

      id = R.id.il_intelligent_remind;
      ItemLableValue ilIntelligentRemind = ViewBindings.findChildViewById(rootView, id);
      if (ilIntelligentRemind == null) {
        break missingId;
      }

      id = R.id.il_language;
      ItemLableValue ilLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ilLanguage == null) {
        break missingId;
      }

      id = R.id.il_more_fun;
      ItemLableValue ilMoreFun = ViewBindings.findChildViewById(rootView, id);
      if (ilMoreFun == null) {
        break missingId;
      }

      id = R.id.il_oxygen;
      ItemLableValue ilOxygen = ViewBindings.findChildViewById(rootView, id);
      if (ilOxygen == null) {
        break missingId;
      }

      id = R.id.il_pressure;
      ItemLableValue ilPressure = ViewBindings.findChildViewById(rootView, id);
      if (ilPressure == null) {
        break missingId;
      }

      id = R.id.il_remind_alarm;
      ItemLableValue ilRemindAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ilRemindAlarm == null) {
        break missingId;
      }

      id = R.id.il_remind_phone;
      ItemLableValue ilRemindPhone = ViewBindings.findChildViewById(rootView, id);
      if (ilRemindPhone == null) {
        break missingId;
      }

      id = R.id.il_remind_sport;
      ItemLableValue ilRemindSport = ViewBindings.findChildViewById(rootView, id);
      if (ilRemindSport == null) {
        break missingId;
      }

      id = R.id.il_remind_walk;
      ItemLableValue ilRemindWalk = ViewBindings.findChildViewById(rootView, id);
      if (ilRemindWalk == null) {
        break missingId;
      }

      id = R.id.il_sleep_detect;
      ItemLableValue ilSleepDetect = ViewBindings.findChildViewById(rootView, id);
      if (ilSleepDetect == null) {
        break missingId;
      }

      id = R.id.il_sport_switch;
      ItemLableValue ilSportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ilSportSwitch == null) {
        break missingId;
      }

      id = R.id.il_sport_type;
      ItemLableValue ilSportType = ViewBindings.findChildViewById(rootView, id);
      if (ilSportType == null) {
        break missingId;
      }

      id = R.id.il_take_photos;
      ItemLableValue ilTakePhotos = ViewBindings.findChildViewById(rootView, id);
      if (ilTakePhotos == null) {
        break missingId;
      }

      id = R.id.il_test_agps;
      ItemLableValue ilTestAgps = ViewBindings.findChildViewById(rootView, id);
      if (ilTestAgps == null) {
        break missingId;
      }

      id = R.id.it_notice_lift_wrist;
      // Unlike its neighbours, this lookup expects an ItemToggleLayout; if that view's class
      // changes in the layout, the field, the constructor parameter and this variable must change
      // with it.
      ItemToggleLayout itNoticeLiftWrist = ViewBindings.findChildViewById(rootView, id);
      if (itNoticeLiftWrist == null) {
        break missingId;
      }

      id = R.id.it_notice_lift_wrist2;
      ItemLableValue itNoticeLiftWrist2 = ViewBindings.findChildViewById(rootView, id);
      if (itNoticeLiftWrist2 == null) {
        break missingId;
      }

      id = R.id.item_health_care;
      ItemLableValue itemHealthCare = ViewBindings.findChildViewById(rootView, id);
      if (itemHealthCare == null) {
        break missingId;
      }

      id = R.id.iv_update_or_cancel;
      ImageView ivUpdateOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateOrCancel == null) {
        break missingId;
      }

      id = R.id.layout_agps;
      LinearLayout layoutAgps = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgps == null) {
        break missingId;
      }

      id = R.id.layout_update_fail;
      LinearLayout layoutUpdateFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateFail == null) {
        break missingId;
      }

      id = R.id.my_scrollview;
      ScrollView myScrollview = ViewBindings.findChildViewById(rootView, id);
      if (myScrollview == null) {
        break missingId;
      }

      id = R.id.stv_my_device;
      SuperTextView stvMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (stvMyDevice == null) {
        break missingId;
      }

      id = R.id.stvScanQcode;
      SuperTextView stvScanQcode = ViewBindings.findChildViewById(rootView, id);
      if (stvScanQcode == null) {
        break missingId;
      }

      id = R.id.tittle;
      RelativeLayout tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_bind_state;
      TextView tvBindState = ViewBindings.findChildViewById(rootView, id);
      if (tvBindState == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_version;
      TextView tvDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVersion == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_sync_time;
      TextView tvSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncTime == null) {
        break missingId;
      }

      id = R.id.tv_update_fail;
      TextView tvUpdateFail = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateFail == null) {
        break missingId;
      }

      id = R.id.tv_update_tips;
      TextView tvUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTips == null) {
        break missingId;
      }

      // Last lookup; reaching the return after it means all 44 views were found.
      id = R.id.updateSolmeZaLayout;
      LinearLayout updateSolmeZaLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateSolmeZaLayout == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException even when every child id is present.
      return new FragmentDeviceBinding((RelativeLayout) rootView, agpsUpdate, deviceRlImage, ilBlood,
          ilContrlMusic, ilDeviceGpsUpdate, ilDeviceReset, ilDeviceUpdate, ilDia, ilFoundWristband,
          ilHeartRateMonitor, ilIntelligentRemind, ilLanguage, ilMoreFun, ilOxygen, ilPressure,
          ilRemindAlarm, ilRemindPhone, ilRemindSport, ilRemindWalk, ilSleepDetect, ilSportSwitch,
          ilSportType, ilTakePhotos, ilTestAgps, itNoticeLiftWrist, itNoticeLiftWrist2,
          itemHealthCare, ivUpdateOrCancel, layoutAgps, layoutUpdateFail, myScrollview, stvMyDevice,
          stvScanQcode, tittle, tvAppVersion, tvBattery, tvBindState, tvDeviceName, tvDeviceVersion,
          tvMac, tvSyncTime, tvUpdateFail, tvUpdateTips, updateSolmeZaLayout);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so for the
    // il_blood example the message ends in id/il_blood; it throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers that want to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
