/*
 * Binds the item_biao_pan layout, which holds two image views and an inner RelativeLayout inside a
 * RelativeLayout root. inflate creates the views and calls bind, which finds ivBiaoPan, ivSelected
 * and rlBg by id in that order. Each view is stored in a final field, so the binding keeps the
 * same views for its lifetime. If any lookup fails, bind throws and names the first missing id.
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

public final class ItemBiaoPanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBiaoPan;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Distinct from the root even though both are RelativeLayout; rlBg is a child found by id, while
   * rootView is the view passed to bind.
   */
  @NonNull
  public final RelativeLayout rlBg;

  private ItemBiaoPanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBiaoPan,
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
  public static ItemBiaoPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached instance with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiaoPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to parent afterwards only when attachToParent
    // is true, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.item_biao_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiaoPanBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // The stored id marks how far the checks got: with ivBiaoPan and ivSelected found and rlBg
      // absent, the break leaves id equal to rlBg's id.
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

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // All three children were found. The cast still needs the root to be a RelativeLayout.
      return new ItemBiaoPanBinding((RelativeLayout) rootView, ivBiaoPan, ivSelected, rlBg);
    }
    // The resource name, rather than the raw integer, goes into the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
