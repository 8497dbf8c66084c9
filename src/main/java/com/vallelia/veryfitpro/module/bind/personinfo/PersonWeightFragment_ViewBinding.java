/*
 * Attaches the four views of PersonWeightFragment by id when constructed and clears them in
 * unbind. Each lookup fails if its id is missing from the layout or the view has another class. A
 * second unbind throws IllegalStateException because target has already been set to null.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.RulerView;

public class PersonWeightFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and null afterwards marks the binding as already cleared.
   */
  private PersonWeightFragment target;

  public PersonWeightFragment_ViewBinding(PersonWeightFragment target, View source) {
    this.target = target;

    target.personInfoWeight = Utils.findRequiredViewAsType(source, R.id.person_info_weight, "field 'personInfoWeight'", RulerView.class);
    target.personWeightPrevious = Utils.findRequiredViewAsType(source, R.id.person_weight_previous, "field 'personWeightPrevious'", RelativeLayout.class);
    target.personWeightNext = Utils.findRequiredViewAsType(source, R.id.person_weight_next, "field 'personWeightNext'", RelativeLayout.class);
    target.weightRlBack = Utils.findRequiredViewAsType(source, R.id.weight_rl_back, "field 'weightRlBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonWeightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personInfoWeight = null;
    target.personWeightPrevious = null;
    target.personWeightNext = null;
    target.weightRlBack = null;
  }
}
