/*
 * Gives typed access to the two Button children of the dialog_unbound layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand the root to bind. bind finds
 * the buttons and passes them, with the root, to the private constructor. The fields are final, so
 * an instance keeps the same views for its whole life.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class DialogUnboundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button unbundDialogCancel;

  @NonNull
  public final Button unbundDialogDeleteDevice;

  private DialogUnboundBinding(@NonNull LinearLayout rootView, @NonNull Button unbundDialogCancel,
      @NonNull Button unbundDialogDeleteDevice) {
    this.rootView = rootView;
    this.unbundDialogCancel = unbundDialogCancel;
    this.unbundDialogDeleteDevice = unbundDialogDeleteDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnboundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and attaching happens through addView, so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_unbound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnboundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If unbund_dialog_cancel is missing, the block exits before unbund_dialog_delete_device is
    // looked up, so only the first absent view is reported.
    missingId: {
      id = R.id.unbund_dialog_cancel;
      Button unbundDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (unbundDialogCancel == null) {
        break missingId;
      }

      id = R.id.unbund_dialog_delete_device;
      Button unbundDialogDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (unbundDialogDeleteDevice == null) {
        break missingId;
      }

      return new DialogUnboundBinding((LinearLayout) rootView, unbundDialogCancel,
          unbundDialogDeleteDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
