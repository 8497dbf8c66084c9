/*
 * Gives typed access to the popwindow_main layout: a LinearLayout root holding a PointLineParent.
 * The inflate overloads inflate that resource and pass the root to bind, which finds the
 * PointLineParent by id. Nothing besides the root and that child is looked up or stored.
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
import com.vallelia.veryfitpro.customview.PointLineParent;

public final class PopwindowMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PointLineParent mainPointLineParent;

  private PopwindowMainBinding(@NonNull LinearLayout rootView,
      @NonNull PointLineParent mainPointLineParent) {
    this.rootView = rootView;
    this.mainPointLineParent = mainPointLineParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowMainBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.main_pointLineParent;
      // The found view is assigned to PointLineParent without a check, so a view of another type
      // under this id throws ClassCastException.
      PointLineParent mainPointLineParent = ViewBindings.findChildViewById(rootView, id);
      if (mainPointLineParent == null) {
        break missingId;
      }

      return new PopwindowMainBinding((LinearLayout) rootView, mainPointLineParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing child and carries its resource name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
