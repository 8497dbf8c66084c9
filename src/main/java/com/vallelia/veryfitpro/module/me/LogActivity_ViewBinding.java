/*
 * Looks up each view field of LogActivity inside a root view and clears those fields again when
 * unbound.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomToggleButton;

public class LogActivity_ViewBinding implements Unbinder {
  private LogActivity target;

  public LogActivity_ViewBinding(LogActivity target) {
    // With no root view given, the window's decor view is searched, which only works after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public LogActivity_ViewBinding(LogActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view is not of the stated class; the quoted
    // text names the field in that error.
    target.ivSelectLog = Utils.findRequiredViewAsType(source, R.id.ivSelectLog, "field 'ivSelectLog'", ImageView.class);
    target.logLable = Utils.findRequiredViewAsType(source, R.id.log_lable, "field 'logLable'", RelativeLayout.class);
    target.tvLogType = Utils.findRequiredViewAsType(source, R.id.tvLogType, "field 'tvLogType'", TextView.class);
    target.logCtbOpen = Utils.findRequiredViewAsType(source, R.id.log_ctb_open, "field 'logCtbOpen'", CustomToggleButton.class);
    target.detailLogCtb = Utils.findRequiredViewAsType(source, R.id.detail_log_ctb, "field 'detailLogCtb'", RelativeLayout.class);
    target.logCtbCollect = Utils.findRequiredViewAsType(source, R.id.log_ctb_collect, "field 'logCtbCollect'", CustomToggleButton.class);
    target.logCtbStr = Utils.findRequiredViewAsType(source, R.id.log_ctb_str, "field 'logCtbStr'", CustomToggleButton.class);
  }

  @Override
  public void unbind() {
    LogActivity target = this.target;
    // unbind may run once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means every later call fails fast, even if clearing a field below
    // were to throw.
    this.target = null;

    // Nulling the fields lets the activity stop holding views that belong to a torn-down layout.
    target.ivSelectLog = null;
    target.logLable = null;
    target.tvLogType = null;
    target.logCtbOpen = null;
    target.detailLogCtb = null;
    target.logCtbCollect = null;
    target.logCtbStr = null;
  }
}
