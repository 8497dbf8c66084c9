/*
 * Wires the run screen's views into SportRunActivity. The constructor looks up each view id under
 * the source view, checks its type and stores it in the matching activity field. It also attaches
 * a debouncing click listener to the end, show-map, show-more, location and continue views, and
 * all five call the activity's single onClick. Those five views are kept here as well, so unbind
 * can later detach their listeners. unbind must run after the constructor and only once; it nulls
 * every field the constructor set on the activity.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomGPSView;
import com.vallelia.veryfitpro.customview.RunBottomView;
import com.vallelia.veryfitpro.customview.RunTargetView;
import com.vallelia.veryfitpro.customview.SlideUnLockView;
import com.vallelia.veryfitpro.customview.UnlockView;

public class SportRunActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private SportRunActivity target;

  /**
   * Clickable views kept only so that unbind can remove the listeners the constructor attached;
   * the activity's own fields are cleared separately.
   */
  private View ivEndView;

  private View showMapView;

  private View ivShowMoreView;

  private View ivLocationView;

  private View ivContinueView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set,
   * otherwise the required-view lookups throw.
   */
  public SportRunActivity_ViewBinding(SportRunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportRunActivity_ViewBinding(final SportRunActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names the field and method.
    // iv_end is stored as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.iv_end, "field 'iv_end' and method 'onClick'");
    target.iv_end = view;
    ivEndView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not run onClick twice. The view passed through lets onClick tell the five buttons apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType adds a type check, so a layout view of another class makes this throw
    // at bind time instead of failing later when it is used.
    target.tv_total_distance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tv_total_distance'", RunBottomView.class);
    target.tv_calorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'tv_calorie'", RunBottomView.class);
    target.tv_header_rate = Utils.findRequiredViewAsType(source, R.id.tv_header_rate, "field 'tv_header_rate'", RunBottomView.class);
    target.tv_av_speed = Utils.findRequiredViewAsType(source, R.id.tv_av_speed, "field 'tv_av_speed'", RunBottomView.class);
    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", RunBottomView.class);
    target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_map, "field 'mShowMap' and method 'onClick'");
    // castView checks the view already found against ImageView; the uncast view is the one kept
    // for unbind.
    target.mShowMap = Utils.castView(view, R.id.show_map, "field 'mShowMap'", ImageView.class);
    showMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message says mHideMap, and that is the field this iv_show_more view is stored in.
    view = Utils.findRequiredView(source, R.id.iv_show_more, "field 'mHideMap' and method 'onClick'");
    target.mHideMap = Utils.castView(view, R.id.iv_show_more, "field 'mHideMap'", ImageView.class);
    ivShowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMapTime = Utils.findRequiredViewAsType(source, R.id.tv_map_time, "field 'tvMapTime'", TextView.class);
    target.tvMapDistance = Utils.findRequiredViewAsType(source, R.id.tv_map_distance, "field 'tvMapDistance'", TextView.class);
    target.tvMapDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_map_distance_unit, "field 'tvMapDistanceUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'iv_location' and method 'onClick'");
    target.iv_location = view;
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_run = Utils.findRequiredViewAsType(source, R.id.rl_run, "field 'rl_run'", RelativeLayout.class);
    target.ll_run_bottom = Utils.findRequiredViewAsType(source, R.id.ll_run_bottom, "field 'll_run_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_continue, "field 'iv_continue' and method 'onClick'");
    target.iv_continue = Utils.castView(view, R.id.iv_continue, "field 'iv_continue'", ImageView.class);
    ivContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unlock_view = Utils.findRequiredViewAsType(source, R.id.unlock_view, "field 'unlock_view'", UnlockView.class);
    target.rl_lock_layout = Utils.findRequiredViewAsType(source, R.id.rl_lock_layout, "field 'rl_lock_layout'", RelativeLayout.class);
    target.rl_unlock_layout = Utils.findRequiredViewAsType(source, R.id.rl_unlock_layout, "field 'rl_unlock_layout'", RelativeLayout.class);
    target.mSlideUnLockView = Utils.findRequiredViewAsType(source, R.id.slide_unlock_view_start_pause, "field 'mSlideUnLockView'", SlideUnLockView.class);
    target.tv_av_pace = Utils.findRequiredViewAsType(source, R.id.tv_av_pace, "field 'tv_av_pace'", RunBottomView.class);
    target.gps_view = Utils.findRequiredViewAsType(source, R.id.gps_view, "field 'gps_view'", CustomGPSView.class);
    target.gps_view2 = Utils.findRequiredViewAsType(source, R.id.gps_view2, "field 'gps_view2'", CustomGPSView.class);
    // state_bar_view is kept as a plain View, so only its presence is checked.
    target.state_bar_view = Utils.findRequiredView(source, R.id.state_bar_view, "field 'state_bar_view'");
    target.runTargetView = Utils.findRequiredViewAsType(source, R.id.runTargetView, "field 'runTargetView'", RunTargetView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.llTarget = Utils.findRequiredViewAsType(source, R.id.ll_target, "field 'llTarget'", LinearLayout.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_signal = Utils.findRequiredViewAsType(source, R.id.tv_signal, "field 'tv_signal'", TextView.class);
    target.tv_signal2 = Utils.findRequiredViewAsType(source, R.id.tv_signal2, "field 'tv_signal2'", TextView.class);
    target.ivNoLocation = Utils.findRequiredViewAsType(source, R.id.iv_no_location, "field 'ivNoLocation'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy lets this.target be cleared first, so a repeated call hits the null
    // check and throws instead of touching views that were already released.
    SportRunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field means the activity no longer holds references into its view tree once
    // bindings are removed.
    target.iv_end = null;
    target.tv_total_distance = null;
    target.tv_calorie = null;
    target.tv_header_rate = null;
    target.tv_av_speed = null;
    target.tv_step = null;
    target.tv_total_time = null;
    target.mShowMap = null;
    target.mHideMap = null;
    target.tvMapTime = null;
    target.tvMapDistance = null;
    target.tvMapDistanceUnit = null;
    target.iv_location = null;
    target.rl_run = null;
    target.ll_run_bottom = null;
    target.iv_continue = null;
    target.unlock_view = null;
    target.rl_lock_layout = null;
    target.rl_unlock_layout = null;
    target.mSlideUnLockView = null;
    target.tv_av_pace = null;
    target.gps_view = null;
    target.gps_view2 = null;
    target.state_bar_view = null;
    target.runTargetView = null;
    target.tvTarget = null;
    target.llTarget = null;
    target.tv_progress = null;
    target.tv_signal = null;
    target.tv_signal2 = null;
    target.ivNoLocation = null;

    // Listeners are removed because each anonymous listener captures the activity. These five
    // fields are non-null here only because the constructor set them and unbind runs once.
    ivEndView.setOnClickListener(null);
    ivEndView = null;
    showMapView.setOnClickListener(null);
    showMapView = null;
    ivShowMoreView.setOnClickListener(null);
    ivShowMoreView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    ivContinueView.setOnClickListener(null);
    ivContinueView = null;
  }
}
