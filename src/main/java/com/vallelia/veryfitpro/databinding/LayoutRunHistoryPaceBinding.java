/*
 * Binds the views of layout_run_history_pace to typed fields. inflate builds the tree and calls
 * bind. bind finds four children by id and treats the root LinearLayout itself as llPaceRoot. A
 * missing child stops binding with a NullPointerException that names its resource id.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class LayoutRunHistoryPaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgSpeedTv;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout llPaceRoot;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView mostQuickSpeedTv;

  @NonNull
  public final TextView totalTimeTv;

  private LayoutRunHistoryPaceBinding(@NonNull LinearLayout rootView, @NonNull TextView avgSpeedTv,
      @NonNull LinearLayout llPaceRoot, @NonNull ListView lv, @NonNull TextView mostQuickSpeedTv,
      @NonNull TextView totalTimeTv) {
    this.rootView = rootView;
    this.avgSpeedTv = avgSpeedTv;
    this.llPaceRoot = llPaceRoot;
    this.lv = lv;
    this.mostQuickSpeedTv = mostQuickSpeedTv;
    this.totalTimeTv = totalTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunHistoryPaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunHistoryPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; a requested attach is done below
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_run_history_pace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunHistoryPaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avg_speed_tv;
      TextView avgSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedTv == null) {
        break missingId;
      }

      // Cast comes after the avg_speed_tv lookup, so a non-LinearLayout root throws
      // ClassCastException only once that view was found.
      LinearLayout llPaceRoot = (LinearLayout) rootView;

      // id is reassigned before every lookup, so the value left after a break is the first missing
      // one in this order.
      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.most_quick_speed_tv;
      TextView mostQuickSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (mostQuickSpeedTv == null) {
        break missingId;
      }

      id = R.id.total_time_tv;
      TextView totalTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTv == null) {
        break missingId;
      }

      return new LayoutRunHistoryPaceBinding((LinearLayout) rootView, avgSpeedTv, llPaceRoot, lv,
          mostQuickSpeedTv, totalTimeTv);
    }
    // Turns the numeric id into its resource name so the error message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
