/*
 * Binds three ForgetPwdActivity fields (the retrieve button, its spinner image and its label) to
 * views. The one-argument constructor searches the window's decor view. unbind clears the fields
 * and throws if called a second time.
 */
package com.vallelia.veryfitpro.module.me.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    // The required lookup throws when the id is absent from the layout or the view is not of the
    // stated type.
    target.rl_retrieve = Utils.findRequiredViewAsType(source, R.id.rl_retrieve, "field 'rl_retrieve'", RelativeLayout.class);
    target.ivRetrieve = Utils.findRequiredViewAsType(source, R.id.ivRetrieve, "field 'ivRetrieve'", ImageView.class);
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tvRetrieve, "field 'tvRetrieve'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_retrieve = null;
    target.ivRetrieve = null;
    target.tvRetrieve = null;
  }
}
