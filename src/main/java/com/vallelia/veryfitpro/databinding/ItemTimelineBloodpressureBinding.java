/*
 * Binds the item_timeline_bloodpressure layout to eleven typed fields. Its RelativeLayout root
 * holds a custom bar chart, a scale view, an image, two nested RelativeLayouts, five TextViews and
 * a plain View. inflate creates the layout and hands the root to bind. bind checks each child in a
 * fixed order and throws a NullPointerException naming the first missing id, so a returned binding
 * has no null field. The structure follows the blood oxygen item and shares its chartView,
 * top_beam_bulation and view_1 ids, but this layout has a different chart type and adds
 * weight_root.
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
import com.vallelia.veryfitpro.customview.BloodpressureTimeLineBarchat;
import com.vallelia.veryfitpro.customview.ScaleView;

public final class ItemTimelineBloodpressureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be found as this custom bar chart class or a subclass; another view type under this id
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final BloodpressureTimeLineBarchat bloodpressureAnalysisView;

  @NonNull
  public final ScaleView chartView;

  @NonNull
  public final ImageView ivBeamBulation;

  @NonNull
  public final TextView maxBloodTv;

  @NonNull
  public final TextView minBloodTv;

  @NonNull
  public final TextView newBloodTv;

  @NonNull
  public final RelativeLayout topBeamBulation;

  @NonNull
  public final TextView tvBeamBulation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view1;

  /**
   * A nested RelativeLayout looked up by id. It is separate from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout weightRoot;

  private ItemTimelineBloodpressureBinding(@NonNull RelativeLayout rootView,
      @NonNull BloodpressureTimeLineBarchat bloodpressureAnalysisView,
      @NonNull ScaleView chartView, @NonNull ImageView ivBeamBulation,
      @NonNull TextView maxBloodTv, @NonNull TextView minBloodTv, @NonNull TextView newBloodTv,
      @NonNull RelativeLayout topBeamBulation, @NonNull TextView tvBeamBulation,
      @NonNull TextView tvTime, @NonNull View view1, @NonNull RelativeLayout weightRoot) {
    this.rootView = rootView;
    this.bloodpressureAnalysisView = bloodpressureAnalysisView;
    this.chartView = chartView;
    this.ivBeamBulation = ivBeamBulation;
    this.maxBloodTv = maxBloodTv;
    this.minBloodTv = minBloodTv;
    this.newBloodTv = newBloodTv;
    this.topBeamBulation = topBeamBulation;
    this.tvBeamBulation = tvBeamBulation;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.weightRoot = weightRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root lacks parent-derived layout params until a caller adds it
   * somewhere.
   */
  @NonNull
  public static ItemTimelineBloodpressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater for layout params only. Attaching happens through addView so
   * the returned View stays the layout's own root, and attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static ItemTimelineBloodpressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline_bloodpressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eleven ids must resolve below the root, which must itself be a RelativeLayout; the root is
   * never searched for an id.
   */
  @NonNull
  public static ItemTimelineBloodpressureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bloodpressureAnalysisView;
      BloodpressureTimeLineBarchat bloodpressureAnalysisView = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureAnalysisView == null) {
        break missingId;
      }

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

      id = R.id.max_blood_tv;
      TextView maxBloodTv = ViewBindings.findChildViewById(rootView, id);
      if (maxBloodTv == null) {
        break missingId;
      }

      id = R.id.min_blood_tv;
      TextView minBloodTv = ViewBindings.findChildViewById(rootView, id);
      if (minBloodTv == null) {
        break missingId;
      }

      id = R.id.new_blood_tv;
      TextView newBloodTv = ViewBindings.findChildViewById(rootView, id);
      if (newBloodTv == null) {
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

      // This layout's time text uses the snake_case id tv_time, unlike tvTime in the blood oxygen
      // item, though both fields are named tvTime.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.weight_root;
      RelativeLayout weightRoot = ViewBindings.findChildViewById(rootView, id);
      if (weightRoot == null) {
        break missingId;
      }

      return new ItemTimelineBloodpressureBinding((RelativeLayout) rootView, bloodpressureAnalysisView,
          chartView, ivBeamBulation, maxBloodTv, minBloodTv, newBloodTv, topBeamBulation,
          tvBeamBulation, tvTime, view1, weightRoot);
    }
    // Example: if only weight_root is absent, all ten earlier lookups pass, id ends as
    // R.id.weight_root and the message names it. Nothing is constructed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
