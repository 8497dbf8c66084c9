/*
 * Looks up each of MoreActivity's setting rows by id, assigns each to its field, and nulls those
 * fields on unbind. Every lookup is required and typed. MoreActivity's layout must contain each id
 * with the given view class, or construction fails. Toggle rows use ItemToggleLayout and the other
 * rows use ItemLableValue.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public class MoreActivity_ViewBinding implements Unbinder {

    private MoreActivity target;

    /**
     * Searches the window's decor view, so the activity's content view must already be set.
     */
    public MoreActivity_ViewBinding(MoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreActivity_ViewBinding(MoreActivity target, View source) {
        this.target = target;
        // Each quoted text names the field in the exception raised when its view is missing or of
        // the wrong class.
        target.sportModel = Utils.findRequiredViewAsType(source, R.id.sport_model, "field 'sportModel'", ItemLableValue.class);
        target.biaoPan = Utils.findRequiredViewAsType(source, R.id.biaoPan, "field 'biaoPan'", ItemLableValue.class);
        target.shortCut = Utils.findRequiredViewAsType(source, R.id.shortCut, "field 'shortCut'", ItemLableValue.class);
        target.showModel = Utils.findRequiredViewAsType(source, R.id.show_model, "field 'showModel'", ItemLableValue.class);
        target.settingLanguage = Utils.findRequiredViewAsType(source, R.id.setting_language, "field 'settingLanguage'", ItemLableValue.class);

        target.noticeWeather = Utils.findRequiredViewAsType(source, R.id.notice_weather, "field 'noticeWeather'", ItemToggleLayout.class);
        target.noticeLost = Utils.findRequiredViewAsType(source, R.id.notice_lost, "field 'noticeLost'", ItemToggleLayout.class);
        target.noticeFoundPhone = Utils.findRequiredViewAsType(source, R.id.notice_found_phone, "field 'noticeFoundPhone'", ItemToggleLayout.class);


        target.settingTime = Utils.findRequiredViewAsType(source, R.id.setting_time, "field 'settingTime'", ItemLableValue.class);
        target.setStepDistance = Utils.findRequiredViewAsType(source, R.id.set_step_distance, "field 'setStepDistance'", ItemLableValue.class);

        // Field name and id differ here, so renaming either side means updating this line and the
        // unbind line together.
        target.heartRate = Utils.findRequiredViewAsType(source, R.id.setting_heartrate_region, "field 'heartRate'", ItemLableValue.class);
        target.disturbModel = Utils.findRequiredViewAsType(source, R.id.disturb_model, "field 'disturbModel'", ItemLableValue.class);
        target.brightnessModel = Utils.findRequiredViewAsType(source, R.id.brightness_model, "field 'brightnessModel'", ItemLableValue.class);
        target.brightnessTime = Utils.findRequiredViewAsType(source, R.id.brightness_time, "field 'brightnessTime'", ItemLableValue.class);
        target.restart = Utils.findRequiredViewAsType(source, R.id.restart, "field 'restart'", ItemLableValue.class);
        target.restDevice = Utils.findRequiredViewAsType(source, R.id.restDevice, "field 'restDevice'", ItemLableValue.class);

        target.il_auto_light = Utils.findRequiredViewAsType(source, R.id.il_auto_light, "field 'il_auto_light'", ItemLableValue.class);
        target.il_breath = Utils.findRequiredViewAsType(source, R.id.il_breath, "field 'il_breath'", ItemLableValue.class);
    }

    @Override
    public void unbind() {
        MoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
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
