/*
 * Connects DetailBottomFragment's three panel fields to the DetailDataShowView views with matching
 * ids in a given layout, and clears them again. The constructor fills the fields with required
 * views. unbind nulls the fields and forgets the fragment, so a second unbind throws
 * IllegalStateException.
 */
package com.vallelia.veryfitpro.module.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.DetailDataShowView;

public class DetailBottomFragment_ViewBinding implements Unbinder {
  private DetailBottomFragment target;

  public DetailBottomFragment_ViewBinding(DetailBottomFragment target, View source) {
    this.target = target;

    target.dataModels1 = Utils.findRequiredViewAsType(source, R.id.dataModels1, "field 'dataModels1'", DetailDataShowView.class);
    target.dataModels2 = Utils.findRequiredViewAsType(source, R.id.dataModels2, "field 'dataModels2'", DetailDataShowView.class);
    target.dataModels3 = Utils.findRequiredViewAsType(source, R.id.dataModels3, "field 'dataModels3'", DetailDataShowView.class);
  }

  @Override
  public void unbind() {
    DetailBottomFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataModels1 = null;
    target.dataModels2 = null;
    target.dataModels3 = null;
  }
}
