/*
 * Binds the activity_intruction layout, which needs no child lookups, so the binding holds only
 * the root LinearLayout. Both inflate methods end in bind, which throws a NullPointerException on
 * a null root and otherwise casts it, throwing ClassCastException if the root is of another type.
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

public final class ActivityIntructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityIntructionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntructionBinding bind(@NonNull View rootView) {
    // There are no id lookups that could fail here, so this check is the only guard on the input
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityIntructionBinding((LinearLayout) rootView);
  }
}
