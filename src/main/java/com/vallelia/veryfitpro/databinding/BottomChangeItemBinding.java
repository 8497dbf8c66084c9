/*
 * Binds the bottom_change_item layout, a LinearLayout with one image and one text view. inflate
 * produces the view and passes it to bind. bind looks up details_item_iv and then details_item_tv
 * and builds the holder only when both exist. A missing view stops bind with a
 * NullPointerException naming its resource, so callers never see a null field.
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

public final class BottomChangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailsItemIv;

  @NonNull
  public final TextView detailsItemTv;

  private BottomChangeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView detailsItemIv,
      @NonNull TextView detailsItemTv) {
    this.rootView = rootView;
    this.detailsItemIv = detailsItemIv;
    this.detailsItemTv = detailsItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the item is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item itself as the result, and the separate
    // addView makes attaching optional. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChangeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // When both views are missing, the image ID is reported, because it is looked up first and the
    // block ends there.
    missingId: {
      id = R.id.details_item_iv;
      ImageView detailsItemIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemIv == null) {
        break missingId;
      }

      id = R.id.details_item_tv;
      TextView detailsItemTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new BottomChangeItemBinding((LinearLayout) rootView, detailsItemIv, detailsItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
