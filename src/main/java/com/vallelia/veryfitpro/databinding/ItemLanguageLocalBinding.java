/*
 * Binds a RelativeLayout row holding an ivDown ImageView and a tvLanguage TextView, and exposes
 * the root again as rlItem. inflate loads R.layout.item_language_local and passes it to bind. bind
 * looks up the two children, takes rlItem from the root itself, and throws naming the first
 * missing ID.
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

public final class ItemLanguageLocalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  /**
   * rlItem is the same instance as rootView and the one getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvLanguage;

  private ItemLanguageLocalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDown,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.rlItem = rlItem;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageLocalBinding bind(@NonNull View rootView) {
    int id;
    // ivDown is searched first; if it is absent, tvLanguage is never looked up.
    missingId: {
      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById walks only the root's children and never checks the root
      // itself, so rlItem comes from a direct cast.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The rootView and rlItem arguments are the same cast view; a root that is not a
      // RelativeLayout has already thrown ClassCastException at the cast above.
      return new ItemLanguageLocalBinding((RelativeLayout) rootView, ivDown, rlItem, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
