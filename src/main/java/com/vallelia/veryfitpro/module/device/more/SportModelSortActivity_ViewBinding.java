/*
 * Binds the sport list and the bottom tip text of SportModelSortActivity, searching under the
 * window's decor view unless another root is given. Both lookups are required, so a missing id or
 * wrong type fails at binding time instead of in initEvent. unbind nulls both fields and throws if
 * it is called again.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class SportModelSortActivity_ViewBinding implements Unbinder {
  private SportModelSortActivity target;

  public SportModelSortActivity_ViewBinding(SportModelSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportModelSortActivity_ViewBinding(SportModelSortActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewSport, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.sport_bottom_tip, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SportModelSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTips = null;
  }
}
