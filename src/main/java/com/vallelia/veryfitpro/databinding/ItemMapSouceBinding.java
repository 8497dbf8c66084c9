/*
 * Binds the item_map_souce layout to a LinearLayout root holding a time_item_check image and a
 * time_item_tv text. The inflate overloads create the tree and pass it to bind, which finds both
 * children in order and throws if either is missing. The binding keeps final references only, one
 * per view.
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

public final class ItemMapSouceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView timeItemCheck;

  @NonNull
  public final TextView timeItemTv;

  private ItemMapSouceBinding(@NonNull LinearLayout rootView, @NonNull ImageView timeItemCheck,
      @NonNull TextView timeItemTv) {
    this.rootView = rootView;
    this.timeItemCheck = timeItemCheck;
    this.timeItemTv = timeItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSouceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root, and the XML layout_
    // attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSouceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The optional addView then attaches the view and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_map_souce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSouceBinding bind(@NonNull View rootView) {
    int id;
    // time_item_check is checked before time_item_tv, so when both are missing the message names
    // time_item_check.
    missingId: {
      id = R.id.time_item_check;
      ImageView timeItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (timeItemCheck == null) {
        break missingId;
      }

      id = R.id.time_item_tv;
      TextView timeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (timeItemTv == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ItemMapSouceBinding((LinearLayout) rootView, timeItemCheck, timeItemTv);
    }
    // The failure path reads id as left by the failed lookup and reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
