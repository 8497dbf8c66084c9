/*
 * Looks up the no-data text and the list view under the source view, checks their types and
 * assigns them to SportRunHistoryActivity's fields; either one being absent makes this throw.
 * unbind nulls both fields and the stored target, so a second call throws.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class SportRunHistoryActivity_ViewBinding implements Unbinder {
  private SportRunHistoryActivity target;

  /**
   * Searches the whole window, so the layout must be set before this runs.
   */
  public SportRunHistoryActivity_ViewBinding(SportRunHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportRunHistoryActivity_ViewBinding(SportRunHistoryActivity target, View source) {
    this.target = target;

    target.mNoData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNoData'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mList'", ListView.class);
  }

  @Override
  public void unbind() {
    SportRunHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoData = null;
    target.mList = null;
  }
}
