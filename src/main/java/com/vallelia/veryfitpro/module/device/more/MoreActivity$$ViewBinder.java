/*
 * Connects the layout views of the settings screen to the fields of MoreActivity. bind looks up
 * each required view by resource id and stores it, cast to the field's type, in the matching field
 * of the target. unbind clears the same eighteen fields. bind has to run before the activity uses
 * any of these fields, because its setup code dereferences them directly.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;

import butterknife.ButterKnife;

import com.vallelia.veryfitpro.R;

/**
 * Works generically over MoreActivity and its subclasses, so the same binder fills the
 * package-visible fields declared on MoreActivity.
 */
public class MoreActivity$$ViewBinder<T extends MoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sport_model, "field 'sportModel'");
    target.sportModel = finder.castView(view, R.id.sport_model, "field 'sportModel'");
    view = finder.findRequiredView(source, R.id.biaoPan, "field 'biaoPan'");
    target.biaoPan = finder.castView(view, R.id.biaoPan, "field 'biaoPan'");
    view = finder.findRequiredView(source, R.id.shortCut, "field 'shortCut'");
    target.shortCut = finder.castView(view, R.id.shortCut, "field 'shortCut'");
    view = finder.findRequiredView(source, R.id.show_model, "field 'showModel'");
    target.showModel = finder.castView(view, R.id.show_model, "field 'showModel'");
    view = finder.findRequiredView(source, R.id.setting_language, "field 'settingLanguage'");
    target.settingLanguage = finder.castView(view, R.id.setting_language, "field 'settingLanguage'");
    view = finder.findRequiredView(source, R.id.notice_weather, "field 'noticeWeather'");
    target.noticeWeather = finder.castView(view, R.id.notice_weather, "field 'noticeWeather'");
    view = finder.findRequiredView(source, R.id.notice_lost, "field 'noticeLost'");
    target.noticeLost = finder.castView(view, R.id.notice_lost, "field 'noticeLost'");
    view = finder.findRequiredView(source, R.id.notice_found_phone, "field 'noticeFoundPhone'");
    target.noticeFoundPhone = finder.castView(view, R.id.notice_found_phone, "field 'noticeFoundPhone'");
    view = finder.findRequiredView(source, R.id.setting_time, "field 'settingTime'");
    target.settingTime = finder.castView(view, R.id.setting_time, "field 'settingTime'");
    view = finder.findRequiredView(source, R.id.set_step_distance, "field 'setStepDistance'");
    target.setStepDistance = finder.castView(view, R.id.set_step_distance, "field 'setStepDistance'");
    // The heartRate field is filled from the setting_heartrate_region id, so here the field name
    // and the id differ.
    view = finder.findRequiredView(source, R.id.setting_heartrate_region, "field 'heartRate'");
    target.heartRate = finder.castView(view, R.id.setting_heartrate_region, "field 'heartRate'");
    view = finder.findRequiredView(source, R.id.disturb_model, "field 'disturbModel'");
    target.disturbModel = finder.castView(view, R.id.disturb_model, "field 'disturbModel'");
    view = finder.findRequiredView(source, R.id.brightness_model, "field 'brightnessModel'");
    target.brightnessModel = finder.castView(view, R.id.brightness_model, "field 'brightnessModel'");
    view = finder.findRequiredView(source, R.id.brightness_time, "field 'brightnessTime'");
    target.brightnessTime = finder.castView(view, R.id.brightness_time, "field 'brightnessTime'");
    view = finder.findRequiredView(source, R.id.restart, "field 'restart'");
    target.restart = finder.castView(view, R.id.restart, "field 'restart'");
    view = finder.findRequiredView(source, R.id.restDevice, "field 'restDevice'");
    target.restDevice = finder.castView(view, R.id.restDevice, "field 'restDevice'");
    view = finder.findRequiredView(source, R.id.il_auto_light, "field 'il_auto_light'");
    target.il_auto_light = finder.castView(view, R.id.il_auto_light, "field 'il_auto_light'");
    view = finder.findRequiredView(source, R.id.il_breath, "field 'il_breath'");
    target.il_breath = finder.castView(view, R.id.il_breath, "field 'il_breath'");
  }

  /**
   * Sets back to null every field that bind assigned, in the same order. The activity's handlers
   * use these fields without null checks, so they must not run after this.
   */
  @Override
  public void unbind(T target) {
    target.sportModel = null;
    target.biaoPan = null;
    target.shortCut = null;
    target.showModel = null;
    target.settingLanguage = null;
    target.noticeWeather = null;
    target.noticeLost = null;
    target.noticeFoundPhone = null;
    target.settingTime = null;
    target.setStepDistance = null;
    target.heartRate = null;
    target.disturbModel = null;
    target.brightnessModel = null;
    target.brightnessTime = null;
    target.restart = null;
    target.restDevice = null;
    target.il_auto_light = null;
    target.il_breath = null;
  }
}
