/*
 * Binds HandAddActivity's weight text field and sends debounced clicks on the hand_add view to
 * onViewClicked, using the decor view as the search root when built from the activity alone.
 * unbind clears the field and removes the listener, and it throws if called a second time.
 */
package com.vallelia.veryfitpro.module.weight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class HandAddActivity_ViewBinding implements Unbinder {
  private HandAddActivity target;

  private View handAddView;

  public HandAddActivity_ViewBinding(HandAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HandAddActivity_ViewBinding(final HandAddActivity target, View source) {
    this.target = target;

    View view;
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.balance_real_weight, "field 'mWeight'", TextView.class);
    // hand_add has no field of its own; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.hand_add, "method 'onViewClicked'");
    handAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HandAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeight = null;

    handAddView.setOnClickListener(null);
    handAddView = null;
  }
}
