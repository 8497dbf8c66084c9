/*
 * Binds the measurement screen's four views from the given root, which defaults to the window's
 * decor view, and clears them again on unbind.
 */
package com.vallelia.veryfitpro.module.bloodpressure;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CircleProgressBar;

public class BloodpressureStartTestActivity_ViewBinding implements Unbinder {
  private BloodpressureStartTestActivity target;

  public BloodpressureStartTestActivity_ViewBinding(BloodpressureStartTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BloodpressureStartTestActivity_ViewBinding(BloodpressureStartTestActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the string
    // names the field in that error.
    target.mCircle = Utils.findRequiredViewAsType(source, R.id.custom_progress_bar, "field 'mCircle'", CircleProgressBar.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.data, "field 'mData'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    BloodpressureStartTestActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircle = null;
    target.mImage = null;
    target.mData = null;
    target.webView = null;
  }
}
