/*
 * Binds the dialog_loaction_open_tips layout, a LinearLayout root with a CardView and a TextView.
 * It uses the same ids, card_open and tv_cancel, as DialogCamaraPermissionOpenTipsBinding but
 * inflates its own layout. bind requires both views and otherwise throws, naming the first missing
 * one.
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

public final class DialogLoactionOpenTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOpen;

  @NonNull
  public final TextView tvCancel;

  private DialogLoactionOpenTipsBinding(@NonNull LinearLayout rootView,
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
  public static DialogLoactionOpenTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoactionOpenTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root rather than parent, so bind
    // receives the view it casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_loaction_open_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoactionOpenTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card_open is checked before tv_cancel, so if both are absent the exception names
      // card_open.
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

      return new DialogLoactionOpenTipsBinding((LinearLayout) rootView, cardOpen, tvCancel);
    }
    // getResourceName turns the failing id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
