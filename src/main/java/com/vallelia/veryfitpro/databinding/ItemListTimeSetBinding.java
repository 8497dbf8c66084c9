/*
 * Maps the item_list_time_set layout to a binding object holding line, rl_top, selected,
 * small_line and the time_mode text, with a RelativeLayout root. Calls flow from either inflate
 * overload into bind, which does all lookups; bind can also be used directly on a view that
 * already exists. Lookups run in a fixed order and stop at the first missing view, which bind then
 * reports by its resource name. The fields are final, so one instance serves as a fixed handle for
 * a single inflated row.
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

public final class ItemListTimeSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final ImageView smallLine;

  @NonNull
  public final TextView timeMode;

  private ItemListTimeSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView line,
      @NonNull RelativeLayout rlTop, @NonNull ImageView selected, @NonNull ImageView smallLine,
      @NonNull TextView timeMode) {
    this.rootView = rootView;
    this.line = line;
    this.rlTop = rlTop;
    this.selected = selected;
    this.smallLine = smallLine;
    this.timeMode = timeMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The returned root is unattached, and its XML layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching is done with addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_time_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTimeSetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the constructor call and falls through to the error path with
    // id still set to the ID that failed.
    missingId: {
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.small_line;
      ImageView smallLine = ViewBindings.findChildViewById(rootView, id);
      if (smallLine == null) {
        break missingId;
      }

      // time_mode is the last lookup, so it is reported only if the four views before it were all
      // found.
      id = R.id.time_mode;
      TextView timeMode = ViewBindings.findChildViewById(rootView, id);
      if (timeMode == null) {
        break missingId;
      }

      // The root itself becomes rootView through a cast, and a non-RelativeLayout root raises
      // ClassCastException.
      return new ItemListTimeSetBinding((RelativeLayout) rootView, line, rlTop, selected, smallLine,
          timeMode);
    }
    // The numeric ID is converted to its resource name so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
