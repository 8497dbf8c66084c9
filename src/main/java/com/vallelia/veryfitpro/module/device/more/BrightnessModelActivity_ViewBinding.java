/*
 * Binds the single list view of BrightnessModelActivity and clears it on unbind, which may run
 * only once.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class BrightnessModelActivity_ViewBinding implements Unbinder {
  private BrightnessModelActivity target;

  public BrightnessModelActivity_ViewBinding(BrightnessModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrightnessModelActivity_ViewBinding(final BrightnessModelActivity target, View source) {
    this.target = target;

    // Required lookup, so a layout without list_level makes binding throw.
    target.listLevel = Utils.findRequiredViewAsType(source, R.id.list_level, "field 'listLevel'", ListView.class);
  }

  @Override
  public void unbind() {
    BrightnessModelActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listLevel = null;
  }
}
