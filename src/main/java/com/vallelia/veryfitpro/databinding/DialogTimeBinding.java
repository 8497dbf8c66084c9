/*
 * Binds the dialog_time layout, which has a RelativeLayout root instead of the LinearLayout used
 * by the other dialog bindings here. It exposes three NewWheelView fields for am_pm, hour and min,
 * two TextViews with the ids cancle and set, and a RelativeLayout with the id dialog_title.
 * inflate builds the tree, and bind checks the six ids in order, constructing the binding only
 * when all are present.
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

public final class DialogTimeBinding implements ViewBinding {
  /**
   * RelativeLayout because bind casts the root to it and getRoot returns that type, so changing
   * the layout's root element breaks that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NewWheelView amPm;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final RelativeLayout dialogTitle;

  @NonNull
  public final NewWheelView hour;

  @NonNull
  public final NewWheelView min;

  @NonNull
  public final TextView set;

  private DialogTimeBinding(@NonNull RelativeLayout rootView, @NonNull NewWheelView amPm,
      @NonNull TextView cancle, @NonNull RelativeLayout dialogTitle, @NonNull NewWheelView hour,
      @NonNull NewWheelView min, @NonNull TextView set) {
    this.rootView = rootView;
    this.amPm = amPm;
    this.cancle = cancle;
    this.dialogTitle = dialogTitle;
    this.hour = hour;
    this.min = min;
    this.set = set;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If hour is missing, for example, am_pm, cancle and dialog_title have already been found, id
    // equals R.id.hour, and min and set are never looked up.
    missingId: {
      id = R.id.am_pm;
      // The lookup type must match the XML: a view with id am_pm that is not a NewWheelView throws
      // ClassCastException on this assignment.
      NewWheelView amPm = ViewBindings.findChildViewById(rootView, id);
      if (amPm == null) {
        break missingId;
      }

      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      RelativeLayout dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.hour;
      NewWheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      NewWheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.set;
      TextView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      // The arguments follow the lookup order, which is alphabetical by id.
      return new DialogTimeBinding((RelativeLayout) rootView, amPm, cancle, dialogTitle, hour, min,
          set);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
