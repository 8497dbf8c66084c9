/*
 * Binds the activity_alarm_list layout: inflate builds the tree and bind finds its single
 * SwipeMenuListView child by id, wrapping it with the LinearLayout root. If alarm_list is absent,
 * bind throws instead of returning a binding.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.swipemenulistview.SwipeMenuListView;

public final class ActivityAlarmListBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so a non-LinearLayout root raises a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView alarmList;

  private ActivityAlarmListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView alarmList) {
    this.rootView = rootView;
    this.alarmList = alarmList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With only one lookup, a break here always reports alarm_list.
      id = R.id.alarm_list;
      SwipeMenuListView alarmList = ViewBindings.findChildViewById(rootView, id);
      if (alarmList == null) {
        break missingId;
      }

      return new ActivityAlarmListBinding((LinearLayout) rootView, alarmList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
