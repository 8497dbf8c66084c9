/*
 * Wraps the week_start_item layout: a LinearLayout root with an ImageView and a TextView. inflate
 * creates the item view and calls bind. bind finds week_start_item_iv, then week_start_item_tv,
 * and throws naming the first one missing.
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

public final class WeekStartItemBinding implements ViewBinding {
  /**
   * Item root returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView weekStartItemIv;

  @NonNull
  public final TextView weekStartItemTv;

  private WeekStartItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView weekStartItemIv,
      @NonNull TextView weekStartItemTv) {
    this.rootView = rootView;
    this.weekStartItemIv = weekStartItemIv;
    this.weekStartItemTv = weekStartItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekStartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the item root, not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.week_start_item, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekStartItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If the ImageView is missing, the TextView is never looked up and the message names
      // week_start_item_iv.
      id = R.id.week_start_item_iv;
      ImageView weekStartItemIv = ViewBindings.findChildViewById(rootView, id);
      if (weekStartItemIv == null) {
        break missingId;
      }

      id = R.id.week_start_item_tv;
      TextView weekStartItemTv = ViewBindings.findChildViewById(rootView, id);
      if (weekStartItemTv == null) {
        break missingId;
      }

      // Both children were found; the cast to LinearLayout throws ClassCastException if the root
      // is of some other type.
      return new WeekStartItemBinding((LinearLayout) rootView, weekStartItemIv, weekStartItemTv);
    }
    // Builds the exception message from the name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
