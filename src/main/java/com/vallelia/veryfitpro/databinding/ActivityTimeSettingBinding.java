/*
 * Binds the activity_time_setting layout, whose LinearLayout root must contain a ListView with id
 * list_time_mode. inflate creates the tree, and bind either returns the binding or throws a
 * NullPointerException naming list_time_mode when that view is missing.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityTimeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This ListView is the only child this binding exposes. Other views in the layout without an id,
   * or with ids not looked up here, are reachable only through getRoot().
   */
  @NonNull
  public final ListView listTimeMode;

  private ActivityTimeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listTimeMode) {
    this.rootView = rootView;
    this.listTimeMode = listTimeMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the return value the layout's own root instead
    // of parent. An attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_time_mode;
      ListView listTimeMode = ViewBindings.findChildViewById(rootView, id);
      if (listTimeMode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the ListView was found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new ActivityTimeSettingBinding((LinearLayout) rootView, listTimeMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
