/*
 * Connects the ready screen's views and click handlers to the activity. It sets the ring and value
 * fields and routes clicks on the reading row and the start button to onViewClicked through
 * debouncing listeners. The two clickable views are kept so unbind can detach their listeners.
 */
package com.vallelia.veryfitpro.module.bloodpressure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CircleProgressBar;

public class BloodpressureTestReadyActivity_ViewBinding implements Unbinder {
  private BloodpressureTestReadyActivity target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  private View bloodLinearView;
  private View bloodButtonView;

  public BloodpressureTestReadyActivity_ViewBinding(BloodpressureTestReadyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BloodpressureTestReadyActivity_ViewBinding(final BloodpressureTestReadyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCircle = Utils.findRequiredViewAsType(source, R.id.custom_progress_bar, "field 'mCircle'", CircleProgressBar.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.data, "field 'mData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.blood_linear, "method 'onViewClicked'");
    bloodLinearView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blood_button, "method 'onViewClicked'");
    bloodButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BloodpressureTestReadyActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircle = null;
    target.mData = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // cleared activity.
    bloodLinearView.setOnClickListener(null);
    bloodLinearView = null;
    bloodButtonView.setOnClickListener(null);
    bloodButtonView = null;
  }
}
