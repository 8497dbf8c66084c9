/*
 * Binds the detail_chart layout, a RelativeLayout holding one DetailChart view, to a typed field.
 * Both inflate overloads end in bind. bind either finds the chart by ID and builds the binding, or
 * throws with the chart's resource name. The root is cast to RelativeLayout and kept for getRoot.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.DetailChart;

public final class DetailChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID under the root and assigned through the generic lookup, so the view at that ID
   * must be a DetailChart or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DetailChart detailChart;

  private DetailChartBinding(@NonNull RelativeLayout rootView, @NonNull DetailChart detailChart) {
    this.rootView = rootView;
    this.detailChart = detailChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent. The
    // separate addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailChartBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.detailChart;
      DetailChart detailChart = ViewBindings.findChildViewById(rootView, id);
      if (detailChart == null) {
        break missingId;
      }

      return new DetailChartBinding((RelativeLayout) rootView, detailChart);
    }
    // bind has only one lookup, so a failure here always reports R.id.detailChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
