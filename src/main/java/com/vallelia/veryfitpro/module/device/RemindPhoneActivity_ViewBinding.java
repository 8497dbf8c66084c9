/*
 * Binds the seven annotated view fields of a RemindPhoneActivity to views looked up by id, and
 * sets them back to null on unbind. Each lookup goes through Butterknife's required, typed search,
 * so a missing id or a view of another class throws while the binding is built instead of leaving
 * a null field.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public class RemindPhoneActivity_ViewBinding implements Unbinder {
  private RemindPhoneActivity target;

  /**
   * Searches the whole window through its decor view, so this must run after the activity's
   * content view has been set.
   */
  public RemindPhoneActivity_ViewBinding(RemindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemindPhoneActivity_ViewBinding(RemindPhoneActivity target, View source) {
    this.target = target;

    target.toggleLayout = Utils.findRequiredViewAsType(source, R.id.toggleLayout, "field 'toggleLayout'", ItemToggleLayout.class);
    target.phoneDelay = Utils.findRequiredViewAsType(source, R.id.phone_delay, "field 'phoneDelay'", TextView.class);
    target.phoneRemindDelay = Utils.findRequiredViewAsType(source, R.id.phone_remind_delay, "field 'phoneRemindDelay'", SeekBar.class);
    target.rlProgressMinMax = Utils.findRequiredViewAsType(source, R.id.rl_progress_min_max, "field 'rlProgressMinMax'", RelativeLayout.class);
    target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    target.mTvAlertMin = Utils.findRequiredViewAsType(source, R.id.tv_alert_min, "field 'mTvAlertMin'", TextView.class);
    target.mTvAlertMax = Utils.findRequiredViewAsType(source, R.id.tv_alert_max, "field 'mTvAlertMax'", TextView.class);
  }

  @Override
  public void unbind() {
    RemindPhoneActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleLayout = null;
    target.phoneDelay = null;
    target.phoneRemindDelay = null;
    target.rlProgressMinMax = null;
    target.phoneLl = null;
    target.mTvAlertMin = null;
    target.mTvAlertMax = null;
  }
}
