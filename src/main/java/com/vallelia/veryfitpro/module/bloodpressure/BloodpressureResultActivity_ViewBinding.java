/*
 * Butter Knife binding for BloodpressureResultActivity. It assigns the three text views by id and
 * attaches a debouncing click listener to the button that calls onViewClicked. unbind nulls the
 * text fields and detaches the listener, so the button no longer calls into the activity.
 */
package com.vallelia.veryfitpro.module.bloodpressure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class BloodpressureResultActivity_ViewBinding implements Unbinder {
  private BloodpressureResultActivity target;

  /**
   * Kept because the button has no field in the activity; unbind needs it to remove the listener.
   */
  private View bloodButton;

  public BloodpressureResultActivity_ViewBinding(BloodpressureResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BloodpressureResultActivity_ViewBinding(final BloodpressureResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.blood_tv = Utils.findRequiredViewAsType(source, R.id.boold_tv, "field 'blood_tv'", TextView.class);
    target.remind_tv = Utils.findRequiredViewAsType(source, R.id.remind_tv, "field 'remind_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.blood_button, "method 'onViewClicked'");
    bloodButton = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // opens the calibration screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BloodpressureResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_tv = null;
    target.blood_tv = null;
    target.remind_tv = null;

    // Detaching the listener stops a late click from reaching the activity after its fields have
    // been cleared.
    bloodButton.setOnClickListener(null);
    bloodButton = null;
  }
}
