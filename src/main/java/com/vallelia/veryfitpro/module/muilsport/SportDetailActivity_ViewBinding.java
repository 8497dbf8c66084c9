/*
 * Butter Knife view binding for SportDetailActivity: the constructor looks up each view by
 * resource id in a source view, by default the window's decor view, and stores it in the matching
 * activity field, and unbind clears those fields again. A required lookup fails with an error
 * naming the field when the id is missing or the view has the wrong type. Any @BindView added to
 * or removed from the activity needs the same change in both the constructor and unbind.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView;
import com.vallelia.veryfitpro.customview.SportHrFrament;

public class SportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null marks the bindings as cleared.
   */
  private SportDetailActivity target;

  /**
   * Binds against the whole window, so every id must already exist in the layout the activity has
   * set.
   */
  public SportDetailActivity_ViewBinding(SportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned directly, so the bound activity fields cannot be private.
   */
  public SportDetailActivity_ViewBinding(SportDetailActivity target, View source) {
    this.target = target;

    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvAvgPace = Utils.findRequiredViewAsType(source, R.id.tv_avg_speed, "field 'tvAvgPace'", TextView.class);
    target.tv_speed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tv_speed'", TextView.class);
    target.tv_distance_unit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tv_distance_unit'", TextView.class);
    target.tv_cal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tv_cal'", TextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.tv_fat_burn = Utils.findRequiredViewAsType(source, R.id.tv_fat_burn, "field 'tv_fat_burn'", TextView.class);
    target.tv_oxgen = Utils.findRequiredViewAsType(source, R.id.tv_oxgen, "field 'tv_oxgen'", TextView.class);
    target.tv_no_oxgen = Utils.findRequiredViewAsType(source, R.id.tv_no_oxgen, "field 'tv_no_oxgen'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.tvSpeedUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_speed_unit2, "field 'tvSpeedUnit2'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.histroyRecordHrChartView = Utils.findRequiredViewAsType(source, R.id.histroyRecordHrChartView, "field 'histroyRecordHrChartView'", HistroyRecordHrChartView.class);
    // These fields are plain View, so findRequiredView is used without a type cast.
    target.ll_hot = Utils.findRequiredView(source, R.id.ll_hot, "field 'll_hot'");
    target.ll_no_oxgen = Utils.findRequiredView(source, R.id.ll_no_oxgen, "field 'll_no_oxgen'");
    target.recyclewView = Utils.findRequiredViewAsType(source, R.id.recyclewView, "field 'recyclewView'", ListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.sportHr = Utils.findRequiredViewAsType(source, R.id.sportHr, "field 'sportHr'", SportHrFrament.class);
    target.llButtom = Utils.findRequiredView(source, R.id.llButtom, "field 'llButtom'");
    target.llStep = Utils.findRequiredView(source, R.id.llStep, "field 'llStep'");
  }

  @Override
  public void unbind() {
    SportDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected even while the activity object is
    // still referenced.
    target.tv_type = null;
    target.tvDistance = null;
    target.tvStep = null;
    target.tvDuration = null;
    target.tvAvgPace = null;
    target.tv_speed = null;
    target.tv_distance_unit = null;
    target.tv_cal = null;
    target.tv_hot = null;
    target.tv_fat_burn = null;
    target.tv_oxgen = null;
    target.tv_no_oxgen = null;
    target.tv_limit = null;
    target.tvSpeedUnit2 = null;
    target.ivType = null;
    target.histroyRecordHrChartView = null;
    target.ll_hot = null;
    target.ll_no_oxgen = null;
    target.recyclewView = null;
    target.scrollView = null;
    target.sportHr = null;
    target.llButtom = null;
    target.llStep = null;
  }
}
