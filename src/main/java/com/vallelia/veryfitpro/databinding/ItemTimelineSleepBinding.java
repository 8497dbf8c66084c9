/*
 * Maps the item_timeline_sleep layout onto typed fields, among them the custom ScaleView and
 * TimeLineSleepChart. Both inflate overloads funnel into bind. bind requires all eight child ids
 * to be present under the root, then wraps those views and the root, cast to RelativeLayout, in a
 * new instance. The first absent id ends binding with an exception.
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
import com.vallelia.veryfitpro.customview.ScaleView;
import com.vallelia.veryfitpro.customview.TimeLineSleepChart;

public final class ItemTimelineSleepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleView chartView;

  @NonNull
  public final ImageView ivBeamBulation;

  /**
   * The lookup's generic result is checked against TimeLineSleepChart when assigned in bind. A
   * view of another class with this id would fail there with ClassCastException.
   */
  @NonNull
  public final TimeLineSleepChart mysleepChart;

  @NonNull
  public final TextView sleepDesc;

  @NonNull
  public final RelativeLayout sleepRoot;

  @NonNull
  public final RelativeLayout topBeamBulation;

  @NonNull
  public final TextView tvBeamBulation;

  @NonNull
  public final View view1;

  private ItemTimelineSleepBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleView chartView, @NonNull ImageView ivBeamBulation,
      @NonNull TimeLineSleepChart mysleepChart, @NonNull TextView sleepDesc,
      @NonNull RelativeLayout sleepRoot, @NonNull RelativeLayout topBeamBulation,
      @NonNull TextView tvBeamBulation, @NonNull View view1) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.ivBeamBulation = ivBeamBulation;
    this.mysleepChart = mysleepChart;
    this.sleepDesc = sleepDesc;
    this.sleepRoot = sleepRoot;
    this.topBeamBulation = topBeamBulation;
    this.tvBeamBulation = tvBeamBulation;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view without a parent, so it gets no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when present, only informs layout parameters. The view is attached
    // afterwards by addView, and only when attachToParent is set, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_timeline_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineSleepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so after a break id names the first missing view.
    // For example, without sleep_desc, chartView, iv_beam_bulation and mysleep_chart are found,
    // and the exception reports sleep_desc.
    missingId: {
      id = R.id.chartView;
      ScaleView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.iv_beam_bulation;
      ImageView ivBeamBulation = ViewBindings.findChildViewById(rootView, id);
      if (ivBeamBulation == null) {
        break missingId;
      }

      id = R.id.mysleep_chart;
      TimeLineSleepChart mysleepChart = ViewBindings.findChildViewById(rootView, id);
      if (mysleepChart == null) {
        break missingId;
      }

      id = R.id.sleep_desc;
      TextView sleepDesc = ViewBindings.findChildViewById(rootView, id);
      if (sleepDesc == null) {
        break missingId;
      }

      id = R.id.sleep_root;
      RelativeLayout sleepRoot = ViewBindings.findChildViewById(rootView, id);
      if (sleepRoot == null) {
        break missingId;
      }

      id = R.id.top_beam_bulation;
      RelativeLayout topBeamBulation = ViewBindings.findChildViewById(rootView, id);
      if (topBeamBulation == null) {
        break missingId;
      }

      id = R.id.tv_beam_bulation;
      TextView tvBeamBulation = ViewBindings.findChildViewById(rootView, id);
      if (tvBeamBulation == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // All eight views are known to be non-null here; the root cast to RelativeLayout is the last
      // check.
      return new ItemTimelineSleepBinding((RelativeLayout) rootView, chartView, ivBeamBulation,
          mysleepChart, sleepDesc, sleepRoot, topBeamBulation, tvBeamBulation, view1);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
