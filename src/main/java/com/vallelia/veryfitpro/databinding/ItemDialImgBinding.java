/*
 * Binds a RelativeLayout item showing two ImageViews and a tip TextView, with the root also
 * exposed as rlBg. inflate loads R.layout.item_dial_img and hands it to bind. bind resolves
 * ivBiaoPan, ivSelected and tv_tip in that order and returns a binding only when all three exist.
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

public final class ItemDialImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBiaoPan;

  @NonNull
  public final ImageView ivSelected;

  /**
   * rlBg and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvTip;

  private ItemDialImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBiaoPan,
      @NonNull ImageView ivSelected, @NonNull RelativeLayout rlBg, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBiaoPan = ivBiaoPan;
    this.ivSelected = ivSelected;
    this.rlBg = rlBg;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the root stays detached and the caller must add it to a
    // container itself.
    View root = inflater.inflate(R.layout.item_dial_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBiaoPan;
      ImageView ivBiaoPan = ViewBindings.findChildViewById(rootView, id);
      if (ivBiaoPan == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Set between lookups without touching id, so if tv_tip is then missing the error still
      // reports tv_tip, not the root.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemDialImgBinding((RelativeLayout) rootView, ivBiaoPan, ivSelected, rlBg, tvTip);
    }
    // Reached only through a break, with id holding the ID that failed. For example, it is
    // ivSelected when ivBiaoPan was found but ivSelected was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
