/*
 * Binds a layout whose LinearLayout root holds ten required children: a title item, a no-data
 * image, two LinearLayouts, two radio buttons, a radio group, a SmartRefreshLayout and two
 * RecyclerViews. Both inflate overloads end in bind, which looks up every child in field order.
 * bind then builds the binding through the private constructor only when all ten are found.
 * Otherwise it throws a NullPointerException naming the first missing ID, so a caller never holds
 * a partly filled binding.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.smartrefresh.layout.SmartRefreshLayout;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

/**
 * Instances come only from bind, so each public field refers to a view found in the inflated tree.
 * The fields are final and never looked up again, so views replaced later are not reflected.
 */
public final class LayoutMyGameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLableValue itGameItemTitel;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llNoGameRecond;

  @NonNull
  public final RadioButton rbEnded;

  @NonNull
  public final RadioButton rbRegistered;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgGameState;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvRecommendGame;

  private LayoutMyGameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLableValue itGameItemTitel, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llNoGameRecond,
      @NonNull RadioButton rbEnded, @NonNull RadioButton rbRegistered,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgGameState,
      @NonNull RecyclerView rvGame, @NonNull RecyclerView rvRecommendGame) {
    this.rootView = rootView;
    this.itGameItemTitel = itGameItemTitel;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.llNoGameRecond = llNoGameRecond;
    this.rbEnded = rbEnded;
    this.rbRegistered = rbRegistered;
    this.refreshLayout = refreshLayout;
    this.rgGameState = rgGameState;
    this.rvGame = rvGame;
    this.rvRecommendGame = rvRecommendGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent to build the root's layout
    // params without adding it. Adding happens next only when asked, so a true flag with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.layout_my_game_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyGameActivityBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      // findChildViewById searches the views beneath rootView, not rootView itself. It returns the
      // match as the assigned type, so a view with this ID but an incompatible class throws
      // ClassCastException here instead of being reported missing.
      ItemLableValue itGameItemTitel = ViewBindings.findChildViewById(rootView, R.id.it_game_item_titel);
      if (itGameItemTitel == null) {
        id = R.id.it_game_item_titel;
        break missingId;
      }

      ImageView ivNoData = ViewBindings.findChildViewById(rootView, R.id.iv_no_data);
      if (ivNoData == null) {
        id = R.id.iv_no_data;
        break missingId;
      }

      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, R.id.ll_no_data);
      if (llNoData == null) {
        id = R.id.ll_no_data;
        break missingId;
      }

      LinearLayout llNoGameRecond = ViewBindings.findChildViewById(rootView, R.id.ll_no_game_recond);
      if (llNoGameRecond == null) {
        id = R.id.ll_no_game_recond;
        break missingId;
      }

      // The two radio buttons and rgGameState are looked up independently by ID, and nothing here
      // checks that the buttons sit inside that group.
      RadioButton rbEnded = ViewBindings.findChildViewById(rootView, R.id.rb_ended);
      if (rbEnded == null) {
        id = R.id.rb_ended;
        break missingId;
      }

      RadioButton rbRegistered = ViewBindings.findChildViewById(rootView, R.id.rb_registered);
      if (rbRegistered == null) {
        id = R.id.rb_registered;
        break missingId;
      }

      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      RadioGroup rgGameState = ViewBindings.findChildViewById(rootView, R.id.rg_game_state);
      if (rgGameState == null) {
        id = R.id.rg_game_state;
        break missingId;
      }

      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, R.id.rv_game);
      if (rvGame == null) {
        id = R.id.rv_game;
        break missingId;
      }

      RecyclerView rvRecommendGame = ViewBindings.findChildViewById(rootView, R.id.rv_recommend_game);
      if (rvRecommendGame == null) {
        id = R.id.rv_recommend_game;
        break missingId;
      }

      // The root is cast only after every child is found. A missing child therefore surfaces as
      // the NullPointerException below, and a wrong root type surfaces only when all children
      // exist.
      return new LayoutMyGameActivityBinding((LinearLayout) rootView, itGameItemTitel, ivNoData,
          llNoData, llNoGameRecond, rbEnded, rbRegistered, refreshLayout, rgGameState, rvGame,
          rvRecommendGame);
    }
    // Reached only through a break, with id holding the first ID that failed. If rv_game and
    // rv_recommend_game are both absent, the message ends with the resource name of rv_game in the
    // package:id/rv_game form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
