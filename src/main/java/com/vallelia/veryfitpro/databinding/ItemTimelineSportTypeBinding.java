/*
 * Gives typed access to the views of the item_timeline_sport_type layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind looks up fourteen child
 * ids in a fixed order and gives up at the first one not found; otherwise it casts the root and
 * calls the private constructor. Every public field of a returned instance therefore refers to a
 * view found in that tree.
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
import com.vallelia.veryfitpro.customview.ScaleView;
import com.vallelia.veryfitpro.customview.SportTypeHrChartView;

public final class ItemTimelineSportTypeBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so getRoot returns that type and bind must cast the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleView chartView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView sportTypeBigBpm;

  @NonNull
  public final TextView sportTypeBigCarloy;

  @NonNull
  public final TextView sportTypeDesc;

  /**
   * Typed to the custom SportTypeHrChartView. The lookup's generic result is checked against this
   * class when assigned in bind.
   */
  @NonNull
  public final SportTypeHrChartView sportTypeHrChartView;

  @NonNull
  public final ImageView sportTypeImageId;

  @NonNull
  public final TextView sportTypeMaxBpm;

  @NonNull
  public final TextView sportTypeTitle;

  @NonNull
  public final RelativeLayout topBeamBulation;

  @NonNull
  public final TextView tvData1Des;

  @NonNull
  public final TextView tvData3Des;

  @NonNull
  public final TextView tvSwimGesture;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only place an instance is made, and only after all fourteen lookups
   * succeed.
   */
  private ItemTimelineSportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleView chartView, @NonNull RelativeLayout rlInfo,
      @NonNull TextView sportTypeBigBpm, @NonNull TextView sportTypeBigCarloy,
      @NonNull TextView sportTypeDesc, @NonNull SportTypeHrChartView sportTypeHrChartView,
      @NonNull ImageView sportTypeImageId, @NonNull TextView sportTypeMaxBpm,
      @NonNull TextView sportTypeTitle, @NonNull RelativeLayout topBeamBulation,
      @NonNull TextView tvData1Des, @NonNull TextView tvData3Des, @NonNull TextView tvSwimGesture,
      @NonNull View view1) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.rlInfo = rlInfo;
    this.sportTypeBigBpm = sportTypeBigBpm;
    this.sportTypeBigCarloy = sportTypeBigCarloy;
    this.sportTypeDesc = sportTypeDesc;
    this.sportTypeHrChartView = sportTypeHrChartView;
    this.sportTypeImageId = sportTypeImageId;
    this.sportTypeMaxBpm = sportTypeMaxBpm;
    this.sportTypeTitle = sportTypeTitle;
    this.topBeamBulation = topBeamBulation;
    this.tvData1Des = tvData1Des;
    this.tvData3Des = tvData3Des;
    this.tvSwimGesture = tvSwimGesture;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineSportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the XML root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given, so that the root, not the parent, comes back
    // for bind; the parent then only shapes layout parameters. Setting attachToParent requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_timeline_sport_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineSportTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search the children of rootView, not rootView itself, and run in the order below. id
    // is updated before each one, so a break carries the first failure. For a layout lacking
    // tv_data1_des, the ten lookups before it pass and id stays R.id.tv_data1_des; tv_data3_des,
    // tvSwimGesture and view_1 are not checked.
    missingId: {
      id = R.id.chartView;
      ScaleView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.sport_type_big_bpm;
      TextView sportTypeBigBpm = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeBigBpm == null) {
        break missingId;
      }

      id = R.id.sport_type_big_carloy;
      TextView sportTypeBigCarloy = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeBigCarloy == null) {
        break missingId;
      }

      id = R.id.sport_type_desc;
      TextView sportTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeDesc == null) {
        break missingId;
      }

      id = R.id.sportTypeHrChartView;
      SportTypeHrChartView sportTypeHrChartView = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeHrChartView == null) {
        break missingId;
      }

      id = R.id.sport_type_imageId;
      ImageView sportTypeImageId = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeImageId == null) {
        break missingId;
      }

      id = R.id.sport_type_max_bpm;
      TextView sportTypeMaxBpm = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeMaxBpm == null) {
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

      id = R.id.tv_data1_des;
      TextView tvData1Des = ViewBindings.findChildViewById(rootView, id);
      if (tvData1Des == null) {
        break missingId;
      }

      id = R.id.tv_data3_des;
      TextView tvData3Des = ViewBindings.findChildViewById(rootView, id);
      if (tvData3Des == null) {
        break missingId;
      }

      id = R.id.tvSwimGesture;
      TextView tvSwimGesture = ViewBindings.findChildViewById(rootView, id);
      if (tvSwimGesture == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has returned a view. A root of another
      // ViewGroup type therefore fails with ClassCastException instead of the missing-view
      // message.
      return new ItemTimelineSportTypeBinding((LinearLayout) rootView, chartView, rlInfo,
          sportTypeBigBpm, sportTypeBigCarloy, sportTypeDesc, sportTypeHrChartView,
          sportTypeImageId, sportTypeMaxBpm, sportTypeTitle, topBeamBulation, tvData1Des,
          tvData3Des, tvSwimGesture, view1);
    }
    // getResourceName gives the id in package:type/entry form, which is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
