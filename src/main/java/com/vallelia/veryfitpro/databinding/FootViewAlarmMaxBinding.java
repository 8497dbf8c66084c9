/*
 * Wraps the foot_view_alarm_max layout, whose LinearLayout root is the only view held, so bind
 * does no id lookups and only checks and casts the root.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallelia.veryfitpro.R;

public final class FootViewAlarmMaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FootViewAlarmMaxBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootViewAlarmMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootViewAlarmMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foot_view_alarm_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootViewAlarmMaxBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard. A non-null root that is not a
    // LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FootViewAlarmMaxBinding((LinearLayout) rootView);
  }
}
