/*
 * Binds the heart-rate section of the sport detail layout, a LinearLayout root with seventeen
 * further references. inflate builds the view tree and delegates to bind. bind resolves children
 * one id at a time and constructs the binding only after every lookup returns non-null. The root
 * doubles as haveHrLayout, so both name the same LinearLayout. A missing child ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView;

public final class LayoutSportDetailHrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgHrTv;

  /**
   * Not looked up by id; bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout haveHrLayout;

  @NonNull
  public final HistroyRecordHrChartView histroyRecordHrChartView;

  @NonNull
  public final TextView hrRegionTv;

  @NonNull
  public final LinearLayout ll139;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llNoOxgen;

  @NonNull
  public final ProgressBar pbFatBurn;

  @NonNull
  public final ProgressBar pbHot;

  @NonNull
  public final ProgressBar pbLimit;

  @NonNull
  public final ProgressBar pbNoOxgen;

  @NonNull
  public final ProgressBar pbOxgen;

  @NonNull
  public final TextView tvFatBurn;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHrUnit;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNoOxgen;

  @NonNull
  public final TextView tvOxgen;

  /**
   * Private, so instances are created only by bind once every view has been found.
   */
  private LayoutSportDetailHrBinding(@NonNull LinearLayout rootView, @NonNull TextView avgHrTv,
      @NonNull LinearLayout haveHrLayout,
      @NonNull HistroyRecordHrChartView histroyRecordHrChartView, @NonNull TextView hrRegionTv,
      @NonNull LinearLayout ll139, @NonNull LinearLayout llHot, @NonNull LinearLayout llNoOxgen,
      @NonNull ProgressBar pbFatBurn, @NonNull ProgressBar pbHot, @NonNull ProgressBar pbLimit,
      @NonNull ProgressBar pbNoOxgen, @NonNull ProgressBar pbOxgen, @NonNull TextView tvFatBurn,
      @NonNull TextView tvHot, @NonNull TextView tvHrUnit, @NonNull TextView tvLimit,
      @NonNull TextView tvNoOxgen, @NonNull TextView tvOxgen) {
    this.rootView = rootView;
    this.avgHrTv = avgHrTv;
    this.haveHrLayout = haveHrLayout;
    this.histroyRecordHrChartView = histroyRecordHrChartView;
    this.hrRegionTv = hrRegionTv;
    this.ll139 = ll139;
    this.llHot = llHot;
    this.llNoOxgen = llNoOxgen;
    this.pbFatBurn = pbFatBurn;
    this.pbHot = pbHot;
    this.pbLimit = pbLimit;
    this.pbNoOxgen = pbNoOxgen;
    this.pbOxgen = pbOxgen;
    this.tvFatBurn = tvFatBurn;
    this.tvHot = tvHot;
    this.tvHrUnit = tvHrUnit;
    this.tvLimit = tvLimit;
    this.tvNoOxgen = tvNoOxgen;
    this.tvOxgen = tvOxgen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportDetailHrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportDetailHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent provides layout params, but the view is only added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sport_detail_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportDetailHrBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // avg_hr_tv is checked first, so if it is absent it is the id reported, whatever else is
      // also missing.
      id = R.id.avg_hr_tv;
      TextView avgHrTv = ViewBindings.findChildViewById(rootView, id);
      if (avgHrTv == null) {
        break missingId;
      }

      // Runs once avg_hr_tv is found. If the root is not a LinearLayout, ClassCastException
      // escapes here before any later id is checked, and id still holds avg_hr_tv.
      LinearLayout haveHrLayout = (LinearLayout) rootView;

      id = R.id.histroyRecordHrChartView;
      // Custom chart view; the generic lookup casts it on assignment, so a different view class
      // under this id throws ClassCastException.
      HistroyRecordHrChartView histroyRecordHrChartView = ViewBindings.findChildViewById(rootView, id);
      if (histroyRecordHrChartView == null) {
        break missingId;
      }

      id = R.id.hr_region_tv;
      TextView hrRegionTv = ViewBindings.findChildViewById(rootView, id);
      if (hrRegionTv == null) {
        break missingId;
      }

      id = R.id.ll_139;
      LinearLayout ll139 = ViewBindings.findChildViewById(rootView, id);
      if (ll139 == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_no_oxgen;
      LinearLayout llNoOxgen = ViewBindings.findChildViewById(rootView, id);
      if (llNoOxgen == null) {
        break missingId;
      }

      id = R.id.pb_fat_burn;
      ProgressBar pbFatBurn = ViewBindings.findChildViewById(rootView, id);
      if (pbFatBurn == null) {
        break missingId;
      }

      id = R.id.pb_hot;
      ProgressBar pbHot = ViewBindings.findChildViewById(rootView, id);
      if (pbHot == null) {
        break missingId;
      }

      id = R.id.pb_limit;
      ProgressBar pbLimit = ViewBindings.findChildViewById(rootView, id);
      if (pbLimit == null) {
        break missingId;
      }

      id = R.id.pb_no_oxgen;
      ProgressBar pbNoOxgen = ViewBindings.findChildViewById(rootView, id);
      if (pbNoOxgen == null) {
        break missingId;
      }

      id = R.id.pb_oxgen;
      ProgressBar pbOxgen = ViewBindings.findChildViewById(rootView, id);
      if (pbOxgen == null) {
        break missingId;
      }

      id = R.id.tv_fat_burn;
      TextView tvFatBurn = ViewBindings.findChildViewById(rootView, id);
      if (tvFatBurn == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_hr_unit;
      TextView tvHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHrUnit == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_no_oxgen;
      TextView tvNoOxgen = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOxgen == null) {
        break missingId;
      }

      id = R.id.tv_oxgen;
      TextView tvOxgen = ViewBindings.findChildViewById(rootView, id);
      if (tvOxgen == null) {
        break missingId;
      }

      // rootView is passed both as the root and as haveHrLayout, so getRoot() and haveHrLayout
      // return the same view.
      return new LayoutSportDetailHrBinding((LinearLayout) rootView, avgHrTv, haveHrLayout,
          histroyRecordHrChartView, hrRegionTv, ll139, llHot, llNoOxgen, pbFatBurn, pbHot, pbLimit,
          pbNoOxgen, pbOxgen, tvFatBurn, tvHot, tvHrUnit, tvLimit, tvNoOxgen, tvOxgen);
    }
    // Only reached by a break, when id names the first lookup in this sequence that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
