/*
 * Butter Knife view binding for SportTypeRunActivity. It looks up each bound field's view in the
 * given root and fails with an exception naming the field if a required view is missing or has the
 * wrong type. The start and end buttons are wired to target.onClick through debouncing listeners.
 * unbind nulls every field and detaches both listeners.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.SlideUnLockView;
import com.vallelia.veryfitpro.customview.UnlockView;

public class SportTypeRunActivity_ViewBinding implements Unbinder {
  private SportTypeRunActivity target;

  /**
   * Holds the start button so unbind can remove its listener.
   */
  private View view2131297169;

  private View view2131297121;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public SportTypeRunActivity_ViewBinding(SportTypeRunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportTypeRunActivity_ViewBinding(final SportTypeRunActivity target, View source) {
    this.target = target;

    View view;
    target.ivSportType = Utils.findRequiredViewAsType(source, R.id.iv_sport_type, "field 'ivSportType'", ImageView.class);
    // One lookup serves both the field and the click listener, and its description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_start_run, "field 'iv_start_run' and method 'onClick'");
    target.iv_start_run = Utils.castView(view, R.id.iv_start_run, "field 'iv_start_run'", ImageView.class);
    view2131297169 = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that come in rapid succession, so a
    // double tap sends only one command to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_run, "field 'iv_end_run' and method 'onClick'");
    target.iv_end_run = Utils.castView(view, R.id.iv_end_run, "field 'iv_end_run'", ImageView.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are declared as plain View, so no cast is checked.
    target.rl_lock_layout = Utils.findRequiredView(source, R.id.rl_lock_layout, "field 'rl_lock_layout'");
    target.ll_more_sportbuttons = Utils.findRequiredView(source, R.id.ll_more_sportbuttons, "field 'll_more_sportbuttons'");
    target.slideUnLockView = Utils.findRequiredViewAsType(source, R.id.slide_unlock_view_start_pause, "field 'slideUnLockView'", SlideUnLockView.class);
    target.unlockView = Utils.findRequiredViewAsType(source, R.id.unlock_view, "field 'unlockView'", UnlockView.class);
    target.tvSportDuration = Utils.findRequiredViewAsType(source, R.id.tv_sport_duration, "field 'tvSportDuration'", TextView.class);
    target.tvHeart = Utils.findRequiredViewAsType(source, R.id.tv_heart, "field 'tvHeart'", TextView.class);
    target.tvCalorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'tvCalorie'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  /**
   * A second call throws, because target is cleared on the first call. Clearing it before the
   * fields are nulled means a failure part-way through still counts as unbound.
   */
  @Override
  public void unbind() {
    SportTypeRunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSportType = null;
    target.iv_start_run = null;
    target.iv_end_run = null;
    target.rl_lock_layout = null;
    target.ll_more_sportbuttons = null;
    target.slideUnLockView = null;
    target.unlockView = null;
    target.tvSportDuration = null;
    target.tvHeart = null;
    target.tvCalorie = null;
    target.mDivider = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
  }
}
