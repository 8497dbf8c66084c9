/*
 * Gives typed access to the dialog_time_picker layout: a RelativeLayout root holding four
 * WheelView fields, two TextViews and a nested RelativeLayout. Both inflate overloads create the
 * view tree and pass its root to bind, which can also be called on a tree inflated elsewhere. bind
 * resolves all seven children once, and the private constructor only stores them. A returned
 * instance therefore never has a null field, and its final fields never change.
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
import com.vallelia.veryfitpro.customview.wheel.WheelView;

public final class DialogTimePickerBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView amPm;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final RelativeLayout dialogTitle;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView point;

  @NonNull
  public final TextView setTv;

  private DialogTimePickerBinding(@NonNull RelativeLayout rootView, @NonNull WheelView amPm,
      @NonNull TextView cancleTv, @NonNull RelativeLayout dialogTitle, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull WheelView point, @NonNull TextView setTv) {
    this.rootView = rootView;
    this.amPm = amPm;
    this.cancleTv = cancleTv;
    this.dialogTitle = dialogTitle;
    this.hour = hour;
    this.min = min;
    this.point = point;
    this.setTv = setTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; with true it
    // would return the parent instead. The parent is still passed so the root can take layout
    // params from it.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    // Attaching dereferences parent, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves the block with id naming that view. If
    // cancleTv and hour are both missing, the message names cancleTv.
    missingId: {
      id = R.id.am_pm;
      WheelView amPm = ViewBindings.findChildViewById(rootView, id);
      if (amPm == null) {
        break missingId;
      }

      id = R.id.cancleTv;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      RelativeLayout dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.point;
      WheelView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.setTv;
      TextView setTv = ViewBindings.findChildViewById(rootView, id);
      if (setTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after every
      // child was found.
      return new DialogTimePickerBinding((RelativeLayout) rootView, amPm, cancleTv, dialogTitle,
          hour, min, point, setTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
