/*
 * Connects the label, toggle, three item rows and the shortcut container of a ShortCutActivity to
 * its fields, and clears them again on unbind. The one-argument constructor searches under the
 * activity window's decor view, and the two-argument one accepts any root view. Every lookup is
 * required, so a missing id or a view of the wrong type fails at binding time rather than later
 * when the activity uses the field.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public class ShortCutActivity_ViewBinding implements Unbinder {
  private ShortCutActivity target;

  public ShortCutActivity_ViewBinding(ShortCutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShortCutActivity_ViewBinding(ShortCutActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is absent or has another type.
    target.lable = Utils.findRequiredViewAsType(source, R.id.lable, "field 'lable'", TextView.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", CustomToggleButton.class);
    target.ilPhoto = Utils.findRequiredViewAsType(source, R.id.ilPhoto, "field 'ilPhoto'", ItemLableValue.class);
    target.ilNotified = Utils.findRequiredViewAsType(source, R.id.ilNotified, "field 'ilNotified'", ItemLableValue.class);
    target.ilSportModel = Utils.findRequiredViewAsType(source, R.id.ilSportModel, "field 'ilSportModel'", ItemLableValue.class);
    target.llShortCut = Utils.findRequiredViewAsType(source, R.id.llShortCut, "field 'llShortCut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShortCutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call reaches the exception above
    // instead of nulling fields twice.
    this.target = null;

    target.lable = null;
    target.toggle = null;
    target.ilPhoto = null;
    target.ilNotified = null;
    target.ilSportModel = null;
    target.llShortCut = null;
  }
}
