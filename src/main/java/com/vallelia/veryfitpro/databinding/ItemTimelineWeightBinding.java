/*
 * Wraps the weight timeline item layout in a holder of direct view references, so callers read
 * views from fields instead of searching the tree again. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind looks up ten required descendants in a
 * fixed order and builds the holder through the private constructor. The first missing view stops
 * the process with a NullPointerException that names its resource. Every field is final and set
 * once, so a holder always reflects the tree it was bound from.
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
import com.vallelia.veryfitpro.customview.TimeaxisWeightView;

public final class ItemTimelineWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleView chartView;

  @NonNull
  public final ImageView ivBeamBulation;

  @NonNull
  public final RelativeLayout topBeamBulation;

  @NonNull
  public final TextView tvBeamBulation;

  @NonNull
  public final TextView tvLastWeight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final View view1;

  @NonNull
  public final TimeaxisWeightView viewWeight;

  @NonNull
  public final RelativeLayout weightRoot;

  private ItemTimelineWeightBinding(@NonNull RelativeLayout rootView, @NonNull ScaleView chartView,
      @NonNull ImageView ivBeamBulation, @NonNull RelativeLayout topBeamBulation,
      @NonNull TextView tvBeamBulation, @NonNull TextView tvLastWeight, @NonNull TextView tvTime,
      @NonNull TextView tvWeightUnit, @NonNull View view1, @NonNull TimeaxisWeightView viewWeight,
      @NonNull RelativeLayout weightRoot) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.ivBeamBulation = ivBeamBulation;
    this.topBeamBulation = topBeamBulation;
    this.tvBeamBulation = tvBeamBulation;
    this.tvLastWeight = tvLastWeight;
    this.tvTime = tvTime;
    this.tvWeightUnit = tvWeightUnit;
    this.view1 = view1;
    this.viewWeight = viewWeight;
    this.weightRoot = weightRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the result stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attachment is always
    // false here and done by hand below, so both paths reach bind with the same root; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_timeline_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineWeightBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, and break leaves it on the failing one. For
    // example, if chartView is found but iv_beam_bulation is not, id is R.id.iv_beam_bulation when
    // control reaches the error code after the block.
    int id;
    missingId: {
      id = R.id.chartView;
      // findChildViewById searches the descendants of rootView but not rootView itself, so an id
      // on the root would not match here.
      ScaleView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.iv_beam_bulation;
      ImageView ivBeamBulation = ViewBindings.findChildViewById(rootView, id);
      if (ivBeamBulation == null) {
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

      id = R.id.tv_last_weight;
      TextView tvLastWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_weight;
      TimeaxisWeightView viewWeight = ViewBindings.findChildViewById(rootView, id);
      if (viewWeight == null) {
        break missingId;
      }

      id = R.id.weight_root;
      RelativeLayout weightRoot = ViewBindings.findChildViewById(rootView, id);
      if (weightRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout,
      // so only views inflated from this layout, or with the same structure, should be passed in.
      return new ItemTimelineWeightBinding((RelativeLayout) rootView, chartView, ivBeamBulation,
          topBeamBulation, tvBeamBulation, tvLastWeight, tvTime, tvWeightUnit, view1, viewWeight,
          weightRoot);
    }
    // Reached only through a break: getResourceName turns the numeric id into its full
    // "package:id/name" form so the message shows which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
