/*
 * Binds the views of layout_run_history_heart_rate to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up ten child views by id in a fixed order,
 * then either builds the binding or throws, naming the first id it could not find. The root
 * LinearLayout is stored twice, as rootView and as llHeartRateRoot. Every field is final and set
 * once by the private constructor, so a binding exists only when all the views were found.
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
import com.vallelia.veryfitpro.customview.BurningRectView;
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView;

public final class LayoutRunHistoryHeartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgHrTv;

  @NonNull
  public final BurningRectView fatBrv;

  @NonNull
  public final LinearLayout haveHrLayout;

  @NonNull
  public final HistroyRecordHrChartView histroyRecordHrChartView;

  @NonNull
  public final BurningRectView hrBrv;

  @NonNull
  public final TextView hrRegionTv;

  @NonNull
  public final BurningRectView limitBrv;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llHeartRateRoot;

  @NonNull
  public final TextView noHeartrateData;

  @NonNull
  public final ImageView noHrData;

  @NonNull
  public final RelativeLayout noHrLayout;

  /**
   * Private, so bind is the only way to get an instance; bind passes the root twice, once as
   * rootView and once as llHeartRateRoot.
   */
  private LayoutRunHistoryHeartRateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgHrTv, @NonNull BurningRectView fatBrv,
      @NonNull LinearLayout haveHrLayout, @NonNull HistroyRecordHrChartView histroyRecordHrChartView,
      @NonNull BurningRectView hrBrv, @NonNull TextView hrRegionTv,
      @NonNull BurningRectView limitBrv, @NonNull LinearLayout llHeartRateRoot,
      @NonNull TextView noHeartrateData, @NonNull ImageView noHrData,
      @NonNull RelativeLayout noHrLayout) {
    this.rootView = rootView;
    this.avgHrTv = avgHrTv;
    this.fatBrv = fatBrv;
    this.haveHrLayout = haveHrLayout;
    this.histroyRecordHrChartView = histroyRecordHrChartView;
    this.hrBrv = hrBrv;
    this.hrRegionTv = hrRegionTv;
    this.limitBrv = limitBrv;
    this.llHeartRateRoot = llHeartRateRoot;
    this.noHeartrateData = noHeartrateData;
    this.noHrData = noHrData;
    this.noHrLayout = noHrLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and the view is not
   * attached; the caller must add getRoot() to a container.
   */
  @NonNull
  public static LayoutRunHistoryHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunHistoryHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // while a non-null parent still supplies matching layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_run_history_heart_rate, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunHistoryHeartRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break carries exactly the failing id; with
      // both fat_brv and no_hr_layout missing, only fat_brv is reported because it is checked
      // first.
      id = R.id.avg_hr_tv;
      TextView avgHrTv = ViewBindings.findChildViewById(rootView, id);
      if (avgHrTv == null) {
        break missingId;
      }

      id = R.id.fat_brv;
      BurningRectView fatBrv = ViewBindings.findChildViewById(rootView, id);
      if (fatBrv == null) {
        break missingId;
      }

      id = R.id.have_hr_layout;
      LinearLayout haveHrLayout = ViewBindings.findChildViewById(rootView, id);
      if (haveHrLayout == null) {
        break missingId;
      }

      id = R.id.histroyRecordHrChartView;
      HistroyRecordHrChartView histroyRecordHrChartView = ViewBindings.findChildViewById(rootView, id);
      if (histroyRecordHrChartView == null) {
        break missingId;
      }

      id = R.id.hr_brv;
      BurningRectView hrBrv = ViewBindings.findChildViewById(rootView, id);
      if (hrBrv == null) {
        break missingId;
      }

      id = R.id.hr_region_tv;
      TextView hrRegionTv = ViewBindings.findChildViewById(rootView, id);
      if (hrRegionTv == null) {
        break missingId;
      }

      id = R.id.limit_brv;
      BurningRectView limitBrv = ViewBindings.findChildViewById(rootView, id);
      if (limitBrv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after the
      // seven lookups above have succeeded.
      LinearLayout llHeartRateRoot = (LinearLayout) rootView;

      id = R.id.no_heartrate_data;
      TextView noHeartrateData = ViewBindings.findChildViewById(rootView, id);
      if (noHeartrateData == null) {
        break missingId;
      }

      id = R.id.no_hr_data;
      ImageView noHrData = ViewBindings.findChildViewById(rootView, id);
      if (noHrData == null) {
        break missingId;
      }

      id = R.id.no_hr_layout;
      RelativeLayout noHrLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHrLayout == null) {
        break missingId;
      }

      return new LayoutRunHistoryHeartRateBinding((LinearLayout) rootView, avgHrTv, fatBrv,
          haveHrLayout, histroyRecordHrChartView, hrBrv, hrRegionTv, limitBrv, llHeartRateRoot,
          noHeartrateData, noHrData, noHrLayout);
    }
    // Converts the numeric id into its package:id/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
