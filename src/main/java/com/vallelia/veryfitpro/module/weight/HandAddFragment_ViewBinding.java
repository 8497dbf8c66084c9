/*
 * Connects HandAddFragment to its layout with ButterKnife. The constructor fills mWeight from the
 * given root view and routes taps on the add control to onViewClicked, and unbind releases both.
 * The constructor must run before the fragment reads mWeight.
 */
package com.vallelia.veryfitpro.module.weight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class HandAddFragment_ViewBinding implements Unbinder {
  private HandAddFragment target;

  private View view7f09026e;

  public HandAddFragment_ViewBinding(final HandAddFragment target, View source) {
    this.target = target;

    View view;
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.balance_real_weight, "field 'mWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hand_add, "method 'onViewClicked'");
    view7f09026e = view;
    // The debouncing listener drops a tap that comes right after another, so a double tap does not
    // open the entry screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HandAddFragment target = this.target;
    // A second unbind fails here instead of clearing the fragment's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeight = null;

    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
  }
}
