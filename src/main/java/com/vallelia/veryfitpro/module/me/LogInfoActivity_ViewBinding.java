/*
 * Finds LogInfoActivity's view fields inside a root view, or the window's decor view when none is
 * given, and nulls them on unbind.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.TimeAxisListView;

public class LogInfoActivity_ViewBinding implements Unbinder {
  private LogInfoActivity target;

  public LogInfoActivity_ViewBinding(LogInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogInfoActivity_ViewBinding(LogInfoActivity target, View source) {
    this.target = target;

    // line is kept as a plain View, so it is looked up without a class check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivAdvice = Utils.findRequiredViewAsType(source, R.id.ivAdvice, "field 'ivAdvice'", ImageView.class);
    target.rlAdvice = Utils.findRequiredViewAsType(source, R.id.rlAdvice, "field 'rlAdvice'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", TimeAxisListView.class);
  }

  @Override
  public void unbind() {
    LogInfoActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.ivAdvice = null;
    target.rlAdvice = null;
    target.listView = null;
  }
}
