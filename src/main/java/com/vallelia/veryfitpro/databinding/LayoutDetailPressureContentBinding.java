/*
 * Binds a detail content layout: a LinearLayout root holding a blood oxygen chart view and three
 * text views for the average, maximum and minimum values. inflate builds the tree and calls bind,
 * which looks up all four by id in that order. bind returns a holder only if all four are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import com.vallelia.veryfitpro.customview.DetailBloodOxygenChartView;

public final class LayoutDetailPressureContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DetailBloodOxygenChartView detailBloodOxygenChartView;

  /**
   * The field name follows the view id tvAvgBloodOxgen exactly, and lookups depend on that id, not
   * on the other fields' spelling.
   */
  @NonNull
  public final TextView tvAvgBloodOxgen;

  @NonNull
  public final TextView tvMaxBloodOxygen;

  @NonNull
  public final TextView tvMinBloodOxygen;

  private LayoutDetailPressureContentBinding(@NonNull LinearLayout rootView,
      @NonNull DetailBloodOxygenChartView detailBloodOxygenChartView,
      @NonNull TextView tvAvgBloodOxgen, @NonNull TextView tvMaxBloodOxygen,
      @NonNull TextView tvMinBloodOxygen) {
    this.rootView = rootView;
    this.detailBloodOxygenChartView = detailBloodOxygenChartView;
    this.tvAvgBloodOxgen = tvAvgBloodOxgen;
    this.tvMaxBloodOxygen = tvMaxBloodOxygen;
    this.tvMinBloodOxygen = tvMinBloodOxygen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailPressureContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailPressureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_detail_pressure_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailPressureContentBinding bind(@NonNull View rootView) {
    // The chart is checked first, then the average, maximum and minimum text views. If the chart
    // and tvAvgBloodOxgen are found but tvMaxBloodOxygen is not, id stays at
    // R.id.tvMaxBloodOxygen, and tvMinBloodOxygen is never checked.
    int id;
    missingId: {
      id = R.id.detailBloodOxygenChartView;
      // The chart must be found as a descendant; an id placed on the root itself would not match,
      // because findChildViewById skips rootView.
      DetailBloodOxygenChartView detailBloodOxygenChartView = ViewBindings.findChildViewById(rootView, id);
      if (detailBloodOxygenChartView == null) {
        break missingId;
      }

      id = R.id.tvAvgBloodOxgen;
      TextView tvAvgBloodOxgen = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgBloodOxgen == null) {
        break missingId;
      }

      id = R.id.tvMaxBloodOxygen;
      TextView tvMaxBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tvMinBloodOxygen;
      TextView tvMinBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBloodOxygen == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all four
      // lookups have passed.
      return new LayoutDetailPressureContentBinding((LinearLayout) rootView,
          detailBloodOxygenChartView, tvAvgBloodOxgen, tvMaxBloodOxygen, tvMinBloodOxygen);
    }
    // getResourceName gives the full resource name, so the message identifies the missing view by
    // its layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
