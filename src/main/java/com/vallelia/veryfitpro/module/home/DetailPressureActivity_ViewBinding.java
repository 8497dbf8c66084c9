/*
 * Binds DetailPressureActivity's chart, radio group, date text, two arrow images and pager from
 * the given root view. It also attaches debounced click listeners to the two arrows, and both call
 * the activity's onClick. unbind nulls those fields and detaches the listeners. It can run only
 * once; a second call throws.
 */
package com.vallelia.veryfitpro.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomerViewpager;
import com.vallelia.veryfitpro.customview.DetailPressureBarChart;

public class DetailPressureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DetailPressureActivity target;

  /**
   * Keeps the ivPre view so unbind can remove its listener; the next field does the same for
   * ivNext.
   */
  private View view7f09033d;

  private View view7f09033b;

  public DetailPressureActivity_ViewBinding(DetailPressureActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DetailPressureActivity_ViewBinding(final DetailPressureActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type.
    target.timeLinePressureBarChart = Utils.findRequiredViewAsType(source, R.id.timeLinePressureBarChart, "field 'timeLinePressureBarChart'", DetailPressureBarChart.class);
    target.day_week_month = Utils.findRequiredViewAsType(source, R.id.day_week_month, "field 'day_week_month'", RadioGroup.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // Looked up first as a plain View so the same reference can be kept for removing the listener,
    // then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.ivPre, "field 'ivPre' and method 'onClick'");
    target.ivPre = Utils.castView(view, R.id.ivPre, "field 'ivPre'", ImageView.class);
    view7f09033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'onClick'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    view7f09033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomerViewpager.class);
  }

  @Override
  public void unbind() {
    DetailPressureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLinePressureBarChart = null;
    target.day_week_month = null;
    target.tvDate = null;
    target.ivPre = null;
    target.ivNext = null;
    target.viewPager = null;

    // Removing the listeners drops the reference to the activity that they capture.
    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
    view7f09033b.setOnClickListener(null);
    view7f09033b = null;
  }
}
