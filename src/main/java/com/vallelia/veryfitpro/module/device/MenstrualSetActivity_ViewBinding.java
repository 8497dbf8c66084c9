/*
 * Wires MenstrualSetActivity's views. The constructor looks up three ItemLableValue rows and a
 * tips TextView under the given root and stores them in the activity's fields. It routes clicks on
 * the three rows to the activity's single onViewClicked method. Its own references to the
 * clickable rows let unbind detach their listeners before it nulls both the activity fields and
 * those references.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public class MenstrualSetActivity_ViewBinding implements Unbinder {
  private MenstrualSetActivity target;

  /**
   * Kept only so unbind can remove this row's click listener; the tips TextView gets no listener,
   * so it has no such field.
   */
  private View menstrualLengthView;

  private View cycleLengthView;

  private View lastMenstruationView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the lookups below fail.
   */
  public MenstrualSetActivity_ViewBinding(MenstrualSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MenstrualSetActivity_ViewBinding(final MenstrualSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is absent, so
    // a layout without menstrual_length cannot be bound.
    view = Utils.findRequiredView(source, R.id.menstrual_length, "field 'mMenstrualLength' and method 'onViewClicked'");
    target.mMenstrualLength = Utils.castView(view, R.id.menstrual_length, "field 'mMenstrualLength'", ItemLableValue.class);
    menstrualLengthView = view;
    // The debouncing listener drops rapid repeat clicks. All three rows call the same
    // onViewClicked, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cycle_length, "field 'mCycleLength' and method 'onViewClicked'");
    target.mCycleLength = Utils.castView(view, R.id.cycle_length, "field 'mCycleLength'", ItemLableValue.class);
    cycleLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_menstruation, "field 'mLastMenstruation' and method 'onViewClicked'");
    target.mLastMenstruation = Utils.castView(view, R.id.last_menstruation, "field 'mLastMenstruation'", ItemLableValue.class);
    lastMenstruationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    MenstrualSetActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenstrualLength = null;
    target.mCycleLength = null;
    target.mLastMenstruation = null;
    target.mTvTips = null;

    menstrualLengthView.setOnClickListener(null);
    menstrualLengthView = null;
    cycleLengthView.setOnClickListener(null);
    cycleLengthView = null;
    lastMenstruationView.setOnClickListener(null);
    lastMenstruationView = null;
  }
}
