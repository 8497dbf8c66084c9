/*
 * Binds eight BloodOxygenActivity view fields when constructed: the toggle, the start and end time
 * texts and their rows, the intro text, and two layouts. unbind clears every one of them and can
 * run only once. If any view is missing or has the wrong type, construction fails on the first
 * such field, with that field named in the error.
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

public class BloodOxygenActivity_ViewBinding implements Unbinder {
  private BloodOxygenActivity target;

  public BloodOxygenActivity_ViewBinding(BloodOxygenActivity target) {
    // Uses the window's decor view as the root that all eight ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public BloodOxygenActivity_ViewBinding(final BloodOxygenActivity target, View source) {
    this.target = target;

    // Each lookup is required. The view's runtime type must match the class given, or an exception
    // names the field in quotes.
    target.mItemToggleLayout = Utils.findRequiredViewAsType(source, R.id.item_blood_oxygen_toggle, "field 'mItemToggleLayout'", ItemToggleLayout.class);
    target.startTimesTv = Utils.findRequiredViewAsType(source, R.id.start_times_tv, "field 'startTimesTv'", TextView.class);
    target.endTimesTv = Utils.findRequiredViewAsType(source, R.id.end_times_tv, "field 'endTimesTv'", TextView.class);
    target.endTimeRl = Utils.findRequiredViewAsType(source, R.id.end_time_rl, "field 'endTimeRl'", RelativeLayout.class);
    target.startTimeRl = Utils.findRequiredViewAsType(source, R.id.start_time_rl, "field 'startTimeRl'", RelativeLayout.class);
    target.disturbModelIntroTv = Utils.findRequiredViewAsType(source, R.id.disturb_model_intro_tv, "field 'disturbModelIntroTv'", TextView.class);
    target.settingTimeLl = Utils.findRequiredViewAsType(source, R.id.setting_time_ll, "field 'settingTimeLl'", LinearLayout.class);
    target.mLayoutTimeSelection = Utils.findRequiredViewAsType(source, R.id.layout_time_selection, "field 'mLayoutTimeSelection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BloodOxygenActivity target = this.target;
    // Guards against a second unbind. this.target is cleared before the fields, so even a failure
    // partway leaves the binding cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views after unbind.
    target.mItemToggleLayout = null;
    target.startTimesTv = null;
    target.endTimesTv = null;
    target.endTimeRl = null;
    target.startTimeRl = null;
    target.disturbModelIntroTv = null;
    target.settingTimeLl = null;
    target.mLayoutTimeSelection = null;
  }
}
