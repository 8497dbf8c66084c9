/*
 * Wires the views of a sport detail screen into fields of a SportDetailActivity and clears them
 * again. bind runs first: it looks up each required view by resource id in the given source and
 * stores it, cast where needed, in the matching target field. unbind later sets the same 23 fields
 * back to null. The two methods share no state, so when a view is added or removed, the field
 * lists in both must be changed together.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView;
import com.vallelia.veryfitpro.customview.SportHrFrament;

/**
 * Generic over the activity type, so subclasses of SportDetailActivity bind with the same
 * assignments; the fields it writes are accessed directly, so they cannot be private.
 */
public class SportDetailActivity$$ViewBinder<T extends com.vallelia.veryfitpro.module.muilsport.SportDetailActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused as scratch for each lookup; only the field assignment keeps the reference.
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = (TextView) finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = (TextView) finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.tv_step, "field 'tvStep'");
    target.tvStep = (TextView) finder.castView(view, R.id.tv_step, "field 'tvStep'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'");
    target.tvDuration = (TextView) finder.castView(view, R.id.tv_duration, "field 'tvDuration'");
    // The field tvAvgPace receives the view with id tv_avg_speed, so the id and field name differ
    // here; search by id when tracing this view in the layout.
    view = finder.findRequiredView(source, R.id.tv_avg_speed, "field 'tvAvgPace'");
    target.tvAvgPace = (TextView) finder.castView(view, R.id.tv_avg_speed, "field 'tvAvgPace'");
    view = finder.findRequiredView(source, R.id.tv_speed, "field 'tv_speed'");
    target.tv_speed = (TextView) finder.castView(view, R.id.tv_speed, "field 'tv_speed'");
    view = finder.findRequiredView(source, R.id.tv_distance_unit, "field 'tv_distance_unit'");
    target.tv_distance_unit = (TextView) finder.castView(view, R.id.tv_distance_unit, "field 'tv_distance_unit'");
    view = finder.findRequiredView(source, R.id.tv_cal, "field 'tv_cal'");
    target.tv_cal = (TextView) finder.castView(view, R.id.tv_cal, "field 'tv_cal'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tv_hot'");
    target.tv_hot = (TextView) finder.castView(view, R.id.tv_hot, "field 'tv_hot'");
    view = finder.findRequiredView(source, R.id.tv_fat_burn, "field 'tv_fat_burn'");
    target.tv_fat_burn = (TextView) finder.castView(view, R.id.tv_fat_burn, "field 'tv_fat_burn'");
    view = finder.findRequiredView(source, R.id.tv_oxgen, "field 'tv_oxgen'");
    target.tv_oxgen = (TextView) finder.castView(view, R.id.tv_oxgen, "field 'tv_oxgen'");
    view = finder.findRequiredView(source, R.id.tv_no_oxgen, "field 'tv_no_oxgen'");
    target.tv_no_oxgen = (TextView) finder.castView(view, R.id.tv_no_oxgen, "field 'tv_no_oxgen'");
    view = finder.findRequiredView(source, R.id.tv_limit, "field 'tv_limit'");
    target.tv_limit = (TextView) finder.castView(view, R.id.tv_limit, "field 'tv_limit'");
    view = finder.findRequiredView(source, R.id.tv_speed_unit2, "field 'tvSpeedUnit2'");
    target.tvSpeedUnit2 = (TextView) finder.castView(view, R.id.tv_speed_unit2, "field 'tvSpeedUnit2'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = (ImageView) finder.castView(view, R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.histroyRecordHrChartView, "field 'histroyRecordHrChartView'");
    target.histroyRecordHrChartView = (HistroyRecordHrChartView) finder.castView(view, R.id.histroyRecordHrChartView, "field 'histroyRecordHrChartView'");
    // ll_hot, ll_no_oxgen, llButtom and llStep are stored as plain View without castView, so any
    // view type with these ids is accepted.
    view = finder.findRequiredView(source, R.id.ll_hot, "field 'll_hot'");
    target.ll_hot = view;
    view = finder.findRequiredView(source, R.id.ll_no_oxgen, "field 'll_no_oxgen'");
    target.ll_no_oxgen = view;
    // The view with id recyclewView must be a ListView, or the cast fails.
    view = finder.findRequiredView(source, R.id.recyclewView, "field 'recyclewView'");
    target.recyclewView = (ListView) finder.castView(view, R.id.recyclewView, "field 'recyclewView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.sportHr, "field 'sportHr'");
    target.sportHr = (SportHrFrament) finder.castView(view, R.id.sportHr, "field 'sportHr'");
    view = finder.findRequiredView(source, R.id.llButtom, "field 'llButtom'");
    target.llButtom = view;
    view = finder.findRequiredView(source, R.id.llStep, "field 'llStep'");
    target.llStep = view;
  }

  /**
   * Drops every view reference stored by bind so the target no longer holds the views; reading
   * these fields after this call gives null.
   */
  @Override
  public void unbind(T target) {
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
