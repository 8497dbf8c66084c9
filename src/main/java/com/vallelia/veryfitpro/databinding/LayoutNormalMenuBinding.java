/*
 * Binds a menu layout whose RelativeLayout root holds five image views, an inner RelativeLayout
 * and a plain View. The root is exposed twice, as the root and as rlArcMenuRun. inflate builds and
 * optionally attaches the tree, then bind checks each child in field order. If a child is missing,
 * bind raises a NullPointerException naming the first missing ID.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class LayoutNormalMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCicle;

  @NonNull
  public final ImageView ivMuilSport;

  @NonNull
  public final ImageView ivPathGame;

  @NonNull
  public final ImageView ivPathSport;

  @NonNull
  public final ImageView ivWeight;

  /**
   * This is the same object as rootView. bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlArcMenuRun;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * The field is typed as View, so any view class with the run_line ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View runLine;

  private LayoutNormalMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCicle,
      @NonNull ImageView ivMuilSport, @NonNull ImageView ivPathGame, @NonNull ImageView ivPathSport,
      @NonNull ImageView ivWeight, @NonNull RelativeLayout rlArcMenuRun,
      @NonNull RelativeLayout rlView, @NonNull View runLine) {
    this.rootView = rootView;
    this.ivCicle = ivCicle;
    this.ivMuilSport = ivMuilSport;
    this.ivPathGame = ivPathGame;
    this.ivPathSport = ivPathSport;
    this.ivWeight = ivWeight;
    this.rlArcMenuRun = rlArcMenuRun;
    this.rlView = rlView;
    this.runLine = runLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.layout_normal_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalMenuBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      // Each lookup searches only beneath the root, and the result is cast to the field's type at
      // this assignment.
      ImageView ivCicle = ViewBindings.findChildViewById(rootView, R.id.iv_cicle);
      if (ivCicle == null) {
        id = R.id.iv_cicle;
        break missingId;
      }

      ImageView ivMuilSport = ViewBindings.findChildViewById(rootView, R.id.iv_muil_sport);
      if (ivMuilSport == null) {
        id = R.id.iv_muil_sport;
        break missingId;
      }

      ImageView ivPathGame = ViewBindings.findChildViewById(rootView, R.id.iv_path_game);
      if (ivPathGame == null) {
        id = R.id.iv_path_game;
        break missingId;
      }

      ImageView ivPathSport = ViewBindings.findChildViewById(rootView, R.id.iv_path_sport);
      if (ivPathSport == null) {
        id = R.id.iv_path_sport;
        break missingId;
      }

      ImageView ivWeight = ViewBindings.findChildViewById(rootView, R.id.iv_weight);
      if (ivWeight == null) {
        id = R.id.iv_weight;
        break missingId;
      }

      // findChildViewById only searches beneath the root, so this field is taken from rootView
      // directly. The cast runs before rlView and run_line are looked up, so a root that is not a
      // RelativeLayout throws ClassCastException here before those IDs are checked.
      RelativeLayout rlArcMenuRun = (RelativeLayout) rootView;

      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, R.id.rlView);
      if (rlView == null) {
        id = R.id.rlView;
        break missingId;
      }

      View runLine = ViewBindings.findChildViewById(rootView, R.id.run_line);
      if (runLine == null) {
        id = R.id.run_line;
        break missingId;
      }

      // rootView is passed both as the root and as rlArcMenuRun, so getRoot() and rlArcMenuRun are
      // the same object in every binding.
      return new LayoutNormalMenuBinding((RelativeLayout) rootView, ivCicle, ivMuilSport, ivPathGame, ivPathSport, ivWeight, rlArcMenuRun, rlView, runLine);
    }
    // Only the first failed lookup is named. If iv_path_game and iv_weight are both missing, the
    // message ends with package:id/iv_path_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
