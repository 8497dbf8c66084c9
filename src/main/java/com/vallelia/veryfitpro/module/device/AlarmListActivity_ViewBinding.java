/*
 * Binds AlarmListActivity's alarmList field to the alarm_list view when constructed, and sets it
 * back to null in unbind. Unbind is one-shot.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.swipemenulistview.SwipeMenuListView;

public class AlarmListActivity_ViewBinding implements Unbinder {
  private AlarmListActivity target;

  public AlarmListActivity_ViewBinding(AlarmListActivity target) {
    // The one-argument form looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmListActivity_ViewBinding(final AlarmListActivity target, View source) {
    this.target = target;

    // Throws at once if alarm_list is missing or is not a SwipeMenuListView, naming the field in
    // the message.
    target.alarmList = Utils.findRequiredViewAsType(source, R.id.alarm_list, "field 'alarmList'", SwipeMenuListView.class);
  }

  @Override
  public void unbind() {
    AlarmListActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alarmList = null;
  }
}
