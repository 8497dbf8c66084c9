/*
 * Binds the views of RunInDoorActivity's layout to the activity's fields and later clears them.
 * The two-argument constructor looks up each view id under a root view, checks its type and stores
 * it in the matching field. unbind nulls the same fields. The one-argument constructor uses the
 * window's decor view as that root. unbind is meant to run once per binding instance.
 */
package com.vallelia.veryfitpro.module.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView;
import com.vallelia.veryfitpro.customview.SportHrFrament;

/**
 * Holds the activity only until unbind, so a null target marks a binding that was already cleared.
 */
public class RunInDoorActivity_ViewBinding implements Unbinder {
  private RunInDoorActivity target;

  /**
   * Looks views up from the decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  public RunInDoorActivity_ViewBinding(RunInDoorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any listed id that is missing under source, or holds a view of a different class, makes the
   * ButterKnife helper throw; the quoted field name in its message tells which binding failed.
   */
  public RunInDoorActivity_ViewBinding(RunInDoorActivity target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ViewGroup.class);
    // Bound as a plain View with no cast, so the layout may use any view class for this id; ll_hot
    // and ll_no_oxgen below work the same way.
    target.spaceTop = Utils.findRequiredView(source, R.id.space_top, "field 'spaceTop'");
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    // The field name and the view id differ here (avg_hr_tv), so renaming either side means
    // editing this line too.
    target.tvAvgHr = Utils.findRequiredViewAsType(source, R.id.avg_hr_tv, "field 'tvAvgHr'", TextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.tv_fat_burn = Utils.findRequiredViewAsType(source, R.id.tv_fat_burn, "field 'tv_fat_burn'", TextView.class);
    target.tv_oxgen = Utils.findRequiredViewAsType(source, R.id.tv_oxgen, "field 'tv_oxgen'", TextView.class);
    target.tv_no_oxgen = Utils.findRequiredViewAsType(source, R.id.tv_no_oxgen, "field 'tv_no_oxgen'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.tv_distance_unit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tv_distance_unit'", TextView.class);
    target.tv_speed_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_speed_unit2, "field 'tv_speed_unit2'", TextView.class);
    target.tv_space_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_space_unit2, "field 'tv_space_unit2'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    // Checked against the app's own chart view class, so swapping that widget in the layout for
    // another type fails at bind time rather than later.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.histroyRecordHrChartView, "field 'chartView'", HistroyRecordHrChartView.class);
    target.pb_hot = Utils.findRequiredViewAsType(source, R.id.pb_hot, "field 'pb_hot'", ProgressBar.class);
    target.pb_fat_burn = Utils.findRequiredViewAsType(source, R.id.pb_fat_burn, "field 'pb_fat_burn'", ProgressBar.class);
    target.pb_oxgen = Utils.findRequiredViewAsType(source, R.id.pb_oxgen, "field 'pb_oxgen'", ProgressBar.class);
    target.pb_no_oxgen = Utils.findRequiredViewAsType(source, R.id.pb_no_oxgen, "field 'pb_no_oxgen'", ProgressBar.class);
    target.pb_limit = Utils.findRequiredViewAsType(source, R.id.pb_limit, "field 'pb_limit'", ProgressBar.class);
    target.ll_hot = Utils.findRequiredView(source, R.id.ll_hot, "field 'll_hot'");
    target.ll_no_oxgen = Utils.findRequiredView(source, R.id.ll_no_oxgen, "field 'll_no_oxgen'");
    target.tv_cal_unit = Utils.findRequiredViewAsType(source, R.id.tv_cal_unit, "field 'tv_cal_unit'", TextView.class);
    // Last lookup; a new annotated field in the activity needs a matching line here and a matching
    // null in unbind.
    target.sportHr = Utils.findRequiredViewAsType(source, R.id.sportHr, "field 'sportHr'", SportHrFrament.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears the field before the view fields are nulled, so a
    // second unbind call reaches the guard and throws instead of running again.
    RunInDoorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor filled, so after unbind the activity no longer holds
    // references to its views; each field added above needs its line here.
    target.scrollView = null;
    target.spaceTop = null;
    target.tvDistance = null;
    target.tvStep = null;
    target.tvDuration = null;
    target.tvType = null;
    target.tvSpeed = null;
    target.tvSpace = null;
    target.tvCal = null;
    target.tvAvgHr = null;
    target.tv_hot = null;
    target.tv_fat_burn = null;
    target.tv_oxgen = null;
    target.tv_no_oxgen = null;
    target.tv_limit = null;
    target.tv_distance_unit = null;
    target.tv_speed_unit2 = null;
    target.tv_space_unit2 = null;
    target.ivType = null;
    target.chartView = null;
    target.pb_hot = null;
    target.pb_fat_burn = null;
    target.pb_oxgen = null;
    target.pb_no_oxgen = null;
    target.pb_limit = null;
    target.ll_hot = null;
    target.ll_no_oxgen = null;
    target.tv_cal_unit = null;
    target.sportHr = null;
  }
}
