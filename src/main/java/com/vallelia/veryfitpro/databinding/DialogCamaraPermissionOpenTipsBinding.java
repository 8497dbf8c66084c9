/*
 * Binds the dialog_camara_permission_open_tips layout, a LinearLayout root holding a CardView and
 * a TextView, to final public fields. inflate delegates to bind, which requires card_open and
 * tv_cancel to be present and otherwise throws, naming the missing id.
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

public final class DialogCamaraPermissionOpenTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOpen;

  @NonNull
  public final TextView tvCancel;

  private DialogCamaraPermissionOpenTipsBinding(@NonNull LinearLayout rootView,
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
  public static DialogCamaraPermissionOpenTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCamaraPermissionOpenTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts to LinearLayout.
    // Attachment, when asked for, happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_camara_permission_open_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCamaraPermissionOpenTipsBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast assumes the layout's top-level element is a LinearLayout. Any other root type
      // throws ClassCastException here instead of the missing-view exception.
      return new DialogCamaraPermissionOpenTipsBinding((LinearLayout) rootView, cardOpen, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
