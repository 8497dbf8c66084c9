/*
 * Binds the pace section of a sport detail screen, a LinearLayout root holding a TimeAxisListView
 * and three TextViews. Both inflate overloads end in bind, which looks up each child by ID and
 * builds a holder whose final public fields give typed access to those views. A missing child
 * fails at bind time with a NullPointerException, so later code can use every field without null
 * checks.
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
import com.vallelia.veryfitpro.customview.TimeAxisListView;

public final class LayoutSportDetailPaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a child; bind fills it by casting the root, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llPaceRoot;

  @NonNull
  public final TextView mostQuickSpeedTv;

  @NonNull
  public final TimeAxisListView recyclewView;

  @NonNull
  public final TextView totalTimeTv;

  @NonNull
  public final TextView tvAvgSpeed;

  private LayoutSportDetailPaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPaceRoot, @NonNull TextView mostQuickSpeedTv,
      @NonNull TimeAxisListView recyclewView, @NonNull TextView totalTimeTv,
      @NonNull TextView tvAvgSpeed) {
    this.rootView = rootView;
    this.llPaceRoot = llPaceRoot;
    this.mostQuickSpeedTv = mostQuickSpeedTv;
    this.recyclewView = recyclewView;
    this.totalTimeTv = totalTimeTv;
    this.tvAvgSpeed = tvAvgSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportDetailPaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportDetailPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // done separately below, which means bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_sport_detail_pace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportDetailPaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException, before any child lookup runs.
      LinearLayout llPaceRoot = (LinearLayout) rootView;

      id = R.id.most_quick_speed_tv;
      TextView mostQuickSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (mostQuickSpeedTv == null) {
        break missingId;
      }

      id = R.id.recyclewView;
      TimeAxisListView recyclewView = ViewBindings.findChildViewById(rootView, id);
      if (recyclewView == null) {
        break missingId;
      }

      id = R.id.total_time_tv;
      TextView totalTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      return new LayoutSportDetailPaceBinding((LinearLayout) rootView, llPaceRoot, mostQuickSpeedTv,
          recyclewView, totalTimeTv, tvAvgSpeed);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order. For example, a layout without tv_avg_speed gives a package:type/entry name ending in
    // id/tv_avg_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
