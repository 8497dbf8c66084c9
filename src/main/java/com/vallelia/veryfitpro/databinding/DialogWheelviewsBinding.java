/*
 * Exposes the children of the dialog_wheelviews layout as final typed fields. The layout is a
 * RelativeLayout root with a nested RelativeLayout, two TextViews and three NewWheelView
 * instances. Callers get an instance from either inflate overload or from bind on an existing
 * root. Both paths run the same lookups, so a returned binding always has all six children set.
 * The fields are public and final, so callers share the view references but cannot replace them.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.wheel.NewWheelView;

public final class DialogWheelviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final RelativeLayout dialogWheelTopRl;

  @NonNull
  public final TextView set;

  @NonNull
  public final NewWheelView wv1;

  @NonNull
  public final NewWheelView wv2;

  @NonNull
  public final NewWheelView wv3;

  private DialogWheelviewsBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancle,
      @NonNull RelativeLayout dialogWheelTopRl, @NonNull TextView set, @NonNull NewWheelView wv1,
      @NonNull NewWheelView wv2, @NonNull NewWheelView wv3) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.dialogWheelTopRl = dialogWheelTopRl;
    this.set = set;
    this.wv1 = wv1;
    this.wv2 = wv2;
    this.wv3 = wv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root. Attaching is left to the
    // explicit addView below, so the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.dialog_wheelviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in field order, and a null from any one jumps past the return with id naming
    // that child. For example, a layout lacking wv_3 passes the first five checks and fails on the
    // sixth.
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.dialog_wheel_top_rl;
      RelativeLayout dialogWheelTopRl = ViewBindings.findChildViewById(rootView, id);
      if (dialogWheelTopRl == null) {
        break missingId;
      }

      id = R.id.set;
      TextView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.wv_1;
      NewWheelView wv1 = ViewBindings.findChildViewById(rootView, id);
      if (wv1 == null) {
        break missingId;
      }

      id = R.id.wv_2;
      NewWheelView wv2 = ViewBindings.findChildViewById(rootView, id);
      if (wv2 == null) {
        break missingId;
      }

      id = R.id.wv_3;
      NewWheelView wv3 = ViewBindings.findChildViewById(rootView, id);
      if (wv3 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; this cast is the only check on the root's type.
      return new DialogWheelviewsBinding((RelativeLayout) rootView, cancle, dialogWheelTopRl, set,
          wv1, wv2, wv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
