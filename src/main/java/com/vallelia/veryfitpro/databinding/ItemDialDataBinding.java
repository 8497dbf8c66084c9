/*
 * Binds a RelativeLayout item holding two ImageViews, ivBiaoPan and ivSelected, and exposes the
 * root a second time as rlBg. inflate loads R.layout.item_dial_data and passes it to bind. bind
 * looks up the two images and throws, naming the first missing ID.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ItemDialDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBiaoPan;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Refers to the same RelativeLayout as rootView; bind assigns it by a cast, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rlBg;

  private ItemDialDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBiaoPan,
      @NonNull ImageView ivSelected, @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.ivBiaoPan = ivBiaoPan;
    this.ivSelected = ivSelected;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialDataBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives both lookups one failure path; at the break, id holds the ID that
    // was not found.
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

      // ViewBindings.findChildViewById searches only below the root, so the root's own view is
      // taken by a cast rather than searched for.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      return new ItemDialDataBinding((RelativeLayout) rootView, ivBiaoPan, ivSelected, rlBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
