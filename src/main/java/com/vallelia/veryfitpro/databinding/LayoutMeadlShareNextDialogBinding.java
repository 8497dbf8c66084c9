/*
 * Wraps a layout whose root is a LinearLayout with no other bound views, so the binding exposes
 * only that root. The one-argument inflate delegates to the three-argument form, which inflates,
 * optionally attaches, and then calls bind.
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

public final class LayoutMeadlShareNextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMeadlShareNextDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeadlShareNextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeadlShareNextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand below, so attachToParent true needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_meadl_share_next_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeadlShareNextDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, so the only failures are a null view or a root that is not a
    // LinearLayout (ClassCastException).
    return new LayoutMeadlShareNextDialogBinding((LinearLayout) rootView);
  }
}
