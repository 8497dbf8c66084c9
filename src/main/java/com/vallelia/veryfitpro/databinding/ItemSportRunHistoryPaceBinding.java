/*
 * Binds the item_sport_run_history_pace layout to typed final fields: a LinearLayout root, three
 * TextViews and one plain View. Both inflate overloads create the layout and hand its root to
 * bind. bind finds every child and fails fast if one is absent, so a returned binding always has
 * all four children set.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ItemSportRunHistoryPaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMileageTv;

  @NonNull
  public final TextView itemSpeedTv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final View line;

  /**
   * Private, so that instances come only from bind, after every child has been found non-null.
   */
  private ItemSportRunHistoryPaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMileageTv, @NonNull TextView itemSpeedTv, @NonNull TextView itemTimeTv,
      @NonNull View line) {
    this.rootView = rootView;
    this.itemMileageTv = itemMileageTv;
    this.itemSpeedTv = itemSpeedTv;
    this.itemTimeTv = itemTimeTv;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRunHistoryPaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params suited to it. Attaching is
   * a separate step, so a null parent with attachToParent true would fail at addView.
   */
  @NonNull
  public static ItemSportRunHistoryPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_run_history_pace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRunHistoryPaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The label and the String variable after the block share the name missingId but live in
    // separate namespaces. Only a break reaches the code after the block.
    missingId: {
      id = R.id.item_mileage_tv;
      TextView itemMileageTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMileageTv == null) {
        break missingId;
      }

      id = R.id.item_speed_tv;
      TextView itemSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeedTv == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      TextView itemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSportRunHistoryPaceBinding((LinearLayout) rootView, itemMileageTv,
          itemSpeedTv, itemTimeTv, line);
    }
    // id still holds the lookup that failed. If item_mileage_tv is found but item_speed_tv is not,
    // the message names item_speed_tv, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
