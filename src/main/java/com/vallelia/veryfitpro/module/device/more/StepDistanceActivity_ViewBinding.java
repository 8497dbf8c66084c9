/*
 * Binds the walk and run rows of StepDistanceActivity and sends clicks on either one to its single
 * onViewClicked method, which receives the tapped view. Each row is also kept in a private field
 * so that unbind can remove its listener. unbind then nulls the activity's fields as well, and it
 * throws on a second call because target is already null.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public class StepDistanceActivity_ViewBinding implements Unbinder {
  private StepDistanceActivity target;

  private View view7f090772;

  private View view7f090770;

  public StepDistanceActivity_ViewBinding(StepDistanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StepDistanceActivity_ViewBinding(final StepDistanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.step_walk, "field 'stepWalk' and method 'onViewClicked'");
    target.stepWalk = Utils.castView(view, R.id.step_walk, "field 'stepWalk'", ItemLableValue.class);
    view7f090772 = view;
    // This is a debounced listener, so a repeat tap that arrives before it re-enables itself on
    // the main thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.step_run, "field 'stepRun' and method 'onViewClicked'");
    target.stepRun = Utils.castView(view, R.id.step_run, "field 'stepRun'", ItemLableValue.class);
    view7f090770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StepDistanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepWalk = null;
    target.stepRun = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity through the views.
    view7f090772.setOnClickListener(null);
    view7f090772 = null;
    view7f090770.setOnClickListener(null);
    view7f090770 = null;
  }
}
