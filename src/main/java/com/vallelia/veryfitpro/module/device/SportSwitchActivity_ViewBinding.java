/*
 * Assigns the six toggle and layout fields of SportSwitchActivity from the view tree by ID, and
 * sets them back to null in unbind. Each lookup uses ButterKnife's required-view helper, which
 * throws when the ID is missing or the view is of another class.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public class SportSwitchActivity_ViewBinding implements Unbinder {
  private SportSwitchActivity target;

  public SportSwitchActivity_ViewBinding(SportSwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * itAuto is looked up before llType1, unlike the activity's field order; the order only decides
   * which missing view raises the exception first.
   */
  public SportSwitchActivity_ViewBinding(SportSwitchActivity target, View source) {
    this.target = target;

    target.itAuto = Utils.findRequiredViewAsType(source, R.id.it_auto, "field 'itAuto'", ItemToggleLayout.class);
    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    target.itWalk = Utils.findRequiredViewAsType(source, R.id.it_walk, "field 'itWalk'", ItemToggleLayout.class);
    target.itRun = Utils.findRequiredViewAsType(source, R.id.it_run, "field 'itRun'", ItemToggleLayout.class);
    target.itAutoPause = Utils.findRequiredViewAsType(source, R.id.it_auto_pause, "field 'itAutoPause'", ItemToggleLayout.class);
    target.itAutoEnd = Utils.findRequiredViewAsType(source, R.id.it_auto_end, "field 'itAutoEnd'", ItemToggleLayout.class);
  }

  @Override
  public void unbind() {
    SportSwitchActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itAuto = null;
    target.llType1 = null;
    target.itWalk = null;
    target.itRun = null;
    target.itAutoPause = null;
    target.itAutoEnd = null;
  }
}
