/*
 * Binds the item_biao_pan_square layout, with the same three child ids and the same types as the
 * item_biao_pan binding: ivBiaoPan, ivSelected and rlBg under a RelativeLayout root. The flow is
 * inflate, then bind, then the private constructor. bind checks the ids one after another and only
 * constructs the binding when every view is present. A missing view produces a
 * NullPointerException naming its resource.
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

/**
 * Because the ids are shared with ItemBiaoPanBinding, both classes read their views from the same
 * R.id values, each within its own layout.
 */
public final class ItemBiaoPanSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBiaoPan;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout rlBg;

  private ItemBiaoPanSquareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBiaoPan,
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
  public static ItemBiaoPanSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiaoPanSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates from item_biao_pan_square instead of item_biao_pan; that resource choice is all
    // that separates this inflate from its twin.
    View root = inflater.inflate(R.layout.item_biao_pan_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiaoPanSquareBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // If ivBiaoPan is absent, the break happens at once, and the message names ivBiaoPan even
      // when the other two ids are missing too.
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

      // A root of any type other than RelativeLayout fails this cast after all lookups have
      // passed.
      return new ItemBiaoPanSquareBinding((RelativeLayout) rootView, ivBiaoPan, ivSelected, rlBg);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
