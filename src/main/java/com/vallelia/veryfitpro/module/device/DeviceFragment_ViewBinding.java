/*
 * Looks up the DeviceFragment's views by id in a source view tree, stores them in the fragment's
 * fields, and attaches click listeners that forward to the fragment's onClick or onViewClicked.
 * unbind reverses both steps. The constructor must run on a view tree that already holds every
 * listed id. unbind may run only once, after the constructor. Each view that gets a listener is
 * also kept in a holder field of this class, because unbind needs it to detach that listener.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public class DeviceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null then marks the bindings as
   * cleared and stops a second unbind.
   */
  private DeviceFragment target;

  /**
   * The eleven *Click fields each keep the view that received a listener. They are set in the
   * constructor and read only in unbind, where the listener is removed. One of them belongs to a
   * view that has no matching fragment field.
   */
  private View bindStateClick;

  private View takePhotoClick;

  private View deviceUpdateClick;

  private View deviceGpsUpdateClick;

  private View updateOrCancelClick;

  private View healthCareClick;

  private View deviceResetClick;

  private View myDeviceClick;

  private View stvScanQcodeClick;

  private View updateSolmeZaLayoutClick;

  private View testAgpsClick;

  /**
   * Every findRequired* call throws if the id is absent from source, and every typed lookup throws
   * if the view is not of the requested class. A bad layout therefore fails here, not later on a
   * null field. The quoted description is text for that error message, naming the field and method
   * involved.
   */
  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    View view;
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvSyncTime = Utils.findRequiredViewAsType(source, R.id.tv_sync_time, "field 'tvSyncTime'", TextView.class);
    target.tvDeviceVersion = Utils.findRequiredViewAsType(source, R.id.tv_device_version, "field 'tvDeviceVersion'", TextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    // Clickable views are looked up and cast in two steps. The uncast view is needed for the
    // listener and the holder field, and the shared local view is reused for each one in turn.
    view = Utils.findRequiredView(source, R.id.tv_bind_state, "field 'tvBindState' and method 'onClick'");
    target.tvBindState = Utils.castView(view, R.id.tv_bind_state, "field 'tvBindState'", TextView.class);
    bindStateClick = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before it calls
    // doClick. A quick double tap on these rows therefore does not reach the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the fragment's single onClick has to tell the
        // sources apart, for example by view id. Most listeners here share that one handler.
        target.onClick(p0);
      }
    });
    target.ilRemindPhone = Utils.findRequiredViewAsType(source, R.id.il_remind_phone, "field 'ilRemindPhone'", ItemLableValue.class);
    target.ilRemindSport = Utils.findRequiredViewAsType(source, R.id.il_remind_sport, "field 'ilRemindSport'", ItemLableValue.class);
    target.ilRemindAlarm = Utils.findRequiredViewAsType(source, R.id.il_remind_alarm, "field 'ilRemindAlarm'", ItemLableValue.class);
    target.ilIntelligentRemind = Utils.findRequiredViewAsType(source, R.id.il_intelligent_remind, "field 'ilIntelligentRemind'", ItemLableValue.class);
    target.ilContrlMusic = Utils.findRequiredViewAsType(source, R.id.il_contrl_music, "field 'ilContrlMusic'", ItemLableValue.class);
    view = Utils.findRequiredView(source, R.id.il_take_photos, "field 'ilTakePhoto' and method 'onClick'");
    target.ilTakePhoto = Utils.castView(view, R.id.il_take_photos, "field 'ilTakePhoto'", ItemLableValue.class);
    takePhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ilSleepDetect = Utils.findRequiredViewAsType(source, R.id.il_sleep_detect, "field 'ilSleepDetect'", ItemLableValue.class);
    target.ilHeartRateMonitor = Utils.findRequiredViewAsType(source, R.id.il_heart_rate_monitor, "field 'ilHeartRateMonitor'", ItemLableValue.class);
    target.ilFoundWristband = Utils.findRequiredViewAsType(source, R.id.il_found_wristband, "field 'ilFoundWristband'", ItemLableValue.class);
    target.ilMoreFun = Utils.findRequiredViewAsType(source, R.id.il_more_fun, "field 'ilMoreFun'", ItemLableValue.class);
    target.ilRemindWalk = Utils.findRequiredViewAsType(source, R.id.il_remind_walk, "field 'ilRemindWalk'", ItemLableValue.class);
    target.ilOxygen = Utils.findRequiredViewAsType(source, R.id.il_oxygen, "field 'ilOxygen'", ItemLableValue.class);
    target.ilSportSwitch = Utils.findRequiredViewAsType(source, R.id.il_sport_switch, "field 'ilSportSwitch'", ItemLableValue.class);
    target.ilSportType = Utils.findRequiredViewAsType(source, R.id.il_sport_type, "field 'ilSportType'", ItemLableValue.class);
    target.il_blood = Utils.findRequiredViewAsType(source, R.id.il_blood, "field 'il_blood'", ItemLableValue.class);
    target.il_pressure = Utils.findRequiredViewAsType(source, R.id.il_pressure, "field 'il_pressure'", ItemLableValue.class);
    view = Utils.findRequiredView(source, R.id.il_device_update, "field 'ilDeviceUpdate' and method 'onClick'");
    target.ilDeviceUpdate = Utils.castView(view, R.id.il_device_update, "field 'ilDeviceUpdate'", ItemLableValue.class);
    deviceUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_device_gps_update, "field 'ilDeviceGpsUpdate' and method 'onClick'");
    target.ilDeviceGpsUpdate = Utils.castView(view, R.id.il_device_gps_update, "field 'ilDeviceGpsUpdate'", ItemLableValue.class);
    deviceGpsUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.upHandItemToggleLayout = Utils.findRequiredViewAsType(source, R.id.it_notice_lift_wrist, "field 'upHandItemToggleLayout'", ItemToggleLayout.class);
    target.upHandItemLayout = Utils.findRequiredViewAsType(source, R.id.it_notice_lift_wrist2, "field 'upHandItemLayout'", ItemLableValue.class);
    // Bound as a plain View with no cast, so any view class at layout_agps is accepted. The same
    // holds for mLayputFail below.
    target.agpsTipLayout = Utils.findRequiredView(source, R.id.layout_agps, "field 'agpsTipLayout'");
    target.mTvAGPSTips = Utils.findRequiredViewAsType(source, R.id.tv_update_tips, "field 'mTvAGPSTips'", TextView.class);
    target.mLayputFail = Utils.findRequiredView(source, R.id.layout_update_fail, "field 'mLayputFail'");
    target.mTvUpdateFail = Utils.findRequiredViewAsType(source, R.id.tv_update_fail, "field 'mTvUpdateFail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_update_or_cancel, "field 'mIvUpdateOrCancel' and method 'onClick'");
    target.mIvUpdateOrCancel = Utils.castView(view, R.id.iv_update_or_cancel, "field 'mIvUpdateOrCancel'", ImageView.class);
    updateOrCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAGPSItem = Utils.findRequiredViewAsType(source, R.id.agps_update, "field 'mAGPSItem'", ItemLableValue.class);
    target.mTvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'mTvMac'", TextView.class);
    // Unlike most clickable rows, this one routes to onViewClicked rather than onClick.
    view = Utils.findRequiredView(source, R.id.item_health_care, "field 'mHealthCare' and method 'onViewClicked'");
    target.mHealthCare = Utils.castView(view, R.id.item_health_care, "field 'mHealthCare'", ItemLableValue.class);
    healthCareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_device_reset, "field 'il_device_reset' and method 'onClick'");
    target.il_device_reset = Utils.castView(view, R.id.il_device_reset, "field 'il_device_reset'", ItemLableValue.class);
    deviceResetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.il_dia = Utils.findRequiredViewAsType(source, R.id.il_dia, "field 'il_dia'", ItemLableValue.class);
    target.il_language = Utils.findRequiredViewAsType(source, R.id.il_language, "field 'il_language'", ItemLableValue.class);
    view = Utils.findRequiredView(source, R.id.stv_my_device, "field 'stvMyDevice' and method 'onClick'");
    target.stvMyDevice = Utils.castView(view, R.id.stv_my_device, "field 'stvMyDevice'", SuperTextView.class);
    myDeviceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scan view also routes to onViewClicked, so that handler serves two sources.
    view = Utils.findRequiredView(source, R.id.stvScanQcode, "field 'stvScanQcode' and method 'onViewClicked'");
    target.stvScanQcode = Utils.castView(view, R.id.stvScanQcode, "field 'stvScanQcode'", SuperTextView.class);
    stvScanQcodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updateSolmeZaLayout, "field 'mUpdateSolmeZaLayout' and method 'onClick'");
    target.mUpdateSolmeZaLayout = Utils.castView(view, R.id.updateSolmeZaLayout, "field 'mUpdateSolmeZaLayout'", LinearLayout.class);
    updateSolmeZaLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // il_test_agps gets a listener but no fragment field. testAgpsClick is its only reference
    // here, and unbind still uses it to detach the listener.
    view = Utils.findRequiredView(source, R.id.il_test_agps, "method 'onClick'");
    testAgpsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // call therefore throws IllegalStateException at the guard instead of hitting the holder
    // fields that were nulled the first time.
    DeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field leaves the fragment holding none of the views bound here once
    // unbind returns. Any later access to them in the fragment sees null.
    target.tvDeviceName = null;
    target.tvSyncTime = null;
    target.tvDeviceVersion = null;
    target.tvAppVersion = null;
    target.tvBattery = null;
    target.tvBindState = null;
    target.ilRemindPhone = null;
    target.ilRemindSport = null;
    target.ilRemindAlarm = null;
    target.ilIntelligentRemind = null;
    target.ilContrlMusic = null;
    target.ilTakePhoto = null;
    target.ilSleepDetect = null;
    target.ilHeartRateMonitor = null;
    target.ilFoundWristband = null;
    target.ilMoreFun = null;
    target.ilRemindWalk = null;
    target.ilOxygen = null;
    target.ilSportSwitch = null;
    target.ilSportType = null;
    target.il_blood = null;
    target.il_pressure = null;
    target.ilDeviceUpdate = null;
    target.ilDeviceGpsUpdate = null;
    target.upHandItemToggleLayout = null;
    target.upHandItemLayout = null;
    target.agpsTipLayout = null;
    target.mTvAGPSTips = null;
    target.mLayputFail = null;
    target.mTvUpdateFail = null;
    target.mIvUpdateOrCancel = null;
    target.mAGPSItem = null;
    target.mTvMac = null;
    target.mHealthCare = null;
    target.il_device_reset = null;
    target.il_dia = null;
    target.il_language = null;
    target.stvMyDevice = null;
    target.stvScanQcode = null;
    target.mUpdateSolmeZaLayout = null;

    // Each anonymous listener captures target. Removing the listeners breaks the link from the
    // views back to the fragment, and then the holder references are dropped as well.
    bindStateClick.setOnClickListener(null);
    bindStateClick = null;
    takePhotoClick.setOnClickListener(null);
    takePhotoClick = null;
    deviceUpdateClick.setOnClickListener(null);
    deviceUpdateClick = null;
    deviceGpsUpdateClick.setOnClickListener(null);
    deviceGpsUpdateClick = null;
    updateOrCancelClick.setOnClickListener(null);
    updateOrCancelClick = null;
    healthCareClick.setOnClickListener(null);
    healthCareClick = null;
    deviceResetClick.setOnClickListener(null);
    deviceResetClick = null;
    myDeviceClick.setOnClickListener(null);
    myDeviceClick = null;
    stvScanQcodeClick.setOnClickListener(null);
    stvScanQcodeClick = null;
    updateSolmeZaLayoutClick.setOnClickListener(null);
    updateSolmeZaLayoutClick = null;
    testAgpsClick.setOnClickListener(null);
    testAgpsClick = null;
  }
}
