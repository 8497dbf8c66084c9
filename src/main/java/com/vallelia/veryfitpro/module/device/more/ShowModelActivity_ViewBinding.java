/*
 * Binds the left and right mode images of a ShowModelActivity and routes clicks on either one to
 * its single onViewClicked method. That method receives the tapped view, so it must tell the two
 * apart itself. The clicked views are also kept in private fields so that unbind can detach their
 * listeners. Views are looked up under the window's decor view unless another root is passed.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class ShowModelActivity_ViewBinding implements Unbinder {
  private ShowModelActivity target;

  private View view7f090543;

  private View view7f090544;

  public ShowModelActivity_ViewBinding(ShowModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowModelActivity_ViewBinding(final ShowModelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mode_left, "field 'modeLeft' and method 'onViewClicked'");
    target.modeLeft = Utils.castView(view, R.id.mode_left, "field 'modeLeft'", ImageView.class);
    view7f090543 = view;
    // DebouncingOnClickListener ignores further taps until it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_right, "field 'modeRight' and method 'onViewClicked'");
    target.modeRight = Utils.castView(view, R.id.mode_right, "field 'modeRight'", ImageView.class);
    view7f090544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modeLeft = null;
    target.modeRight = null;

    // Removing the listeners stops the anonymous classes, which hold the activity, from staying
    // reachable through the views.
    view7f090543.setOnClickListener(null);
    view7f090543 = null;
    view7f090544.setOnClickListener(null);
    view7f090544 = null;
  }
}
