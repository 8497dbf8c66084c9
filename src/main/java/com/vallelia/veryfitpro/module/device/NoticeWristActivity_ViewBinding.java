/*
 * Connects NoticeWristActivity's annotated view fields and its click handler to views found under
 * a root view, and undoes that connection on unbind. The one-argument constructor uses the
 * activity window's decor view as the root. Each required lookup fails if the id is absent, and
 * each typed lookup also fails if the view has the wrong class. Both time rows send clicks to
 * onViewClicked through DebouncingOnClickListener, which drops clicks that arrive too close
 * together.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public class NoticeWristActivity_ViewBinding implements Unbinder {
  private NoticeWristActivity target;

  /**
   * The two row views are kept so that unbind can detach their click listeners.
   */
  private View startTimeRlView;

  private View endTimeRlView;

  public NoticeWristActivity_ViewBinding(NoticeWristActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeWristActivity_ViewBinding(final NoticeWristActivity target, View source) {
    this.target = target;

    target.wrist_model_toggle = Utils.findRequiredViewAsType(source, R.id.wrist_model_toggle, "field 'wrist_model_toggle'", ItemToggleLayout.class);
    target.setting_time_ll = Utils.findRequiredViewAsType(source, R.id.setting_time_ll, "field 'setting_time_ll'", LinearLayout.class);
    target.disturb_model_intro_tv = Utils.findRequiredViewAsType(source, R.id.disturb_model_intro_tv, "field 'disturb_model_intro_tv'", TextView.class);
    target.tv_notice_wrist_tip = Utils.findRequiredViewAsType(source, R.id.tv_notice_wrist_tip, "field 'tv_notice_wrist_tip'", TextView.class);
    target.start_times_tv = Utils.findRequiredViewAsType(source, R.id.start_times_tv, "field 'start_times_tv'", TextView.class);
    target.end_times_tv = Utils.findRequiredViewAsType(source, R.id.end_times_tv, "field 'end_times_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.start_time_rl, "method 'onViewClicked'");
    startTimeRlView = view;
    // The clicked view is passed through unchanged, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_rl, "method 'onViewClicked'");
    endTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeWristActivity target = this.target;
    // A second unbind throws instead of clearing twice. target is nulled first, so the binding is
    // marked cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields and removing the row listeners releases the views. Any
    // handler that runs after unbind would see these fields as null.
    target.wrist_model_toggle = null;
    target.setting_time_ll = null;
    target.disturb_model_intro_tv = null;
    target.tv_notice_wrist_tip = null;
    target.start_times_tv = null;
    target.end_times_tv = null;

    startTimeRlView.setOnClickListener(null);
    startTimeRlView = null;
    endTimeRlView.setOnClickListener(null);
    endTimeRlView = null;
  }
}
