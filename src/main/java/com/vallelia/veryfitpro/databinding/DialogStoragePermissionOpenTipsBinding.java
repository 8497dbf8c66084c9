/*
 * Binds the two views of the dialog_storage_permission_open_tips layout, a CardView and a
 * TextView, under a LinearLayout root. inflate builds the tree and passes it to bind, which looks
 * up card_open, then tv_cancel, and constructs the binding only if both exist.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class DialogStoragePermissionOpenTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOpen;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so bind is the only path that creates a binding, and it does so only with both views
   * present.
   */
  private DialogStoragePermissionOpenTipsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardOpen, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.cardOpen = cardOpen;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoragePermissionOpenTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoragePermissionOpenTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the next step so the
    // returned view is the layout's root.
    View root = inflater.inflate(R.layout.dialog_storage_permission_open_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoragePermissionOpenTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If card_open is missing, the exception names it even when tv_cancel is missing too, since
    // the lookups stop at the first failure.
    missingId: {
      id = R.id.card_open;
      CardView cardOpen = ViewBindings.findChildViewById(rootView, id);
      if (cardOpen == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogStoragePermissionOpenTipsBinding((LinearLayout) rootView, cardOpen,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
