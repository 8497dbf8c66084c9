/*
 * Binds the views of a TargetSettingActivity from a layout root into its fields and connects a
 * debounced click on the start-sport view to the activity's onClick. The constructor fills the
 * seven fields and registers the listener. unbind undoes both, clearing every field and detaching
 * the listener. unbind can run only once: a second call throws because the target is already null.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class TargetSettingActivity_ViewBinding implements Unbinder {
  private TargetSettingActivity target;

  private View stvStartSportView;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity window;
   * the content view must already be set.
   */
  public TargetSettingActivity_ViewBinding(TargetSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TargetSettingActivity_ViewBinding(final TargetSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTargetSettingRg = Utils.findRequiredViewAsType(source, R.id.target_setting_rg, "field 'mTargetSettingRg'", RadioGroup.class);
    target.mTargetSettingLv = Utils.findRequiredViewAsType(source, R.id.target_setting_lv, "field 'mTargetSettingLv'", ListView.class);
    target.mCustomLayout = Utils.findRequiredViewAsType(source, R.id.target_setting_custom_rl, "field 'mCustomLayout'", RelativeLayout.class);
    target.mCustomDistance = Utils.findRequiredViewAsType(source, R.id.custom_distance_tv, "field 'mCustomDistance'", TextView.class);
    target.mCustomTime = Utils.findRequiredViewAsType(source, R.id.custom_time_tv, "field 'mCustomTime'", TextView.class);
    target.mCustomCalory = Utils.findRequiredViewAsType(source, R.id.custom_calory_tv, "field 'mCustomCalory'", TextView.class);
    target.custom_checked_iv = Utils.findRequiredViewAsType(source, R.id.custom_checked_iv, "field 'custom_checked_iv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.stv_start_sport, "method 'onClick'");
    // Kept in a field so unbind can remove the listener later.
    stvStartSportView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so one burst of taps calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TargetSettingActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTargetSettingRg = null;
    target.mTargetSettingLv = null;
    target.mCustomLayout = null;
    target.mCustomDistance = null;
    target.mCustomTime = null;
    target.mCustomCalory = null;
    target.custom_checked_iv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    stvStartSportView.setOnClickListener(null);
    stvStartSportView = null;
  }
}
