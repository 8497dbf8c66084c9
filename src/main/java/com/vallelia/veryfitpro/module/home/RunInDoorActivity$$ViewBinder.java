/*
 * Connects the views of RunInDoorActivity's layout to that activity's package-private fields, and
 * clears them again. bind looks up each id in source through the ButterKnife Finder and then casts
 * the view to the field's declared type. unbind sets the same fields back to null. bind needs the
 * layout to be in place already; after unbind, the activity holds no view references from these
 * fields.
 */
package com.vallelia.veryfitpro.module.home;

import android.view.View;

import butterknife.ButterKnife;

import com.vallelia.veryfitpro.R;

/**
 * T may be RunInDoorActivity or any subclass, and the binder writes the fields directly, so they
 * must stay non-private and in this package for this class to compile.
 */
public class RunInDoorActivity$$ViewBinder<T extends com.vallelia.veryfitpro.module.home.RunInDoorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // spaceTop is declared as a plain View, so no cast is needed; the same holds for ll_hot and
    // ll_no_oxgen further down.
    view = finder.findRequiredView(source, R.id.space_top, "field 'spaceTop'");
    target.spaceTop = view;
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.tv_step, "field 'tvStep'");
    target.tvStep = finder.castView(view, R.id.tv_step, "field 'tvStep'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'");
    target.tvDuration = finder.castView(view, R.id.tv_duration, "field 'tvDuration'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed'");
    target.tvSpeed = finder.castView(view, R.id.tv_speed, "field 'tvSpeed'");
    view = finder.findRequiredView(source, R.id.tv_space, "field 'tvSpace'");
    target.tvSpace = finder.castView(view, R.id.tv_space, "field 'tvSpace'");
    view = finder.findRequiredView(source, R.id.tv_cal, "field 'tvCal'");
    target.tvCal = finder.castView(view, R.id.tv_cal, "field 'tvCal'");
    // Ids and field names do not always follow the same pattern (avg_hr_tv goes to tvAvgHr).
    // Renaming either one in the layout or the activity means changing the matching string and id
    // here.
    view = finder.findRequiredView(source, R.id.avg_hr_tv, "field 'tvAvgHr'");
    target.tvAvgHr = finder.castView(view, R.id.avg_hr_tv, "field 'tvAvgHr'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tv_hot'");
    target.tv_hot = finder.castView(view, R.id.tv_hot, "field 'tv_hot'");
    view = finder.findRequiredView(source, R.id.tv_fat_burn, "field 'tv_fat_burn'");
    target.tv_fat_burn = finder.castView(view, R.id.tv_fat_burn, "field 'tv_fat_burn'");
    view = finder.findRequiredView(source, R.id.tv_oxgen, "field 'tv_oxgen'");
    target.tv_oxgen = finder.castView(view, R.id.tv_oxgen, "field 'tv_oxgen'");
    view = finder.findRequiredView(source, R.id.tv_no_oxgen, "field 'tv_no_oxgen'");
    target.tv_no_oxgen = finder.castView(view, R.id.tv_no_oxgen, "field 'tv_no_oxgen'");
    view = finder.findRequiredView(source, R.id.tv_limit, "field 'tv_limit'");
    target.tv_limit = finder.castView(view, R.id.tv_limit, "field 'tv_limit'");
    view = finder.findRequiredView(source, R.id.tv_distance_unit, "field 'tv_distance_unit'");
    target.tv_distance_unit = finder.castView(view, R.id.tv_distance_unit, "field 'tv_distance_unit'");
    view = finder.findRequiredView(source, R.id.tv_speed_unit2, "field 'tv_speed_unit2'");
    target.tv_speed_unit2 = finder.castView(view, R.id.tv_speed_unit2, "field 'tv_speed_unit2'");
    view = finder.findRequiredView(source, R.id.tv_space_unit2, "field 'tv_space_unit2'");
    target.tv_space_unit2 = finder.castView(view, R.id.tv_space_unit2, "field 'tv_space_unit2'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    // The layout element with this id must be a HistroyRecordHrChartView or a subclass of it, or
    // the cast step fails when the screen opens.
    view = finder.findRequiredView(source, R.id.histroyRecordHrChartView, "field 'chartView'");
    target.chartView = finder.castView(view, R.id.histroyRecordHrChartView, "field 'chartView'");
    view = finder.findRequiredView(source, R.id.pb_hot, "field 'pb_hot'");
    target.pb_hot = finder.castView(view, R.id.pb_hot, "field 'pb_hot'");
    view = finder.findRequiredView(source, R.id.pb_fat_burn, "field 'pb_fat_burn'");
    target.pb_fat_burn = finder.castView(view, R.id.pb_fat_burn, "field 'pb_fat_burn'");
    view = finder.findRequiredView(source, R.id.pb_oxgen, "field 'pb_oxgen'");
    target.pb_oxgen = finder.castView(view, R.id.pb_oxgen, "field 'pb_oxgen'");
    view = finder.findRequiredView(source, R.id.pb_no_oxgen, "field 'pb_no_oxgen'");
    target.pb_no_oxgen = finder.castView(view, R.id.pb_no_oxgen, "field 'pb_no_oxgen'");
    view = finder.findRequiredView(source, R.id.pb_limit, "field 'pb_limit'");
    target.pb_limit = finder.castView(view, R.id.pb_limit, "field 'pb_limit'");
    view = finder.findRequiredView(source, R.id.ll_hot, "field 'll_hot'");
    target.ll_hot = view;
    view = finder.findRequiredView(source, R.id.ll_no_oxgen, "field 'll_no_oxgen'");
    target.ll_no_oxgen = view;
    view = finder.findRequiredView(source, R.id.tv_cal_unit, "field 'tv_cal_unit'");
    target.tv_cal_unit = finder.castView(view, R.id.tv_cal_unit, "field 'tv_cal_unit'");
    // sportHr is cast to SportHrFrament; the activity later passes average heart rate and zone
    // minutes to this view.
    view = finder.findRequiredView(source, R.id.sportHr, "field 'sportHr'");
    target.sportHr = finder.castView(view, R.id.sportHr, "field 'sportHr'");
  }

  /**
   * Clears every field that bind sets, in the same order. A field added to bind must also be added
   * here, or it keeps its view after unbinding.
   */
  @Override
  public void unbind(T target) {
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
