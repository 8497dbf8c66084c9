/*
 * Wraps the dialog_business_negotiation layout, a LinearLayout root with two TextViews and an
 * ImageView. The inflate overloads inflate the layout and delegate to bind, which resolves
 * btn_cancel, tv_content and tv_copy by id and builds the binding only when every one is found.
 * tvCopy is stored as an ImageView, so the view with id tv_copy must be an ImageView or a subclass
 * of it.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class DialogBusinessNegotiationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvCopy;

  private DialogBusinessNegotiationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView tvContent, @NonNull ImageView tvCopy) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. Adding the view by hand afterwards
    // keeps root pointing at the inflated LinearLayout instead of the parent.
    View root = inflater.inflate(R.layout.dialog_business_negotiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessNegotiationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id, so only the first missing
    // view is reported. If tv_content and tv_copy are both absent, the message names tv_content.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      ImageView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      return new DialogBusinessNegotiationBinding((LinearLayout) rootView, btnCancel, tvContent,
          tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
