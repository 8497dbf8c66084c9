/*
 * Butter Knife view binding for PersonWeightNewFragment. The constructor looks up the six
 * annotated views by id inside the given root and assigns them to the fragment's package-visible
 * fields, and unbind sets them back to null. Each lookup goes through findRequiredViewAsType,
 * which fails if the id is absent or the view has the wrong type, and uses the quoted field name
 * in its message.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.BaseRulerNewView;
import com.vallelia.veryfitpro.customview.RulerView;
import com.vallelia.veryfitpro.customview.WheelView;

public class PersonWeightNewFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private PersonWeightNewFragment target;

  public PersonWeightNewFragment_ViewBinding(PersonWeightNewFragment target, View source) {
    this.target = target;

    target.personInfoWeight = Utils.findRequiredViewAsType(source, R.id.person_info_weight, "field 'personInfoWeight'", RulerView.class);
    target.brWeight = Utils.findRequiredViewAsType(source, R.id.brWeight, "field 'brWeight'", BaseRulerNewView.class);
    target.wvUnit = Utils.findRequiredViewAsType(source, R.id.wvUnit, "field 'wvUnit'", WheelView.class);
    target.personWeightPrevious = Utils.findRequiredViewAsType(source, R.id.person_weight_previous, "field 'personWeightPrevious'", RelativeLayout.class);
    target.personWeightNext = Utils.findRequiredViewAsType(source, R.id.person_weight_next, "field 'personWeightNext'", RelativeLayout.class);
    target.weightRlBack = Utils.findRequiredViewAsType(source, R.id.weight_rl_back, "field 'weightRlBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonWeightNewFragment target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personInfoWeight = null;
    target.brWeight = null;
    target.wvUnit = null;
    target.personWeightPrevious = null;
    target.personWeightNext = null;
    target.weightRlBack = null;
  }
}
