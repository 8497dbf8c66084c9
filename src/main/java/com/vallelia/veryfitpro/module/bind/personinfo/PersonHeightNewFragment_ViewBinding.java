/*
 * Binds the five views of PersonHeightNewFragment by id into its fields and clears them again on
 * unbind.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.BaseRulerNewView;
import com.vallelia.veryfitpro.customview.WheelView;

public class PersonHeightNewFragment_ViewBinding implements Unbinder {
  private PersonHeightNewFragment target;

  /**
   * Assigns each annotated field from the given view tree. Each lookup fails if its view is
   * missing or of another type, so the layout must hold all five ids.
   */
  public PersonHeightNewFragment_ViewBinding(PersonHeightNewFragment target, View source) {
    this.target = target;

    target.personInfoHeight = Utils.findRequiredViewAsType(source, R.id.person_info_height, "field 'personInfoHeight'", BaseRulerNewView.class);
    target.wvUnit_height = Utils.findRequiredViewAsType(source, R.id.wvUnit_height, "field 'wvUnit_height'", WheelView.class);
    target.personHeightPrevious = Utils.findRequiredViewAsType(source, R.id.person_height_previous, "field 'personHeightPrevious'", RelativeLayout.class);
    target.personHeightNext = Utils.findRequiredViewAsType(source, R.id.person_height_next, "field 'personHeightNext'", RelativeLayout.class);
    target.heightRlBack = Utils.findRequiredViewAsType(source, R.id.height_rl_back, "field 'heightRlBack'", RelativeLayout.class);
  }

  /**
   * A second call throws, because the target is dropped first. The fields are nulled so the
   * fragment no longer holds the views.
   */
  @Override
  public void unbind() {
    PersonHeightNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personInfoHeight = null;
    target.wvUnit_height = null;
    target.personHeightPrevious = null;
    target.personHeightNext = null;
    target.heightRlBack = null;
  }
}
