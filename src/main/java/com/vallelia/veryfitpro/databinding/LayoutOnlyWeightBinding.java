/*
 * Binds a weight layout whose RelativeLayout root holds two image views and an inner
 * RelativeLayout. The root is exposed both as the root and as rlOnlyWeight. inflate builds and
 * optionally attaches the tree, and bind then looks up the children in field order. A missing
 * child stops bind with a NullPointerException naming its resource.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class LayoutOnlyWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeightMore;

  @NonNull
  public final ImageView ivWeightOnly;

  /**
   * This is the same object as rootView, set in bind by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlOnlyWeight;

  @NonNull
  public final RelativeLayout rlView3;

  private LayoutOnlyWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWeightMore, @NonNull ImageView ivWeightOnly,
      @NonNull RelativeLayout rlOnlyWeight, @NonNull RelativeLayout rlView3) {
    this.rootView = rootView;
    this.ivWeightMore = ivWeightMore;
    this.ivWeightOnly = ivWeightOnly;
    this.rlOnlyWeight = rlOnlyWeight;
    this.rlView3 = rlView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlyWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlyWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_only_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlyWeightBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      ImageView ivWeightMore = ViewBindings.findChildViewById(rootView, R.id.iv_weight_more);
      if (ivWeightMore == null) {
        id = R.id.iv_weight_more;
        break missingId;
      }

      ImageView ivWeightOnly = ViewBindings.findChildViewById(rootView, R.id.iv_weight_only);
      if (ivWeightOnly == null) {
        id = R.id.iv_weight_only;
        break missingId;
      }

      // findChildViewById never returns the root itself, so the root is cast here instead. The
      // cast comes before rlView3 is looked up, so a root that is not a RelativeLayout throws
      // ClassCastException before rlView3 is checked.
      RelativeLayout rlOnlyWeight = (RelativeLayout) rootView;

      RelativeLayout rlView3 = ViewBindings.findChildViewById(rootView, R.id.rlView3);
      if (rlView3 == null) {
        id = R.id.rlView3;
        break missingId;
      }

      // rootView fills both the root slot and rlOnlyWeight, so getRoot() and rlOnlyWeight are
      // always the same object.
      return new LayoutOnlyWeightBinding((RelativeLayout) rootView, ivWeightMore, ivWeightOnly, rlOnlyWeight, rlView3);
    }
    // With both image views present but rlView3 missing, the message ends with package:id/rlView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
