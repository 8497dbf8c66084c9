/*
 * Assigns PressureActivity's seven view fields from views found under a root view, and clears them
 * again on unbind. The one-argument constructor takes the window's decor view as the root. No
 * click listeners are set here; the activity attaches its own to the two time rows in initEvent.
 * Each typed lookup fails when the id is missing or when the view found has another class.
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

public class PressureActivity_ViewBinding implements Unbinder {
  private PressureActivity target;

  public PressureActivity_ViewBinding(PressureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PressureActivity_ViewBinding(PressureActivity target, View source) {
    this.target = target;

    // The field disturbModelToggle is bound to the item_blood_oxygen_toggle id in this layout.
    target.disturbModelToggle = Utils.findRequiredViewAsType(source, R.id.item_blood_oxygen_toggle, "field 'disturbModelToggle'", ItemToggleLayout.class);
    target.disturbModelIntroTv = Utils.findRequiredViewAsType(source, R.id.disturb_model_intro_tv, "field 'disturbModelIntroTv'", TextView.class);
    target.startTimesTv = Utils.findRequiredViewAsType(source, R.id.start_times_tv, "field 'startTimesTv'", TextView.class);
    target.startTimeRl = Utils.findRequiredViewAsType(source, R.id.start_time_rl, "field 'startTimeRl'", RelativeLayout.class);
    target.endTimesTv = Utils.findRequiredViewAsType(source, R.id.end_times_tv, "field 'endTimesTv'", TextView.class);
    target.endTimeRl = Utils.findRequiredViewAsType(source, R.id.end_time_rl, "field 'endTimeRl'", RelativeLayout.class);
    // The two RelativeLayout rows are bound as plain fields so the activity can attach itself as
    // their click listener.
    target.settingTimeLl = Utils.findRequiredViewAsType(source, R.id.setting_time_ll, "field 'settingTimeLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PressureActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disturbModelToggle = null;
    target.disturbModelIntroTv = null;
    target.startTimesTv = null;
    target.startTimeRl = null;
    target.endTimesTv = null;
    target.endTimeRl = null;
    target.settingTimeLl = null;
  }
}
