/*
 * Binds the views of layout_run_history_map to typed fields. The inflate overloads build the tree
 * and hand its root to bind. bind runs 22 id lookups in alphabetical id order and uses the
 * RelativeLayout root itself as rlMapRoot. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id that was absent. All fields are public and final and
 * are set once in the private constructor, so callers read them directly and no field is ever null
 * on a returned binding.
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
import com.vallelia.veryfitpro.customview.CircleImageView;

public final class LayoutRunHistoryMapBinding implements ViewBinding {
  /**
   * Holds the same object as rlMapRoot; getRoot() returns it typed as RelativeLayout, so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final ImageView kmHrPathIv;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final ImageView mapHrPathIv;

  @NonNull
  public final RelativeLayout mapViewLayout;

  @NonNull
  public final CircleImageView mineHeader;

  @NonNull
  public final ImageView positonHrPathIv;

  /**
   * Set from the root view by cast rather than by id lookup, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlMapRoot;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView runCount;

  @NonNull
  public final TextView runUsername;

  @NonNull
  public final ImageView seeHrPathIv;

  @NonNull
  public final RelativeLayout shareTitle;

  @NonNull
  public final TextView sportTimeTv;

  @NonNull
  public final TextView sportTypeTv;

  @NonNull
  public final TextView tvHideMapTips;

  /**
   * Takes 23 views plus the root; many are TextViews or ImageViews of the same type, so the
   * compiler cannot catch two swapped arguments, and a swap would silently bind the wrong view to
   * a field.
   */
  private LayoutRunHistoryMapBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView historyRecordCarloyTv, @NonNull TextView historyRecordDistanceTv,
      @NonNull TextView historyRecordDistanceUnit, @NonNull TextView historyRecordHrTv,
      @NonNull TextView historyRecordPaceTv, @NonNull TextView historyRecordPaceUnit,
      @NonNull TextView historyRecordTimeTv, @NonNull ImageView kmHrPathIv,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llLogo, @NonNull ImageView mapHrPathIv,
      @NonNull RelativeLayout mapViewLayout, @NonNull CircleImageView mineHeader,
      @NonNull ImageView positonHrPathIv, @NonNull RelativeLayout rlMapRoot,
      @NonNull RelativeLayout rlState, @NonNull TextView runCount, @NonNull TextView runUsername,
      @NonNull ImageView seeHrPathIv, @NonNull RelativeLayout shareTitle,
      @NonNull TextView sportTimeTv, @NonNull TextView sportTypeTv, @NonNull TextView tvHideMapTips) {
    this.rootView = rootView;
    this.historyRecordCarloyTv = historyRecordCarloyTv;
    this.historyRecordDistanceTv = historyRecordDistanceTv;
    this.historyRecordDistanceUnit = historyRecordDistanceUnit;
    this.historyRecordHrTv = historyRecordHrTv;
    this.historyRecordPaceTv = historyRecordPaceTv;
    this.historyRecordPaceUnit = historyRecordPaceUnit;
    this.historyRecordTimeTv = historyRecordTimeTv;
    this.kmHrPathIv = kmHrPathIv;
    this.llInfo = llInfo;
    this.llLogo = llLogo;
    this.mapHrPathIv = mapHrPathIv;
    this.mapViewLayout = mapViewLayout;
    this.mineHeader = mineHeader;
    this.positonHrPathIv = positonHrPathIv;
    this.rlMapRoot = rlMapRoot;
    this.rlState = rlState;
    this.runCount = runCount;
    this.runUsername = runUsername;
    this.seeHrPathIv = seeHrPathIv;
    this.shareTitle = shareTitle;
    this.sportTimeTv = sportTimeTv;
    this.sportTypeTv = sportTypeTv;
    this.tvHideMapTips = tvHideMapTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunHistoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so layout_ attributes on the root are dropped and the returned
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunHistoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is this layout's root, not parent; parent,
    // when given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_run_history_map, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunHistoryMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order listed here, and id is updated before each one; so if run_count
      // and share_title are both missing, the exception names run_count, the earlier of the two.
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

      id = R.id.km_hr_path_iv;
      ImageView kmHrPathIv = ViewBindings.findChildViewById(rootView, id);
      if (kmHrPathIv == null) {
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

      id = R.id.mapView_layout;
      RelativeLayout mapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLayout == null) {
        break missingId;
      }

      id = R.id.mine_header;
      CircleImageView mineHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineHeader == null) {
        break missingId;
      }

      id = R.id.positon_hr_path_iv;
      ImageView positonHrPathIv = ViewBindings.findChildViewById(rootView, id);
      if (positonHrPathIv == null) {
        break missingId;
      }

      // The cast sits after the first 14 lookups, so a root of the wrong type surfaces as
      // ClassCastException only when those views were all present.
      RelativeLayout rlMapRoot = (RelativeLayout) rootView;

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.run_count;
      TextView runCount = ViewBindings.findChildViewById(rootView, id);
      if (runCount == null) {
        break missingId;
      }

      id = R.id.run_username;
      TextView runUsername = ViewBindings.findChildViewById(rootView, id);
      if (runUsername == null) {
        break missingId;
      }

      id = R.id.see_hr_path_iv;
      ImageView seeHrPathIv = ViewBindings.findChildViewById(rootView, id);
      if (seeHrPathIv == null) {
        break missingId;
      }

      id = R.id.share_title;
      RelativeLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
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

      // Argument order must match the constructor's parameter order exactly; rootView and
      // rlMapRoot are the same object passed in two positions.
      return new LayoutRunHistoryMapBinding((RelativeLayout) rootView, historyRecordCarloyTv,
          historyRecordDistanceTv, historyRecordDistanceUnit, historyRecordHrTv,
          historyRecordPaceTv, historyRecordPaceUnit, historyRecordTimeTv, kmHrPathIv, llInfo,
          llLogo, mapHrPathIv, mapViewLayout, mineHeader, positonHrPathIv, rlMapRoot, rlState,
          runCount, runUsername, seeHrPathIv, shareTitle, sportTimeTv, sportTypeTv, tvHideMapTips);
    }
    // getResourceName yields the package:id/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object is created, so a failed bind leaves
    // nothing partially initialised behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
