/*
 * Binds the dialog_buffer layout to typed fields: a title TextView, an ImageView and a ProgressBar
 * under a RelativeLayout root. Both inflate overloads end in bind, which finds each child by id
 * and builds the binding only when all three exist, and throws otherwise. The fields are final and
 * set once by the private constructor, so an instance stays tied to the one view tree it was bound
 * from.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class DialogBufferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bufferTextTitle;

  @NonNull
  public final ImageView ivFeedBackSuccess;

  @NonNull
  public final ProgressBar pbDialog;

  private DialogBufferBinding(@NonNull RelativeLayout rootView, @NonNull TextView bufferTextTitle,
      @NonNull ImageView ivFeedBackSuccess, @NonNull ProgressBar pbDialog) {
    this.rootView = rootView;
    this.bufferTextTitle = bufferTextTitle;
    this.ivFeedBackSuccess = ivFeedBackSuccess;
    this.pbDialog = pbDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBufferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBufferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root. attachToRoot stays false
    // so the call returns the inflated root itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_buffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBufferBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first. A break therefore leaves id naming the first missing view,
    // in the order title, image, progress bar.
    missingId: {
      id = R.id.buffer_text_title;
      TextView bufferTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (bufferTextTitle == null) {
        break missingId;
      }

      id = R.id.iv_feed_back_success;
      ImageView ivFeedBackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBackSuccess == null) {
        break missingId;
      }

      id = R.id.pb_dialog;
      ProgressBar pbDialog = ViewBindings.findChildViewById(rootView, id);
      if (pbDialog == null) {
        break missingId;
      }

      return new DialogBufferBinding((RelativeLayout) rootView, bufferTextTitle, ivFeedBackSuccess,
          pbDialog);
    }
    // If pb_dialog is absent, this gives "com.vallelia.veryfitpro:id/pb_dialog".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
