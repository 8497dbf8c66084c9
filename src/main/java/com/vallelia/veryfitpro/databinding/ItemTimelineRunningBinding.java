/*
 * Connects the item_timeline_running layout to typed fields: one per required child, plus the
 * root. inflate creates the tree from the layout resource and passes the root to bind. bind
 * resolves thirteen ids in a fixed order and stops at the first one not found; otherwise it casts
 * the root to RelativeLayout and builds the instance. The constructor is private and called only
 * from bind, so a caller holding an instance can use every field without null checks.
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

public final class ItemTimelineRunningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleView chartView;

  @NonNull
  public final RelativeLayout llMap;

  @NonNull
  public final ImageView llMapIv;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Found among the root's descendants by the child lookup in bind, so it is never the root view
   * itself.
   */
  @NonNull
  public final RelativeLayout runRoot;

  @NonNull
  public final TextView runTypeAvgSpeed;

  @NonNull
  public final TextView runTypeCalory;

  @NonNull
  public final TextView runTypeDesc;

  @NonNull
  public final TextView runTypeDistance;

  @NonNull
  public final ImageView runTypeIv;

  @NonNull
  public final TextView runTypeTv;

  @NonNull
  public final RelativeLayout topBeamBulation;

  @NonNull
  public final View view1;

  private ItemTimelineRunningBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleView chartView, @NonNull RelativeLayout llMap, @NonNull ImageView llMapIv,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout runRoot,
      @NonNull TextView runTypeAvgSpeed, @NonNull TextView runTypeCalory,
      @NonNull TextView runTypeDesc, @NonNull TextView runTypeDistance, @NonNull ImageView runTypeIv,
      @NonNull TextView runTypeTv, @NonNull RelativeLayout topBeamBulation, @NonNull View view1) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.llMap = llMap;
    this.llMapIv = llMapIv;
    this.rlInfo = rlInfo;
    this.runRoot = runRoot;
    this.runTypeAvgSpeed = runTypeAvgSpeed;
    this.runTypeCalory = runTypeCalory;
    this.runTypeDesc = runTypeDesc;
    this.runTypeDistance = runTypeDistance;
    this.runTypeIv = runTypeIv;
    this.runTypeTv = runTypeTv;
    this.topBeamBulation = topBeamBulation;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineRunningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without layout parameters derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout parameters while
    // still returning the root itself. The manual addView then attaches it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_timeline_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineRunningBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the children of rootView. A rootView that is not a
    // ViewGroup therefore makes the first lookup, chartView, come back null, and the method throws
    // for R.id.chartView. On a break, id holds whichever lookup failed first. For a layout lacking
    // run_type_desc, the seven lookups before it pass and the message names run_type_desc.
    missingId: {
      id = R.id.chartView;
      ScaleView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.ll_map;
      RelativeLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_map_iv;
      ImageView llMapIv = ViewBindings.findChildViewById(rootView, id);
      if (llMapIv == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.run_root;
      RelativeLayout runRoot = ViewBindings.findChildViewById(rootView, id);
      if (runRoot == null) {
        break missingId;
      }

      id = R.id.run_type_avgSpeed;
      TextView runTypeAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (runTypeAvgSpeed == null) {
        break missingId;
      }

      id = R.id.run_type_calory;
      TextView runTypeCalory = ViewBindings.findChildViewById(rootView, id);
      if (runTypeCalory == null) {
        break missingId;
      }

      id = R.id.run_type_desc;
      TextView runTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (runTypeDesc == null) {
        break missingId;
      }

      id = R.id.run_type_distance;
      TextView runTypeDistance = ViewBindings.findChildViewById(rootView, id);
      if (runTypeDistance == null) {
        break missingId;
      }

      id = R.id.run_type_iv;
      ImageView runTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (runTypeIv == null) {
        break missingId;
      }

      id = R.id.run_type_tv;
      TextView runTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (runTypeTv == null) {
        break missingId;
      }

      id = R.id.top_beam_bulation;
      RelativeLayout topBeamBulation = ViewBindings.findChildViewById(rootView, id);
      if (topBeamBulation == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The RelativeLayout cast can still fail
      // if the root is some other ViewGroup.
      return new ItemTimelineRunningBinding((RelativeLayout) rootView, chartView, llMap, llMapIv,
          rlInfo, runRoot, runTypeAvgSpeed, runTypeCalory, runTypeDesc, runTypeDistance, runTypeIv,
          runTypeTv, topBeamBulation, view1);
    }
    // The resource name, not the raw int, goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
