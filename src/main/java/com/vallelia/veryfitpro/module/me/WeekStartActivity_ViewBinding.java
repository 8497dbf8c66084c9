/*
 * Connects WeekStartActivity's list field to the view with the matching id, using the window's
 * decor view by default. It clears that field on unbind, and a second unbind throws.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class WeekStartActivity_ViewBinding implements Unbinder {
  private WeekStartActivity target;

  public WeekStartActivity_ViewBinding(WeekStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeekStartActivity_ViewBinding(WeekStartActivity target, View source) {
    this.target = target;

    // Binding fails right away if the list id is missing or is not a ListView.
    target.weekStartLv = Utils.findRequiredViewAsType(source, R.id.week_start_lv, "field 'weekStartLv'", ListView.class);
  }

  @Override
  public void unbind() {
    WeekStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekStartLv = null;
  }
}
