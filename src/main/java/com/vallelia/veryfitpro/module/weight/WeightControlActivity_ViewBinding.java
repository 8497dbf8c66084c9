/*
 * Binds two LinearLayout fields of WeightControlActivity and sends taps on both to one
 * onViewClicked(View) handler, which can tell them apart by the view it receives. unbind clears
 * both fields and both listeners, and it throws if it is called twice.
 */
package com.vallelia.veryfitpro.module.weight;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class WeightControlActivity_ViewBinding implements Unbinder {
  private WeightControlActivity target;

  private View view7f09009d;

  private View view7f09026d;

  public WeightControlActivity_ViewBinding(WeightControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeightControlActivity_ViewBinding(final WeightControlActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.balance, "field 'mBlance' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and fails with a message naming the
    // field if it is not.
    target.mBlance = Utils.castView(view, R.id.balance, "field 'mBlance'", LinearLayout.class);
    view7f09009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The local view variable is reused here, and the first view stays reachable through
    // view7f09009d for unbind.
    view = Utils.findRequiredView(source, R.id.hand, "field 'mHand' and method 'onViewClicked'");
    target.mHand = Utils.castView(view, R.id.hand, "field 'mHand'", LinearLayout.class);
    view7f09026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WeightControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlance = null;
    target.mHand = null;

    // Each listener is removed so that the views no longer reach the activity through the
    // anonymous listener classes.
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
  }
}
