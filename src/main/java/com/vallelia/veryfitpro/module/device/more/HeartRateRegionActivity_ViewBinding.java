/*
 * Connects HeartRateRegionActivity's annotated view fields to views found by id, and nulls them
 * again on unbind. Every lookup is required, so binding fails at construction if an id is absent
 * or, for typed lookups, the view has another class. The layout must therefore be in place before
 * this class is created.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomHeartPhotoView;
import com.vallelia.veryfitpro.customview.CustomToggleButton;

public class HeartRateRegionActivity_ViewBinding implements Unbinder {
  private HeartRateRegionActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be inflated.
   */
  public HeartRateRegionActivity_ViewBinding(HeartRateRegionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeartRateRegionActivity_ViewBinding(HeartRateRegionActivity target, View source) {
    this.target = target;

    target.customHeartPhotoView = Utils.findRequiredViewAsType(source, R.id.custom_heart_photo_view, "field 'customHeartPhotoView'", CustomHeartPhotoView.class);
    target.maxHeartRateCtb = Utils.findRequiredViewAsType(source, R.id.max_heart_rate_ctb, "field 'maxHeartRateCtb'", CustomToggleButton.class);
    target.maxHeartRateValue = Utils.findRequiredViewAsType(source, R.id.max_heart_rate_value, "field 'maxHeartRateValue'", TextView.class);
    target.maxHeartRateRl = Utils.findRequiredViewAsType(source, R.id.max_heart_rate_rl, "field 'maxHeartRateRl'", RelativeLayout.class);
    // The three tip containers are bound as plain View with no type check, so any view class with
    // these ids is accepted.
    target.ll_hr_tips = Utils.findRequiredView(source, R.id.ll_hr_tips, "field 'll_hr_tips'");
    target.ll_normal_hr_tips = Utils.findRequiredView(source, R.id.ll_normal_hr_tips, "field 'll_normal_hr_tips'");
    target.ll_139_hr_tips = Utils.findRequiredView(source, R.id.ll_139_hr_tips, "field 'll_139_hr_tips'");
    target.tvCustomHr = Utils.findRequiredViewAsType(source, R.id.tvCustomHr, "field 'tvCustomHr'", TextView.class);
    target.tvMaxValue = Utils.findRequiredViewAsType(source, R.id.tvMaxValue, "field 'tvMaxValue'", TextView.class);
  }

  @Override
  public void unbind() {
    HeartRateRegionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customHeartPhotoView = null;
    target.maxHeartRateCtb = null;
    target.maxHeartRateValue = null;
    target.maxHeartRateRl = null;
    target.ll_hr_tips = null;
    target.ll_normal_hr_tips = null;
    target.ll_139_hr_tips = null;
    target.tvCustomHr = null;
    target.tvMaxValue = null;
  }
}
