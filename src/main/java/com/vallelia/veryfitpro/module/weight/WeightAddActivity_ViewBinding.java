/*
 * Binds WeightAddActivity's four view fields from its layout and sends taps on the delete control
 * to onClick, and unbind clears the fields and the listener. The one-argument constructor searches
 * the window's decor view, so the content view must already be set.
 */
package com.vallelia.veryfitpro.module.weight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.LuRulerView;

public class WeightAddActivity_ViewBinding implements Unbinder {
  private WeightAddActivity target;

  private View view7f0901d7;

  public WeightAddActivity_ViewBinding(WeightAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeightAddActivity_ViewBinding(final WeightAddActivity target, View source) {
    this.target = target;

    View view;
    target.cur_day_tv = Utils.findRequiredViewAsType(source, R.id.cur_day_tv, "field 'cur_day_tv'", TextView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
    target.weightRulerView = Utils.findRequiredViewAsType(source, R.id.weightRulerView, "field 'weightRulerView'", LuRulerView.class);
    // delete_layout is both a field and a click target, so the same view is stored on the activity
    // and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.delete_layout, "field 'delete_layout' and method 'onClick'");
    target.delete_layout = view;
    view7f0901d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed on so that onClick can switch on its id.
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WeightAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cur_day_tv = null;
    target.weight_tv = null;
    target.weightRulerView = null;
    target.delete_layout = null;

    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
  }
}
