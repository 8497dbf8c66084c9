/*
 * Binds the sport mode list and the minimum-count prompt of SportModelActivity, looking them up
 * under the window's decor view unless another root is passed. Both views are required, so a
 * missing id fails at binding time, before initData uses them. unbind nulls both fields and throws
 * if it is called a second time.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.MediumTextView;

public class SportModelActivity_ViewBinding implements Unbinder {
  private SportModelActivity target;

  public SportModelActivity_ViewBinding(SportModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportModelActivity_ViewBinding(SportModelActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sport_model_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mMediumTextView = Utils.findRequiredViewAsType(source, R.id.support_min_sport, "field 'mMediumTextView'", MediumTextView.class);
  }

  @Override
  public void unbind() {
    SportModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMediumTextView = null;
  }
}
