/*
 * Wraps the alarm_list_footer layout, whose root is a single ItemLableValue. bind exposes that one
 * view both through getRoot and as alarmAdd, without any child lookups.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public final class AlarmListFooterBinding implements ViewBinding {
  @NonNull
  private final ItemLableValue rootView;

  @NonNull
  public final ItemLableValue alarmAdd;

  private AlarmListFooterBinding(@NonNull ItemLableValue rootView,
      @NonNull ItemLableValue alarmAdd) {
    this.rootView = rootView;
    this.alarmAdd = alarmAdd;
  }

  @Override
  @NonNull
  public ItemLableValue getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the footer view is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alarm_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmListFooterBinding bind(@NonNull View rootView) {
    // The null check is explicit because no lookup follows that would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ItemLableValue throws ClassCastException here, so a view from a
    // different layout is rejected before construction.
    ItemLableValue alarmAdd = (ItemLableValue) rootView;

    return new AlarmListFooterBinding((ItemLableValue) rootView, alarmAdd);
  }
}
