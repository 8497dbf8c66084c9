/*
 * Wires the five RulerView fields of MeTargetSettingActivity to views found by id, failing if any
 * is missing or of another type, and clears them again on unbind. The one-argument constructor
 * searches the activity's whole window, starting at its decor view.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.RulerView;

public class MeTargetSettingActivity_ViewBinding implements Unbinder {
  private MeTargetSettingActivity target;

  public MeTargetSettingActivity_ViewBinding(MeTargetSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeTargetSettingActivity_ViewBinding(MeTargetSettingActivity target, View source) {
    this.target = target;

    target.personInfoSport = Utils.findRequiredViewAsType(source, R.id.person_info_sport, "field 'personInfoSport'", RulerView.class);
    target.personInfoSleep = Utils.findRequiredViewAsType(source, R.id.person_info_sleep, "field 'personInfoSleep'", RulerView.class);
    target.personInfoWeight = Utils.findRequiredViewAsType(source, R.id.person_info_weight, "field 'personInfoWeight'", RulerView.class);
    target.mPersonInfoCalorie = Utils.findRequiredViewAsType(source, R.id.person_info_calorie, "field 'mPersonInfoCalorie'", RulerView.class);
    target.mPersonInfoDistance = Utils.findRequiredViewAsType(source, R.id.person_info_distance, "field 'mPersonInfoDistance'", RulerView.class);
  }

  @Override
  public void unbind() {
    MeTargetSettingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are dropped so the dials are no longer reachable through the activity.
    target.personInfoSport = null;
    target.personInfoSleep = null;
    target.personInfoWeight = null;
    target.mPersonInfoCalorie = null;
    target.mPersonInfoDistance = null;
  }
}
