/*
 * Gives typed access to the ItemLableValue view with id bright_time in the
 * activity_bright_screen_time layout. inflate builds the layout, optionally adds it to a parent,
 * and calls bind. bind wraps the found view and the LinearLayout root, or throws when the view is
 * missing.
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
import com.vallelia.veryfitpro.customview.ItemLableValue;

public final class ActivityBrightScreenTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and never null once bind has returned, so callers need no null check.
   */
  @NonNull
  public final ItemLableValue brightTime;

  private ActivityBrightScreenTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLableValue brightTime) {
    this.rootView = rootView;
    this.brightTime = brightTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrightScreenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrightScreenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. Attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.activity_bright_screen_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrightScreenTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bright_time;
      ItemLableValue brightTime = ViewBindings.findChildViewById(rootView, id);
      if (brightTime == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityBrightScreenTimeBinding((LinearLayout) rootView, brightTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
