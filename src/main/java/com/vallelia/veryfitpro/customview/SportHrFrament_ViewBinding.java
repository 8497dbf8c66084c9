/*
 * Fills the view fields of a SportHrFrament from one source view and clears them again. The
 * constructor looks up every field by its resource id through butterknife's Utils, which fails at
 * bind time if a required view is missing or has the wrong type. unbind() nulls each field it set
 * and can run only once per binding.
 */
package com.vallelia.veryfitpro.customview;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class SportHrFrament_ViewBinding implements Unbinder {
  private SportHrFrament target;

  /**
   * Uses the target as its own view root, which compiles only because SportHrFrament is itself a
   * View.
   */
  public SportHrFrament_ViewBinding(SportHrFrament target) {
    this(target, target);
  }

  public SportHrFrament_ViewBinding(SportHrFrament target, View source) {
    this.target = target;

    // The string argument is the field description that butterknife puts in its error message when
    // the lookup fails.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.histroyRecordHrChartView, "field 'chartView'", HistroyRecordHrChartView.class);
    target.pb_hot = Utils.findRequiredViewAsType(source, R.id.pb_hot, "field 'pb_hot'", ProgressBar.class);
    target.pb_fat_burn = Utils.findRequiredViewAsType(source, R.id.pb_fat_burn, "field 'pb_fat_burn'", ProgressBar.class);
    target.pb_oxgen = Utils.findRequiredViewAsType(source, R.id.pb_oxgen, "field 'pb_oxgen'", ProgressBar.class);
    target.pb_no_oxgen = Utils.findRequiredViewAsType(source, R.id.pb_no_oxgen, "field 'pb_no_oxgen'", ProgressBar.class);
    target.pb_limit = Utils.findRequiredViewAsType(source, R.id.pb_limit, "field 'pb_limit'", ProgressBar.class);
    // These two containers are bound as plain View, so only their presence is checked, not their
    // type.
    target.ll_hot = Utils.findRequiredView(source, R.id.ll_hot, "field 'll_hot'");
    target.ll_no_oxgen = Utils.findRequiredView(source, R.id.ll_no_oxgen, "field 'll_no_oxgen'");
    target.tvAvgHr = Utils.findRequiredViewAsType(source, R.id.avg_hr_tv, "field 'tvAvgHr'", TextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.tv_fat_burn = Utils.findRequiredViewAsType(source, R.id.tv_fat_burn, "field 'tv_fat_burn'", TextView.class);
    target.tv_oxgen = Utils.findRequiredViewAsType(source, R.id.tv_oxgen, "field 'tv_oxgen'", TextView.class);
    target.tv_no_oxgen = Utils.findRequiredViewAsType(source, R.id.tv_no_oxgen, "field 'tv_no_oxgen'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
  }

  @Override
  public void unbind() {
    SportHrFrament target = this.target;
    // A second unbind() throws instead of silently doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartView = null;
    target.pb_hot = null;
    target.pb_fat_burn = null;
    target.pb_oxgen = null;
    target.pb_no_oxgen = null;
    target.pb_limit = null;
    target.ll_hot = null;
    target.ll_no_oxgen = null;
    target.tvAvgHr = null;
    target.tv_hot = null;
    target.tv_fat_burn = null;
    target.tv_oxgen = null;
    target.tv_no_oxgen = null;
    target.tv_limit = null;
  }
}
