/*
 * Binds the common title layout: a LinearLayout root with left, middle and right LinearLayout
 * sections. inflate creates the tree and calls bind, which finds the three sections by id. bind
 * also stores the root itself as layoutParent, so getRoot and layoutParent return one object. A
 * missing section makes bind throw a NullPointerException that names its id.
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

public final class LayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutMid;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutRight;

  private LayoutCommonTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutMid,
      @NonNull LinearLayout layoutParent, @NonNull LinearLayout layoutRight) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.layoutMid = layoutMid;
    this.layoutParent = layoutParent;
    this.layoutRight = layoutRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true, because addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_mid;
      LinearLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      // The root is taken as-is, because findChildViewById only looks below rootView and could not
      // find an id on the root. No null check is needed, but a root that is not a LinearLayout
      // throws ClassCastException here, before layout_right is looked up.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same object as layoutParent.
      return new LayoutCommonTitleBinding((LinearLayout) rootView, layoutLeft, layoutMid,
          layoutParent, layoutRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
