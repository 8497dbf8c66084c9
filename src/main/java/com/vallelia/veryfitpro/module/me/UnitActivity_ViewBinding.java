/*
 * Connects UnitActivity's annotated view fields to the views with matching ids, and clears those
 * fields again on unbind. By default it searches the activity window's decor view, so it must run
 * after the activity's layout is set. Every lookup is required: a missing id or a view of the
 * wrong class fails binding at once rather than leaving a null field.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class UnitActivity_ViewBinding implements Unbinder {
  private UnitActivity target;

  public UnitActivity_ViewBinding(UnitActivity target) {
    // Uses the whole window as the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public UnitActivity_ViewBinding(UnitActivity target, View source) {
    this.target = target;

    // Each row (rl...) is bound together with its checkmark (iv...). UnitActivity's click handler
    // and setters rely on both being non-null.
    target.ivCm = Utils.findRequiredViewAsType(source, R.id.ivCm, "field 'ivCm'", ImageView.class);
    target.rlCm = Utils.findRequiredViewAsType(source, R.id.rlCm, "field 'rlCm'", RelativeLayout.class);
    target.ivMile = Utils.findRequiredViewAsType(source, R.id.ivMile, "field 'ivMile'", ImageView.class);
    target.rlMile = Utils.findRequiredViewAsType(source, R.id.rlMile, "field 'rlMile'", RelativeLayout.class);
    target.ivKg = Utils.findRequiredViewAsType(source, R.id.ivKg, "field 'ivKg'", ImageView.class);
    target.rlKg = Utils.findRequiredViewAsType(source, R.id.rlKg, "field 'rlKg'", RelativeLayout.class);
    target.ivLb = Utils.findRequiredViewAsType(source, R.id.ivLb, "field 'ivLb'", ImageView.class);
    target.rlLb = Utils.findRequiredViewAsType(source, R.id.rlLb, "field 'rlLb'", RelativeLayout.class);
    target.ivSt = Utils.findRequiredViewAsType(source, R.id.ivSt, "field 'ivSt'", ImageView.class);
    target.rlSt = Utils.findRequiredViewAsType(source, R.id.rlSt, "field 'rlSt'", RelativeLayout.class);
    target.ivCelsius = Utils.findRequiredViewAsType(source, R.id.ivCelsius, "field 'ivCelsius'", ImageView.class);
    target.rlCelsius = Utils.findRequiredViewAsType(source, R.id.rlCelsius, "field 'rlCelsius'", RelativeLayout.class);
    target.ivFahrenheit = Utils.findRequiredViewAsType(source, R.id.ivFahrenheit, "field 'ivFahrenheit'", ImageView.class);
    target.rlFahrenheit = Utils.findRequiredViewAsType(source, R.id.rlFahrenheit, "field 'rlFahrenheit'", RelativeLayout.class);
    // Only the temperature container is bound, not its contents. UnitActivity hides it when
    // weather support is absent.
    target.mLayoutUnitTemperature = Utils.findRequiredViewAsType(source, R.id.layout_unit_temperature, "field 'mLayoutUnitTemperature'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnitActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so this binder no longer holds
    // the activity.
    this.target = null;

    target.ivCm = null;
    target.rlCm = null;
    target.ivMile = null;
    target.rlMile = null;
    target.ivKg = null;
    target.rlKg = null;
    target.ivLb = null;
    target.rlLb = null;
    target.ivSt = null;
    target.rlSt = null;
    target.ivCelsius = null;
    target.rlCelsius = null;
    target.ivFahrenheit = null;
    target.rlFahrenheit = null;
    target.mLayoutUnitTemperature = null;
  }
}
