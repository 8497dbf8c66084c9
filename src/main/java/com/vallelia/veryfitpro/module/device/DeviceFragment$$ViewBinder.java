/*
 * Connects DeviceFragment's view fields and click handlers to the inflated layout. bind looks up
 * each id in source, casts the view to the field's type and stores it on the target. Views that
 * also take a click get a DebouncingOnClickListener that forwards to target.onClick, or to
 * target.onViewClicked for the health-care row and the scan button. unbind nulls every field that
 * bind set; DeviceFragment.onDestroyView reaches it through ButterKnife.unbind.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.coorchice.library.SuperTextView;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

/**
 * The type parameter lets this binder fill a DeviceFragment or any subclass of it, since it only
 * touches fields and methods declared on DeviceFragment.
 */
public class DeviceFragment$$ViewBinder<T extends DeviceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. findRequiredView throws, quoting the description
    // string, when the id is absent from source. castView throws when the view is not of the
    // field's type, so a layout that drops or retypes a view fails here instead of as a later null
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName'");
    target.tvDeviceName = finder.castView(view, R.id.tv_device_name, "field 'tvDeviceName'");
    view = finder.findRequiredView(source, R.id.tv_sync_time, "field 'tvSyncTime'");
    target.tvSyncTime = finder.castView(view, R.id.tv_sync_time, "field 'tvSyncTime'");
    view = finder.findRequiredView(source, R.id.tv_device_version, "field 'tvDeviceVersion'");
    target.tvDeviceVersion = finder.castView(view, R.id.tv_device_version, "field 'tvDeviceVersion'");
    view = finder.findRequiredView(source, R.id.tv_app_version, "field 'tvAppVersion'");
    target.tvAppVersion = finder.castView(view, R.id.tv_app_version, "field 'tvAppVersion'");
    view = finder.findRequiredView(source, R.id.tv_battery, "field 'tvBattery'");
    target.tvBattery = finder.castView(view, R.id.tv_battery, "field 'tvBattery'");
    // The same view is both stored and given a listener. onClick recognises it by
    // R.id.tv_bind_state and calls bindOrUnbind.
    view = finder.findRequiredView(source, R.id.tv_bind_state, "field 'tvBindState' and method 'onClick'");
    target.tvBindState = finder.castView(view, R.id.tv_bind_state, "field 'tvBindState'");
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.il_remind_phone, "field 'ilRemindPhone'");
    target.ilRemindPhone = finder.castView(view, R.id.il_remind_phone, "field 'ilRemindPhone'");
    view = finder.findRequiredView(source, R.id.il_remind_sport, "field 'ilRemindSport'");
    target.ilRemindSport = finder.castView(view, R.id.il_remind_sport, "field 'ilRemindSport'");
    view = finder.findRequiredView(source, R.id.il_remind_alarm, "field 'ilRemindAlarm'");
    target.ilRemindAlarm = finder.castView(view, R.id.il_remind_alarm, "field 'ilRemindAlarm'");
    view = finder.findRequiredView(source, R.id.il_intelligent_remind, "field 'ilIntelligentRemind'");
    target.ilIntelligentRemind = finder.castView(view, R.id.il_intelligent_remind, "field 'ilIntelligentRemind'");
    view = finder.findRequiredView(source, R.id.il_contrl_music, "field 'ilContrlMusic'");
    target.ilContrlMusic = finder.castView(view, R.id.il_contrl_music, "field 'ilContrlMusic'");
    // A View keeps only one click listener, so a later setOnClickListener on ilTakePhoto, such as
    // the one DeviceFragment.initEvent makes, replaces this debouncing one.
    view = finder.findRequiredView(source, R.id.il_take_photos, "field 'ilTakePhoto' and method 'onClick'");
    target.ilTakePhoto = finder.castView(view, R.id.il_take_photos, "field 'ilTakePhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.il_sleep_detect, "field 'ilSleepDetect'");
    target.ilSleepDetect = finder.castView(view, R.id.il_sleep_detect, "field 'ilSleepDetect'");
    view = finder.findRequiredView(source, R.id.il_heart_rate_monitor, "field 'ilHeartRateMonitor'");
    target.ilHeartRateMonitor = finder.castView(view, R.id.il_heart_rate_monitor, "field 'ilHeartRateMonitor'");
    view = finder.findRequiredView(source, R.id.il_found_wristband, "field 'ilFoundWristband'");
    target.ilFoundWristband = finder.castView(view, R.id.il_found_wristband, "field 'ilFoundWristband'");
    view = finder.findRequiredView(source, R.id.il_more_fun, "field 'ilMoreFun'");
    target.ilMoreFun = finder.castView(view, R.id.il_more_fun, "field 'ilMoreFun'");
    view = finder.findRequiredView(source, R.id.il_remind_walk, "field 'ilRemindWalk'");
    target.ilRemindWalk = finder.castView(view, R.id.il_remind_walk, "field 'ilRemindWalk'");
    view = finder.findRequiredView(source, R.id.il_oxygen, "field 'ilOxygen'");
    target.ilOxygen = finder.castView(view, R.id.il_oxygen, "field 'ilOxygen'");
    view = finder.findRequiredView(source, R.id.il_sport_switch, "field 'ilSportSwitch'");
    target.ilSportSwitch = finder.castView(view, R.id.il_sport_switch, "field 'ilSportSwitch'");
    view = finder.findRequiredView(source, R.id.il_sport_type, "field 'ilSportType'");
    target.ilSportType = finder.castView(view, R.id.il_sport_type, "field 'ilSportType'");
    view = finder.findRequiredView(source, R.id.il_blood, "field 'il_blood'");
    target.il_blood = finder.castView(view, R.id.il_blood, "field 'il_blood'");
    view = finder.findRequiredView(source, R.id.il_pressure, "field 'il_pressure'");
    target.il_pressure = finder.castView(view, R.id.il_pressure, "field 'il_pressure'");
    view = finder.findRequiredView(source, R.id.il_device_update, "field 'ilDeviceUpdate' and method 'onClick'");
    target.ilDeviceUpdate = finder.castView(view, R.id.il_device_update, "field 'ilDeviceUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.il_device_gps_update, "field 'ilDeviceGpsUpdate' and method 'onClick'");
    target.ilDeviceGpsUpdate = finder.castView(view, R.id.il_device_gps_update, "field 'ilDeviceGpsUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.it_notice_lift_wrist, "field 'upHandItemToggleLayout'");
    target.upHandItemToggleLayout = finder.castView(view, R.id.it_notice_lift_wrist, "field 'upHandItemToggleLayout'");
    view = finder.findRequiredView(source, R.id.it_notice_lift_wrist2, "field 'upHandItemLayout'");
    target.upHandItemLayout = finder.castView(view, R.id.it_notice_lift_wrist2, "field 'upHandItemLayout'");
    // agpsTipLayout and mLayputFail are declared as plain View, so the found view is stored
    // without a cast. DeviceFragment only changes their visibility.
    view = finder.findRequiredView(source, R.id.layout_agps, "field 'agpsTipLayout'");
    target.agpsTipLayout = view;
    view = finder.findRequiredView(source, R.id.tv_update_tips, "field 'mTvAGPSTips'");
    target.mTvAGPSTips = finder.castView(view, R.id.tv_update_tips, "field 'mTvAGPSTips'");
    view = finder.findRequiredView(source, R.id.layout_update_fail, "field 'mLayputFail'");
    target.mLayputFail = view;
    view = finder.findRequiredView(source, R.id.tv_update_fail, "field 'mTvUpdateFail'");
    target.mTvUpdateFail = finder.castView(view, R.id.tv_update_fail, "field 'mTvUpdateFail'");
    view = finder.findRequiredView(source, R.id.iv_update_or_cancel, "field 'mIvUpdateOrCancel' and method 'onClick'");
    target.mIvUpdateOrCancel = finder.castView(view, R.id.iv_update_or_cancel, "field 'mIvUpdateOrCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agps_update, "field 'mAGPSItem'");
    target.mAGPSItem = finder.castView(view, R.id.agps_update, "field 'mAGPSItem'");
    view = finder.findRequiredView(source, R.id.tv_mac, "field 'mTvMac'");
    target.mTvMac = finder.castView(view, R.id.tv_mac, "field 'mTvMac'");
    // This listener calls onViewClicked, which only acts on stvScanQcode's id.
    // DeviceFragment.initEvent later sets a JumpActivityListener for HealthCareActivity on
    // mHealthCare, which replaces this listener.
    view = finder.findRequiredView(source, R.id.item_health_care, "field 'mHealthCare' and method 'onViewClicked'");
    target.mHealthCare = finder.castView(view, R.id.item_health_care, "field 'mHealthCare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.il_device_reset, "field 'il_device_reset' and method 'onClick'");
    target.il_device_reset = finder.castView(view, R.id.il_device_reset, "field 'il_device_reset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.il_dia, "field 'il_dia'");
    target.il_dia = finder.castView(view, R.id.il_dia, "field 'il_dia'");
    view = finder.findRequiredView(source, R.id.il_language, "field 'il_language'");
    target.il_language = finder.castView(view, R.id.il_language, "field 'il_language'");
    view = finder.findRequiredView(source, R.id.stv_my_device, "field 'stvMyDevice' and method 'onClick'");
    target.stvMyDevice = finder.castView(view, R.id.stv_my_device, "field 'stvMyDevice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // onViewClicked opens ScanZxingActivity for this id when the fragment still has an activity.
    view = finder.findRequiredView(source, R.id.stvScanQcode, "field 'stvScanQcode' and method 'onViewClicked'");
    target.stvScanQcode = finder.castView(view, R.id.stvScanQcode, "field 'stvScanQcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The click opens the detail page with the current mInviteUseSolmezaData. The field may be
    // nulled after a 902 message.
    view = finder.findRequiredView(source, R.id.updateSolmeZaLayout, "field 'mUpdateSolmeZaLayout' and method 'onClick'");
    target.mUpdateSolmeZaLayout = finder.castView(view, R.id.updateSolmeZaLayout, "field 'mUpdateSolmeZaLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound for its click only and has no field, so unbind has nothing to clear for
    // it. onClick hands its id to UpdateAgpsUtil.checkAirohaAgpsFile.
    view = finder.findRequiredView(source, R.id.il_test_agps, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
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
  }
}
