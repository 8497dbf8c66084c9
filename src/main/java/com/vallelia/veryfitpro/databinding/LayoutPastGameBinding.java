/*
 * Binds a layout whose LinearLayout root holds a no-data image, a LinearLayout, a
 * SmartRefreshLayout and a RecyclerView, all required. Both inflate overloads end in bind, which
 * checks the four children in field order and then casts the root. If any child is absent, bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.smartrefresh.layout.SmartRefreshLayout;
import com.vallelia.veryfitpro.R;

public final class LayoutPastGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoGameRecond;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPostGame;

  private LayoutPastGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llNoGameRecond, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPostGame) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llNoGameRecond = llNoGameRecond;
    this.refreshLayout = refreshLayout;
    this.rvPostGame = rvPostGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPastGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPastGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so attaching is explicit below, and a true flag with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.layout_past_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPastGameBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      // iv_no_data, ll_no_game_recond and refreshLayout are also looked up by
      // LayoutMyGameActivityBinding. Each bind searches only beneath its own root, so the shared
      // IDs do not interfere.
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, R.id.iv_no_data);
      if (ivNoData == null) {
        id = R.id.iv_no_data;
        break missingId;
      }

      LinearLayout llNoGameRecond = ViewBindings.findChildViewById(rootView, R.id.ll_no_game_recond);
      if (llNoGameRecond == null) {
        id = R.id.ll_no_game_recond;
        break missingId;
      }

      // The assignment casts the found view to SmartRefreshLayout, so a view of another class
      // under this ID throws ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      RecyclerView rvPostGame = ViewBindings.findChildViewById(rootView, R.id.rv_post_game);
      if (rvPostGame == null) {
        id = R.id.rv_post_game;
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is always
      // reported first as the NullPointerException below.
      return new LayoutPastGameBinding((LinearLayout) rootView, ivNoData, llNoGameRecond,
          refreshLayout, rvPostGame);
    }
    // If refreshLayout and rv_post_game are both missing, only refreshLayout is named, as
    // package:id/refreshLayout, because the lookup stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
