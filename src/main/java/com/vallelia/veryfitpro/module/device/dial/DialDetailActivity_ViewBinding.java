/*
 * Binds the watch-face detail screen's views into the fields of DialDetailActivity. It also sends
 * clicks on the progress control to the activity's onClick. Unbind clears the seven fields and
 * removes that listener, and it may run only once.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.DialProgressView;

public class DialDetailActivity_ViewBinding implements Unbinder {
  private DialDetailActivity target;

  /**
   * Kept here because the activity has no field for it, and unbind needs it to detach the click
   * listener.
   */
  private View stvProgressClick;

  public DialDetailActivity_ViewBinding(DialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialDetailActivity_ViewBinding(final DialDetailActivity target, View source) {
    this.target = target;

    target.viewLine1 = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine1'", View.class);
    target.viewLine2 = Utils.findRequiredViewAsType(source, R.id.view_line2, "field 'viewLine2'", View.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.dialProgressView = Utils.findRequiredViewAsType(source, R.id.dial_progress_view, "field 'dialProgressView'", DialProgressView.class);
    target.ivDial = Utils.findRequiredViewAsType(source, R.id.iv_cloud_dial, "field 'ivDial'", ImageView.class);
    target.tvDialName = Utils.findRequiredViewAsType(source, R.id.tv_dial_name, "field 'tvDialName'", TextView.class);
    target.tvPhotoSize = Utils.findRequiredViewAsType(source, R.id.tv_photo_size, "field 'tvPhotoSize'", TextView.class);
    // Looked up without a type because only a click listener is attached; the quoted text names
    // the method in the exception thrown if the id is missing.
    View view = Utils.findRequiredView(source, R.id.stvProgress, "method 'onClick'");
    stvProgressClick = view;
    // ButterKnife's debouncing listener ignores a rapid repeat click until the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine1 = null;
    target.viewLine2 = null;
    target.llName = null;
    target.dialProgressView = null;
    target.ivDial = null;
    target.tvDialName = null;
    target.tvPhotoSize = null;

    // The listener must be removed before the reference is dropped, since the view cannot be
    // reached afterwards.
    stvProgressClick.setOnClickListener(null);
    stvProgressClick = null;
  }
}
