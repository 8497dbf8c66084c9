/*
 * Gives typed access to the list_level ListView of the activity_brightness_model layout. The
 * inflate overloads build the layout and hand its root to bind. bind wraps the found ListView
 * together with the LinearLayout root, or throws when the view is absent.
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

public final class ActivityBrightnessModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listLevel;

  private ActivityBrightnessModelBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listLevel) {
    this.rootView = rootView;
    this.listLevel = listLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrightnessModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is neither given parent
    // layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrightnessModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brightness_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrightnessModelBinding bind(@NonNull View rootView) {
    int id;
    // Only list_level is looked up. If it is absent, id keeps R.id.list_level and the exception
    // message carries its resource name.
    missingId: {
      id = R.id.list_level;
      ListView listLevel = ViewBindings.findChildViewById(rootView, id);
      if (listLevel == null) {
        break missingId;
      }

      return new ActivityBrightnessModelBinding((LinearLayout) rootView, listLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
