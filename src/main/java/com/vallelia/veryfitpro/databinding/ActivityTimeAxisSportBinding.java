/*
 * Gives typed access to every named child of the activity_time_axis_sport layout. That layout has
 * a LinearLayout root holding text fields, three BurningRectView bars, an HistroyRecordHrChartView
 * chart, image views, map containers and a LuScrollView. Both inflate overloads end in bind, and
 * bind can also be called directly on a tree that is already inflated. bind looks up 27 child ids
 * in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find. All fields are final and set once by
 * the private constructor, so an instance always refers to the one view tree it was built from.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.vallelia.veryfitpro.customview.LuScrollView;

/**
 * Instances exist only after bind has found every required child, so no public field is ever null
 * on a constructed binding.
 */
public final class ActivityTimeAxisSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgHrTv;

  @NonNull
  public final BurningRectView fatBrv;

  @NonNull
  public final LinearLayout haveHrLayout;

  @NonNull
  public final TextView historyRecordCarloyTv;

  @NonNull
  public final TextView historyRecordDistanceTv;

  @NonNull
  public final TextView historyRecordDistanceUnit;

  @NonNull
  public final TextView historyRecordHrTv;

  @NonNull
  public final TextView historyRecordPaceTv;

  @NonNull
  public final TextView historyRecordPaceUnit;

  @NonNull
  public final TextView historyRecordTimeTv;

  @NonNull
  public final HistroyRecordHrChartView histroyRecordHrChartView;

  @NonNull
  public final BurningRectView hrBrv;

  @NonNull
  public final TextView hrRegionTv;

  @NonNull
  public final ImageView kmHrPathIv;

  @NonNull
  public final BurningRectView limitBrv;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final ImageView mapHrPathIv;

  @NonNull
  public final RelativeLayout mapViewView;

  @NonNull
  public final ImageView positonHrPathIv;

  @NonNull
  public final FrameLayout rlMapRoot;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final LuScrollView scrollView;

  @NonNull
  public final ImageView seeHrPathIv;

  @NonNull
  public final TextView sportTimeTv;

  @NonNull
  public final TextView sportTypeTv;

  @NonNull
  public final TextView tvHideMapTips;

  /**
   * The constructor is private so that bind is the only way to get an instance. The arguments
   * follow the alphabetical order of the ids, and bind passes them in that same order.
   */
  private ActivityTimeAxisSportBinding(@NonNull LinearLayout rootView, @NonNull TextView avgHrTv,
      @NonNull BurningRectView fatBrv, @NonNull LinearLayout haveHrLayout,
      @NonNull TextView historyRecordCarloyTv, @NonNull TextView historyRecordDistanceTv,
      @NonNull TextView historyRecordDistanceUnit, @NonNull TextView historyRecordHrTv,
      @NonNull TextView historyRecordPaceTv, @NonNull TextView historyRecordPaceUnit,
      @NonNull TextView historyRecordTimeTv,
      @NonNull HistroyRecordHrChartView histroyRecordHrChartView, @NonNull BurningRectView hrBrv,
      @NonNull TextView hrRegionTv, @NonNull ImageView kmHrPathIv,
      @NonNull BurningRectView limitBrv, @NonNull LinearLayout llInfo, @NonNull LinearLayout llLogo,
      @NonNull ImageView mapHrPathIv, @NonNull RelativeLayout mapViewView,
      @NonNull ImageView positonHrPathIv, @NonNull FrameLayout rlMapRoot,
      @NonNull RelativeLayout rlState, @NonNull LuScrollView scrollView,
      @NonNull ImageView seeHrPathIv, @NonNull TextView sportTimeTv, @NonNull TextView sportTypeTv,
      @NonNull TextView tvHideMapTips) {
    this.rootView = rootView;
    this.avgHrTv = avgHrTv;
    this.fatBrv = fatBrv;
    this.haveHrLayout = haveHrLayout;
    this.historyRecordCarloyTv = historyRecordCarloyTv;
    this.historyRecordDistanceTv = historyRecordDistanceTv;
    this.historyRecordDistanceUnit = historyRecordDistanceUnit;
    this.historyRecordHrTv = historyRecordHrTv;
    this.historyRecordPaceTv = historyRecordPaceTv;
    this.historyRecordPaceUnit = historyRecordPaceUnit;
    this.historyRecordTimeTv = historyRecordTimeTv;
    this.histroyRecordHrChartView = histroyRecordHrChartView;
    this.hrBrv = hrBrv;
    this.hrRegionTv = hrRegionTv;
    this.kmHrPathIv = kmHrPathIv;
    this.limitBrv = limitBrv;
    this.llInfo = llInfo;
    this.llLogo = llLogo;
    this.mapHrPathIv = mapHrPathIv;
    this.mapViewView = mapViewView;
    this.positonHrPathIv = positonHrPathIv;
    this.rlMapRoot = rlMapRoot;
    this.rlState = rlState;
    this.scrollView = scrollView;
    this.seeHrPathIv = seeHrPathIv;
    this.sportTimeTv = sportTimeTv;
    this.sportTypeTv = sportTypeTv;
    this.tvHideMapTips = tvHideMapTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeAxisSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent-derived layout params and is
    // attached nowhere. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeAxisSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment and adds the view manually afterwards. That is
    // because LayoutInflater.inflate returns the parent, not the new layout, when it attaches, and
    // bind needs the layout's own root. A parent is still passed so the root's layout params are
    // generated for it. If attachToParent is true, parent must not be null, since parent.addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_time_axis_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeAxisSportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avg_hr_tv;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants. It
      // never matches rootView itself, and it returns null rather than throwing when the id is
      // absent.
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

      id = R.id.history_record_carloy_tv;
      TextView historyRecordCarloyTv = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordCarloyTv == null) {
        break missingId;
      }

      id = R.id.history_record_distance_tv;
      TextView historyRecordDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordDistanceTv == null) {
        break missingId;
      }

      id = R.id.history_record_distance_unit;
      TextView historyRecordDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordDistanceUnit == null) {
        break missingId;
      }

      id = R.id.history_record_hr_tv;
      TextView historyRecordHrTv = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordHrTv == null) {
        break missingId;
      }

      id = R.id.history_record_pace_tv;
      TextView historyRecordPaceTv = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordPaceTv == null) {
        break missingId;
      }

      id = R.id.history_record_pace_unit;
      TextView historyRecordPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordPaceUnit == null) {
        break missingId;
      }

      id = R.id.history_record_time_tv;
      TextView historyRecordTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordTimeTv == null) {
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

      id = R.id.km_hr_path_iv;
      ImageView kmHrPathIv = ViewBindings.findChildViewById(rootView, id);
      if (kmHrPathIv == null) {
        break missingId;
      }

      id = R.id.limit_brv;
      BurningRectView limitBrv = ViewBindings.findChildViewById(rootView, id);
      if (limitBrv == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.map_hr_path_iv;
      ImageView mapHrPathIv = ViewBindings.findChildViewById(rootView, id);
      if (mapHrPathIv == null) {
        break missingId;
      }

      id = R.id.mapView_view;
      RelativeLayout mapViewView = ViewBindings.findChildViewById(rootView, id);
      if (mapViewView == null) {
        break missingId;
      }

      id = R.id.positon_hr_path_iv;
      ImageView positonHrPathIv = ViewBindings.findChildViewById(rootView, id);
      if (positonHrPathIv == null) {
        break missingId;
      }

      id = R.id.rl_map_root;
      FrameLayout rlMapRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlMapRoot == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LuScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.see_hr_path_iv;
      ImageView seeHrPathIv = ViewBindings.findChildViewById(rootView, id);
      if (seeHrPathIv == null) {
        break missingId;
      }

      id = R.id.sport_time_tv;
      TextView sportTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTimeTv == null) {
        break missingId;
      }

      id = R.id.sport_type_tv;
      TextView sportTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeTv == null) {
        break missingId;
      }

      id = R.id.tvHideMapTips;
      TextView tvHideMapTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHideMapTips == null) {
        break missingId;
      }

      // All 27 lookups have succeeded at this point. A root that is not a LinearLayout still fails
      // here with ClassCastException, after the searches have been done.
      return new ActivityTimeAxisSportBinding((LinearLayout) rootView, avgHrTv, fatBrv,
          haveHrLayout, historyRecordCarloyTv, historyRecordDistanceTv, historyRecordDistanceUnit,
          historyRecordHrTv, historyRecordPaceTv, historyRecordPaceUnit, historyRecordTimeTv,
          histroyRecordHrChartView, hrBrv, hrRegionTv, kmHrPathIv, limitBrv, llInfo, llLogo,
          mapHrPathIv, mapViewView, positonHrPathIv, rlMapRoot, rlState, scrollView, seeHrPathIv,
          sportTimeTv, sportTypeTv, tvHideMapTips);
    }
    // id is always the id whose lookup returned null. getResourceName gives the full form, e.g.
    // "com.vallelia.veryfitpro:id/avg_hr_tv" when avg_hr_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a partially bound object. The exception must be
    // caught or avoided by keeping the layout and these ids in step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
