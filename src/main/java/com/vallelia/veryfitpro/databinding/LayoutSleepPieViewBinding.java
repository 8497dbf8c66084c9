/*
 * Inflates the sleep pie layout, or wraps a view already inflated from it, and exposes the
 * RelativeLayout at its root plus eight child views as final fields. Both inflate overloads end in
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * all of them are found. If a child is missing, construction stops with a NullPointerException
 * that names the resource, so an instance never holds a null view.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class LayoutSleepPieViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llOxgenCenter;

  @NonNull
  public final RelativeLayout rlOxgen;

  @NonNull
  public final RelativeLayout rlSleepInfo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvAvgBO;

  /**
   * Private, so every instance comes through bind, after each argument has been checked for null.
   */
  private LayoutSleepPieViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout llOxgenCenter, @NonNull RelativeLayout rlOxgen,
      @NonNull RelativeLayout rlSleepInfo, @NonNull TextView startTime,
      @NonNull ImageView stateImg, @NonNull TextView totalTime, @NonNull TextView tvAvgBO) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llOxgenCenter = llOxgenCenter;
    this.rlOxgen = rlOxgen;
    this.rlSleepInfo = rlSleepInfo;
    this.startTime = startTime;
    this.stateImg = stateImg;
    this.totalTime = totalTime;
    this.tvAvgBO = tvAvgBO;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepPieViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepPieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params from it, and
    // leaves adding the view to the addView call below.
    View root = inflater.inflate(R.layout.layout_sleep_pie_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepPieViewBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id gets reported. If end_time and ll_oxgen_center exist but
      // rl_oxgen does not, id holds R.id.rl_oxgen at the break, and the later five ids are never
      // checked.
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_oxgen_center;
      LinearLayout llOxgenCenter = ViewBindings.findChildViewById(rootView, id);
      if (llOxgenCenter == null) {
        break missingId;
      }

      id = R.id.rl_oxgen;
      RelativeLayout rlOxgen = ViewBindings.findChildViewById(rootView, id);
      if (rlOxgen == null) {
        break missingId;
      }

      id = R.id.rl_sleep_info;
      RelativeLayout rlSleepInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSleepInfo == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stateImg;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tvAvgBO;
      TextView tvAvgBO = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgBO == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout, even
      // when all eight children were found.
      return new LayoutSleepPieViewBinding((RelativeLayout) rootView, endTime, llOxgenCenter,
          rlOxgen, rlSleepInfo, startTime, stateImg, totalTime, tvAvgBO);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
