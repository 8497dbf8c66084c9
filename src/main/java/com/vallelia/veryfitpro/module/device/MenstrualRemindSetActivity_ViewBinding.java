/*
 * Binds the views of a menstrual and ovulation reminder screen to fields of
 * MenstrualRemindSetActivity and sends clicks on five of them to its onViewClicked method. The
 * two-argument constructor finds each view by resource id under a root view and casts it to its
 * field's type. For each clickable view it also keeps the view in a private field and installs a
 * debouncing listener. unbind may run only once after construction: it nulls the activity's fields
 * and removes those listeners so the views stop referencing the activity.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public class MenstrualRemindSetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared, which unbind checks before
   * doing anything.
   */
  private MenstrualRemindSetActivity target;

  /**
   * This and the four view fields below keep the clickable views only so unbind can detach their
   * listeners later.
   */
  private View view69d1;

  private View view6a0a;

  private View viewd3c5;

  private View view69d3;

  private View view69d4;

  public MenstrualRemindSetActivity_ViewBinding(MenstrualRemindSetActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout; the layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MenstrualRemindSetActivity_ViewBinding(final MenstrualRemindSetActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.menstrual_remind, "field 'mIvMenstrualRemind' and method 'onViewClicked'");
    target.mIvMenstrualRemind = Utils.castView(view, R.id.menstrual_remind, "field 'mIvMenstrualRemind'", ItemLableValue.class);
    view69d1 = view;
    // The debouncing listener drops a tap that arrives before the previous one is handled, so fast
    // double taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners share this one handler, so onViewClicked must tell the views apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    // Text views get a field but no listener, so unbind only nulls them.
    target.mTvMenstrualRemindDate = Utils.findRequiredViewAsType(source, R.id.tv_menstrual_date, "field 'mTvMenstrualRemindDate'", TextView.class);
    target.mTvMenstrualDetail = Utils.findRequiredViewAsType(source, R.id.tv_menstrual_detail, "field 'mTvMenstrualDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_menstrual_remind, "field 'mLayoutMenstrualRemind' and method 'onViewClicked'");
    target.mLayoutMenstrualRemind = Utils.castView(view, R.id.layout_menstrual_remind, "field 'mLayoutMenstrualRemind'", LinearLayout.class);
    view6a0a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ovulation_remind, "field 'mIvOvulationRemind' and method 'onViewClicked'");
    target.mIvOvulationRemind = Utils.castView(view, R.id.ovulation_remind, "field 'mIvOvulationRemind'", ItemLableValue.class);
    viewd3c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvOvulationRemindDate = Utils.findRequiredViewAsType(source, R.id.tv_ovulation_date, "field 'mTvOvulationRemindDate'", TextView.class);
    target.mTvOvulationDetail = Utils.findRequiredViewAsType(source, R.id.tv_ovulation_detail, "field 'mTvOvulationDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_ovulation_remind, "field 'mLayoutOvulationRemind' and method 'onViewClicked'");
    target.mLayoutOvulationRemind = Utils.castView(view, R.id.layout_ovulation_remind, "field 'mLayoutOvulationRemind'", LinearLayout.class);
    view69d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_time, "field 'mIvRemindTime' and method 'onViewClicked'");
    target.mIvRemindTime = Utils.castView(view, R.id.remind_time, "field 'mIvRemindTime'", ItemLableValue.class);
    view69d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MenstrualRemindSetActivity target = this.target;
    // A second unbind call lands here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMenstrualRemind = null;
    target.mTvMenstrualRemindDate = null;
    target.mTvMenstrualDetail = null;
    target.mLayoutMenstrualRemind = null;
    target.mIvOvulationRemind = null;
    target.mTvOvulationRemindDate = null;
    target.mTvOvulationDetail = null;
    target.mLayoutOvulationRemind = null;
    target.mIvRemindTime = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    view69d1.setOnClickListener(null);
    view69d1 = null;
    view6a0a.setOnClickListener(null);
    view6a0a = null;
    viewd3c5.setOnClickListener(null);
    viewd3c5 = null;
    view69d3.setOnClickListener(null);
    view69d3 = null;
    view69d4.setOnClickListener(null);
    view69d4 = null;
  }
}
