/*
 * Binds the blood menu layout into a holder of eight found views plus the root. inflate creates
 * the tree and calls bind, which checks seven descendants, then the root, then one more
 * descendant, in that order. The root fills two slots: it is returned by getRoot and also stored
 * as rlArcMenuBlood. The first missing id ends bind with a NullPointerException that carries its
 * resource name.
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

public final class LayoutBloodMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlood;

  @NonNull
  public final ImageView ivBloodpressure;

  @NonNull
  public final ImageView ivMuilSportBlood;

  @NonNull
  public final ImageView ivPathGameBlood;

  @NonNull
  public final ImageView ivPathSportBlood;

  @NonNull
  public final ImageView ivWeightBlood;

  @NonNull
  public final View line;

  /**
   * Holds the same object that getRoot returns, so changes made through either reference act on
   * one view.
   */
  @NonNull
  public final RelativeLayout rlArcMenuBlood;

  @NonNull
  public final RelativeLayout rlView2;

  private LayoutBloodMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlood,
      @NonNull ImageView ivBloodpressure, @NonNull ImageView ivMuilSportBlood,
      @NonNull ImageView ivPathGameBlood, @NonNull ImageView ivPathSportBlood,
      @NonNull ImageView ivWeightBlood, @NonNull View line,
      @NonNull RelativeLayout rlArcMenuBlood, @NonNull RelativeLayout rlView2) {
    this.rootView = rootView;
    this.ivBlood = ivBlood;
    this.ivBloodpressure = ivBloodpressure;
    this.ivMuilSportBlood = ivMuilSportBlood;
    this.ivPathGameBlood = ivPathGameBlood;
    this.ivPathSportBlood = ivPathSportBlood;
    this.ivWeightBlood = ivWeightBlood;
    this.line = line;
    this.rlArcMenuBlood = rlArcMenuBlood;
    this.rlView2 = rlView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_blood_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order given below, and the error names only the first id that is
      // absent. For example, if iv_blood and iv_bloodpressure both exist but iv_muil_sport_blood
      // does not, the message names iv_muil_sport_blood and later ids are never checked.
      id = R.id.iv_blood;
      ImageView ivBlood = ViewBindings.findChildViewById(rootView, id);
      if (ivBlood == null) {
        break missingId;
      }

      id = R.id.iv_bloodpressure;
      ImageView ivBloodpressure = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodpressure == null) {
        break missingId;
      }

      id = R.id.iv_muil_sport_blood;
      ImageView ivMuilSportBlood = ViewBindings.findChildViewById(rootView, id);
      if (ivMuilSportBlood == null) {
        break missingId;
      }

      id = R.id.iv_path_game_blood;
      ImageView ivPathGameBlood = ViewBindings.findChildViewById(rootView, id);
      if (ivPathGameBlood == null) {
        break missingId;
      }

      id = R.id.iv_path_sport_blood;
      ImageView ivPathSportBlood = ViewBindings.findChildViewById(rootView, id);
      if (ivPathSportBlood == null) {
        break missingId;
      }

      id = R.id.iv_weight_blood;
      ImageView ivWeightBlood = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightBlood == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, because findChildViewById skips
      // rootView itself and would never find an id placed on the root. This step cannot fail
      // except by ClassCastException, and id is left unchanged here.
      RelativeLayout rlArcMenuBlood = (RelativeLayout) rootView;

      id = R.id.rlView2;
      RelativeLayout rlView2 = ViewBindings.findChildViewById(rootView, id);
      if (rlView2 == null) {
        break missingId;
      }

      // The same cast root is passed both as rootView and as rlArcMenuBlood.
      return new LayoutBloodMenuBinding((RelativeLayout) rootView, ivBlood, ivBloodpressure,
          ivMuilSportBlood, ivPathGameBlood, ivPathSportBlood, ivWeightBlood, line, rlArcMenuBlood,
          rlView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
