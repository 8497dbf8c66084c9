/*
 * Binds the dialog_wheelview_step_distance layout, a LinearLayout containing two TextViews and a
 * WheelView, to the final fields cancle, distanceWl and set. Inflation and binding are split. The
 * inflate overloads only create the view tree and optionally attach it, while bind does every id
 * lookup and also works on a tree inflated elsewhere.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.wheel.WheelView;

public final class DialogWheelviewStepDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final WheelView distanceWl;

  @NonNull
  public final TextView set;

  private DialogWheelviewStepDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancle, @NonNull WheelView distanceWl, @NonNull TextView set) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.distanceWl = distanceWl;
    this.set = set;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelviewStepDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelviewStepDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wheelview_step_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelviewStepDistanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run cancle, distanceWl, set. If distanceWl and set are both absent, the exception
    // names only distanceWl, since the block is left at the first null.
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.distanceWl;
      WheelView distanceWl = ViewBindings.findChildViewById(rootView, id);
      if (distanceWl == null) {
        break missingId;
      }

      id = R.id.set;
      TextView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      return new DialogWheelviewStepDistanceBinding((LinearLayout) rootView, cancle, distanceWl,
          set);
    }
    // getResourceName yields a name of the form package:id/entry, so the message identifies the
    // view by its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
