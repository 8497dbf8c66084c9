/*
 * Binds R.layout.activity_ranking_list, exposing its LinearLayout root and eight required child
 * views as public fields. inflate creates the tree and passes the root to bind. bind resolves the
 * ids in a fixed order and throws a NullPointerException naming the first one that is absent. A
 * binding is built only when all eight resolve.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.freshview.XListView;

public final class ActivityRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView listview;

  @NonNull
  public final LinearLayout rankHaveNetwork;

  @NonNull
  public final RelativeLayout totle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRun;

  @NonNull
  public final TextView tvWalk;

  /**
   * Typed as plain View, so a view of any class with the id v_run is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vRun;

  @NonNull
  public final View vWalk;

  /**
   * Reached only from bind, after all eight child arguments have been checked for null.
   */
  private ActivityRankingListBinding(@NonNull LinearLayout rootView, @NonNull XListView listview,
      @NonNull LinearLayout rankHaveNetwork, @NonNull RelativeLayout totle,
      @NonNull TextView tvNoData, @NonNull TextView tvRun, @NonNull TextView tvWalk,
      @NonNull View vRun, @NonNull View vWalk) {
    this.rootView = rootView;
    this.listview = listview;
    this.rankHaveNetwork = rankHaveNetwork;
    this.totle = totle;
    this.tvNoData = tvNoData;
    this.tvRun = tvRun;
    this.tvWalk = tvWalk;
    this.vRun = vRun;
    this.vWalk = vWalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than the
    // parent. With attachToParent true, the root is added afterwards, and parent must not be null
    // then.
    View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.listview;
      // XListView is the requested type; a view of another class with this id throws
      // ClassCastException at this assignment instead of reaching the break.
      XListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rank_have_network;
      LinearLayout rankHaveNetwork = ViewBindings.findChildViewById(rootView, id);
      if (rankHaveNetwork == null) {
        break missingId;
      }

      id = R.id.totle;
      RelativeLayout totle = ViewBindings.findChildViewById(rootView, id);
      if (totle == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_run;
      TextView tvRun = ViewBindings.findChildViewById(rootView, id);
      if (tvRun == null) {
        break missingId;
      }

      id = R.id.tv_walk;
      TextView tvWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvWalk == null) {
        break missingId;
      }

      id = R.id.v_run;
      View vRun = ViewBindings.findChildViewById(rootView, id);
      if (vRun == null) {
        break missingId;
      }

      id = R.id.v_walk;
      View vWalk = ViewBindings.findChildViewById(rootView, id);
      if (vWalk == null) {
        break missingId;
      }

      return new ActivityRankingListBinding((LinearLayout) rootView, listview, rankHaveNetwork,
          totle, tvNoData, tvRun, tvWalk, vRun, vWalk);
    }
    // Example: with tv_run and v_walk both absent, the checks stop at tv_run, so the message names
    // only tv_run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
