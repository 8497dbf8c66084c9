/*
 * Binds the bound_result_dialog layout, a LinearLayout with a text view and a progress bar.
 * inflate creates the tree, optionally attaches it and passes it to bind. bind resolves the text
 * view and then the progress bar. It returns a holder only when both are found and otherwise
 * throws naming the first missing one. Each field is final, so the references stay fixed for the
 * life of the binding.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class BoundResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boundResultDialogTv;

  @NonNull
  public final ProgressBar boundResultPbProgress;

  private BoundResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boundResultDialogTv, @NonNull ProgressBar boundResultPbProgress) {
    this.rootView = rootView;
    this.boundResultDialogTv = boundResultDialogTv;
    this.boundResultPbProgress = boundResultPbProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoundResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoundResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the dialog's own root. Attaching happens
    // afterwards only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.bound_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoundResultDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: with bound_result_dialog_tv present and bound_result_pb_progress absent, id ends as
    // the progress bar's ID, and that is the name in the message.
    missingId: {
      id = R.id.bound_result_dialog_tv;
      TextView boundResultDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (boundResultDialogTv == null) {
        break missingId;
      }

      id = R.id.bound_result_pb_progress;
      ProgressBar boundResultPbProgress = ViewBindings.findChildViewById(rootView, id);
      if (boundResultPbProgress == null) {
        break missingId;
      }

      // Both children were found. The cast makes the root a LinearLayout or throws
      // ClassCastException.
      return new BoundResultDialogBinding((LinearLayout) rootView, boundResultDialogTv,
          boundResultPbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
