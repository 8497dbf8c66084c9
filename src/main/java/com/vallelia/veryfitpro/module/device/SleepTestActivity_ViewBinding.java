/*
 * Connects the eleven @BindView fields of SleepTestActivity to their views by ID, and clears them
 * again in unbind. The constructor looks up each ID under the source view with ButterKnife's
 * required-view helper. That helper throws if a view is absent or is not of the expected class, so
 * the layout must contain all eleven IDs. unbind can run only once: it drops the reference to the
 * activity first and then sets each field to null.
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

public class SleepTestActivity_ViewBinding implements Unbinder {
  private SleepTestActivity target;

  /**
   * The single-argument form roots every lookup at the window decor view, which covers the
   * activity's whole content.
   */
  public SleepTestActivity_ViewBinding(SleepTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * this.target is set before any lookup, and fields are assigned in order, so if one lookup
   * throws, the fields bound before it stay assigned.
   */
  public SleepTestActivity_ViewBinding(SleepTestActivity target, View source) {
    this.target = target;

    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", LinearLayout.class);
    target.layoutMid = Utils.findRequiredViewAsType(source, R.id.layout_mid, "field 'layoutMid'", LinearLayout.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.wristModelToggle = Utils.findRequiredViewAsType(source, R.id.wrist_model_toggle, "field 'wristModelToggle'", ItemToggleLayout.class);
    target.setModelIntroTv = Utils.findRequiredViewAsType(source, R.id.set_model_intro_tv, "field 'setModelIntroTv'", TextView.class);
    target.startTimesTv = Utils.findRequiredViewAsType(source, R.id.start_times_tv, "field 'startTimesTv'", TextView.class);
    target.startTimeRl = Utils.findRequiredViewAsType(source, R.id.start_time_rl, "field 'startTimeRl'", RelativeLayout.class);
    target.endTimesTv = Utils.findRequiredViewAsType(source, R.id.end_times_tv, "field 'endTimesTv'", TextView.class);
    target.endTimeRl = Utils.findRequiredViewAsType(source, R.id.end_time_rl, "field 'endTimeRl'", RelativeLayout.class);
    target.settingTimeLl = Utils.findRequiredViewAsType(source, R.id.setting_time_ll, "field 'settingTimeLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SleepTestActivity target = this.target;
    // Throws on a second call because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLeft = null;
    target.layoutMid = null;
    target.layoutRight = null;
    target.layoutParent = null;
    target.wristModelToggle = null;
    target.setModelIntroTv = null;
    target.startTimesTv = null;
    target.startTimeRl = null;
    target.endTimesTv = null;
    target.endTimeRl = null;
    target.settingTimeLl = null;
  }
}
