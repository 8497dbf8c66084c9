/*
 * Attaches the seven views of PersonTargetFragment and later detaches them. The constructor finds
 * each view by id in the inflated layout and assigns it to the matching field. The lookup fails if
 * an id is absent or its view has a different class, so the layout must contain all seven. unbind
 * clears the fields and may run only once, because a second call finds target already cleared and
 * throws IllegalStateException.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.RulerView;

public class PersonTargetFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null value is what marks the binding as
   * already cleared.
   */
  private PersonTargetFragment target;

  public PersonTargetFragment_ViewBinding(PersonTargetFragment target, View source) {
    this.target = target;

    target.personInfoSport = Utils.findRequiredViewAsType(source, R.id.person_info_sport, "field 'personInfoSport'", RulerView.class);
    target.personInfoSleep = Utils.findRequiredViewAsType(source, R.id.person_info_sleep, "field 'personInfoSleep'", RulerView.class);
    target.personInfoWeight = Utils.findRequiredViewAsType(source, R.id.person_info_weight, "field 'personInfoWeight'", RulerView.class);
    target.mPersonInfoCalorie = Utils.findRequiredViewAsType(source, R.id.person_info_calorie, "field 'mPersonInfoCalorie'", RulerView.class);
    target.mPersonInfoDistance = Utils.findRequiredViewAsType(source, R.id.person_info_distance, "field 'mPersonInfoDistance'", RulerView.class);
    target.personTargetPrevious = Utils.findRequiredViewAsType(source, R.id.person_target_previous, "field 'personTargetPrevious'", RelativeLayout.class);
    target.personTargetNext = Utils.findRequiredViewAsType(source, R.id.person_target_next, "field 'personTargetNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonTargetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personInfoSport = null;
    target.personInfoSleep = null;
    target.personInfoWeight = null;
    target.mPersonInfoCalorie = null;
    target.mPersonInfoDistance = null;
    target.personTargetPrevious = null;
    target.personTargetNext = null;
  }
}
