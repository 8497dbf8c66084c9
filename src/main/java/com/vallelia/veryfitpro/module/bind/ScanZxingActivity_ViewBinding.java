/*
 * Binds ScanZxingActivity's viewfinder, camera preview and hand-connect text from a root view into
 * the activity's fields, and routes taps on the text to onViewClicked through a debouncing
 * listener. The one-argument constructor uses the window's decor view as the root. unbind clears
 * the fields and the listener and may run only once.
 */
package com.vallelia.veryfitpro.module.bind;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ViewfinderView;

public class ScanZxingActivity_ViewBinding implements Unbinder {
  private ScanZxingActivity target;

  private View viewHandConnect;

  public ScanZxingActivity_ViewBinding(ScanZxingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanZxingActivity_ViewBinding(final ScanZxingActivity target, View source) {
    this.target = target;

    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.view_viewfinder, "field 'viewfinderView'", ViewfinderView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.view_preview, "field 'surfaceView'", SurfaceView.class);
    // One lookup serves both the field and the click listener; a missing id throws with the quoted
    // description.
    View view = Utils.findRequiredView(source, R.id.tv_hand_connect, "field 'tvHandConnect' and method 'onViewClicked'");
    target.tvHandConnect = Utils.castView(view, R.id.tv_hand_connect, "field 'tvHandConnect'", TextView.class);
    viewHandConnect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ScanZxingActivity target = this.target;
    // A second unbind throws, so each binding must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewfinderView = null;
    target.surfaceView = null;
    target.tvHandConnect = null;

    viewHandConnect.setOnClickListener(null);
    viewHandConnect = null;
  }
}
