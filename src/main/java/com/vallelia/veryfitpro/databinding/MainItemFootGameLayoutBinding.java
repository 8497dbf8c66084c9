/*
 * Holds typed references for a footer item layout: a CardView, an ImageView, two nested
 * LinearLayouts and four TextViews under a LinearLayout root. inflate builds the tree from
 * main_item_foot_game_layout and passes its root to bind. bind looks up the eight children by ID
 * and returns a holder with all fields set. The root is exposed twice, through getRoot and through
 * the public rootView field, and both hold the same object.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class MainItemFootGameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CardView banner;

  @NonNull
  public final ImageView ivRcGame;

  @NonNull
  public final LinearLayout llLearn;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMyGame;

  @NonNull
  public final TextView tvRegistered;

  private MainItemFootGameLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull CardView banner, @NonNull ImageView ivRcGame, @NonNull LinearLayout llLearn,
      @NonNull LinearLayout llMore, @NonNull LinearLayout rootView, @NonNull TextView tvLearn,
      @NonNull TextView tvMore, @NonNull TextView tvMyGame, @NonNull TextView tvRegistered) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.ivRcGame = ivRcGame;
    this.llLearn = llLearn;
    this.llMore = llMore;
    this.rootView = rootView;
    this.tvLearn = tvLearn;
    this.tvMore = tvMore;
    this.tvMyGame = tvMyGame;
    this.tvRegistered = tvRegistered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MainItemFootGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemFootGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_foot_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemFootGameLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      CardView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_rc_game;
      ImageView ivRcGame = ViewBindings.findChildViewById(rootView, id);
      if (ivRcGame == null) {
        break missingId;
      }

      id = R.id.ll_learn;
      LinearLayout llLearn = ViewBindings.findChildViewById(rootView, id);
      if (llLearn == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // Inside bind the name rootView is the View parameter, so the cast root goes into the
      // underscored local. A root that is not a LinearLayout throws ClassCastException here, after
      // the first four children were already found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_learn;
      TextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_my_game;
      TextView tvMyGame = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGame == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      // rootView_ fills both the root and the public rootView field, so the two always compare
      // equal with ==.
      return new MainItemFootGameLayoutBinding(rootView_, banner, ivRcGame, llLearn,
          llMore, rootView_, tvLearn, tvMore, tvMyGame, tvRegistered);
    }
    // The name is resolved only on failure. For example, a layout lacking tv_registered throws
    // after all seven earlier lookups succeeded, with a message ending in id/tv_registered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
