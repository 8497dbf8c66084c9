/*
 * Fills DisturbModelActivity's view fields by looking up each id in a source view and casting it
 * to the field's type, and nulls them again in unbind. The one-argument constructor uses the
 * activity window's decor view as the source. Each lookup is required, so a missing or wrongly
 * typed view fails during binding instead of leaving a null field.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public class DisturbModelActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a second unbind is detected.
   */
  private DisturbModelActivity target;

  public DisturbModelActivity_ViewBinding(DisturbModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DisturbModelActivity_ViewBinding(DisturbModelActivity target, View source) {
    this.target = target;

    // Each id and field name here must match the activity's @BindView declarations. The toggle
    // field is bound to item_blood_oxygen_toggle, exactly as the activity declares it.
    target.disturbModelToggle = Utils.findRequiredViewAsType(source, R.id.item_blood_oxygen_toggle, "field 'disturbModelToggle'", ItemToggleLayout.class);
    target.disturbModelIntroTv = Utils.findRequiredViewAsType(source, R.id.disturb_model_intro_tv, "field 'disturbModelIntroTv'", TextView.class);
    target.startTimesTv = Utils.findRequiredViewAsType(source, R.id.start_times_tv, "field 'startTimesTv'", TextView.class);
    target.startTimeRl = Utils.findRequiredViewAsType(source, R.id.start_time_rl, "field 'startTimeRl'", RelativeLayout.class);
    target.endTimesTv = Utils.findRequiredViewAsType(source, R.id.end_times_tv, "field 'endTimesTv'", TextView.class);
    target.endTimeRl = Utils.findRequiredViewAsType(source, R.id.end_time_rl, "field 'endTimeRl'", RelativeLayout.class);
    target.settingTimeLl = Utils.findRequiredViewAsType(source, R.id.setting_time_ll, "field 'settingTimeLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DisturbModelActivity target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding views after unbinding.
    target.disturbModelToggle = null;
    target.disturbModelIntroTv = null;
    target.startTimesTv = null;
    target.startTimeRl = null;
    target.endTimesTv = null;
    target.endTimeRl = null;
    target.settingTimeLl = null;
  }
}
