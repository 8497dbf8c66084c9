/*
 * Binds the item_timeline_blood_oxygen layout to eleven typed fields. Its RelativeLayout root
 * holds two custom chart views, an image, a nested RelativeLayout, six TextViews and a plain View.
 * The inflate overloads build the layout and hand its root to bind, which looks up the children
 * one at a time in a fixed order and throws a NullPointerException naming the first absent id.
 * Construction happens only after every lookup succeeds, so callers can use any field without null
 * checks. Some ids used here, such as chartView, top_beam_bulation and view_1, are also looked up
 * by ItemTimelineBloodpressureBinding, but each binding searches only within its own root.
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
import com.vallelia.veryfitpro.customview.TimeLineBloodOxygenChartView;

public final class ItemTimelineBloodOxygenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom chart class, so the lookup result must be that class or a subclass, or
   * assigning it throws ClassCastException.
   */
  @NonNull
  public final TimeLineBloodOxygenChartView bloodOxygenHrChartView;

  @NonNull
  public final ScaleView chartView;

  @NonNull
  public final ImageView sportTypeImageId;

  @NonNull
  public final TextView sportTypeTitle;

  /**
   * A nested RelativeLayout found by id. It is distinct from rootView, which is the layout's own
   * root and is never looked up.
   */
  @NonNull
  public final RelativeLayout topBeamBulation;

  @NonNull
  public final TextView tvAvgBloodOxgen;

  @NonNull
  public final TextView tvCurrentBloodOxygen;

  @NonNull
  public final TextView tvMaxBloodOxygen;

  @NonNull
  public final TextView tvMinBloodOxygen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view1;

  /**
   * Twelve parameters in the same order as the fields; bind passes them in lookup order once all
   * are non-null.
   */
  private ItemTimelineBloodOxygenBinding(@NonNull RelativeLayout rootView,
      @NonNull TimeLineBloodOxygenChartView bloodOxygenHrChartView, @NonNull ScaleView chartView,
      @NonNull ImageView sportTypeImageId, @NonNull TextView sportTypeTitle,
      @NonNull RelativeLayout topBeamBulation, @NonNull TextView tvAvgBloodOxgen,
      @NonNull TextView tvCurrentBloodOxygen, @NonNull TextView tvMaxBloodOxygen,
      @NonNull TextView tvMinBloodOxygen, @NonNull TextView tvTime, @NonNull View view1) {
    this.rootView = rootView;
    this.bloodOxygenHrChartView = bloodOxygenHrChartView;
    this.chartView = chartView;
    this.sportTypeImageId = sportTypeImageId;
    this.sportTypeTitle = sportTypeTitle;
    this.topBeamBulation = topBeamBulation;
    this.tvAvgBloodOxgen = tvAvgBloodOxgen;
    this.tvCurrentBloodOxygen = tvCurrentBloodOxygen;
    this.tvMaxBloodOxygen = tvMaxBloodOxygen;
    this.tvMinBloodOxygen = tvMinBloodOxygen;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned View is this layout's RelativeLayout root rather than
   * parent. addView then attaches it when requested, which needs a non-null parent.
   */
  @NonNull
  public static ItemTimelineBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline_blood_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end needs a RelativeLayout root. The root itself is never matched by id, since
   * only its descendants are searched.
   */
  @NonNull
  public static ItemTimelineBloodOxygenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bloodOxygenHrChartView;
      TimeLineBloodOxygenChartView bloodOxygenHrChartView = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenHrChartView == null) {
        break missingId;
      }

      id = R.id.chartView;
      ScaleView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.sport_type_imageId;
      ImageView sportTypeImageId = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeImageId == null) {
        break missingId;
      }

      id = R.id.sport_type_title;
      TextView sportTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeTitle == null) {
        break missingId;
      }

      id = R.id.top_beam_bulation;
      RelativeLayout topBeamBulation = ViewBindings.findChildViewById(rootView, id);
      if (topBeamBulation == null) {
        break missingId;
      }

      id = R.id.tvAvgBloodOxgen;
      TextView tvAvgBloodOxgen = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgBloodOxgen == null) {
        break missingId;
      }

      id = R.id.tvCurrentBloodOxygen;
      TextView tvCurrentBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBloodOxygen == null) {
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

      // This layout uses the camel-case id tvTime, whereas the blood pressure item uses tv_time;
      // both fields are named tvTime.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemTimelineBloodOxygenBinding((RelativeLayout) rootView, bloodOxygenHrChartView,
          chartView, sportTypeImageId, sportTypeTitle, topBeamBulation, tvAvgBloodOxgen,
          tvCurrentBloodOxygen, tvMaxBloodOxygen, tvMinBloodOxygen, tvTime, view1);
    }
    // Example: if the first nine children are found but tvTime is not, id holds R.id.tvTime and
    // the message reports that name. view_1 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
