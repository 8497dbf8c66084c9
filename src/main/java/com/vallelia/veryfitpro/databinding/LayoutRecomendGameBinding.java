/*
 * Binds the recommended-game list layout, a LinearLayout root holding llNoData, a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads inflate layout_recomend_game and
 * hand the result to bind. bind resolves the three children by id in order and returns an instance
 * only when all are present. Otherwise the first missing id becomes the message of a
 * NullPointerException.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.smartrefresh.layout.SmartRefreshLayout;
import com.vallelia.veryfitpro.R;

public final class LayoutRecomendGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecomendGame;

  private LayoutRecomendGameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecomendGame) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
    this.rvRecomendGame = rvRecomendGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecomendGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecomendGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout params on the
    // root. It also means bind always receives the inflated root; inflating with attach set to
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_recomend_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecomendGameBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_recomend_game;
      // The RecyclerView is searched for across all descendants, so it is found even when nested
      // inside refreshLayout rather than being a direct child of the root.
      RecyclerView rvRecomendGame = ViewBindings.findChildViewById(rootView, id);
      if (rvRecomendGame == null) {
        break missingId;
      }

      return new LayoutRecomendGameBinding((LinearLayout) rootView, llNoData, refreshLayout,
          rvRecomendGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
