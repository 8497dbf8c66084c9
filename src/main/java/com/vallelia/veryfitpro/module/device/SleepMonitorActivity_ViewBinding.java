/*
 * Binds four views of a SleepMonitorActivity layout to the activity's fields when constructed, and
 * sets them back to null in unbind. Each lookup uses ButterKnife's required-view helper, which
 * throws if the view is missing or is not of the expected class.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public class SleepMonitorActivity_ViewBinding implements Unbinder {
  private SleepMonitorActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this constructor runs.
   */
  public SleepMonitorActivity_ViewBinding(SleepMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SleepMonitorActivity_ViewBinding(SleepMonitorActivity target, View source) {
    this.target = target;

    target.itSwitch = Utils.findRequiredViewAsType(source, R.id.itSwitch, "field 'itSwitch'", ItemToggleLayout.class);
    target.ilStartTime = Utils.findRequiredViewAsType(source, R.id.ilStartTime, "field 'ilStartTime'", ItemLableValue.class);
    target.ilendTime = Utils.findRequiredViewAsType(source, R.id.ilendTime, "field 'ilendTime'", ItemLableValue.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SleepMonitorActivity target = this.target;
    // A second call to unbind throws, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itSwitch = null;
    target.ilStartTime = null;
    target.ilendTime = null;
    target.llTime = null;
  }
}
