/*
 * Binds listTimeMode of TimeSettingActivity to its list view by id, searching the window's decor
 * view by default, and clears it on unbind.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class TimeSettingActivity_ViewBinding implements Unbinder {
  private TimeSettingActivity target;

  public TimeSettingActivity_ViewBinding(TimeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeSettingActivity_ViewBinding(TimeSettingActivity target, View source) {
    this.target = target;

    target.listTimeMode = Utils.findRequiredViewAsType(source, R.id.list_time_mode, "field 'listTimeMode'", ListView.class);
  }

  @Override
  public void unbind() {
    TimeSettingActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTimeMode = null;
  }
}
