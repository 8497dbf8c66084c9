/*
 * Butter Knife binding for BloodpressureModifyActivity: it finds the systolic and diastolic ruler
 * views by id, assigns them to the activity's public fields, and unbind clears them again.
 */
package com.vallelia.veryfitpro.module.bloodpressure;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.BloodpressureRulerView;

public class BloodpressureModifyActivity_ViewBinding implements Unbinder {
  private BloodpressureModifyActivity target;

  /**
   * Uses the window's decor view as the search root, so both rulers must already be in the content
   * layout when this runs, or the required lookup fails.
   */
  public BloodpressureModifyActivity_ViewBinding(BloodpressureModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BloodpressureModifyActivity_ViewBinding(BloodpressureModifyActivity target, View source) {
    this.target = target;

    target.bloodpressureRulerView_shrink = Utils.findRequiredViewAsType(source, R.id.shrink_bloodpressure_rulerView, "field 'bloodpressureRulerView_shrink'", BloodpressureRulerView.class);
    target.bloodpressureRulerView_diastolic = Utils.findRequiredViewAsType(source, R.id.diastolic_bloodpressure_rulerView, "field 'bloodpressureRulerView_diastolic'", BloodpressureRulerView.class);
  }

  @Override
  public void unbind() {
    BloodpressureModifyActivity target = this.target;
    // Throws on a repeated unbind; target is nulled before the fields so the check catches the
    // second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bloodpressureRulerView_shrink = null;
    target.bloodpressureRulerView_diastolic = null;
  }
}
