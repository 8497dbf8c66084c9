/*
 * Binds a RelativeLayout item holding an ImageView, ivFeedImage, and a TextView, tvDelete. inflate
 * loads R.layout.item_feedback_pic and passes it to bind. bind resolves the image first, then
 * tvDelete, and throws with the ID of whichever is missing first.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ItemFeedbackPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFeedImage;

  @NonNull
  public final TextView tvDelete;

  private ItemFeedbackPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFeedImage,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivFeedImage = ivFeedImage;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters that match
    // the parent's type, and leaves attaching to the flag.
    View root = inflater.inflate(R.layout.item_feedback_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackPicBinding bind(@NonNull View rootView) {
    int id;
    // If iv_feed_image is missing, tv_delete is never searched and the message names
    // iv_feed_image.
    missingId: {
      id = R.id.iv_feed_image;
      ImageView ivFeedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedImage == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemFeedbackPicBinding((RelativeLayout) rootView, ivFeedImage, tvDelete);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
