/*
 * Binds the activity_log_info layout, whose root is a LinearLayout holding a TimeAxisListView and
 * an advice area. inflate delegates to bind, and bind requires all four child IDs before it
 * constructs the instance; otherwise it throws with the first missing ID's name.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.TimeAxisListView;

public final class ActivityLogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final View line;

  @NonNull
  public final TimeAxisListView listView;

  @NonNull
  public final RelativeLayout rlAdvice;

  private ActivityLogInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdvice,
      @NonNull View line, @NonNull TimeAxisListView listView, @NonNull RelativeLayout rlAdvice) {
    this.rootView = rootView;
    this.ivAdvice = ivAdvice;
    this.line = line;
    this.listView = listView;
    this.rlAdvice = rlAdvice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable here, but a true attachToParent combined with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdvice;
      ImageView ivAdvice = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvice == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as plain View, so any widget type with the ID line satisfies this lookup and no
      // cast can fail here.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listView;
      // A TimeAxisListView is required at this ID, and a different view class would throw
      // ClassCastException on assignment.
      TimeAxisListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rlAdvice;
      RelativeLayout rlAdvice = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvice == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, and the root must itself be a LinearLayout
      // for the cast to succeed.
      return new ActivityLogInfoBinding((LinearLayout) rootView, ivAdvice, line, listView,
          rlAdvice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
