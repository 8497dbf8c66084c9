/*
 * Binds the watch-face market screen's list, empty-state text and progress bar into
 * DialMarketActivity. Unbind clears them and may run only once.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class DialMarketActivity_ViewBinding implements Unbinder {
  private DialMarketActivity target;

  public DialMarketActivity_ViewBinding(DialMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialMarketActivity_ViewBinding(final DialMarketActivity target, View source) {
    this.target = target;

    // The field cloudRecyclerView comes from the id market_recyclerView; names differ, so change
    // both together.
    target.cloudRecyclerView = Utils.findRequiredViewAsType(source, R.id.market_recyclerView, "field 'cloudRecyclerView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.market_progressbar = Utils.findRequiredViewAsType(source, R.id.market_progressbar, "field 'market_progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DialMarketActivity target = this.target;
    // A second unbind throws instead of clearing fields through a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cloudRecyclerView = null;
    target.tvNoData = null;
    target.market_progressbar = null;
  }
}
