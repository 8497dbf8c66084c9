/*
 * Binds HealthCareActivity's toggle, its two item rows and its settings layout from a source view,
 * and attaches click listeners to the two rows that forward to onViewClicked. unbind clears the
 * fields and removes those listeners. The clickable views are kept in view7f090534 and
 * view7f090632 so their listeners can be detached later. The listeners are
 * DebouncingOnClickListener instances, so near-simultaneous clicks are dropped instead of each
 * starting a sub-screen.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public class HealthCareActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind throw.
   */
  private HealthCareActivity target;

  private View view7f090534;

  private View view7f090632;

  public HealthCareActivity_ViewBinding(HealthCareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthCareActivity_ViewBinding(final HealthCareActivity target, View source) {
    this.target = target;

    View view;
    target.mToggleLayout = Utils.findRequiredViewAsType(source, R.id.toggleLayout, "field 'mToggleLayout'", ItemToggleLayout.class);
    // The view is looked up once and then cast, because the same instance is needed both as the
    // typed field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.menstrual_set, "field 'mMenstrualSet' and method 'onViewClicked'");
    target.mMenstrualSet = Utils.castView(view, R.id.menstrual_set, "field 'mMenstrualSet'", ItemLableValue.class);
    view7f090534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_set, "field 'mRemindSet' and method 'onViewClicked'");
    target.mRemindSet = Utils.castView(view, R.id.remind_set, "field 'mRemindSet'", ItemLableValue.class);
    view7f090632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLayoutSet = Utils.findRequiredViewAsType(source, R.id.layout_health_care_set, "field 'mLayoutSet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HealthCareActivity target = this.target;
    // A second unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToggleLayout = null;
    target.mMenstrualSet = null;
    target.mRemindSet = null;
    target.mLayoutSet = null;

    // Listeners are removed before the references are dropped, so the rows no longer call into the
    // activity after unbinding.
    view7f090534.setOnClickListener(null);
    view7f090534 = null;
    view7f090632.setOnClickListener(null);
    view7f090632 = null;
  }
}
