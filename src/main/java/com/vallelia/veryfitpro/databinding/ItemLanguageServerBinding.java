/*
 * Binds a RelativeLayout row holding an ivDown ImageView and tvLanguage and tvSize TextViews, and
 * exposes the root again as rlServerItem. inflate loads R.layout.item_language_server and hands it
 * to bind. bind resolves ivDown, tvLanguage and tvSize in that order and returns a binding only
 * when all three are present; otherwise it throws with the first missing ID.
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

public final class ItemLanguageServerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  /**
   * Same object as rootView, obtained in bind by a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rlServerItem;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSize;

  private ItemLanguageServerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDown,
      @NonNull RelativeLayout rlServerItem, @NonNull TextView tvLanguage,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.rlServerItem = rlServerItem;
    this.tvLanguage = tvLanguage;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root rather than the parent, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.item_language_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // Assigned without updating id, so a later failure still names tvLanguage or tvSize, not the
      // root.
      RelativeLayout rlServerItem = (RelativeLayout) rootView;

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemLanguageServerBinding((RelativeLayout) rootView, ivDown, rlServerItem,
          tvLanguage, tvSize);
    }
    // If tvLanguage and tvSize are both absent, only tvLanguage reaches this message, because the
    // block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
