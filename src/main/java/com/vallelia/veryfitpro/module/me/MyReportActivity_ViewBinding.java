/*
 * Binds MyReportActivity's sports and sleep report rows to its fields and routes their clicks to
 * target.onClick. unbind releases the fields and listeners and may run only once.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public class MyReportActivity_ViewBinding implements Unbinder {
  private MyReportActivity target;

  private View viewSportsDaily;

  private View viewSleepDaily;

  public MyReportActivity_ViewBinding(MyReportActivity target) {
    // Without an explicit root view, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyReportActivity_ViewBinding(final MyReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.il_sports_daily, "field 'ilSportsDaily' and method 'onClick'");
    target.ilSportsDaily = Utils.castView(view, R.id.il_sports_daily, "field 'ilSportsDaily'", ItemLableValue.class);
    viewSportsDaily = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a rapid double tap fires onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_sleep_daily, "field 'ilSleepDaily' and method 'onClick'");
    target.ilSleepDaily = Utils.castView(view, R.id.il_sleep_daily, "field 'ilSleepDaily'", ItemLableValue.class);
    viewSleepDaily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyReportActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ilSportsDaily = null;
    target.ilSleepDaily = null;

    viewSportsDaily.setOnClickListener(null);
    viewSportsDaily = null;
    viewSleepDaily.setOnClickListener(null);
    viewSleepDaily = null;
  }
}
